/*
 * Shows and edits one device's settings: the main volume knob and its step buttons, the subwoofer
 * gain slider and its step buttons, mute, the input source and six preset buttons. Every handler
 * writes the shared static DataStruct.RcvDeviceData (and some MacCfg/ServiceConn fields), then
 * redraws from that state, so the screen always mirrors the shared model. FlashPageUI is the
 * common redraw path: it reads main volume, mute flag, preset names and input source back from the
 * model. Main volume edits from the knob or buttons also set MacCfg.main_vol_change and reset
 * ServiceConn.main_vol_change_num.
 */
package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvotra.hy.R;

import datastruct.DataStruct;
import datastruct.DataStruct_Ouput;
import datastruct.MacCfg;

import fragment.Dialog.UserGroupDialogFragment;
import fragment.Dialog.type_selectDialogFragment;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

import service.ServiceConn;

import tool.KnobViewPD;
import tool.LongCickButton;
import tool.MHS_SeekBar;

public class HomeFragment extends Fragment {

    private KnobViewPD seekBar;
    private TextView txt_volume, sub_volume;
    private ImageView btn_mute;
    private Button btn_inputsource;
    /**
     * Seven slots so buttons are indexed directly by preset number 1 to 6; slot 0 is never filled,
     * which is why every loop over this array starts at 1.
     */
    private Button[] btn_read_Group = new Button[7];
    private LongCickButton btn_inc, btn_sub, sub_inc, sub_sub;

    private DecimalFormat myformat;
    private Context mContext;
    private type_selectDialogFragment type_slectDialogFragment;
    private UserGroupDialogFragment userGroupDialogFragment;

    /**
     * Set to 1 before an increase step and 0 before a decrease step, for main volume and subwoofer
     * respectively.
     */
    private int SYNC_INCSUB = 0 , SUB_SYNC_INCSUB = 0;
    private MHS_SeekBar sub_mhs_seekbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        mContext = getActivity().getApplicationContext();
        // Must run before FlashPageUI, because the refresh dereferences every view that initView
        // looks up.
        initView(view);
        myformat = new DecimalFormat("0.0");

        //初始化UI
        FlashPageUI();

        return view;
    }


    private void initView(View view) {
        seekBar = view.findViewById(R.id.id_sb_vol);
        btn_mute = view.findViewById(R.id.id_btn_mute);
        btn_inputsource = view.findViewById(R.id.id_inputsource);
        txt_volume = view.findViewById(R.id.id_txt_vol);
        btn_read_Group[1] = view.findViewById(R.id.id_user_group_1);
        btn_read_Group[2] = view.findViewById(R.id.id_user_group_2);
        btn_read_Group[3] = view.findViewById(R.id.id_user_group_3);
        btn_read_Group[4] = view.findViewById(R.id.id_user_group_4);
        btn_read_Group[5] = view.findViewById(R.id.id_user_group_5);
        btn_read_Group[6] = view.findViewById(R.id.id_user_group_6);
        btn_inc = view.findViewById(R.id.id_b_inc);
        btn_sub = view.findViewById(R.id.id_b_sub);
        sub_volume = view.findViewById(R.id.id_sub_vol);
        sub_inc = view.findViewById(R.id.id_sub_inc);
        sub_sub = view.findViewById(R.id.id_sub_sub);
        sub_mhs_seekbar = view.findViewById(R.id.id_sub_volume);

        //初始化点击事件
        initClick();
    }

    private void initClick() {
        btn_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the values 1 and 0 are flipped; any other value is left as is, and setMute
                // then shows it with the non-muted icon.
                if (DataStruct.RcvDeviceData.SYS.MainvolMuteFlg == 1) {
                    DataStruct.RcvDeviceData.SYS.MainvolMuteFlg = 0;
                } else if(DataStruct.RcvDeviceData.SYS.MainvolMuteFlg == 0) {
                    DataStruct.RcvDeviceData.SYS.MainvolMuteFlg = 1;
                }
                // Only the icon is redrawn here; the new flag stays in the shared model.
                setMute(DataStruct.RcvDeviceData.SYS.MainvolMuteFlg);   //UI 的变化
            }
        });

        // 重低音进度条：同时设置两个重低音输出通道的增益
        sub_mhs_seekbar.setOnSeekBarChangeListener(new MHS_SeekBar.OnMSBSeekBarChangeListener() {
            @Override
            public void onProgressChanged(MHS_SeekBar seekBar, int progress, boolean fromUser) {
                // Subwoofer gain lives on output channels 6 and 7, and both get the same value so
                // they stay equal.
                DataStruct.RcvDeviceData.OUT_CH[6].gain = progress;
                DataStruct.RcvDeviceData.OUT_CH[7].gain = progress;
                sub_volume.setText(String.valueOf(progress));
            }
        });

        btn_inputsource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setType();
            }
        });

        seekBar.setProgressChangeListener(new KnobViewPD.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(KnobViewPD knobProgressBar, boolean fromUser, int progress) {
                System.out.println("BUG 这个的值为"+progress);
                // Every knob event, from touch start to touch stop, sets the change flag and
                // resets the counter, in the same way as the step buttons in MainVal_INC_SUB.
                MacCfg.main_vol_change = true;
                ServiceConn.main_vol_change_num = 0;
                MacCfg.main_vol_change_temp = progress;
                // The knob value is stored unscaled; FlashPageUI halves it only for the text
                // label.
                DataStruct.RcvDeviceData.SYS.main_vol = progress;
                FlashPageUI();
            }

            @Override
            public void onStartTrackingTouch(KnobViewPD knobProgressBar, int progress) {
                System.out.println("BUG 这个的值为"+"onStartTrackingTouch");
                MacCfg.main_vol_change = true;
                ServiceConn.main_vol_change_num = 0;
            }

            @Override
            public void onStopTrackingTouch(KnobViewPD knobProgressBar, int progress) {
                System.out.println("BUG 这个的值为"+"onStopTrackingTouch");
                MacCfg.main_vol_change = true;
                ServiceConn.main_vol_change_num = 0;

            }
        });

        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SYNC_INCSUB = 0;
                MainVal_INC_SUB(false);
            }
        });

        btn_sub.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Starts the button's repeat mode; returning false tells Android the long click
                // was not consumed.
                btn_sub.setStart();
                return false;
            }
        });
        // Each onLongTouch call is one decrease step, the same as a single tap;
        // MacCfg.LongClickEventTimeMax is passed along as the button's timing argument.
        btn_sub.setOnLongTouchListener(new LongCickButton.LongTouchListener() {
            @Override
            public void onLongTouch() {
                SYNC_INCSUB = 0;
                MainVal_INC_SUB(false);
            }
        }, MacCfg.LongClickEventTimeMax);

        btn_inc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SYNC_INCSUB = 1;
                MainVal_INC_SUB(true);
            }
        });

        btn_inc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                btn_inc.setStart();
                return false;
            }
        });

        btn_inc.setOnLongTouchListener(new LongCickButton.LongTouchListener() {
            @Override
            public void onLongTouch() {
                SYNC_INCSUB = 1;
                MainVal_INC_SUB(true);
            }
        }, MacCfg.LongClickEventTimeMax);


        sub_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SUB_SYNC_INCSUB = 0;
                SubVal_INC_SUB(false);
            }
        });

        sub_sub.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                sub_sub.setStart();
                return false;
            }
        });

        sub_sub.setOnLongTouchListener(new LongCickButton.LongTouchListener() {
            @Override
            public void onLongTouch() {
                SUB_SYNC_INCSUB = 0;
                SubVal_INC_SUB(false);
            }
        }, MacCfg.LongClickEventTimeMax);


        sub_inc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SUB_SYNC_INCSUB = 1;
                SubVal_INC_SUB(true);
            }
        });

        sub_inc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                sub_inc.setStart();
                return false;
            }
        });

        sub_inc.setOnLongTouchListener(new LongCickButton.LongTouchListener() {
            @Override
            public void onLongTouch() {
                SUB_SYNC_INCSUB = 1;
                SubVal_INC_SUB(true);
            }
        }, MacCfg.LongClickEventTimeMax);


        // The tag carries the preset number, so one listener body serves all six buttons and opens
        // the dialog for the tapped group.
        for (int i = 1; i < btn_read_Group.length; i++) {
            btn_read_Group[i].setTag(i);
            btn_read_Group[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag was stored as an Integer and is unboxed here, so a button without a
                    // tag would fail at this cast.
                    int Group = (int) v.getTag();
                    showBottomDialog(Group);
                }
            });
        }
    }

    private void setType() {
        Bundle args = new Bundle();
        // The dialog receives the current stored input source code under the key "ST_DataOPT".
        args.putInt("ST_DataOPT", DataStruct.RcvDeviceData.SYS.input_source);
        // One dialog instance is reused, and show is skipped while it is already added, so
        // repeated taps do not stack dialogs.
        if (type_slectDialogFragment == null) {
            type_slectDialogFragment = new type_selectDialogFragment();
        }
        if (!type_slectDialogFragment.isAdded()) {
            type_slectDialogFragment.setArguments(args);
            type_slectDialogFragment.show(getActivity().getFragmentManager(),"type_slectDialogFragment");
        }

        // The callback is registered again on each call, after show, whether or not the dialog was
        // just shown.
        type_slectDialogFragment.OnSetOnClickDialogListener(new type_selectDialogFragment.SetOnClickDialogListener() {
            @Override
            public void onClickDialogListener(int type, boolean select) {
                if (select) {
                    // Dialog indexes and stored codes differ for 3, 4 and 5: index 3 stores 5,
                    // index 4 stores 3, index 5 stores 4, while 0, 1, 2 and 6 keep their value.
                    // For example, picking index 4 stores 3, which flashInputSource labels as
                    // optical.
                    if (0 == type) {
                        DataStruct.RcvDeviceData.SYS.input_source = 0;
                    } else if (1 == type) {
                        DataStruct.RcvDeviceData.SYS.input_source = 1;
                    } else if (2 == type) {
                        DataStruct.RcvDeviceData.SYS.input_source = 2;
                    } else if (3 == type) {
                        DataStruct.RcvDeviceData.SYS.input_source = 5;
                    } else if (4 == type) {
                        DataStruct.RcvDeviceData.SYS.input_source = 3;
                    } else if (5 == type) {
                        DataStruct.RcvDeviceData.SYS.input_source = 4;
                    } else if (6 == type) {
                        DataStruct.RcvDeviceData.SYS.input_source = 6;
                    }
                    // Runs only for a selection; a callback with select false changes nothing.
                    flashInputSource();        // 刷新输入源显示
                }
            }
        });
    }

    /**
     * A new dialog is made for each tap, and the preset number goes in under "UserGroup".
     */
    private void showBottomDialog(int group) {
        UserGroupDialogFragment dialog = new UserGroupDialogFragment();
        Bundle args = new Bundle();
        args.putInt("UserGroup", group);
        dialog.setArguments(args);
        dialog.show(getActivity().getFragmentManager(), "userGroupDialogFragment");
    }

    /**
     * 刷新ui
     */
    public void FlashPageUI() { //刷新整个Ui
        //主音量刷新
        seekBar.setMax(120);
        // The label shows half the stored value, so a range of 0 to 120 reads 0.0 to 60.0. For
        // example, main_vol 75 shows "37.5", and 120 shows "60.0".
        txt_volume.setText(String.valueOf(DataStruct.RcvDeviceData.SYS.main_vol / 2.0));
        // The knob maximum of 120 matches the clamp in MainVal_INC_SUB.
        seekBar.setProgress(DataStruct.RcvDeviceData.SYS.main_vol);

        //静音的刷新
        setMute(DataStruct.RcvDeviceData.SYS.MainvolMuteFlg);

        //预设组名刷新
        SetToningHomeUserGroupName();

        //输入源刷新
        flashInputSource();
    }

    /**
     * 刷新静音按钮图标
     */
    private void setMute(int muteFlg) {
        // A value of 1 gets mute_normal; every other value, including 0, gets mute_prss.
        if (muteFlg == 1) {
            btn_mute.setImageResource(R.mipmap.mute_normal);
        } else {
            btn_mute.setImageResource(R.mipmap.mute_prss);
        }
    }


    /**
     * 刷新输入源
     */
    public void flashInputSource() {
        // Codes outside 0 to 6 hit default and keep the button's previous text.
        switch (DataStruct.RcvDeviceData.SYS.input_source) {
            case 1:
                btn_inputsource.setText(R.string.aux);
                break;

            case 2:
                btn_inputsource.setText(R.string.bluetooth);
                break;

            case 6:

                btn_inputsource.setText(R.string.USB_DAC);
                break;

            case 3:
                btn_inputsource.setText(R.string.optical);
                break;
            case 4:
                btn_inputsource.setText(R.string.SPDIF);
                break;

            case 0:
                btn_inputsource.setText(R.string.hi_level);
                break;

            case 5:
                btn_inputsource.setText(R.string.player);
                break;

            default:
                break;
        }
    }

    /**
     * 改变主音量 UI部分
     */
    private void MainVal_INC_SUB(boolean INC) {
        // Steps by exactly 1 within 0 to 120. For example, 120 plus one stays 120 and 0 minus one
        // stays 0; the stored value still counts as changed.
        int temp = DataStruct.RcvDeviceData.SYS.main_vol;
        int temp1;


        if (INC) {
            temp1 = temp + 1;
            if (temp1 > 120) {
                temp1 = 120;
            }
        } else {
            temp1 = temp - 1;
            if (temp1 < 0) {
                temp1 = 0;
            }
        }

         // Same flag and counter handling as the knob listener, so button steps and knob drags are
         // handled the same way.
         MacCfg.main_vol_change = true;  //点击UI改变了
         ServiceConn.main_vol_change_num = 0;  //清空
         DataStruct.RcvDeviceData.SYS.main_vol = temp1;

        // A full refresh is needed here, not only the label, so the knob's position follows the
        // new value.
        FlashPageUI();    //修改界面  主音量部分
    }

    /**
     * 改变重低音 以两个重低音通道中较大的增益为基准加减
     */
    private void SubVal_INC_SUB(boolean INC) {
        int temp1;
        DataStruct_Ouput temp;
        // The larger of the two channel gains is the base, and on a tie channel 7 is used. For
        // example, gains 40 and 42 with an increase give both channels 43.
        temp = DataStruct.RcvDeviceData.OUT_CH[6].gain > DataStruct.RcvDeviceData.OUT_CH[7].gain ?
                DataStruct.RcvDeviceData.OUT_CH[6] :          //找出重低音最大的一个
                DataStruct.RcvDeviceData.OUT_CH[7];

        if (INC) {
            temp1 = temp.gain + 1;
            if (temp1 > 120) {
                temp1 = 120;
            }
        } else {
            temp1 = temp.gain - 1;
            if (temp1 < 0) {
                temp1 = 0;
            }
        }

        // Writing both channels makes them equal again after any earlier mismatch.
        DataStruct.RcvDeviceData.OUT_CH[6].gain = temp1;
        DataStruct.RcvDeviceData.OUT_CH[7].gain = temp1;
        sub_volume.setText(String.valueOf(temp1));   //修改界面  重低音部分
        // The slider's change listener, if it fires for this call, writes the same value to both
        // channels again.
        sub_mhs_seekbar.setProgress(temp1);
    }



    /**
     * 改变组名称
     */
    private void SetToningHomeUserGroupName() { //UI组名刷新
        int i;
        for (i = 1; i <= 6; i++) {
            // A name counts as set if any of its first 15 entries is nonzero; otherwise the button
            // shows the Preset string resource followed by the number, for example that text plus
            // "3".
            if (checkUserGroupByteNull(DataStruct.RcvDeviceData.SYS.UserGroup[i])) {
                btn_read_Group[i].setText(getGBKString(DataStruct.RcvDeviceData.SYS.UserGroup[i]));     //预设组名称刷新
            } else {
                btn_read_Group[i].setText(getResources().getString(R.string.Preset) + String.valueOf(i));//预设组名称+数字   使用内置的
            }
        }
        //先刷新成全部未选择
        for (i = 1; i <= 6; i++) {
            // Every button is reset first so that at most one keeps the pressed background.
            btn_read_Group[i].setBackgroundResource(R.drawable.btn_user_group_normal);
        }
        //刷新当前所选的位置
        if (MacCfg.USER_ID != 0 && MacCfg.USER_ID <= btn_read_Group.length - 1) {
            btn_read_Group[MacCfg.USER_ID].setBackgroundResource(R.drawable.btn_user_group_press);//刷新当前所选
        }
    }

    public static boolean checkUserGroupByteNull(int[] data) {
        // Only indexes 0 to 14 are checked, so data needs at least 15 elements.
        for (int i = 0; i < 15; i++) {
            if (data[i] != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 接收到的String字符串转换成GBK显示
     */
    private String getGBKString(int[] data) {
        byte[] readData = new byte[16];
        String outData = null;
        int name_len = 0;
        int i;
        // Clears the 16-byte buffer, whose size caps a name at 16 bytes; data needs at least 16
        // elements.
        for (i = 0; i < 16; i++) {
            readData[i] = 0;
        }
        //找到内容
        for (i = 0; i < 16; i++) {
            // Zeros are dropped anywhere in the array, not only at the end, and the nonzero values
            // are packed together. For example, entries a, 0, b, 0 and so on yield the two bytes a
            // and b.
            if (data[i] != 0) {
                // The cast keeps only the low 8 bits of each int.
                readData[name_len] = (byte) (data[i]);
                name_len++;
            }
        }
        // The array is trimmed to name_len, so the String is built from only the packed bytes.
        byte[] name = new byte[name_len];
        for (i = 0; i < name_len; i++) {
            name[i] = readData[i];
        }
        try {
            // Decodes as GBK; if that charset is unavailable, the stack trace is printed and null
            // is returned.
            outData = (new String(name, "GBK"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return outData;
    }
}
