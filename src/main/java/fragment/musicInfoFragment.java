/*
 * Shows the state of a music player held in the shared DataStruct.RcvDeviceData.PLAYER record and
 * sends transport commands through DataOptUtil_2.SendOperation. onCreateView inflates the layout,
 * initView binds the views and attaches the click listeners, and FlashPageUI then draws everything
 * from PLAYER. FlashPageUI and setFlashSeekbar are public and can be called again to redraw after
 * PLAYER changes. Both return early while txt_song_name is still null, so calls made before the
 * views are bound do nothing. The play/pause button writes to PLAYER.play_state directly, so the
 * view and any other reader of that record share the same value.
 */
package fragment;

import DataOptUtil.DataOptUtil_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvotra.hy.R;

import datastruct.DataStruct;

import tool.MHS_Music_SeekBar;

public class musicInfoFragment extends Fragment {
    private TextView txt_song_name, txt_singer, txt_mode, txt_singer_name, txt_hi_rex;
    private TextView txt_current_time;
    private TextView txt_all_time;
    private ImageView img_last;
    private ImageView btn_next;
    private ImageView img_play_mode;
    private ImageView img_play_pause;
    private Context mcontext;
    private TextView txt_song_num;
    private MHS_Music_SeekBar mhs_music_seekBar;
    /**
     * These six strings hold the zero-padded hour, minute and second parts built by
     * setFlashSeekbar; they are overwritten on every call and read only inside it.
     */
    private String current_progress_hour_time = "";
    private String current_progress_min_time = "";
    private String current_progress_sec_time = "";
    private String total_progress_hour_time = "";
    private String total_progress_min_time = "";
    private String total_progress_sec_time = "";

    /**
     * Public static route to the private setPlaytext, so code holding a fragment reference can
     * redraw just the play/pause icon; it has no null guard, so the views must already be bound.
     */
    public static void refreshPlaytext(musicInfoFragment mif) {
        mif.setPlaytext();
    }


    private void initClick() {
        img_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Operation code 1 is the track-step command and its argument gives the direction:
                // 0 here, 1 on the next button.
                DataOptUtil_2.SendOperation(1, 0);//上一首
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataOptUtil_2.SendOperation(1, 1);  //下一首
            }
        });

        img_play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flip comes before the send so the device receives the new state and the icon
                // matches it; e.g. play_state 0 becomes 1, SendOperation(2, 1) is sent and the
                // stop icon is shown. Any nonzero value flips to 0.
                DataStruct.RcvDeviceData.PLAYER.play_state = DataStruct.RcvDeviceData.PLAYER.play_state == 0 ? 1 : 0;
                DataOptUtil_2.SendOperation(2, DataStruct.RcvDeviceData.PLAYER.play_state);  //播放/暂停
                refreshPlaytext(musicInfoFragment.this);
            }
        });
    }

    /**
     * Resource ids do not follow the field names: img_play_pause uses id_img_play_mode,
     * img_play_mode uses id_play_mode, and txt_current_time and txt_all_time use the song start
     * and end ids, so a layout change must keep these pairings.
     */
    private void initView(View v) {
        txt_song_name = v.findViewById(R.id.id_txt_song_name);
        txt_singer = v.findViewById(R.id.id_txt_singer);
        txt_singer_name = v.findViewById(R.id.id_txt_singer_name);
        txt_hi_rex = v.findViewById(R.id.id_txt_hi_rex);
        txt_mode = v.findViewById(R.id.id_txt_mode);
        txt_current_time = v.findViewById(R.id.id_txt_song_start);
        txt_all_time = v.findViewById(R.id.id_txt_song_end);
        img_last = v.findViewById(R.id.id_img_last_song);
        btn_next = v.findViewById(R.id.id_img_next_song);
        img_play_mode = v.findViewById(R.id.id_play_mode);
        img_play_pause = v.findViewById(R.id.id_img_play_mode);
        txt_song_num = v.findViewById(R.id.id_txt_song_schedule);
        mhs_music_seekBar = v.findViewById(R.id.id_time_sb_val);
        // Must run after every lookup above, because the listeners are attached to the bound
        // views.
        initClick();
    }

    /**
     * Only isHiRes == 1 gives the highlighted "Hi-Res" style; every other value, including unset
     * ones, shows "Hi-Fi" with the normal background and white text.
     */
    private void isHies() {
        if (DataStruct.RcvDeviceData.PLAYER.isHiRes == 1) {
            txt_hi_rex.setBackgroundResource(R.drawable.btn_music_press);
            txt_hi_rex.setTextColor(getResources().getColor(R.color.system_button_press));
            txt_hi_rex.setText("Hi-Res");
        } else {
            txt_hi_rex.setBackgroundResource(R.drawable.btn_output_bg_normal);
            txt_hi_rex.setTextColor(getResources().getColor(R.color.white));
            txt_hi_rex.setText("Hi-Fi");
        }
    }

    private void setPlayMode() {
        // Codes 0 to 4 each choose an icon; any other play_model value leaves the current icon as
        // it was.
        switch (DataStruct.RcvDeviceData.PLAYER.play_model) {
            case 0:
                img_play_mode.setImageResource(R.mipmap.clb_play_mode_xunhuan);//循环
                break;
            case 1:
                img_play_mode.setImageResource(R.mipmap.clb_play_mode_suiji);//随机
                break;
            case 2:
                img_play_mode.setImageResource(R.mipmap.clb_play_mode_danqu);//单曲
                break;
            case 3:
                img_play_mode.setImageResource(R.mipmap.clb_play_mode_foldersunxu);//文件夹顺序
                break;
            case 4:
                img_play_mode.setImageResource(R.mipmap.clb_play_mode_foldersuiji);//文件夹随机
                break;
        }

    }

    private void setPlaytext() {
        // play_state 0 shows the play icon and any other value shows the stop icon, the same
        // 0/nonzero test the click handler flips.
        if (DataStruct.RcvDeviceData.PLAYER.play_state == 0){
            img_play_pause.setImageResource(R.mipmap.clb_music_play);
        }else {
            img_play_pause.setImageResource(R.mipmap.clb_music_stop);
        }

    }

    public void FlashPageUI() {
        // txt_song_name serves as the marker for whether initView has run; without this guard a
        // call before onCreateView would dereference unbound views.
        if (txt_song_name == null) {
            return;
        }

        txt_song_name.setText(String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_file_name));
        // Builds "decoder/rate", e.g. Decoder_type 0x08 and Sample_rate_type 0x01 give
        // "FLAC/44.1K".
        txt_mode.setText(getDecoderType(DataStruct.RcvDeviceData.PLAYER.Decoder_type)+"/"+getRateType(DataStruct.RcvDeviceData.PLAYER.Sample_rate_type));
        //设置序号
        String current_ids = "", total_num = "";                                //当前列表序号，和列表中的item总数

        //列表序号和item总数补零到5位，10000以上的则显示自身
        if (DataStruct.RcvDeviceData.PLAYER.current_ID < 10) {
            // Examples: current_ID 7 gives "00007", 123 gives "00123", 12345 stays "12345". A
            // negative value also lands in this first branch, e.g. -3 gives "0000-3".
            current_ids = "0000" + String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_ID);
        } else if (DataStruct.RcvDeviceData.PLAYER.current_ID >= 10 && DataStruct.RcvDeviceData.PLAYER.current_ID < 100) {
            current_ids = "000" + String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_ID);
        } else if (DataStruct.RcvDeviceData.PLAYER.current_ID >= 100 && DataStruct.RcvDeviceData.PLAYER.current_ID < 1000) {
            current_ids = "00" + String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_ID);
        } else if (DataStruct.RcvDeviceData.PLAYER.current_ID >= 1000 && DataStruct.RcvDeviceData.PLAYER.current_ID < 10000) {
            current_ids = "0" + String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_ID);
        } else if (DataStruct.RcvDeviceData.PLAYER.current_ID >= 10000) {
            current_ids = String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_ID);

        }

        // current_list is padded by the same rule and forms the total shown after the slash, e.g.
        // 7 and 120 display as "00007/00120".
        if (DataStruct.RcvDeviceData.PLAYER.current_list < 10) {
            total_num = "0000" + String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_list);
        } else if (DataStruct.RcvDeviceData.PLAYER.current_list >= 10 && DataStruct.RcvDeviceData.PLAYER.current_list < 100) {
            total_num = "000" + String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_list);
        } else if (DataStruct.RcvDeviceData.PLAYER.current_list >= 100 && DataStruct.RcvDeviceData.PLAYER.current_list < 1000) {
            total_num = "00" + String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_list);
        } else if (DataStruct.RcvDeviceData.PLAYER.current_list >= 1000 && DataStruct.RcvDeviceData.PLAYER.current_list < 10000) {
            total_num = "0" + String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_list);
        } else if (DataStruct.RcvDeviceData.PLAYER.current_list >= 10000) {
            total_num = String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_list);

        }
        txt_song_num.setText(current_ids + "/" + total_num);
        //设置歌手名字
        txt_singer_name.setText(String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_title_name));
        txt_singer.setText(String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_singer_name));

        // Redraws both time labels and the seek bar; it also sets the bar maximum, so the call at
        // the end of this method sets it a second time with the same value.
        setFlashSeekbar();

        // The icon refreshes run after the text so one FlashPageUI call brings every control in
        // line with PLAYER.
        setPlaytext();

        setPlayMode();

        isHies();
        mhs_music_seekBar.setProgressMax(DataStruct.RcvDeviceData.PLAYER.total_duration);
    }
    /**
     * Codes 0x00 to 0x0F and 0xFF have labels; any other code returns "未知", so the mode label
     * always has a decoder part.
     */
    public String getDecoderType(int Decoder_type){
        String DecoderTypeString ;
        switch (Decoder_type) {
            case 0x00:
                DecoderTypeString = "WAV";
                break;
            case 0x01:
                DecoderTypeString = "APE";
                break;
            case 0x02:
                DecoderTypeString = "WAM";
                break;
            case 0x03:
                DecoderTypeString = "DSD";
                break;
            case 0x04:
                DecoderTypeString = "OGG";
                break;
            case 0x05:
                DecoderTypeString = "MP3";
                break;
            case 0x06:
                DecoderTypeString = "ALAC";
                break;
            case 0x07:
                DecoderTypeString = "AIF";
                break;
            case 0x08:
                DecoderTypeString = "FLAC";
                break;
            case 0x09:
                DecoderTypeString = "DTS";
                break;
            case 0x0A:
                DecoderTypeString = "AMP3";
                break;
            case 0x0B:
                DecoderTypeString = "AIFF";
                break;
            case 0x0C:
                DecoderTypeString = "AC3";
                break;
            case 0x0D:
                DecoderTypeString = "M4A";
                break;
            case 0x0E:
                DecoderTypeString = "AAC";
                break;
            case 0x0F:
                DecoderTypeString = "WAV2";
                break;
            case 0xFF:
                DecoderTypeString = "NC";
                break;

            default:
                DecoderTypeString = "未知";
        }
        return DecoderTypeString;
    }
    public String getRateType(int rateType){
        String platformSample_rate_string = "";
        // Codes 0x00 to 0x0F have labels; any other code returns the empty string, so the mode
        // label then ends with a bare "/".
        switch(rateType) {
            case 0x00:
                platformSample_rate_string = "22.05K";
                break;
            case 0x01:
                platformSample_rate_string = "44.1K";
                break;
            case 0x02:
                platformSample_rate_string = "88.2K";
                break;
            case 0x03:
                platformSample_rate_string = "16K";
                break;
            case 0x04:
                platformSample_rate_string = "176.4K";
                break;
            case 0x05:
                platformSample_rate_string = "352.8K";
                break;
            case 0x06:
                platformSample_rate_string = "48K";
                break;
            case 0x07:
                platformSample_rate_string = "96K";
                break;
            case 0x08:
                platformSample_rate_string = "192K";
                break;
            case 0x09:
                platformSample_rate_string = "DSD64";
                break;
            case 0x0A:
                platformSample_rate_string = "DSD128";
                break;
            case 0x0B:
                platformSample_rate_string = "DSD256";
                break;
            case 0x0C:
                platformSample_rate_string = "DSD512";
                break;
            case 0x0D:
                platformSample_rate_string = "DSD1024";
                break;
            case 0x0E:
                platformSample_rate_string = "8K";
                break;
            case 0x0F:
                platformSample_rate_string = "11.025K";
                break;
        }
        return platformSample_rate_string;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context comes from the host activity, which is attached while
        // onCreateView runs.
        mcontext = getActivity().getApplicationContext();
        View v = inflater.inflate(R.layout.fragment_music_info, container, false);
        initView(v);
        // Runs after initView, so the guard in FlashPageUI passes and the first display already
        // shows the current PLAYER data.
        FlashPageUI();
        return v;
    }

    /**
     * Splits the current and total durations, taken as whole seconds, into HH:MM:SS text and moves
     * the seek bar to the current position.
     */
    public void setFlashSeekbar() {
        if (txt_song_name == null) {
            return;
        }


        // The maximum is set before the progress at the end, so the position is placed against the
        // current track length.
        mhs_music_seekBar.setProgressMax(DataStruct.RcvDeviceData.PLAYER.total_duration);


        // Example: current_duration 3725 gives 1 hour, 2 minutes, 5 seconds, shown as "01:02:05".
        // Hours are not wrapped, so 360000 seconds shows "100:00:00".
        int current_progress__hour = (DataStruct.RcvDeviceData.PLAYER.current_duration / 3600);
        int current_progress_min = (DataStruct.RcvDeviceData.PLAYER.current_duration / 60) % 60;
        int current_progress_sec = (DataStruct.RcvDeviceData.PLAYER.current_duration % 60);

        // Each part below 10 gets one leading zero; larger values print as they are, so minutes
        // and seconds always have two digits.
        if (current_progress__hour <= 9) {
            current_progress_hour_time = "0" + String.valueOf(current_progress__hour);
        } else {
            current_progress_hour_time = String.valueOf(current_progress__hour);
        }
        if (current_progress_min <= 9) {
            current_progress_min_time = "0" + String.valueOf(current_progress_min);
        } else {
            current_progress_min_time = String.valueOf(current_progress_min);
        }
        if (current_progress_sec <= 9) {
            current_progress_sec_time = "0" + String.valueOf(current_progress_sec);
        } else {
            current_progress_sec_time = String.valueOf(current_progress_sec);
        }
        txt_current_time.setText(current_progress_hour_time +":"+ current_progress_min_time + ":" + current_progress_sec_time);

        // The total duration goes through the same split and padding, e.g. 245 seconds becomes
        // "00:04:05".
        int total_progress__hour = (DataStruct.RcvDeviceData.PLAYER.total_duration / 3600);
        int total_progress_min = (DataStruct.RcvDeviceData.PLAYER.total_duration / 60) % 60;
        int total_progress_sec = (DataStruct.RcvDeviceData.PLAYER.total_duration % 60);

        if (total_progress__hour <= 9) {
            total_progress_hour_time = "0" + String.valueOf(total_progress__hour);
        } else {
            total_progress_hour_time = String.valueOf(total_progress__hour);
        }
        if (total_progress_min <= 9) {
            total_progress_min_time = "0" + String.valueOf(total_progress_min);
        } else {
            total_progress_min_time = String.valueOf(total_progress_min);
        }
        if (total_progress_sec <= 9) {
            total_progress_sec_time = "0" + String.valueOf(total_progress_sec);
        } else {
            total_progress_sec_time = String.valueOf(total_progress_sec);
        }

        txt_all_time.setText(total_progress_hour_time +":"+ total_progress_min_time + ":" + total_progress_sec_time);


        // Progress is passed in the same seconds unit as the maximum, so a position equal to
        // total_duration fills the bar.
        mhs_music_seekBar.setProgress((DataStruct.RcvDeviceData.PLAYER.current_duration), false);
    }


}
