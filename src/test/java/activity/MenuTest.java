/*
 * Robolectric tests for the main menu's entries. Each test opens the menu, taps an entry, then
 * checks the dialog, the text shown, the stored settings or what the stub DSP received. Phone
 * starts the app connected to the stub Dsp below, relaunches it to see what survives a restart and
 * lets queued sends settle; unlink resets it after every test. Some tests clear a static MacCfg
 * flag before relaunching, so the value seen next must come from storage, not memory.
 */
package activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvotra.hy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import comon.Define;
import datastruct.DataStruct;
import datastruct.MacCfg;
import service.ServiceConn;
import stub.Dsp;
import stub.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The stub DSP that tests connect to; tests change its fields before connecting to set what
     * the app reads.
     */
    private final Dsp dsp = new Dsp(Define.DSP_HDX + " 01", "00:11:22:33:44:55");

    @After
    public void unlink() throws Exception {
        // Runs after each test so the next one starts unlinked.
        Phone.reset();
    }

    // Opens the menu, taps one entry and returns the dialog it opened.
    private static Dialog menu(MainActivity main, int entry) {
        main.findViewById(R.id.id_menu).performClick();
        main.popWin.getContentView().findViewById(entry).performClick();
        // Runs queued main-thread work so the entry's dialog is shown before it is fetched.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static MainActivity nextStart() throws Exception {
        // Takes the second element of what Phone.launch returns as the new MainActivity.
        return (MainActivity) Phone.launch(false)[1];
    }

    @Test
    public void languageSwitchKeepsTheLinkAndIsKeptAcrossStarts() throws Exception {
        // After the switch, the connect button shows the Chinese connected text, so the link is
        // kept.
        menu(Phone.startConnected(dsp), R.id.expect_chinese);
        ShadowLooper.idleMainLooper();
        assertEquals("已连接", ((TextView) Phone.main().findViewById(R.id.id_btn_conected)).getText().toString());
        MainActivity main = nextStart();
        // A fresh start still shows Chinese, both in the tab name and in the device list title.
        assertEquals("主页", ((TextView) main.findViewById(R.id.id_tv_item_name_0)).getText().toString());
        assertEquals("选择DSP", ((TextView) Phone.openDeviceList(main).findViewById(R.id.title_devices)).getText().toString());
        // Tapping the same entry again switches back, which the next start confirms.
        menu(main, R.id.expect_chinese);
        assertEquals("Home", ((TextView) nextStart().findViewById(R.id.id_tv_item_name_0)).getText().toString());
    }

    @Test
    public void anOutputPageOpenBeforeTheLanguageSwitchStillShowsRefreshes() throws Exception {
        dsp.out[1].gain = 30;
        MainActivity main = Phone.startConnected(dsp);
        main.findViewById(R.id.id_rlyout_3).performClick();
        menu(main, R.id.expect_chinese);
        // The activity is taken again from Phone after the switch, and the rest of the test uses
        // that one.
        main = Phone.main();
        main.findViewById(R.id.id_rlyout_3).performClick();
        // Output 2's field shows out[1]'s value of 30, because the page's second entry is index 1.
        TextView gain = main.findViewById(R.id.id_outoput_2).findViewById(R.id.id_b_val);
        assertEquals("30", gain.getText().toString());
        // Restoring defaults must change the same field, which proves the page still gets
        // refreshes after the switch.
        menu(main, R.id.expect_restory).findViewById(R.id.id_b_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(DataStruct.DefaultDeviceData.OUT_CH[1].gain), gain.getText().toString());
    }

    @Test
    public void playerChoiceShowsThePlayerTabAndIsKeptAcrossStarts() throws Exception {
        MainActivity main = Phone.startConnected(dsp);
        assertEquals(View.GONE, main.findViewById(R.id.id_rlyout_4).getVisibility());
        // Flipping the switch in the player dialog shows the player tab at once.
        menu(main, R.id.expect_player).findViewById(R.id.id_img_switch).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_rlyout_4).getVisibility());
        // Clearing the in-memory flag proves the next start reads the stored choice.
        MacCfg.playerFeatures = false;
        assertEquals(View.VISIBLE, nextStart().findViewById(R.id.id_rlyout_4).getVisibility());
    }

    @Test
    public void restoreReturnsEveryOutputToTheDefaults() throws Exception {
        dsp.out[2].gain = 30;
        // The level is set 100 above the 600 that restore must put back.
        dsp.out[7].EQ[5].level = 700;
        MainActivity main = Phone.startConnected(dsp);
        menu(main, R.id.expect_restory).findViewById(R.id.id_b_save).performClick();
        // Lets the sends to the stub DSP finish before its fields are checked.
        Phone.settle();
        // The defaults must reach both the app's copy and the stub DSP.
        assertEquals(DataStruct.DefaultDeviceData.OUT_CH[2].gain, DataStruct.RcvDeviceData.OUT_CH[2].gain);
        assertEquals(DataStruct.DefaultDeviceData.OUT_CH[2].gain, dsp.out[2].gain);
        assertEquals(600, dsp.out[7].EQ[5].level);
        // output 5 is a front left tweeter: front left input only, high-passed
        assertEquals(100, dsp.out[4].IN1_Vol);
        assertEquals(0, dsp.out[4].IN2_Vol);
        assertEquals(4000, dsp.out[4].h_freq);
    }

    @Test
    public void aboutShowsTheAppAndDspVersions() throws Exception {
        Dialog about = menu(Phone.startConnected(dsp), R.id.expect_About);
        // The app version is checked only by how it ends, and the DSP's by containing the stub's
        // version string.
        assertTrue(text(about, R.id.id_tv_soft_version).endsWith("1.0"));
        assertTrue(text(about, R.id.id_tv_device_version).contains(dsp.version));
        about.findViewById(R.id.id_b_about_ok).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void exitEndsTheLinkTheServiceAndTheApp() throws Exception {
        MainActivity main = Phone.startConnected(dsp);
        menu(main, R.id.expect_exit);
        // Exit must drop the link, stop ServiceConn, finish the activity and kill the process.
        assertFalse(DataStruct.isConnecting);
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(ServiceConn.class.getName(), stopped.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // the stopped service's send thread and receivers end with it
        Thread sender = Phone.stopService();
        // Waits at most 2 s for the send thread to end once the service is stopped.
        sender.join(2000);
        assertFalse(sender.isAlive());
        // No receiver from the service package may remain registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.getBroadcastReceiver().getClass().getName().startsWith("service.")));
    }

    // Types a password into the encrypt dialog and taps OK.
    private static void enter(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.id_et_encrypt_edit)).setText(password);
        // The encrypt dialog's OK button uses the id id_b_save.
        dialog.findViewById(R.id.id_b_save).performClick();
    }

    @Test
    public void passwordLocksTheTuningPagesAndOnlyTheSameOneUnlocks() throws Exception {
        MainActivity main = Phone.startConnected(dsp);
        // Opens a tuning page first, so the lock is applied while that page is shown.
        main.findViewById(R.id.id_rlyout_1).performClick();
        enter(menu(main, R.id.expect_encrypt), "1234");
        View lock = main.findViewById(R.id.id_btn_encrypt);
        assertTrue(MacCfg.Encrypt);
        assertEquals(View.VISIBLE, lock.getVisibility());
        // After locking, the same menu entry reads Decrypt.
        assertEquals("Decrypt", ((TextView) main.popWin.getContentView().findViewById(R.id.expect_encrypt)).getText());

        // Clearing the flag proves the lock comes back from storage on the next start.
        MacCfg.Encrypt = false;
        main = nextStart();
        assertTrue(MacCfg.Encrypt);
        main.findViewById(R.id.id_rlyout_1).performClick();
        // The lock button on the tuning page opens the password dialog.
        main.findViewById(R.id.id_btn_encrypt).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        enter(dialog, "0000");
        // A wrong password shows a message in the same dialog and leaves the lock on, so the
        // second try uses that dialog.
        assertEquals("Wrong password", text(dialog, R.id.id_text_msg));
        assertTrue(MacCfg.Encrypt);
        enter(dialog, "1234");
        assertFalse(MacCfg.Encrypt);
        assertEquals(View.GONE, main.findViewById(R.id.id_btn_encrypt).getVisibility());
    }

    @Test
    public void noiseChoiceReachesTheDsp() throws Exception {
        // Option id_noise_4 sends 2, so button ids and the values sent are not the same numbers.
        menu(Phone.startConnected(dsp), R.id.expect_notise).findViewById(R.id.id_noise_4).performClick();
        Phone.settle();
        assertEquals(2, dsp.sys.Noise);
    }

    @Test
    public void shutDelayOpensOnTheReportedDelayAndReachesTheDsp() throws Exception {
        // The stub reports 7 before connecting, and the dialog must open showing it.
        dsp.sys.Shutdowndelay = 7;
        dsp.sys.SourceDefine = 3;
        Dialog dialog = menu(Phone.startConnected(dsp), R.id.expect_shut_delay);
        assertEquals("7", text(dialog, R.id.id_text_shutdelay));
        // One tap on the increase button adds 1, and the new value reaches the DSP after settling.
        dialog.findViewById(R.id.id_b_delay_dialog_inc).performClick();
        Phone.settle();
        assertEquals(8, dsp.sys.Shutdowndelay);
    }
}
