/*
 * Robolectric tests of the player tab, run against a Dsp whose USB stick holds two folders. Setup
 * fills the stick, sets the track times, turns the player feature on, connects, opens tab 4 and
 * settles. The helpers find views inside the tab's child fragments. The tests then check what the
 * info page and the folder list show, and what reaches the Dsp.
 */
package fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyvotra.hy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import Item.FolderItem;
import activity.MainActivity;
import comon.Define;
import stub.Dsp;
import stub.Phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// The player tab (tab 4) connected to the stand-in, whose USB stick holds Rock (12 tracks) and Jazz (2).
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * IDs of the folder page's first three rows. The tests never need to look further than the
     * third row.
     */
    private static final int[] ROWS = {R.id.id_folder_1, R.id.id_folder_2, R.id.id_folder_3};
    private final Dsp dsp = new Dsp(Define.DSP_HDX + " 01", "00:11:22:33:44:55");
    private MainActivity main;

    @After
    public void endLink() throws Exception {
        Phone.reset();
    }

    /**
     * Runs before every test, so each test starts on the player tab with track 1 of 14 playing.
     */
    @Before
    public void openPlayerTab() throws Exception {
        List<String[]> rock = new ArrayList<>();
        for (int i = 1; i <= 12; i++) rock.add(new String[] {"Rock " + i, "Band " + i, "Loud"});
        dsp.usb.put("Rock", rock);
        dsp.usb.put("Jazz", List.of(new String[] {"Blue", "Miles", "Kind"}, new String[] {"Green", "Bill", "Kind"}));
        dsp.elapsed = 65;
        dsp.total = 215;
        // Uses commit() rather than apply(), so the flag is already stored when startConnected
        // launches the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("features", Context.MODE_PRIVATE).edit().putBoolean("playerfeatures", true).commit();
        main = Phone.startConnected(dsp);
        main.findViewById(R.id.id_rlyout_4).performClick();
        Phone.settle();
    }

    /**
     * Finds the "tab4" fragment and looks for the ID in the first child fragment of the requested
     * class. If no child matches, it looks in the tab's own view, which is how IDs passed with
     * PlayerFragment.class are resolved.
     */
    private View view(Class<? extends Fragment> page, int id) {
        Fragment player = main.getSupportFragmentManager().findFragmentByTag("tab4");
        for (Fragment f : player.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(id);
        }
        return player.getView().findViewById(id);
    }

    private void tap(Class<? extends Fragment> page, int id) throws Exception {
        view(page, id).performClick();
        Phone.settle();
    }

    private String text(Class<? extends Fragment> page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    /**
     * Returns null for a row whose layout is hidden. On a short page, the rows past the last entry
     * are hidden.
     */
    private String row(int i) {
        FolderItem item = (FolderItem) view(folderFragment.class, ROWS[i]);
        return item.ly_folder.getVisibility() == View.VISIBLE ? item.txt_folder_name.getText().toString() : null;
    }

    /**
     * Page 0 is the track info, page 1 the folder list.
     */
    private int pagerItem() {
        return ((ViewPager) view(PlayerFragment.class, R.id.id_vpager)).getCurrentItem();
    }

    @Test
    public void infoShowsTheTrackAndNextPreviousMoveThroughTracks() throws Exception {
        assertEquals("Rock 1", text(musicInfoFragment.class, R.id.id_txt_song_name));
        assertEquals("Band 1", text(musicInfoFragment.class, R.id.id_txt_singer));
        // elapsed 65 s shows as 00:01:05, and total 215 s as 00:03:35.
        assertEquals("00:01:05", text(musicInfoFragment.class, R.id.id_txt_song_start));
        assertEquals("00:03:35", text(musicInfoFragment.class, R.id.id_txt_song_end));
        tap(musicInfoFragment.class, R.id.id_img_next_song);
        assertEquals(2, dsp.track);
        assertEquals("Rock 2", text(musicInfoFragment.class, R.id.id_txt_song_name));
        // The 12 Rock tracks plus the 2 Jazz tracks give 14, and both numbers are zero-padded to
        // five digits.
        assertEquals("00002/00014", text(musicInfoFragment.class, R.id.id_txt_song_schedule));
        tap(musicInfoFragment.class, R.id.id_img_last_song);
        assertEquals("Rock 1", text(musicInfoFragment.class, R.id.id_txt_song_name));
    }

    @Test
    public void playPausePausesAndPlaysTheDsp() throws Exception {
        ImageView button = (ImageView) view(musicInfoFragment.class, R.id.id_img_play_mode);
        // The Dsp starts with playing = 1, so the button shows the stop icon.
        assertEquals(R.mipmap.clb_music_stop, shadowOf(button.getDrawable()).getCreatedFromResId());
        tap(musicInfoFragment.class, R.id.id_img_play_mode);
        assertEquals(0, dsp.playing);
        assertEquals(1, dsp.sys.MainvolMuteFlg);   // pausing does not mute
        assertEquals(R.mipmap.clb_music_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        tap(musicInfoFragment.class, R.id.id_img_play_mode);
        assertEquals(1, dsp.playing);
        assertEquals(R.mipmap.clb_music_stop, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listShowsFoldersPagesTracksAndGoesUp() throws Exception {
        tap(PlayerFragment.class, R.id.id_list_activity);
        // Opening the list moves the pager to page 1. The root rows are the folders in the order
        // they were added, so the third row is hidden.
        assertEquals(1, pagerItem());
        assertEquals("Rock", row(0));
        assertEquals("Jazz", row(1));
        assertEquals(null, row(2));
        tap(folderFragment.class, ROWS[0]);
        assertEquals("Rock 1", row(0));
        // 12 tracks at ten rows per page give two pages, shown 1-based.
        assertEquals("1/2", text(folderFragment.class, R.id.txt_music));
        // Counts the player commands (5/0x81) before the tap.
        int commands = dsp.writes(5, 0x81);
        tap(folderFragment.class, R.id.id_img_last_song); // the first page has none before it: nothing is sent
        assertEquals(commands, dsp.writes(5, 0x81));
        tap(folderFragment.class, R.id.id_img_next_song);
        // Page two holds only tracks 11 and 12.
        assertEquals("Rock 11", row(0));
        assertEquals(null, row(2));
        assertEquals("2/2", text(folderFragment.class, R.id.txt_music));
        // Back inside a folder goes up to the root and stays on the list page.
        tap(PlayerFragment.class, R.id.id_back);
        assertEquals("Rock", row(0));
        assertEquals(1, pagerItem());
        tap(PlayerFragment.class, R.id.id_back); // at the root: back to the track
        assertEquals(0, pagerItem());
    }

    @Test
    public void playingAListedTrackMakesItCurrent() throws Exception {
        tap(PlayerFragment.class, R.id.id_list_activity);
        // The first tap opens Jazz, which is row 1 at the root. The second tap plays Jazz's row 1,
        // "Green", which the Dsp numbers 12 + 2 = 14.
        tap(folderFragment.class, ROWS[1]);
        tap(folderFragment.class, ROWS[1]);
        assertEquals(14, dsp.track);
        assertEquals("Green", text(musicInfoFragment.class, R.id.id_txt_song_name));
        tap(folderFragment.class, R.id.id_ly_last);
        assertEquals(0, pagerItem());
    }
}
