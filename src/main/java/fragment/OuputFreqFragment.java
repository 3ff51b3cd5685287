/*
 * Android fragment that shows ten output channel strips (gain, mute, polarity, phase angle,
 * speaker type) over the shared device data in DataStruct.RcvDeviceData.OUT_CH. Each view carries
 * its channel index as a tag; handlers copy that tag into the shared Common.OutputChannel, change
 * the matching OUT_CH entry, call DataOptUtil_2.flashLinkDataUI with a code, and then redraw
 * everything through FlashPageUI. Typed gain values are applied three seconds after the last edit
 * by a Handler-posted runnable. The link feature pairs channels by speaker type in
 * MacCfg.ChannelLinkBuf, copies data across each pair and broadcasts a UI refresh. onCreateView
 * must run first, because every handler and FlashPageUI depend on the views and the Handler it
 * sets up.
 */
package fragment;

import DataOptUtil.DataOptUtil_2;

import Item.OutputItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cyvotra.hy.R;

import comon.Common;
import comon.Define;

import datastruct.DataStruct;
import datastruct.DataStruct_Ouput;
import datastruct.MacCfg;

import fragment.Dialog.LinkDataCoypLeftRight_DialogFragment;
import fragment.Dialog.LinkFRS_DialogFragment;
import fragment.Dialog.Output_TypeDialogFragment;
import fragment.Dialog.ResetDialogFragment;
import fragment.Dialog.set_polarDialog_fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

import tool.MHS_SeekBar;

public class OuputFreqFragment extends Fragment {

    /**
     * One strip per output channel, filled by initView from ten fixed layout ids; FlashPageUI
     * treats a null first slot as "view not built yet".
     */
    private OutputItem[] outputItem = new OutputItem[MacCfg.OUT_CH_MAX_USE];
    /**
     * Application context, used for string resources, toasts and the link broadcast so they do not
     * hold the activity.
     */
    private Context mcontext;
    // 复制左右声道方式
    private LinkDataCoypLeftRight_DialogFragment mLinkDataCoypLeftRightDialogFragment = null;
    //数字格式化
    private DecimalFormat myformat;

    /**
     * Created in onCreateView and used only to delay delayRun after gain text edits.
     */
    private Handler handler;

    /**
     * Front left/right link button; its handler opens the copy-direction dialog or clears
     * MacCfg.ChannelConFLR.
     */
    private Button btn_link_fr;

    /**
     * Toggles linking of all matching output pairs; its background shows MacCfg.bool_OutChLink
     * through setLinkBtnState.
     */
    private Button btn_link_rr;

    /**
     * Opens the output reset dialog.
     */
    private Button btn_link_sub;

    /**
     * Applies the gain typed into the current channel's text box, for the channel whose box last
     * took focus. Empty text is checked first so it never reaches Double.valueOf, and anything
     * above 60 is stored as 120. Example: typing 75 stores 120, and the FlashPageUI call below
     * clamps it back to 60 and rewrites the box.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (String.valueOf(outputItem[Common.OutputChannel].Val.getText()).equals("")) {
                DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].gain = 120;
            } else if (Double.valueOf(String.valueOf(outputItem[Common.OutputChannel].Val.getText())) > 60) {
                DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].gain = 120;
            } else {
                DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].gain = Double.valueOf(String.valueOf(outputItem[Common.OutputChannel].Val.getText())).intValue();
            }
            DataOptUtil_2.flashLinkDataUI(7);
            FlashPageUI();
            // Removes any other queued posts of this runnable, since afterTextChanged queues one
            // per text change.
            handler.removeCallbacks(delayRun);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity must already be attached here, since getActivity() is dereferenced.
        mcontext = getActivity().getApplicationContext();
        View view = inflater.inflate(R.layout.fragment_output, container, false);
        // Resolves the strips and tags them, then wires all listeners; the views must exist before
        // anything below touches them.
        initView(view);
        //数字格式化
        myformat = new DecimalFormat("0.0");
        // Must be assigned before FlashPageUI, because FlashPageUI sets each gain box's text,
        // which fires afterTextChanged and posts on this handler.
        handler = new Handler();
        FlashPageUI();
        return view;
    }

    /**
     * 检查是否能Link --- 组合在一起
     *
     * @return 可链接的组合数
     */
    private int CheckChannelCanLink() {
        // Finds pairs of output channels whose speaker types mirror each other and records them as
        // rows of MacCfg.ChannelLinkBuf, with MacCfg.ChannelLinkCnt as the row count that is also
        // returned. Types 1–6 pair with the type 6 higher (7–12), 13–15 with the type 3 higher
        // (16–18), and 22 with 23; column 0 holds the channel with the lower type. Example:
        // channel 0 of type 2 and channel 3 of type 8 give a row {0, 3}. Type 0 passes the outer
        // filter but matches nothing.
        int CH_1, CH_2 = 0;
        // The count restarts at zero on every call, so rows left from an earlier check are
        // overwritten from the start.
        MacCfg.ChannelLinkCnt = 0;
        for (int i = 0; i < MacCfg.MaxOupputNameLinkGroup; i++) {
            for (int j = 0; j < 2; j++) {
                MacCfg.ChannelLinkBuf[i][j] = 0xee;  //0xee 值为(238) //赋初值
            }
        }
        for (int i = 0; i < Define.MAX_CH; i++) {
            CH_1 = DataOptUtil_2.GetChannelNum(i); //通道类型
            // Only these types can start a pair; any other type skips the inner scan for that
            // channel.
            if (((CH_1 >= 0) && (CH_1 <= 18)) || (CH_1 == 22) || (CH_1 == 23)) {
                // Scanning only later channels keeps each pair of channels from being recorded
                // twice in reverse order.
                for (int j = i + 1; j < Define.MAX_CH; j++) {
                    CH_2 = DataOptUtil_2.GetChannelNum(j);
                    if ((CH_1 >= 1) && (CH_1 <= 6)) {
                        if ((CH_2 >= 7) && (CH_2 <= 12)) {
                            if ((CH_2 - CH_1) != 6) {
                                continue;
                            }
                            MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][0] = i;
                            MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][1] = j;
                            MacCfg.ChannelLinkCnt++;
                            continue;
                        }
                    } else if ((CH_1 >= 7) && (CH_1 <= 12)) {
                        if ((CH_2 >= 1) && (CH_2 <= 6)) {
                            if ((CH_1 - CH_2) != 6) {
                                continue;
                            }

                            // The lower type goes into column 0 even when it is the later channel,
                            // so column order follows type rather than channel index.
                            MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][0] = j;
                            MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][1] = i;

                            MacCfg.ChannelLinkCnt++;
                            continue;
                        }
                    } else if ((CH_1 >= 13) && (CH_1 <= 15)) {
                        if ((CH_2 >= 16) && (CH_2 <= 18)) {
                            if ((CH_2 - CH_1) != 3) {
                                continue;
                            }
                            MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][0] = i;
                            MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][1] = j;
                            MacCfg.ChannelLinkCnt++;
                            continue;
                        }
                    } else if ((CH_1 >= 16) && (CH_1 <= 18)) {
                        if ((CH_2 >= 13) && (CH_2 <= 15)) {
                            if ((CH_1 - CH_2) != 3) {
                                continue;
                            }
                            MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][0] = j;
                            MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][1] = i;
                            MacCfg.ChannelLinkCnt++;
                            continue;
                        }
                    }
                    // Reached when CH_1 is outside 1–18 or CH_2 is not in the partner range, so
                    // the 22/23 pairing is tried last.
                    if (CH_1 == 22 && CH_2 == 23) {
                        MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][0] = i;
                        MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][1] = j;
                        MacCfg.ChannelLinkCnt++;
                        continue;
                    }
                    if (CH_1 == 23 && CH_2 == 22) {
                        MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][0] = j;
                        MacCfg.ChannelLinkBuf[MacCfg.ChannelLinkCnt][1] = i;
                        MacCfg.ChannelLinkCnt++;
                        continue;
                    }
                }
            }
        }
        return MacCfg.ChannelLinkCnt;
    }

    private void checkLinkBtn() {
    }

    /**
     * Resets every strip to the normal background and, while linking is on, highlights the current
     * channel and the one getLinkChannel returns. The linked channel is only highlighted when its
     * index is below Define.MAX_CH.
     */
    private void flashChannelSelect() {
        for (int i = 0; i < outputItem.length; i++) {
            outputItem[i].ly_output.setBackgroundResource(R.drawable.layoutc_output_normal);
        }
        if (MacCfg.bool_OutChLink) {
            if (DataOptUtil_2.getLinkChannel() < Define.MAX_CH) {
                outputItem[Common.OutputChannel].ly_output.setBackgroundResource(R.drawable.layoutc_output_press);
                outputItem[DataOptUtil_2.getLinkChannel()].ly_output.setBackgroundResource(R.drawable.layoutc_output_press);
            }
        }
    }

    private void initClick() {
        //连接前置左右通道设置
        btn_link_fr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ChannelConOPT selects which pair the copy dialog works on; 1 is the front pair
                // (channels 0 and 1) in showLinkFRL_CPYDialog.
                MacCfg.ChannelConOPT = 1; //设置 LinkFRS_DialogFragment 上面的 radiobox选项
                // A non-zero value means the front pair is already linked, so this press unlinks
                // it instead of asking again.
                if (MacCfg.ChannelConFLR != 0) {
                    MacCfg.ChannelConFLR = 0;
                    checkLinkBtn();
                } else {
                    showLinkFRL_CPYDialog();
                }
            }
        });
        //连接输出左右通道
        btn_link_rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChannelLink();
            }
        });
        //输出复位
        btn_link_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetDialogFragment mresetDialogFragment = new ResetDialogFragment();
                mresetDialogFragment.show(getActivity().getFragmentManager(), "resetDialogFragment");
                mresetDialogFragment.OnSetOnClickDialogListener(new ResetDialogFragment.SetOnClickDialogListener() {
                    @Override
                    public void onClickDialogListener(int option, boolean ischeck) {
                        // Nothing changes unless the dialog reports a confirmed choice; option 0
                        // loads defaults and any other option resets.
                        if (ischeck) {
                            // Linking is cleared first so the reset values are not mirrored into
                            // paired channels.
                            MacCfg.bool_OutChLink = false;
                            if (option == 0) {
                                DataOptUtil_2.DefaultOutput();
                            } else {
                                DataOptUtil_2.ResetOutput();
                            }
                            setOuputSpk();
                            // Crossover and mix settings depend on each channel's speaker type, so
                            // they are recomputed for every channel after the reset.
                            for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
                                DataOptUtil_2.setXOverWithOutputSPKType(i);
                                DataOptUtil_2.setMixVol(i);
                            }
                            FlashPageUI();
                        }
                    }
                });
            }
        });
        //选择输出通道 Channel OutPUt 1~10
        for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
            //通道静音
            outputItem[i].Mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag set in initView maps the pressed view back to its channel index, and
                    // the shared current channel is set from it before anything reads
                    // Common.OutputChannel.
                    Common.OutputChannel = (Integer) v.getTag();
                    if (DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].mute == 0) {
                        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].mute = 1;
                    } else {
                        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].mute = 0;
                    }
                    setMute(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].mute);
                    // Code 8 is the one both mute handlers pass; gain changes pass 7 and polarity
                    // changes 9.
                    DataOptUtil_2.flashLinkDataUI(8);
                    FlashPageUI();
                }
            });
            //设置输出通道类型，以及对应的 XOVER信息 mix信息
            outputItem[i].btn_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The speaker type cannot change while channels are linked, since pairing
                    // depends on the types.
                    if (MacCfg.bool_OutChLink) {
                        return;
                    }
                    Common.OutputChannel = (Integer) v.getTag();
                    Bundle bundle = new Bundle();
                    Output_TypeDialogFragment output_type = new Output_TypeDialogFragment();
                    // The dialog gets the channel's current type under "ST_DataOPT" so it can
                    // preselect it.
                    bundle.putInt("ST_DataOPT", DataOptUtil_2.GetChannelNum(Common.OutputChannel)); //得到输出通道类型
                    output_type.setArguments(bundle);
                    output_type.show(getActivity().getFragmentManager(), "output_typeDialogFragment");
                    output_type.OnSetOnClickDialogListener(new Output_TypeDialogFragment.SetOnClickDialogListener() {
                        @Override
                        public void onClickDialogListener(int option, boolean ischeck) {
                            // The chosen type is stored first, because the label refresh,
                            // FillChannelType, crossover and mix steps that follow all read it.
                            DataOptUtil_2.setOutputSPk(Common.OutputChannel, option); //设置输出通道类型
                            setOuputSpk();
                            DataOptUtil_2.FillChannelType();
                            // 设置输出通道对应的 XO信息
                            DataOptUtil_2.setXOverWithOutputSPKType(Common.OutputChannel);
                            // 设置输出通道对应的 Mix信息
                            DataOptUtil_2.setMixVol(Common.OutputChannel);
                        }
                    });
                }
            });
            //通道静音
            outputItem[i].LY_Mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the Mute button, so tapping either the icon or its
                    // surrounding layout mutes the channel.
                    Common.OutputChannel = (Integer) v.getTag();
                    if (DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].mute == 0) {
                        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].mute = 1;
                    } else {
                        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].mute = 0;
                    }
                    setMute(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].mute);
                    DataOptUtil_2.flashLinkDataUI(8);
                    FlashPageUI();
                }
            });
            //通道相位
            outputItem[i].Polar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.OutputChannel = (Integer) v.getTag();
                    // Polarity toggles between 0 and 1; setPolar updates the tapped strip and
                    // FlashPageUI then redraws all strips.
                    if (DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].polar == 0) {
                        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].polar = 1;
                    } else {
                        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].polar = 0;
                    }
                    setPolar(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].polar);
                    DataOptUtil_2.flashLinkDataUI(9);
                    FlashPageUI();
                }
            });
            //调节通道增益大小
            outputItem[i].seekBar.setOnSeekBarChangeListener(new MHS_SeekBar.OnMSBSeekBarChangeListener() {
                @Override
                public void onProgressChanged(MHS_SeekBar seekBar, int progress, boolean fromUser) {
                    Common.OutputChannel = (Integer) seekBar.getTag();
                    // Seek bar progress is stored as the gain unchanged, so its range (60, or 120
                    // when encrypted) bounds the value.
                    DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].gain = progress;
                    DataOptUtil_2.flashLinkDataUI(7);
                    FlashPageUI();
                }
            });
            //调节通道增益大小
            outputItem[i].Val.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Recording the focused channel here is what lets delayRun, which reads
                    // Common.OutputChannel, apply typed gain to the right channel.
                    Common.OutputChannel = (Integer) view.getTag();
                }
            });
            //设置通道相位角度
            outputItem[i].sub_polar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.OutputChannel = (Integer) v.getTag();
                    set_polarDialog_fragment mpolarDialog_fragment = new set_polarDialog_fragment();
                    Bundle bundle = new Bundle();
                    // The phase angle is kept in reduce_threshold; the dialog receives the raw
                    // stored value and FlashPageUI displays twice that value in degrees.
                    bundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].reduce_threshold);
                    mpolarDialog_fragment.setArguments(bundle);
                    mpolarDialog_fragment.show(getActivity().getFragmentManager(), "set_polarDialog_fragment");
                    mpolarDialog_fragment.OnSetPolarDialogFragmentChangeListener(new set_polarDialog_fragment.OnPolarDialogFragmentChangeListener() {
                        @Override
                        public void onPolarChangeListener(int polar, int data, boolean user_set) {
                            // The callback only redraws, so the dialog's arguments are ignored
                            // here and the shared data must already hold the new value.
                            FlashPageUI();
                        }
                    });
                }
            });
            //输出通道 增益值微调
            outputItem[i].Val.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //使用 Handler 延时执行
                    handler.postDelayed(delayRun, 3000);

                }
            });
        }
    }

    private void initView(View view) {
        // The array has a fixed ten ids here, so OUT_CH_MAX_USE must be at least ten for these
        // assignments to fit.
        outputItem[0] = view.findViewById(R.id.id_outoput_1);
        outputItem[1] = view.findViewById(R.id.id_outoput_2);
        outputItem[2] = view.findViewById(R.id.id_outoput_3);
        outputItem[3] = view.findViewById(R.id.id_outoput_4);
        outputItem[4] = view.findViewById(R.id.id_outoput_5);
        outputItem[5] = view.findViewById(R.id.id_outoput_6);
        outputItem[6] = view.findViewById(R.id.id_outoput_7);
        outputItem[7] = view.findViewById(R.id.id_outoput_8);
        outputItem[8] = view.findViewById(R.id.id_outoput_9);
        outputItem[9] = view.findViewById(R.id.id_outoput_10);

        btn_link_fr = view.findViewById(R.id.id_b_l_frl);
        btn_link_rr = view.findViewById(R.id.id_b_l_rrl);
        btn_link_sub = view.findViewById(R.id.id_b_l_srl);

        // Every clickable part gets its channel index as tag; the listeners cast getTag() to
        // Integer, so tagging must precede initClick.
        for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
            outputItem[i].ly_output.setTag(i);
            outputItem[i].CH.setTag(i);
            outputItem[i].LY_Mute.setTag(i);
            outputItem[i].Polar.setTag(i);
            outputItem[i].Val.setTag(i);
            outputItem[i].seekBar.setTag(i);
            outputItem[i].Mute.setTag(i);
            outputItem[i].sub_polar.setTag(i);
            outputItem[i].btn_type.setTag(i);
        }
        // Listeners are attached only after the views are resolved and tagged above.
        initClick();
    }

    /**
     * Shows the link state on the link button: the pressed drawable for true, the normal one for
     * false.
     */
    private void setLinkBtnState(boolean state) {
        if (state) {
            btn_link_rr.setBackgroundResource(R.drawable.btn_delay_press);
        } else {
            btn_link_rr.setBackgroundResource(R.drawable.btn_delay_normal);
        }
    }

    /**
     * Updates only the current channel's mute icon: value 0 shows the pressed icon, any other
     * value the normal icon.
     */
    private void setMute(int mute) {
        if (mute == 0) {
            outputItem[Common.OutputChannel].Mute.setBackgroundResource(R.mipmap.output_mute_press);  //通道静音
        } else {
            outputItem[Common.OutputChannel].Mute.setBackgroundResource(R.mipmap.output_mute_normal);  //通道静音
        }
    }

    /**
     * Relabels every strip's type button with the name GetOutput returns for that channel's
     * current type.
     */
    private void setOuputSpk() {
        for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
            outputItem[i].btn_type.setText(DataOptUtil_2.GetOutput(mcontext, DataOptUtil_2.GetChannelNum(i)));
        }
    }

    /**
     * Updates only the current channel: 0 sets the normal-phase text; any other value sets the
     * opposite-phase text and the negative drawable.
     */
    private void setPolar(int type) {
        if (type == 0) {
            outputItem[Common.OutputChannel].Polar.setText(getResources().getString(R.string.normal_phase));
        } else {
            outputItem[Common.OutputChannel].Polar.setText(getResources().getString(R.string.opposition));
            outputItem[Common.OutputChannel].Polar.setBackgroundResource(R.drawable.btn_output_polar_n);
        }
    }

    private void showLinkFRL_CPYDialog() {
        // Sends MacCfg.ChannelConOPT so the dialog knows which pair it is for; the front-link
        // button is the only caller here and sets it to 1.
        Bundle bundle = new Bundle();
        bundle.putInt("Data", MacCfg.ChannelConOPT);
        LinkFRS_DialogFragment mFRL_DialogFragment = new LinkFRS_DialogFragment();
        mFRL_DialogFragment.setArguments(bundle);                //传数据过去
        mFRL_DialogFragment.show(getActivity().getFragmentManager(), "mlinkFRS_DialogFragment");
        mFRL_DialogFragment.OnSetOnClickDialogListener(new LinkFRS_DialogFragment.SetOnClickDialogListener() {
            @Override
            public void onClickDialogListener(int tag, boolean radiobtnchecked) {
                // A true radio choice copies the left channel of the pair to the right one; false
                // copies right to left. Example: option 1 with true copies channel 0 into channel
                // 1.
                MacCfg.bool_OutChLeftRight = radiobtnchecked;
                switch (MacCfg.ChannelConOPT) {
                    case 1:  //前置左右通道
                        if (MacCfg.bool_OutChLeftRight) {
                            DataOptUtil_2.channelDataCopy(0, 1);
                        } else {
                            DataOptUtil_2.channelDataCopy(1, 0);
                        }
                        // Marks the pair as linked, so the next press of the same button unlinks
                        // instead of opening this dialog.
                        MacCfg.ChannelConFLR = 1;
                        break;
                    case 2: //环绕左右通道
                        if (MacCfg.bool_OutChLeftRight) {
                            DataOptUtil_2.channelDataCopy(2, 3);
                        } else {
                            DataOptUtil_2.channelDataCopy(3, 2);
                        }
                        MacCfg.ChannelConRLR = 1;
                        break;
                    case 3: //后声道左右通道
                        if (MacCfg.bool_OutChLeftRight) {
                            DataOptUtil_2.channelDataCopy(4, 5);
                        } else {
                            DataOptUtil_2.channelDataCopy(5, 4);
                        }
                        MacCfg.ChannelConSLR = 1;
                        break;
                    default:
                        break;
                }
                System.out.println("BUG 获取到的王五" + MacCfg.ChannelConFLR);
                // Redraws so the copied values appear on both strips.
                FlashPageUI();
                checkLinkBtn();
            }
        });
    }

    /**
     * Redraws all strips from the shared device data and MacCfg. It returns early when the views
     * are not built yet, so other code can call it at any time. Any exception in the redraw is
     * caught and written to the log file instead of reaching the caller.
     */
    public void FlashPageUI() {
        int i;
        if (outputItem[0] == null) {
            return;
        }
        flashChannelSelect();
        setLinkBtnState(MacCfg.bool_OutChLink);
        try {
            for (i = 0; i < outputItem.length; i++) {
                // Channel names come from MacCfg.outputName, indexed like the strips.
                outputItem[i].CH.setText(MacCfg.outputName[i]);
            }
            // In encrypted mode every bar is shown at a 120 maximum and full position with neutral
            // mute and phase, and the gain boxes are left unchanged.
            if (MacCfg.Encrypt) {     //加密时，不显示真实数据，只显示最大
                for (int x = 0; x < MacCfg.OUT_CH_MAX_USE; x++) {
                    outputItem[x].seekBar.setProgressMax(120);
                    outputItem[x].seekBar.setProgress(120);
                    outputItem[x].Mute.setBackgroundResource(R.mipmap.output_mute_normal);
                    outputItem[x].Polar.setText(mcontext.getResources().getString(R.string.normal_phase));
                    outputItem[x].Polar.setBackgroundResource(R.drawable.btn_output_polar_p);
                    outputItem[x].sub_polar.setText("0°");
                }
            } else {
                for (int j = 0; j < MacCfg.OUT_CH_MAX_USE; j++) {
                    outputItem[j].seekBar.setProgressMax(60);
                    // The clamp is written back into the shared data, so a stored gain of 120
                    // becomes 60 both on screen and in OUT_CH.
                    DataStruct.RcvDeviceData.OUT_CH[j].gain = DataStruct.RcvDeviceData.OUT_CH[j].gain > 60 ? 60 : DataStruct.RcvDeviceData.OUT_CH[j].gain;
                    outputItem[j].seekBar.setProgress(DataStruct.RcvDeviceData.OUT_CH[j].gain);
                    // Setting this text fires the gain box's TextWatcher, which queues delayRun
                    // again.
                    outputItem[j].Val.setText(String.valueOf(DataStruct.RcvDeviceData.OUT_CH[j].gain));
                    if (DataStruct.RcvDeviceData.OUT_CH[j].mute == 0) {
                        outputItem[j].Mute.setBackgroundResource(R.mipmap.output_mute_press);  //通道静音
                    } else {
                        outputItem[j].Mute.setBackgroundResource(R.mipmap.output_mute_normal);  //通道静音
                    }
                    if (DataStruct.RcvDeviceData.OUT_CH[j].polar == 0) {
                        outputItem[j].Polar.setText(mcontext.getResources().getString(R.string.normal_phase));
                        outputItem[j].Polar.setBackgroundResource(R.drawable.btn_output_polar_p);
                    } else {
                        outputItem[j].Polar.setText(getResources().getString(R.string.opposition));
                        outputItem[j].Polar.setBackgroundResource(R.drawable.btn_output_polar_n);
                    }
                    //相位角度来自 reduce_threshold
                    outputItem[j].sub_polar.setText(String.valueOf(DataStruct.RcvDeviceData.OUT_CH[j].reduce_threshold * 2) + "°");
                }
            }
            setOuputSpk();
        }catch (Exception e){
            // false overwrites the log file, so only the most recent exception is kept.
            writeTxtToStorage(String.valueOf(e),false);
        }
    }

    /**
     * 切换输出通道左右链接
     * */
    public void toggleChannelLink() {
        // When linking is off, pairs are found and the copy-direction dialog is shown; when it is
        // on, the link flag and button are simply cleared and copied data stays as it is.
        if (!MacCfg.bool_OutChLink) {
            if (CheckChannelCanLink() > 0) {
                // The dialog instance is created once and reused; it is shown only when not
                // already added, so repeated taps do not stack copies.
                if (mLinkDataCoypLeftRightDialogFragment == null) {
                    mLinkDataCoypLeftRightDialogFragment = new LinkDataCoypLeftRight_DialogFragment();
                }
                if (!mLinkDataCoypLeftRightDialogFragment.isAdded()) {
                    mLinkDataCoypLeftRightDialogFragment.show(getActivity().getFragmentManager(), "mLinkDataCoypLeftRightDialogFragment");
                }
                mLinkDataCoypLeftRightDialogFragment.OnSetOnClickDialogListener(new LinkDataCoypLeftRight_DialogFragment.SetOnClickDialogListener() {
                    @Override
                    public void onClickDialogListener(int tag, boolean radiobtnchecked) {
                        MacCfg.bool_OutChLeftRight = radiobtnchecked;
                        // Each pair found by CheckChannelCanLink is copied in the chosen
                        // direction: true copies column 0 into column 1, false the reverse.
                        // Example: a row {0, 3} with false copies channel 3 into channel 0.
                        for (int i = 0; i < MacCfg.ChannelLinkCnt; i++) {//记录 有多少 输出通道可以连接
                            int src, desc;
                            if (MacCfg.bool_OutChLeftRight) {
                                src = MacCfg.ChannelLinkBuf[i][0];
                                desc = MacCfg.ChannelLinkBuf[i][1];
                            } else {
                                src = MacCfg.ChannelLinkBuf[i][1];
                                desc = MacCfg.ChannelLinkBuf[i][0];
                            }
                            DataOptUtil_2.channelDataCopy(src, desc);
                        }
                        // The flag is set only after all copies, so FlashPageUI and later handlers
                        // see linked channels already holding matching data.
                        MacCfg.bool_OutChLink = true;
                        setLinkBtnState(true);
                        FlashPageUI();
                        Intent intent = new Intent();
                        // Other pages listening for this action are told to refresh, since the
                        // copies changed channels they also show.
                        intent.setAction("android.intent.action.CHS_Broad_FLASHUI_BroadcastReceiver");
                        intent.putExtra("msg", "BoardCast_FlashUI_AllPage");
                        intent.putExtra("state", true);
                        mcontext.sendBroadcast(intent);
                    }
                });
            } else {
                // No channel pair has mirrored types, so linking is refused with a short message.
                Toast.makeText(mcontext, getResources().getString(R.string.NoLinkLR), Toast.LENGTH_SHORT).show();
            }
        } else {
            MacCfg.bool_OutChLink = false;
            setLinkBtnState(false);
        }
    }

    /**
     * 写入文件到外部存储空间里
     */
    public void writeTxtToStorage(String txt, boolean isAppend) {
        System.out.println("BUG 这个的值为---》" + getActivity().getExternalFilesDir(null).getPath());
        // The log is a single file named outputFreq in the app's external files directory.
        File file = new File(getActivity().getExternalFilesDir(null).getPath() + "/outputFreq");
        try {
            // The parent directory is created only when missing; the FileOutputStream below
            // creates the file itself if it still does not exist.
            if (!file.exists()) {
                File dir = new File(file.getParent());
                //获得文件的父文件夹目录判断是否存在文件夹
                if (!dir.exists()) {
                    // 如果不存在则创建
                    dir.mkdirs();
                    file.createNewFile();
                }
            }
            // isAppend chooses between adding to the file and truncating it first.
            FileOutputStream fos = new FileOutputStream(file, isAppend);
            //流对象
            fos.write(txt.getBytes());
            fos.close();
        } catch (Exception e) {
            // Write failures are printed and not passed on, so logging cannot interrupt the
            // caller.
            e.printStackTrace();
        }

    }

}
