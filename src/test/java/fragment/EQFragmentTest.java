/*
 * Exercises the EQ tab of a connected MainActivity with native graphics, so the curve view draws
 * real pixels. It covers band sliders, the frequency, Q and gain dialogs, the per-band reset icon,
 * whole-EQ reset and bypass behind a confirmation, and linked outputs. Helpers open the tab, find
 * a band's EQItem, drag a view, snapshot its pixels and reach views of whichever dialog fragment
 * is showing. After each test, Common and MacCfg selection and link fields are set back besides
 * Phone.reset().
 */
package fragment;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvotra.hy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import Item.EQItem;
import activity.MainActivity;
import comon.Common;
import comon.Define;
import datastruct.DataStruct;
import datastruct.MacCfg;
import stub.Dsp;
import stub.Phone;
import tool.EQ;
import tool.EQ_SeekBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * NATIVE graphics mode makes draw() produce real pixels, which pixels() compares to tell that the
 * curve was redrawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EQFragmentTest {

    private final Dsp dsp = new Dsp(Define.DSP_HDX + " 01", "00:11:22:33:44:55");
    private MainActivity main;

    // The output chosen and the link are app-wide: leave them as a fresh start has them.
    @After
    public void unlink() throws Exception {
        Phone.reset();
        Common.OutputChannel = 0;
        MacCfg.bool_OutChLink = false;
        MacCfg.ChannelLinkCnt = 0;
    }

    // Connects to the stand-in (its starting values set before) and opens the EQ tab.
    private void open() throws Exception {
        main = Phone.startConnected(dsp);
        main.findViewById(R.id.id_rlyout_1).performClick();
        ShadowLooper.idleMainLooper();
    }

    private EQItem item(int n) {
        // n counts from 0: item(4) is the fifth band row, EQ index 4.
        return (EQItem) main.findViewById(new int[] {R.id.id_llyout_eq_1, R.id.id_llyout_eq_2,
                R.id.id_llyout_eq_3, R.id.id_llyout_eq_4, R.id.id_llyout_eq_5}[n]);
    }

    private void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // Down, move and up are sent with rising event times at the horizontal centre. The final
        // idle lets posted updates and sends run.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, x, toY, 0));
        ShadowLooper.idleMainLooper();
    }

    private int[] pixels(View v) {
        // Draws the view into an ARGB_8888 bitmap of its own size. getPixels returns the pixels
        // row by row as ints, and tests compare the whole array.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    private View dialogView(int id) {
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) main.getFragmentManager().findFragmentByTag("setEQFreqBWGainDialogFragment");
        // Band dialogs use the setEQFreqBWGainDialogFragment tag and confirmations use
        // alertDialogFragment. A band dialog still registered but no longer added falls through to
        // the confirmation. Views are looked up in getDialog(), the dialog's window.
        if (d == null || !d.isAdded()) d = (DialogFragment) main.getFragmentManager().findFragmentByTag("alertDialogFragment");
        return d.getDialog().findViewById(id);
    }

    private void tap(int id) {
        dialogView(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void confirm(String message) {
        // Checks the confirmation's message, then presses its save button to accept.
        assertEquals(message, ((TextView) dialogView(R.id.id_tv_msg)).getText().toString());
        tap(R.id.id_b_save);
    }

    @Test
    public void dragBandFiveOfOutputThreeMovesGainTextAndCurve() throws Exception {
        open();
        // id_btn_3 selects output 3, which Common.OutputChannel records as index 2.
        main.findViewById(R.id.id_btn_3).performClick();
        EQ curve = main.findViewById(R.id.id_eq_eqfilter_page);
        int[] flat = pixels(curve);
        EQ_SeekBar bar = item(4).MVS_SeekBar;
        // Dragging up from mid-height to a quarter of the height raises band 5's level above the
        // flat 600.
        drag(bar, bar.getHeight() / 2f, bar.getHeight() / 4f);
        assertEquals(2, Common.OutputChannel);
        int level = DataStruct.RcvDeviceData.OUT_CH[2].EQ[4].level;
        assertTrue("gain raised: " + level, level > 600);
        // Level counts tenths of a dB above 600: 650 shows as 5.0dB and 601 as 0.1dB.
        assertEquals(new java.text.DecimalFormat("0.0").format((level - 600) / 10.0) + "dB", item(4).B_Gain.getText().toString());
        assertFalse("curve redrawn", java.util.Arrays.equals(flat, pixels(curve)));
        Phone.settle();
        assertEquals(level, dsp.out[2].EQ[4].level);
        // Output 1's band stays flat because only the selected output was edited.
        assertEquals(600, dsp.out[0].EQ[4].level);
    }

    @Test
    public void bandDialogsSetFrequencyQAndGain() throws Exception {
        open();
        EQItem it = item(4);
        it.B_Freq.performClick();
        tap(R.id.id_b_setdelay_dialog_inc);
        assertEquals("52Hz", it.B_Freq.getText().toString()); // 50 Hz, one 1/24-octave step up
        tap(R.id.id_setdelay_dialog_sure);

        it.B_BW.performClick();
        tap(R.id.id_b_setdelay_dialog_sub);
        // One sub step leaves bw index 24, as checked on the Dsp below, and the button shows it as
        // Q 4.387.
        assertEquals("4.387", it.B_BW.getText().toString());
        tap(R.id.id_setdelay_dialog_sure);

        it.B_Gain.performClick();
        tap(R.id.id_b_setdelay_dialog_inc);
        assertEquals("0.1dB", it.B_Gain.getText().toString());
        // The gain dialog's own label mirrors the band button.
        assertEquals("Gain 0.1dB", ((TextView) dialogView(R.id.id_text)).getText().toString());
        Phone.settle();
        assertEquals(52, dsp.out[0].EQ[4].freq);
        assertEquals(24, dsp.out[0].EQ[4].bw);
        // All three edits must reach band 5 of output 1 after settling.
        assertEquals(601, dsp.out[0].EQ[4].level);
    }

    @Test
    public void bandResetIconZeroesBandAndSecondTapBringsItBack() throws Exception {
        // Starting at 650, which shows as 5.0dB, makes both the flattening and its undo visible.
        dsp.out[0].EQ[4].level = 650;
        open();
        EQItem it = item(4);
        // The first tap flattens the band to 600. The second tap returns the level the band had
        // before.
        it.LY_ResetEQ.performClick();
        assertEquals("0.0dB", it.B_Gain.getText().toString());
        Phone.settle();
        assertEquals(600, dsp.out[0].EQ[4].level);
        it.LY_ResetEQ.performClick();
        assertEquals("5.0dB", it.B_Gain.getText().toString());
        Phone.settle();
        assertEquals(650, dsp.out[0].EQ[4].level);
    }

    @Test
    public void resetWholeEqAfterConfirming() throws Exception {
        dsp.out[0].EQ[4].level = 650;
        dsp.out[0].EQ[4].freq = 123;
        open();
        assertEquals("123Hz", item(4).B_Freq.getText().toString());
        // Reset asks first; once it is confirmed, band 5 returns to 50 Hz and level 600, replacing
        // the 123 Hz and 650 it started with.
        main.findViewById(R.id.id_b_eq_reset).performClick();
        confirm(main.getString(R.string.Reset_EQ));
        assertEquals("50Hz", item(4).B_Freq.getText().toString());
        Phone.settle();
        assertEquals(600, dsp.out[0].EQ[4].level);
        assertEquals(50, dsp.out[0].EQ[4].freq);
    }

    @Test
    public void bypassAndRestoreEqAfterConfirming() throws Exception {
        dsp.out[0].EQ[2].level = 700;
        open();
        Button recover = main.findViewById(R.id.id_b_eq_recover);
        // The button's label switches between Bypass_EQ and Restore_EQ. Bypass sends flat levels,
        // and restore sends back the earlier 700.
        assertEquals(main.getString(R.string.Bypass_EQ), recover.getText().toString());
        recover.performClick();
        confirm(main.getString(R.string.ByPassEQ));
        assertEquals(main.getString(R.string.Restore_EQ), recover.getText().toString());
        Phone.settle();
        assertEquals(600, dsp.out[0].EQ[2].level);
        recover.performClick();
        confirm(main.getString(R.string.RecoverEQ));
        Phone.settle();
        assertEquals(700, dsp.out[0].EQ[2].level);
    }

    @Test
    public void linkedOutputsMirrorAnEdit() throws Exception {
        open();
        // Link group 0 holds output indexes 0 and 1. The count and the flag are set after open(),
        // so the link takes effect only for the edit that follows.
        MacCfg.ChannelLinkBuf[0] = new int[] {0, 1};
        MacCfg.ChannelLinkCnt = 1;
        MacCfg.bool_OutChLink = true;
        EQ_SeekBar bar = item(4).MVS_SeekBar;
        drag(bar, bar.getHeight() / 2f, bar.getHeight() / 4f);
        Phone.settle();
        assertTrue(dsp.out[0].EQ[4].level > 600);
        assertEquals(dsp.out[0].EQ[4].level, dsp.out[1].EQ[4].level);
        // Output 3 is outside the group and stays flat.
        assertEquals(600, dsp.out[2].EQ[4].level);
    }
}
