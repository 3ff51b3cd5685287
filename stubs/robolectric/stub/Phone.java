/*
 * Stand-in for the phone: it runs the app under Robolectric as a phone does. It sends the launcher
 * intent to WelcomeActivity, lets the splash pass, follows the start of MainActivity, and shows each
 * screen: it prints the texts the screen shows and writes a PNG screenshot of it under target/.
 * Run it with the start command in README.md; tests reuse its steps.
 */
package stub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    public static final File SHOTS = new File(System.getProperty("phone.shots", "target/screens"));

    /** Taps the launcher icon and waits out the splash; returns the welcome activity and the main one it started. */
    public static Activity[] launch(boolean show) throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        if (show) show(welcome, "welcome");
        ShadowLooper.idleMainLooper(4600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // WelcomeActivity finishes itself from a timer thread 388 ms after starting MainActivity.
        for (int i = 0; i < 50 && !welcome.isFinishing(); i++) Thread.sleep(20);
        return new Activity[] {welcome, main};
    }

    /** Prints the texts the activity's screen shows and writes its screenshot as NAME.png. */
    public static void show(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        shot(root, name);
    }

    public static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }

    public static void shot(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SHOTS.mkdirs();
        File file = new File(SHOTS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }

    @Test
    public void start() throws Exception {
        Activity[] app = launch(true);
        MainActivity main = (MainActivity) app[1];
        show(main, "main");
        int[] tabs = {com.cyvotra.hy.R.id.id_rlyout_0, com.cyvotra.hy.R.id.id_rlyout_1, com.cyvotra.hy.R.id.id_rlyout_2,
                com.cyvotra.hy.R.id.id_rlyout_3, com.cyvotra.hy.R.id.id_rlyout_4};
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.findViewById(tabs[i]);
            if (tab.getVisibility() != View.VISIBLE) continue;
            tab.performClick();
            show(main, "main_tab" + i);
        }
    }
}
