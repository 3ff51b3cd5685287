/*
 * Extends a horizontal scroll view so that it takes over a touch only when the gesture moves
 * clearly more sideways than vertically. It also stops any running fling when a touch starts or
 * when the content reaches either horizontal end. The private scroller is reached by reflection:
 * getDeclaredField walks the class hierarchy for a field named mScroller, and the result is cached
 * in scrollerField for later calls. Focus requests for a WebView are ignored, so the view does not
 * scroll toward them.
 */
package tool;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MHorizontalScrollView extends HorizontalScrollView {

    private static final String TAG = "CustomScrollView";
    private GestureDetector mGestureDetector;
    public Field scrollerField;
    private int Scroll_height = 0;
    private int view_height = 0;

    public MHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
        setFadingEdgeLength(0);
    }

    /**
     * Returns the first field with the given name, searching from the object's runtime class up to
     * but not including Object, after making it accessible. Returns null if no class declares it.
     */
    public static Field getDeclaredField(Object mObject, String name) {
        Class<?> mClass = mObject.getClass();
        for (; mClass != Object.class; mClass = mClass.getSuperclass()) {
            try {
                Field field = mClass.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (Exception e) {
            }
        }


        return null;
    }


    /**
     * Reflection failures are swallowed, so without an mScroller field this does nothing.
     * abortAnimation is looked up by name on the scroller object's runtime class.
     */
    private void stopAnim() {
        try {
            if (scrollerField == null)
                scrollerField = getDeclaredField(this, "mScroller");


            Object mField = scrollerField.get(this);
            if (mField == null)
                return;
            Method m = mField.getClass().getMethod("abortAnimation");
            m.invoke(mField);
        } catch (Exception e) {
        }
    }


    @Override
    public int computeVerticalScrollRange() {
        // Records the vertical range before returning it unchanged.
        Scroll_height = super.computeVerticalScrollRange();
        return Scroll_height;
    }


    public class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float diatanceX,
                float distanceY) {
            // A scroll counts as horizontal only when |dx| exceeds |dy| by more than 20 pixels.
            // For example, dx 30 with dy 5 qualifies, but dx 24 with dy 5 does not.
            return Math.abs(diatanceX) > Math.abs(distanceY) + 20.0f;
        }
    }
    // Return false if we're scrolling in the y direction


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Aborting on down lets a new touch stop a fling in progress.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopAnim();
        }

        // The detector is fed every event so it sees the down before later moves. Interception
        // needs both the base class and the horizontal-gesture test, so vertical drags stay with
        // the children.
        boolean mFlag = super.onInterceptTouchEvent(ev);
        boolean mTemp = mGestureDetector.onTouchEvent(ev);

        return mFlag && mTemp;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            view_height = b - t;
        }

    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Focus moving into a WebView is dropped entirely, so the base class never scrolls to it.
        if (focused != null && focused instanceof WebView) {
            return;
        }

        super.requestChildFocus(child, focused);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // At the right end the scroll offset equals content width minus view width; the left end
        // is offset 0.
        boolean Scroll_EndFlag = ((computeHorizontalScrollRange() - getWidth()) == l) ? true : false; // 滚条到右端
        if ((l == 0) || Scroll_EndFlag == true) {
            /**
             * 滚动到左端或右端时停止滚动动画
             * */
            try {
                if (scrollerField == null)
                    scrollerField = getDeclaredField(this, "mScroller");


                Object mField = scrollerField.get(this);
                // Unlike stopAnim, this path calls abortAnimation only on an
                // android.widget.Scroller instance.
                if (mField instanceof Scroller)
                    ((Scroller) mField).abortAnimation();
            } catch (Exception e) {
                Log.e("CustomScrollView", e.getMessage());
            }
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
