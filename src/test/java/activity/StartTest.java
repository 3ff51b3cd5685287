package activity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenOpensMainActivity() throws Exception {
        Activity[] app = Phone.launch(false);
        assertTrue(app[0] instanceof WelcomeActivity);
        assertTrue(app[1] instanceof MainActivity);
        assertTrue("splash finished", app[0].isFinishing());
    }

    @Test
    public void mainHelpersDecodeTheirInput() {
        assertEquals("aAb\u4e2d", Main.decode("a\\u0041b\\u4E2D"));
        assertEquals("AB", Main.decode2("&#65;x&#66;"));
        assertArrayEquals(new byte[] {0x1F, (byte) 0xA0}, Main.hexStringToByte("1FA0"));
        assertEquals("Hi", Main.hexStringToString("48 69"));
    }
}
