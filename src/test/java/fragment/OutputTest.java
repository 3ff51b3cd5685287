/*
 * Tests the output page of a connected MainActivity and the crossover and mixer pages reached by
 * swiping its ViewPager. The selected output and all link state live in static fields, so they are
 * cleared before each test and Phone.reset() runs after. Helpers find a view inside output block
 * n, tap and idle, reach a dialog by tag and pick an option, send touches spaced in time and swipe
 * one page left. dspOut settles and then returns the Dsp's output n, so checks read what the
 * device holds.
 */
package fragment;

import android.app.DialogFragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyvotra.hy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import activity.MainActivity;
import comon.Common;
import comon.Define;
import datastruct.DataStruct_Ouput;
import datastruct.MacCfg;
import stub.Dsp;
import stub.Phone;
import tool.MHS_SeekBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The output tab (MainActivity tab 3) connected to the DSP stand-in: what a user sets there reaches the DSP.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutputTest {

    /**
     * The four output blocks on the page; out(n, id) counts them from 1.
     */
    private static final int[] OUTPUTS = {R.id.id_outoput_1, R.id.id_outoput_2, R.id.id_outoput_3, R.id.id_outoput_4};
    private Dsp dsp;
    private MainActivity main;

    @Before
    public void freshLinkStateAndStandIn() {
        Common.OutputChannel = 0;
        MacCfg.bool_OutChLink = false;
        MacCfg.ChannelLinkCnt = 0;
        MacCfg.ChannelConFLR = 0;
        dsp = new Dsp(Define.DSP_HDX + " 08", "00:11:22:33:44:08");
    }

    @After
    public void endLink() throws Exception {
        Phone.reset();
    }

    private void open() throws Exception {
        main = Phone.startConnected(dsp);
        main.findViewById(R.id.id_rlyout_3).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View out(int n, int id) {
        return main.findViewById(OUTPUTS[n - 1]).findViewById(id);
    }

    private String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    // A view of the dialog the page just opened.
    private View dialog(String tag, int id) {
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) main.getFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    // Taps a button of the page, then an option in the dialog it opens.
    private void choose(View page, int button, String tag, int option) {
        tap(page.findViewById(button));
        tap(dialog(tag, option));
    }

    private void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        // Each event is followed by 20 ms of looper time, which spaces a gesture's events apart.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    // Swipes the pager one page to the left, as a finger does.
    private void swipe() {
        ViewPager pager = main.findViewById(R.id.viewPager);
        float w = pager.getWidth(), y = 10;   // above the sliders, which keep their touches
        touch(pager, MotionEvent.ACTION_DOWN, w * 0.9f, y);
        // Eight moves from 0.8 down to about 0.1 of the width, then a second of idling lets the
        // pager finish its scroll.
        for (float x = 0.8f; x > 0.05f; x -= 0.1f) touch(pager, MotionEvent.ACTION_MOVE, w * x, y);
        touch(pager, MotionEvent.ACTION_UP, w * 0.1f, y);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private DataStruct_Ouput dspOut(int n) throws Exception {
        // Settling first makes the returned fields reflect everything sent so far; n counts from
        // 1.
        Phone.settle();
        return dsp.out[n - 1];
    }

    @Test
    public void gainMutePolarityAndPhaseOfOutput2ReachTheDsp() throws Exception {
        open();
        MHS_SeekBar gain = (MHS_SeekBar) out(2, R.id.id_output_volume);
        int thumb = main.getResources().getDrawable(R.mipmap.seekbar_thumb, null).getIntrinsicWidth();
        float y = gain.getHeight() / 2f, at = gain.getWidth() - thumb;   // the thumb, at 60 (the right end)
        touch(gain, MotionEvent.ACTION_DOWN, at, y);
        // Dragging to mid-width must leave a gain between 20 and 40.
        touch(gain, MotionEvent.ACTION_MOVE, gain.getWidth() / 2f, y);
        touch(gain, MotionEvent.ACTION_UP, gain.getWidth() / 2f, y);
        tap(out(2, R.id.id_b_mute));
        tap(out(2, R.id.id_b_polar));
        // Two taps of the phase dialog's inc give reduce_threshold 2, shown as 4°, which is 2
        // degrees per step.
        tap(out(2, R.id.id_ch_polar));
        View inc = dialog("set_polarDialog_fragment", R.id.id_b_setsub_dialog_inc);
        tap(inc);
        tap(inc);
        tap(dialog("set_polarDialog_fragment", R.id.id_setsub_dialog_button));

        DataStruct_Ouput dsp2 = dspOut(2);
        assertTrue(dsp2.gain > 20 && dsp2.gain < 40);
        assertEquals(String.valueOf(dsp2.gain), text(out(2, R.id.id_b_val)));
        assertEquals(0, dsp2.mute);
        // One tap of polarity sets polar to 1, and the button then reads opposition.
        assertEquals(1, dsp2.polar);
        assertEquals(main.getString(R.string.opposition), text(out(2, R.id.id_b_polar)));
        assertEquals(2, dsp2.reduce_threshold);
        assertEquals("4°", text(out(2, R.id.id_ch_polar)));
        // Output 1 keeps its 60, so only output 2 changed.
        assertEquals(60, dsp.out[0].gain);

        TextView typed = (TextView) out(3, R.id.id_b_val);   // a gain typed into output 3's field
        typed.requestFocus();
        typed.setText("25");
        // Text typed into the focused field must reach the Dsp within three seconds of looper
        // time, with no other action.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(25, dspOut(3).gain);
    }

    @Test
    public void anotherSpeakerTypeOnOutput4ChangesItsCrossoverAndMix() throws Exception {
        open();
        // Picking id_type_24 sets type 24. Besides the subwoofer label, it gives output 4 a 20 to
        // 80 Hz band and both input mixes at 100.
        choose(out(4, R.id.id_ly), R.id.id_ch_type, "output_typeDialogFragment", R.id.id_type_24);

        DataStruct_Ouput dsp4 = dspOut(4);
        assertEquals(24, dsp.sys.out4_spk_type);
        assertEquals(main.getString(R.string.spk_sub), text(out(4, R.id.id_ch_type)));
        assertEquals(20, dsp4.h_freq);
        assertEquals(80, dsp4.l_freq);
        assertEquals(100, dsp4.IN1_Vol);
        assertEquals(100, dsp4.IN2_Vol);
        // ChannelType index 3 is output 4.
        assertEquals(24, MacCfg.ChannelType[3]);
    }

    @Test
    public void linkLeftRightCopiesLeftThenEditsFollowUntilUnlinked() throws Exception {
        dsp.out[0].gain = 30;
        dsp.out[0].h_freq = 100;
        open();
        // Option 0 of the left-right link dialog copies left to right: output 1's gain of 30 lands
        // on output 2, and its 100 Hz high-pass shows on crossover 2.
        choose(main.getWindow().getDecorView(), R.id.id_b_l_rrl, "mLinkDataCoypLeftRightDialogFragment", R.id.id_chs_dialog_btn0);
        assertTrue(MacCfg.bool_OutChLink);
        assertEquals(30, dspOut(2).gain);
        // the link's refresh reached the crossover page too
        View xover2 = main.findViewById(R.id.id_xover_2);
        assertEquals("100Hz", text(xover2.findViewById(R.id.id_b_hp_freq)));

        // While linked, muting output 1 also mutes output 2.
        tap(out(1, R.id.id_b_mute));
        assertEquals(0, dspOut(2).mute);
        assertEquals(0, dsp.out[0].mute);

        // A second tap on the link button unlinks. Then muting toggles only output 1 back to 1,
        // and output 2 keeps 0.
        tap(main.findViewById(R.id.id_b_l_rrl));
        assertFalse(MacCfg.bool_OutChLink);
        tap(out(1, R.id.id_b_mute));
        assertEquals(1, dspOut(1).mute);
        assertEquals(0, dsp.out[1].mute);
    }

    @Test
    public void frontLeftRightCopiesTheFrontLeftOutput() throws Exception {
        dsp.out[0].polar = 1;
        open();
        tap(main.findViewById(R.id.id_b_l_frl));
        // Option 0 reads LinkBaseCh1, copying output 1's settings, here polarity 1, to output 2.
        // ChannelConFLR records the choice as 1.
        assertEquals(main.getString(R.string.LinkBaseCh1), text(dialog("mlinkFRS_DialogFragment", R.id.id_chs_dialog_btn0)));
        tap(dialog("mlinkFRS_DialogFragment", R.id.id_chs_dialog_btn0));
        assertEquals(1, dspOut(2).polar);
        assertEquals(1, MacCfg.ChannelConFLR);
    }

    @Test
    public void resetRestoresAndClearClearsTheSpeakerTypesAfterConfirming() throws Exception {
        dsp.sys.out4_spk_type = 24;
        open();
        View page = main.getWindow().getDecorView();
        // Cancel must change nothing. Reset afterwards restores output 4 to type 8 with a 4000 Hz
        // low-pass.
        choose(page, R.id.id_b_l_srl, "resetDialogFragment", R.id.id_b_cancel);
        choose(page, R.id.id_b_l_srl, "resetDialogFragment", R.id.id_b_reset);
        assertEquals(4000, dspOut(4).l_freq);
        assertEquals(8, dsp.sys.out4_spk_type);

        // Clear sets the speaker types to 0, shown as spk_none, and drops output 1's input mix to
        // 0.
        choose(page, R.id.id_b_l_srl, "resetDialogFragment", R.id.id_b_clear);
        Phone.settle();
        for (int t : new int[] {dsp.sys.out1_spk_type, dsp.sys.out4_spk_type, dsp.sys.out10_spk_type}) assertEquals(0, t);
        assertEquals(0, dsp.out[0].IN1_Vol);
        assertEquals(main.getString(R.string.spk_none), text(out(1, R.id.id_ch_type)));
    }

    @Test
    public void linkWhereNoPairCanLinkShowsNoLinkMessage() throws Exception {
        // With outputs 2, 4, 6, 8 and 10 unused, linking is refused with the NoLinkLR toast and
        // the link flag stays off.
        dsp.sys.out2_spk_type = 0;
        dsp.sys.out4_spk_type = 0;
        dsp.sys.out6_spk_type = 0;
        dsp.sys.out8_spk_type = 0;
        dsp.sys.out10_spk_type = 0;
        open();
        tap(main.findViewById(R.id.id_b_l_rrl));
        assertEquals(main.getString(R.string.NoLinkLR), ShadowToast.getTextOfLatestToast());
        assertFalse(MacCfg.bool_OutChLink);
    }

    @Test
    public void crossoverPageSetsHighAndLowPassFilterSlopeAndFrequency() throws Exception {
        open();
        swipe();
        View x3 = main.findViewById(R.id.id_xover_3);
        // The options store one less than their position: id_filter_3 stores 2, id_filter_2 stores
        // 1, id_oct_4 stores 3, and id_oct_9 stores 8, shown as OtcOFF.
        choose(x3, R.id.id_b_hp_filter, "filterDialog", R.id.id_filter_3);
        choose(x3, R.id.id_b_hp_level, "otcDialog", R.id.id_oct_4);
        // One inc on the high-pass reaches 21 Hz and one sub on the low-pass reaches 19433 Hz. The
        // first frequency dialog is closed with exit before the next opens.
        choose(x3, R.id.id_b_hp_freq, "setFreqDialogFragment", R.id.id_b_freq_dialog_inc);
        tap(dialog("setFreqDialogFragment", R.id.id_chs_dialog_exit));
        choose(x3, R.id.id_b_lp_filter, "filterDialog", R.id.id_filter_2);
        choose(x3, R.id.id_b_lp_level, "otcDialog", R.id.id_oct_9);
        choose(x3, R.id.id_b_lp_freq, "setFreqDialogFragment", R.id.id_b_freq_dialog_sub);

        DataStruct_Ouput dsp3 = dspOut(3);
        assertEquals(2, dsp3.h_filter);
        assertEquals(3, dsp3.h_level);
        assertEquals(21, dsp3.h_freq);
        assertEquals(1, dsp3.l_filter);
        assertEquals(8, dsp3.l_level);
        assertEquals(19433, dsp3.l_freq);
        assertEquals(main.getString(R.string.OtcOFF), text(x3.findViewById(R.id.id_b_lp_level)));
        assertEquals("21Hz", text(x3.findViewById(R.id.id_b_hp_freq)));
    }

    @Test
    public void eachFilterFrequencyStopsAtTheOtherOne() throws Exception {
        // Both filters start at 1000 Hz, so neither may cross the other: the high-pass inc and the
        // low-pass sub both stay at 1000.
        dsp.out[0].h_freq = 1000;
        dsp.out[0].l_freq = 1000;
        open();
        swipe();
        View x1 = main.findViewById(R.id.id_xover_1);
        choose(x1, R.id.id_b_hp_freq, "setFreqDialogFragment", R.id.id_b_freq_dialog_inc);
        tap(dialog("setFreqDialogFragment", R.id.id_chs_dialog_exit));
        choose(x1, R.id.id_b_lp_freq, "setFreqDialogFragment", R.id.id_b_freq_dialog_sub);
        assertEquals("1000Hz", text(dialog("setFreqDialogFragment", R.id.id_text_freq)));
        assertEquals(1000, dspOut(1).h_freq);
        assertEquals(1000, dsp.out[0].l_freq);
    }

    @Test
    public void mixerPageRaisesAndLowersAnInputWithPlusMinusAndLongPress() throws Exception {
        open();
        swipe();
        // Two swipes reach the mixer page, where id_btn_2 selects output 2.
        swipe();
        tap(main.findViewById(R.id.id_btn_2));
        View in3 = main.findViewById(R.id.id_mixer_3);
        View inc = in3.findViewById(R.id.id_b_dialog_inc), sub = in3.findViewById(R.id.id_b_dialog_sub);
        tap(inc);
        tap(inc);
        tap(sub);
        // Two incs and one sub net one step, so IN3_Vol is 1.
        assertEquals(1, dspOut(2).IN3_Vol);

        inc.performLongClick();
        // Holding for five repeat intervals plus 10 ms must raise the value above 3, and the field
        // shows the same number.
        ShadowLooper.idleMainLooper(5 * MacCfg.LongClickEventTimeMax + 10, TimeUnit.MILLISECONDS);
        touch(inc, MotionEvent.ACTION_UP, 1, 1);
        int held = dspOut(2).IN3_Vol;
        assertTrue(held > 3);
        assertEquals(String.valueOf(held), text(in3.findViewById(R.id.id_b_val)));
        sub.performLongClick();
        // Ten intervals of holding sub bring it down to 0 and no lower.
        ShadowLooper.idleMainLooper(10 * MacCfg.LongClickEventTimeMax + 10, TimeUnit.MILLISECONDS);
        touch(sub, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(0, dspOut(2).IN3_Vol);
    }
}
