/*
 * Robolectric tests of the app's start. Launching through Phone gives the welcome activity and
 * then MainActivity. Pressing back on the welcome screen before its timer ends starts nothing.
 * Main's static helpers turn escaped, entity or hex text into characters and bytes. Each test ends
 * with Phone.reset().
 */
package activity;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.Phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void end() throws Exception {
        Phone.reset();
    }

    @Test
    public void launcherShowsSplashThenOpensMainActivity() throws Exception {
        // launch(false) returns the started activities in order: index 0 must be the splash, index
        // 1 the activity it opened.
        Activity[] app = Phone.launch(false);
        assertTrue(app[0] instanceof WelcomeActivity);
        assertTrue(app[1] instanceof MainActivity);
        assertTrue("splash finished", app[0].isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Advances the main looper 4600 ms, so any start posted with a delay up to that long would
        // already have run.
        ShadowLooper.idleMainLooper(4600, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void mainHelpersDecodeTheirInput() {
        assertEquals("aAb\u4e2d", Main.decode("a\\u0041b\\u4E2D"));
        // decode2 keeps only terminated decimal &#NN; entities and drops the x between them. A
        // bare trailing "&", an unterminated "&#6", the hex form "&#x41;" and the empty "&#;" all
        // yield nothing.
        assertEquals("AB", Main.decode2("&#65;x&#66;"));
        assertEquals("A", Main.decode2("&#65;&"));
        assertEquals("A", Main.decode2("&#65;x&#6"));
        assertEquals("AB", Main.decode2("&#x41;&#65;&#;&#66;"));
        // hexStringToByte reads two hex digits per byte, so "1FA0" gives 0x1F and 0xA0.
        // hexStringToString also accepts a space between pairs.
        assertArrayEquals(new byte[] {0x1F, (byte) 0xA0}, Main.hexStringToByte("1FA0"));
        assertEquals("Hi", Main.hexStringToString("48 69"));
    }
}
