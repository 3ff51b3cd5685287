package tool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvotra.hy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View show(View root) {
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return root;
    }

    // A finger put down at x, moved through the xs given and lifted at the last.
    private static void drag(View v, float y, float x, float... xs) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (float to : xs) v.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, to, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
    }

    // Bars made in code have no thumb attribute: they take the app's thumb, draw and drag.
    @Test
    public void barsMadeInCodeDrawAndDrag() {
        FrameLayout root = new FrameLayout(activity);
        MHS_SeekBar bar = new MHS_SeekBar(activity);
        root.addView(new DelaySettingFour(activity), 300, 300);
        root.addView(new MHS_Music_SeekBar(activity), 300, 40);
        root.addView(bar, 300, 40);
        show(root);
        drag(bar, 20, 20, 150, 300);
        assertEquals(60, bar.getProgress());
    }

    // With an upper limit set, dragging past it stops the bar and tells the listener the limit.
    @Test
    public void dragPastUpperLimitStopsAtIt() {
        View home = show(activity.getLayoutInflater().inflate(R.layout.fragment_home, null));
        MHS_SeekBar bar = home.findViewById(R.id.id_sub_volume);
        final int[] told = {-1};
        bar.setOnSeekBarChangeListener((b, p, user) -> told[0] = p);
        bar.setHP_MaxP(60);
        drag(bar, 20, 20, bar.getWidth() / 2f, bar.getWidth());
        assertEquals(60, told[0]);
        assertEquals(60, bar.getProgress());
    }

    // Dragging the EQ page sideways to its right end tells its scroll listener the end.
    @Test
    public void eqPageDragToEndTellsScrollListener() {
        View page = show(activity.getLayoutInflater().inflate(R.layout.eq_scroll_page, null));
        final int[] told = {0};
        page.setOnScrollChangeListener((v, x, y, ox, oy) -> told[0] = x);
        drag(page, 10, 250, 200, 150, -2000);
        assertTrue("scrolled " + page.getScrollX(), page.getScrollX() > 0);
        assertEquals(page.getScrollX(), told[0]);
    }
}
