/*
 * Tests the home page of a connected MainActivity. It covers the volume knob and its plus and
 * minus buttons, mute, the input-source picker, subwoofer gain on outputs 7 and 8, values changed
 * on the Dsp showing in the app, and user presets stored, recalled and deleted with GBK-encoded
 * names. Helpers tap a view and idle the looper, read TextView text, fetch a dialog fragment's
 * view by tag and send raw touch events. Each action that should reach the Dsp is followed by
 * Phone.settle() before the Dsp's fields are read.
 */
package fragment;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotra.hy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import activity.MainActivity;
import comon.Define;
import datastruct.DataStruct;
import stub.Dsp;
import stub.Phone;
import tool.MHS_SeekBar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final Dsp dsp = new Dsp(Define.DSP_HDX + " 01", "00:11:22:33:44:55");
    private MainActivity main;

    @After
    public void endLink() throws Exception {
        Phone.reset();
    }

    private void start() throws Exception {
        main = Phone.startConnected(dsp);
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    // The view of the dialog shown under this tag.
    private View dialog(String tag) {
        ShadowLooper.idleMainLooper();
        return main.getFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void knobAndButtonsSetTheVolume() throws Exception {
        dsp.sys.main_vol = 66;
        start();
        // The text shows main_vol divided by two: 66 reads 33.0, and 101 reads 50.5 later.
        assertEquals("33.0", text(R.id.id_txt_vol));
        View knob = main.findViewById(R.id.id_sb_vol);
        float cx = knob.getWidth() / 2f, cy = knob.getHeight() / 2f;
        double a = Math.toRadians(135 + 270 * 90 / 120.0); // where 90 of 120 sits on the dial
        // 270 * 90 / 120 = 202.5, so 90 sits at 337.5 degrees. The move lands there at the view's
        // edge, and 90 reads 45.0.
        touch(knob, MotionEvent.ACTION_DOWN, cx, cy - cy / 2);
        touch(knob, MotionEvent.ACTION_MOVE, cx + (float) Math.cos(a) * cx, cy + (float) Math.sin(a) * cy);
        touch(knob, MotionEvent.ACTION_UP, cx, cy);
        assertEquals("45.0", text(R.id.id_txt_vol));
        // One tap adds one unit, which is 0.5 on the display.
        tap(R.id.id_b_inc);
        assertEquals("45.5", text(R.id.id_txt_vol));
        // Held down: a step each repeat interval, until released.
        View sub = main.findViewById(R.id.id_b_sub);
        sub.performLongClick();
        // Holding for 500 ms must take more than two steps, ending below 44.5, which is two taps
        // under 45.5.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        touch(sub, MotionEvent.ACTION_UP, 1, 1);
        String held = text(R.id.id_txt_vol);
        assertTrue(Double.parseDouble(held) < 44.5);
        // Another 500 ms after release must change nothing, proving the repeat stopped with
        // ACTION_UP.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(held, text(R.id.id_txt_vol));
        Phone.settle();
        // The Dsp holds twice the shown value, as at the start where 66 showed as 33.0.
        assertEquals(Double.parseDouble(held) * 2, dsp.sys.main_vol, 0);
    }

    @Test
    public void muteTogglesTheIconAndTheDsp() throws Exception {
        start();
        ImageView mute = main.findViewById(R.id.id_btn_mute);
        tap(R.id.id_btn_mute);
        // The icon is identified by the resource it was created from: mute_prss after the first
        // tap, mute_normal after the second.
        assertEquals(R.mipmap.mute_prss, shadowOf(mute.getDrawable()).getCreatedFromResId());
        Phone.settle();
        // MainvolMuteFlg is 0 while muted and 1 once unmuted.
        assertEquals(0, dsp.sys.MainvolMuteFlg);
        tap(R.id.id_btn_mute);
        assertEquals(R.mipmap.mute_normal, shadowOf(mute.getDrawable()).getCreatedFromResId());
        Phone.settle();
        assertEquals(1, dsp.sys.MainvolMuteFlg);
    }

    @Test
    public void eachInputSourceIsNamedMarkedAndSent() throws Exception {
        start();
        int[] buttons = {R.id.id_oct_1, R.id.id_oct_2, R.id.id_oct_3, R.id.id_oct_4, R.id.id_oct_5, R.id.id_oct_6, R.id.id_oct_7};
        // The source code sent for each button, in button order: the fourth button sends 5, and
        // the fifth and sixth send 3 and 4.
        int[] sources = {0, 1, 2, 5, 3, 4, 6};
        for (int i = 0; i < buttons.length; i++) {
            tap(R.id.id_inputsource);
            View picker = dialog("type_slectDialogFragment");
            Button pick = picker.findViewById(buttons[i]);
            String name = pick.getText().toString();
            pick.performClick();
            assertEquals(name, text(R.id.id_inputsource));
            Phone.settle();
            assertEquals(sources[i], dsp.sys.input_source);
            // Opened again, the picker marks the source now set.
            tap(R.id.id_inputsource);
            picker = dialog("type_slectDialogFragment");
            // btn_press is the background the picker gives the source now set.
            assertEquals(R.drawable.btn_press, shadowOf(picker.findViewById(buttons[i]).getBackground()).getCreatedFromResId());
            picker.findViewById(R.id.id_oct_exit).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void subwooferButtonsAndSliderSetOutputs7And8() throws Exception {
        // The outputs start at 40 and 50, and one inc leaves both at 51, so the two are sent with
        // a single value.
        dsp.out[6].gain = 40;
        dsp.out[7].gain = 50;
        start();
        tap(R.id.id_sub_inc);
        Phone.settle();
        assertEquals(51, dsp.out[6].gain);
        assertEquals(51, dsp.out[7].gain);
        View slider = main.findViewById(R.id.id_sub_volume);
        assertEquals("51", text(R.id.id_sub_vol));
        assertEquals(51, ((MHS_SeekBar) slider).getProgress());
        int thumb = main.getDrawable(R.mipmap.seekbar_thumb).getIntrinsicWidth(); // the drag starts on it, at 51
        // Puts the touch-down on the thumb at progress 51. It takes the track as the width minus
        // two thumb widths for the range 0 to 120, offset by half a thumb.
        touch(slider, MotionEvent.ACTION_DOWN, (slider.getWidth() - 2 * thumb) * 51 / 120f + thumb / 2f, slider.getHeight() / 2f);
        touch(slider, MotionEvent.ACTION_MOVE, slider.getWidth() / 2f, slider.getHeight() / 2f);
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth() / 2f, slider.getHeight() / 2f);
        int set = ((MHS_SeekBar) slider).getProgress();
        assertTrue(set > 51);
        // The slider writes output 7's gain (index 6) into the model at once; the Dsp gets it
        // after settling, on outputs 7 and 8 alike.
        assertEquals(set, DataStruct.RcvDeviceData.OUT_CH[6].gain);
        assertEquals(String.valueOf(set), text(R.id.id_sub_vol));
        Phone.settle();
        assertEquals(set, dsp.out[6].gain);
        assertEquals(set, dsp.out[7].gain);
    }

    @Test
    public void volumeAndSourceChangedOnTheDspShow() throws Exception {
        start();
        // These values change on the Dsp after start, and settling must carry them to the screen:
        // 101 reads 50.5 and source 3 reads as optical.
        dsp.sys.main_vol = 101;
        dsp.sys.input_source = 3;
        Phone.settle();
        assertEquals("50.5", text(R.id.id_txt_vol));
        assertEquals(main.getString(R.string.optical), text(R.id.id_inputsource));
    }

    // Preset 2: its button, then store (typing the name), recall or delete.
    private View preset(int action) {
        tap(R.id.id_user_group_2);
        dialog("userGroupDialogFragment").findViewById(action).performClick();
        // Store opens a name-entry dialog and delete opens a confirmation. Recall opens nothing
        // further, so null is returned.
        return action == R.id.id_b_store ? dialog("EnterAdvanceDialog")
                : action == R.id.id_b_delete ? dialog("userGroupDeleteDialogFragment") : null;
    }

    private void save(String name) throws Exception {
        View save = preset(R.id.id_b_store);
        ((EditText) save.findViewById(R.id.id_et_username_edit)).setText(name);
        // Saving, then settling, lets the name and the preset reach the Dsp.
        save.findViewById(R.id.id_b_save).performClick();
        Phone.settle();
    }

    @Test
    public void presetIsSavedRecalledAndDeleted() throws Exception {
        dsp.sys.main_vol = 60;
        dsp.out[6].gain = dsp.out[7].gain = 30;
        start();
        save("低音Bass");
        assertEquals("低音Bass", text(R.id.id_user_group_2));
        byte[] gbk = "低音Bass".getBytes(Charset.forName("GBK"));
        // The name sits in UserGroup[2] as 16 unsigned GBK byte values, zero-filled after the
        // name.
        for (int i = 0; i < 16; i++) assertEquals(i < gbk.length ? gbk[i] & 0xFF : 0, dsp.sys.UserGroup[2][i]);
        assertNotNull(dsp.presets.get(2));

        // Volume and subwoofer change after saving, so recall has something to undo: output 7 goes
        // from 30 to 31 and back to 30.
        tap(R.id.id_b_inc);
        tap(R.id.id_sub_inc);
        Phone.settle();
        assertEquals(31, dsp.out[6].gain);
        preset(R.id.id_b_recall);
        Phone.settle();
        assertEquals(30, dsp.out[6].gain);
        // Recall also updates the app model and the volume text, with 60 showing as 30.0.
        assertEquals(30, DataStruct.RcvDeviceData.OUT_CH[7].gain);
        assertEquals("30.0", text(R.id.id_txt_vol));

        preset(R.id.id_b_delete).findViewById(R.id.id_b_group_sel_delete).performClick();
        Phone.settle();
        // Deleting zeroes all 16 name slots, and the button falls back to the Preset 2 label.
        assertEquals("Preset 2", text(R.id.id_user_group_2));
        assertArrayEquals(new int[16], dsp.sys.UserGroup[2]);
    }

    @Test
    public void emptyNameShowsPresetNumberAndLongNameKeepsWholeCharacters() throws Exception {
        start();
        save("");
        // An empty name still stores the preset, and the button shows the default label.
        assertEquals("Preset 2", text(R.id.id_user_group_2));
        assertNotNull(dsp.presets.get(2));
        save("重低音重低音重低音");  // 18 bytes in GBK: 7 whole characters fit in 15
        assertEquals("重低音重低音重", text(R.id.id_user_group_2));
        // Seven 2-byte characters fill indexes 0 to 13. An eighth would need index 14, so index 14
        // stays 0.
        assertEquals(0, dsp.sys.UserGroup[2][14]);
    }
}
