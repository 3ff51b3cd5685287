/*
 * Drives the Delay tab of a MainActivity connected to a Dsp. The speaker types the Dsp reports
 * decide which delay slots are visible. Each slot's dialog edits an output's delay by drag, tap
 * and long press. The unit buttons re-render every slot in cm, inches or ms, and DataOptUtil_2's
 * conversions are also checked directly. Tests read back both the app model in
 * DataStruct.RcvDeviceData and, after Phone.settle(), the Dsp's own fields.
 */
package fragment;

import android.app.DialogFragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyvotra.hy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import DataOptUtil.DataOptUtil_2;
import activity.MainActivity;
import comon.Define;
import datastruct.DataStruct;
import datastruct.MacCfg;
import stub.Dsp;
import stub.Phone;
import tool.MHS_SeekBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DelayFragmentTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh Dsp. Fields set
     * on it before open() are what the app finds when it connects.
     */
    private final Dsp dsp = new Dsp(Define.DSP_HDX + " 01", "00:11:22:33:44:55");
    private MainActivity main;

    @After
    public void endLink() throws Exception {
        Phone.reset();
    }

    // Connects to the stand-in and opens the Delay tab.
    private DelayFragment open() throws Exception {
        main = Phone.startConnected(dsp);
        // Clicking id_rlyout_2 and idling the looper lets the fragment transaction commit. The
        // page can then be found under tag tab2.
        main.findViewById(R.id.id_rlyout_2).performClick();
        ShadowLooper.idleMainLooper();
        return (DelayFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
    }

    // The text of the slot that output ch shows in.
    private static String slotText(DelayFragment page, int ch) {
        // MacCfg.ChannelType[ch] is the output's speaker type, and lookupDelayId maps that type to
        // a slot index. That index picks the button whose text shows the delay.
        return DelayFragment.getDelayButtons(page)[DelayFragment.lookupDelayId(page, MacCfg.ChannelType[ch])]
                .getText().toString();
    }

    @Test
    public void slotsFollowTheSpeakerTypesTheDspReports() throws Exception {
        dsp.sys.out1_spk_type = 3;
        dsp.sys.out2_spk_type = 9;
        dsp.sys.out3_spk_type = 5;
        dsp.sys.out4_spk_type = dsp.sys.out5_spk_type = dsp.sys.out6_spk_type = dsp.sys.out7_spk_type = 0;
        dsp.sys.out8_spk_type = dsp.sys.out9_spk_type = dsp.sys.out10_spk_type = 0;
        DelayFragment fragment = open();
        int shown = 0;
        // Outputs four to ten are set to type 0, which is unused, so only the three outputs with
        // types 3, 9 and 5 get a visible slot.
        for (View slot : DelayFragment.getDelayLayouts(fragment)) if (slot.getVisibility() == View.VISIBLE) shown++;
        assertEquals(3, shown);
        View page = fragment.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_llyout_speaker_3).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_llyout_speaker_9).getVisibility());
        // Type 5 has no slot of its own; it appears in the layout shared by types 2, 4, 5 and 6.
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_llyout_speaker_2_4_5_6).getVisibility());
    }

    @Test
    public void slotDialogSetsTheDelayOnPageAndDsp() throws Exception {
        DelayFragment page = open();   // output 2 is type 7 (slot id_llyout_speaker_7), delay 0
        page.getView().findViewById(R.id.id_llyout_speaker_7).performClick();
        ShadowLooper.idleMainLooper();
        View dlg = ((DialogFragment) main.getFragmentManager().findFragmentByTag("SetDelayDialogFragment")).getView();
        assertEquals("CH2", ((android.widget.TextView) dlg.findViewById(R.id.id_text_channel)).getText().toString());

        // drag the slider's thumb from 0 to the middle
        MHS_SeekBar bar = dlg.findViewById(R.id.id_setdelay_dialog_seekbar);
        // Half the thumb's intrinsic width from the left edge lands on the thumb while progress is
        // 0. The move to mid-width then drags it to a delay well above 100.
        int thumb = main.getResources().getDrawable(R.mipmap.seekbar_thumb, null).getIntrinsicWidth();
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, thumb / 2f, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, 5, 0));
        // The drag writes straight into RcvDeviceData; index 1 is output 2, the channel the dialog
        // labels CH2.
        int dragged = DataStruct.RcvDeviceData.OUT_CH[1].delay;
        assertTrue(dragged > 100);

        // One tap of sub takes 1 off the dragged value before the long press adds steps.
        dlg.findViewById(R.id.id_b_setdelay_dialog_sub).performClick();
        View inc = dlg.findViewById(R.id.id_b_setdelay_dialog_inc);
        inc.performLongClick();   // held: +1 every 100 ms
        // 350 ms of holding covers repeats at 100, 200 and 300 ms, which is three steps.
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
        inc.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        // Another 300 ms after ACTION_UP checks that the repeats stopped; any further step would
        // break the expected total of dragged - 1 + 3.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        int delay = DataStruct.RcvDeviceData.OUT_CH[1].delay;
        assertEquals(dragged - 1 + 3, delay);
        // Slots show milliseconds until a unit button is pressed, so the text must match
        // CountDelayMs.
        assertEquals(DataOptUtil_2.CountDelayMs(delay), slotText(page, 1));
        Phone.settle();
        assertEquals(delay, dsp.out[1].delay);
    }

    @Test
    public void slotZeroEditsItsUsedChannelNotAnUnusedOne() throws Exception {
        dsp.sys.out1_spk_type = 0;   // unused: its type also maps to slot 0
        dsp.sys.out2_spk_type = 1;   // shown in slot 0
        DelayFragment page = open();
        // Slot 0 serves both types 0 and 1, and clicking it must open the dialog for output 2, the
        // one in use.
        DelayFragment.getDelayLayouts(page)[0].performClick();
        ShadowLooper.idleMainLooper();
        View dlg = ((DialogFragment) main.getFragmentManager().findFragmentByTag("SetDelayDialogFragment")).getView();
        assertEquals("CH2", ((android.widget.TextView) dlg.findViewById(R.id.id_text_channel)).getText().toString());
    }

    @Test
    public void unitButtonsConvertEverySlot() throws Exception {
        // Each output gets a different delay (7, 55, 103, ...), so a slot showing another output's
        // value is caught.
        for (int ch = 0; ch < 10; ch++) dsp.out[ch].delay = 48 * ch + 7;
        DelayFragment page = open();
        View v = page.getView();
        v.findViewById(R.id.id_b_cm).performClick();
        for (int ch = 0; ch < 10; ch++) assertEquals(DataOptUtil_2.CountDelayCM(48 * ch + 7), slotText(page, ch));
        v.findViewById(R.id.id_b_inch).performClick();
        for (int ch = 0; ch < 10; ch++) assertEquals(DataOptUtil_2.CountDelayInch(48 * ch + 7), slotText(page, ch));
        v.findViewById(R.id.id_b_ms).performClick();
        for (int ch = 0; ch < 10; ch++) assertEquals(DataOptUtil_2.CountDelayMs(48 * ch + 7), slotText(page, ch));
    }

    @Test
    public void conversions() {
        assertEquals("35", DataOptUtil_2.CountDelayCM(48));   // 34.6 cm
        assertEquals("69", DataOptUtil_2.CountDelayCM(96));   // 69.2 cm rounds down
        // 48 units make 1.000 ms, so one unit is 1/48 ms. The ms text has three decimals, inches
        // one and cm none.
        assertEquals("1.000", DataOptUtil_2.CountDelayMs(48));
        assertEquals("0.021", DataOptUtil_2.CountDelayMs(1)); // 0.0208 ms rounds up
        assertEquals("13.6", DataOptUtil_2.CountDelayInch(48));
    }
}
