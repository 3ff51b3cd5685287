/*
 * Shows one output channel's mix as a column of rows, one per input, each with a seek bar, a value
 * button and minus/plus buttons, above a row of output selector buttons. The selected output index
 * lives in Common.OutputChannel, and every row reads and writes
 * DataStruct.RcvDeviceData.OUT_CH[that output].INn_Vol through getMixerVal and setMixerVal. Each
 * control carries its index as a tag, so the shared listeners built in initClick can tell which
 * row or output fired. A change goes into the store first, then FlashChannelUI redraws every row
 * from it; FlashPageUI also repaints the selector buttons.
 */
package fragment;

import DataOptUtil.DataOptUtil_2;

import Item.MixerItem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.cyvotra.hy.R;

import comon.Common;
import comon.Define;

import datastruct.DataStruct;
import datastruct.MacCfg;

import tool.LongCickButton;
import tool.MHS_SeekBar;

public class OuputMixerFragment extends Fragment {
    private Context mcontext;
    /**
     * Indexed by input row; initView fills slots 0 to 13, so the array needs at least 14 slots.
     */
    private MixerItem[] mixerItems = new MixerItem[MacCfg.OUT_MIXER_USE];
    /**
     * initClick and FlashPageUI touch every slot, so each of the Define.MAX_CH slots must hold one
     * of the buttons found in initView.
     */
    private Button[] btn_output = new Button[Define.MAX_CH];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mcontext = getActivity().getApplicationContext();
        // Inflated without a parent, so no layout params from container are applied here; the
        // fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_mixer, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Row views are looked up by fixed ids in order, so slot n matches input n+1 in
        // getMixerVal and setMixerVal.
        mixerItems[0] = view.findViewById(R.id.id_mixer_1);
        mixerItems[1] = view.findViewById(R.id.id_mixer_2);
        mixerItems[2] = view.findViewById(R.id.id_mixer_3);
        mixerItems[3] = view.findViewById(R.id.id_mixer_4);
        mixerItems[4] = view.findViewById(R.id.id_mixer_5);
        mixerItems[5] = view.findViewById(R.id.id_mixer_6);
        mixerItems[6] = view.findViewById(R.id.id_mixer_7);
        mixerItems[7] = view.findViewById(R.id.id_mixer_8);
        mixerItems[8] = view.findViewById(R.id.id_mixer_9);
        mixerItems[9] = view.findViewById(R.id.id_mixer_10);
        mixerItems[10] = view.findViewById(R.id.id_mixer_11);
        mixerItems[11] = view.findViewById(R.id.id_mixer_12);
        mixerItems[12] = view.findViewById(R.id.id_mixer_13);
        mixerItems[13] = view.findViewById(R.id.id_mixer_14);
        btn_output[0] = view.findViewById(R.id.id_btn_1);
        btn_output[1] = view.findViewById(R.id.id_btn_2);
        btn_output[2] = view.findViewById(R.id.id_btn_3);
        btn_output[3] = view.findViewById(R.id.id_btn_4);
        btn_output[4] = view.findViewById(R.id.id_btn_5);
        btn_output[5] = view.findViewById(R.id.id_btn_6);
        btn_output[6] = view.findViewById(R.id.id_btn_7);
        btn_output[7] = view.findViewById(R.id.id_btn_8);
        btn_output[8] = view.findViewById(R.id.id_btn_9);
        btn_output[9] = view.findViewById(R.id.id_btn_10);
        //视图更新
        for (int i = 0; i < MacCfg.OUT_MIXER_USE; i++) {
            mixerItems[i].setTag(i);
            mixerItems[i].txt_ch.setText(MacCfg.mixerName[i]);
            mixerItems[i].mhs_seekBar.setTag(i);
            mixerItems[i].txt_ch.setTag(i);
            mixerItems[i].btn_val.setTag(i);
            mixerItems[i].btn_sub.setTag(i);
            mixerItems[i].btn_inc.setTag(i);
        }

        // Only the first MacCfg.OUT_CH_MAX_USE buttons get a tag and label here; initClick tags
        // all Define.MAX_CH of them again.
        for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
            btn_output[i].setTag(i);
            btn_output[i].setText(MacCfg.outputName[i]);
        }
        initClick();
    }

    /**
     * Maps row index 0 to 13 onto IN1_Vol to IN14_Vol of output outch, so (2, 4) reads
     * OUT_CH[2].IN5_Vol; any other row index returns 0. outch must be a valid OUT_CH index.
     */
    private int getMixerVal(int outch, int mixerNum) {
        int val = 0;
        switch (mixerNum) {
            case 0:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN1_Vol;
                break;
            case 1:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN2_Vol;
                break;
            case 2:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN3_Vol;
                break;
            case 3:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN4_Vol;
                break;
            case 4:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN5_Vol;
                break;
            case 5:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN6_Vol;
                break;
            case 6:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN7_Vol;
                break;
            case 7:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN8_Vol;
                break;
            case 8:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN9_Vol;
                break;
            case 9:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN10_Vol;
                break;
            case 10:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN11_Vol;
                break;
            case 11:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN12_Vol;
                break;
            case 12:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN13_Vol;
                break;
            case 13:
                val = DataStruct.RcvDeviceData.OUT_CH[outch].IN14_Vol;
                break;
            default:
                break;
        }
        return val;
    }

    /**
     * Mirror of getMixerVal: writes val into the matching INn_Vol of output outch in place, with
     * no range check, so callers clamp first; an unknown row index writes nothing.
     */
    private void setMixerVal(int outch, int val, int mixerNum) {
        switch (mixerNum) {
            case 0:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN1_Vol = val;
                break;
            case 1:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN2_Vol = val;
                break;
            case 2:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN3_Vol = val;
                break;
            case 3:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN4_Vol = val;
                break;
            case 4:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN5_Vol = val;
                break;
            case 5:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN6_Vol = val;
                break;
            case 6:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN7_Vol = val;
                break;
            case 7:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN8_Vol = val;
                break;
            case 8:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN9_Vol = val;
                break;
            case 9:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN10_Vol = val;
                break;
            case 10:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN11_Vol = val;
                break;
            case 11:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN12_Vol = val;
                break;
            case 12:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN13_Vol = val;
                break;
            case 13:
                DataStruct.RcvDeviceData.OUT_CH[outch].IN14_Vol = val;
                break;
            default:
                break;
        }
    }

    /**
     * Redraws every row's number and seek bar from the store for the selected output. When
     * MacCfg.Encrypt is true the rows show 0 instead of the stored values, while the store itself
     * is left untouched.
     */
    private void FlashChannelUI() {
        if (MacCfg.Encrypt == true) {
            for (int i = 0; i < MacCfg.OUT_MIXER_USE; i++) {
                mixerItems[i].btn_val.setText(String.valueOf(0));
                mixerItems[i].mhs_seekBar.setProgress(0);
            }
        } else {
            for (int i = 0; i < MacCfg.OUT_MIXER_USE; i++) {
                mixerItems[i].btn_val.setText(String.valueOf(getMixerVal(Common.OutputChannel, i)));
                mixerItems[i].mhs_seekBar.setProgress(getMixerVal(Common.OutputChannel, i));
            }
        }

    }

    private int SYNC_INCSUB = 0;     //最近一次加减的方向：0 减，1 加
    private void initClick() {
        // Each selector click makes its tagged index the selected output and repaints the page, so
        // all rows then show that output's levels.
        for (int i = 0; i < Define.MAX_CH; i++) {
            btn_output[i].setTag(i);
            btn_output[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.OutputChannel = (int) v.getTag();
                    FlashPageUI();     //跟新所有UI
                }
            });
        }
        for (int i = 0; i < MacCfg.OUT_MIXER_USE; i++) {
            // The seek bar range of 0 to 100 matches the clamp in MixerVal_INC_SUB.
            mixerItems[i].mhs_seekBar.setProgressMax(100);
            mixerItems[i].mhs_seekBar.setOnSeekBarChangeListener(new MHS_SeekBar.OnMSBSeekBarChangeListener() {
                @Override
                public void onProgressChanged(MHS_SeekBar seekBar, int progress, boolean is) {
                    // The bar's tag gives the input row; its progress is stored for the selected
                    // output, then all rows redraw.
                    int mixertag = (int) seekBar.getTag();
                    setMixerVal(Common.OutputChannel, progress, mixertag);
                    FlashChannelUI();
                }
            });
          
            //SUB 的单击事件
            mixerItems[i].btn_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SYNC_INCSUB = 0;
                    // The clicked row is recorded in Common.IutputChannel so the later long-touch
                    // callback, which gets no view, knows which row to step.
                    Common.IutputChannel = (int) v.getTag();
                    System.out.println("BUG 进入这里" + Common.IutputChannel);
                    MixerVal_INC_SUB(false, Common.IutputChannel);
                }
            });
            //SUB 的长击事件 开始进行 长时间触发器
            mixerItems[i].btn_sub.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Common.IutputChannel = (int) v.getTag();
                    // setStart begins the repeat on this row's button; returning false leaves the
                    // long click unconsumed.
                    mixerItems[(int) v.getTag()].btn_sub.setStart();
                    System.out.println("BUG 进2入这里");
                    return false;
                }
            });
            //SUB 的长击事件 一直在触发 不断在减小的操作
            mixerItems[i].btn_sub.setOnLongTouchListener(new LongCickButton.LongTouchListener() {
                @Override
                public void onLongTouch() {
                    SYNC_INCSUB = 0;
                    System.out.println("BUG 进3入这里");
                    MixerVal_INC_SUB(false, Common.IutputChannel);
                }
            }, MacCfg.LongClickEventTimeMax);
          
            //INC 的单击事件
            mixerItems[i].btn_inc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SYNC_INCSUB = 1;
                    // This local i shadows the loop variable; it is the row index taken from the
                    // tag.
                    int i = (int) v.getTag();
                    Common.IutputChannel = i;
                    MixerVal_INC_SUB(true, i);
                }
            });
            //INC 的长击事件 开始进行 长时间触发器
            mixerItems[i].btn_inc.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Common.IutputChannel = (int) v.getTag();
                    mixerItems[Common.IutputChannel].btn_inc.setStart();
                    return false;
                }
            });
            //INC 的长击事件 一直在触发 不断在增大的操作
            mixerItems[i].btn_inc.setOnLongTouchListener(new LongCickButton.LongTouchListener() {
                @Override
                public void onLongTouch() {
                    SYNC_INCSUB = 1;
                    MixerVal_INC_SUB(true, Common.IutputChannel);
                }
            }, MacCfg.LongClickEventTimeMax);  //时间间隔

        }
    }

    /**
     * Steps one input's level for the selected output by one and clamps it to 0..100: at 100, plus
     * gives 101 and then 100; at 0, minus gives -1 and then 0. The new value is written back and
     * all rows redraw.
     */
    private void MixerVal_INC_SUB(boolean INC, int mixerNum) {
        int val = getMixerVal(Common.OutputChannel, mixerNum);
        if (INC == true) {
            if (++val > 100) val = 100;
        } else {
            if (--val < 0) val = 0;
        }
        setMixerVal(Common.OutputChannel, val, mixerNum);
        FlashChannelUI();
    }


    /**
     * Repaints selectors and rows; the selector click handler calls it, and being public it can
     * also be called from outside the fragment.
     */
    public void FlashPageUI() {
        // A null first row means initView has not run yet, so there are no views to paint.
        if (mixerItems[0] == null) return;
        // All selector buttons get the normal background, then the selected one gets the pressed
        // background.
        for (int i = 0; i < btn_output.length; i++) {
            btn_output[i].setBackgroundResource(R.drawable.btn_output_bg_normal);  // 重置
        }
        btn_output[Common.OutputChannel].setBackgroundResource(R.drawable.btn_output_bg_press); // 按下
        if (MacCfg.bool_OutChLink == true) {  //判断是否开启链接模式
            // In link mode the linked output is also shown pressed, but only when getLinkChannel
            // returns an index below Define.MAX_CH, which keeps it inside btn_output.
            if (DataOptUtil_2.getLinkChannel() < Define.MAX_CH) {
                btn_output[DataOptUtil_2.getLinkChannel()].setBackgroundResource(R.drawable.btn_output_bg_press);//链接点按进
            }
        }
        FlashChannelUI();
    }

}
