/*
 * Shows and edits the 31-band equalizer of the output channel held in Common.OutputChannel,
 * reading and writing the band records in DataStruct.RcvDeviceData directly. onCreateView binds
 * the views, draws them with FlashPageUI and only then wires the listeners; each edit path writes
 * a band field, updates that row's label, redraws the curve through FlashEQPic and calls
 * DataOptUtil_2.flashLinkDataUI with a code for the kind of change. A band level of 600 is the
 * flat point: slider progress is level minus 400 over 0 to 400, shown as -20.0 to +20.0 dB. Three
 * shared stores back the undo features: DefaultDeviceData for reset, BufDeviceData for the
 * whole-channel bypass toggle and GainBuf for the per-band reset, where 600 means nothing is
 * stored.
 */
package fragment;

import DataOptUtil.DataOptUtil_2;

import Item.EQItem;

import activity.TextUtil;

import android.content.Context;
import android.content.Intent;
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

import fragment.Dialog.AlertDialogFragment;
import fragment.Dialog.SetEQFreqBWGainDialogFragment;

import java.text.DecimalFormat;

import tool.EQ;
import tool.EQ_SeekBar;

public class EQFragment extends Fragment{
    /**
     * Curve view; FlashEQPic hands it the whole current channel record so it can redraw all bands
     * at once.
     */
    private EQ toneHomeEq;
    private Button btn_reset,btn_revocer,btn_encrypt;
    /**
     * One row per band, indexed 0 to 30 like the EQ array of a channel; every loop over bands
     * assumes these 31 slots are filled by initView.
     */
    private EQItem[] eqItems = new EQItem[31];
    /**
     * Channel selector buttons; the array index is the value written into Common.OutputChannel
     * when a button is clicked.
     */
    private Button[] btn_output = new Button[Define.MAX_CH];
    /**
     * Activity captured in onCreateView; the encrypt button sends its broadcast through it, so it
     * is null until the view has been created.
     */
    private Context mcontext;
    private AlertDialogFragment alertDialogFragment;
    private boolean bool_EQ_ModeFlag;
    /**
     * Single band dialog shared by the gain, bandwidth and frequency buttons; created lazily on
     * first click and reused afterwards.
     */
    private SetEQFreqBWGainDialogFragment setEQFreqBWGainDialogFragment = null;
    //true == by pass false == not by pass
    private boolean bool_ByPass;

    /**
     * Scans all 31 bands of the current channel without stopping early and reports true as soon as
     * any level differs from 600; an all-flat channel gives false.
     */
    private boolean ByEQPass(){
        boolean bool_By_EQ_ModeFlag = false;

        for(int i = 0; i < 31; i++){
            // 600 is the level that ChangeGainValume shows as 0.0 dB (600 - 400 = 200, and 200 -
            // 200 = 0).
            if (DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level != 600){
                bool_By_EQ_ModeFlag = true;
            }
        }
        return bool_By_EQ_ModeFlag;
    }

    /**
     * Looks up the bandwidth index in the MacCfg.EQ_BW table and formats it with three decimals;
     * an index outside the table throws.
     */
    private String ChangeBWValume(int BW_getProgress){
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(MacCfg.EQ_BW[BW_getProgress]);
    }
    /**
     * Turns a slider progress (level minus 400) into signed dB with one decimal and a unit.
     */
    private String ChangeGainValume(int Gain_getProgress){
        DecimalFormat df = new DecimalFormat("0.0");
        double d = 0.0;
        // Progress 200 gives -(0/10.0) = 0.0 dB, progress 0 gives -20.0 dB and progress 400 gives
        // -(-200/10.0) = +20.0 dB, so each step is 0.1 dB.
        d = d - ((200 - Gain_getProgress) / 10.0);

        return TextUtil.withUnit(df.format(d),"dB");
    }

    /**
     * Recomputes bool_ByPass from the band data and styles the recover button to match, so the
     * label reflects the data even if the flag was set elsewhere.
     */
    private void CheckEQByPass(){
        bool_ByPass = ByEQPass();
        // A non-flat channel offers the bypass action; a flat one offers restore.
        if(bool_ByPass) {
            btn_revocer.setText(R.string.Bypass_EQ);
            btn_revocer.setBackgroundResource(R.drawable.chs_btn_eq_set_press);
        }
        else if(!bool_ByPass) {
            btn_revocer.setText(R.string.Restore_EQ);
            btn_revocer.setBackgroundResource(R.drawable.chs_btn_eq_set_normal);
        }
    }
    /**
     * Tints each band's reset icon: normal colour for a flat band (level 600), pressed colour for
     * an adjusted one.
     */
    private void CheckEQOneByOneLevel(){
        for (int i = 0; i < eqItems.length; i++){
            if(	DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level == 600){
                eqItems[i].img_ResetEQ.setColorFilter(getResources().getColor(R.color.img_normal));
            }
            else{
                eqItems[i].img_ResetEQ.setColorFilter(getResources().getColor(R.color.img_press));
            }
        }
    }


    /**
     * Applies a slider move to the band in MacCfg.EQ_Num, which the caller must set first.
     */
    private void FlashEQLevel(int progress){
        // Progress 0 to 400 becomes level 400 to 800; progress 250 stores 650, shown as +5.0 dB.
        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level = progress+400;
        eqItems[MacCfg.EQ_Num].B_Gain.setText(ChangeGainValume(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level - 400));
        // The label ends up showing the progress value formatted as dB.
        eqItems[MacCfg.EQ_Num].B_Gain.setText(ChangeGainValume(progress));
        // Dragging a band discards any level stashed for it by the per-band reset, so a later
        // reset tap stashes the new value instead of restoring the old one.
        DataStruct.GainBuf[Common.OutputChannel][MacCfg.EQ_Num] = 600;
        CheckEQOneByOneLevel();

    }
    /**
     * 更新 eq图
     */
    private void FlashEQPic(){
        //Check 是否BY pass EQ
        CheckEQByPass();

        // CheckEQByPass runs first, so bool_ByPass is always refreshed before the curve is drawn.
        toneHomeEq.SetEQData(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel]);
    }
    // 已经弹出对话框进行过判断操作， 用于还原默认eq 还原一频缓存eq数据
    private void RestoreEQTo_EQ_Buf_Form_EQ_Default(){
        // Copies frequency, level, bandwidth, shf_db and type of all 31 bands from the default
        // record of the current channel only; other channels are left as they are.
        for (int i = 0; i < 31; i++) {
            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].freq = DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].freq;
            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level = DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level;
            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].bw = DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].bw;
            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].shf_db = DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].shf_db;
            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].type = DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].type;

            // Empties the per-band reset store for each band, since the stashed levels no longer
            // match the restored curve.
            DataStruct.GainBuf[Common.OutputChannel][i] = 600;
        }
    }
    // 已经弹出对话框进行过判断操作，将当前EQ数据 缓存到BY Pass Buff
    private void SaveEQTo_EQ_Store(){
        // Only levels are stashed; frequency, bandwidth and type stay unchanged by the bypass
        // toggle.
        for (int i = 0; i < 31; i++) {
            DataStruct.BufDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level = DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level;
        }
    }
    //将 BY Pass Buff EQ 作用于当前EQ
    private void EQ_StoreTo_Cur() {
        // Puts back the levels saved by SaveEQTo_EQ_Store; if nothing was saved for this channel,
        // whatever BufDeviceData holds is used.
        for (int i = 0; i < 31; i++) {
            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level = DataStruct.BufDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level;
        }
    }

    /**
     * Toggles the whole channel: when any band is adjusted it stashes all levels and flattens them
     * to 600, otherwise it brings the stashed levels back.
     */
    private void Set_Recover(){
        // Example: levels 650 and 550 on two bands are saved to BufDeviceData, every band becomes
        // 600 and the button offers restore.
        if(bool_ByPass){
            bool_ByPass = false;
            SaveEQTo_EQ_Store();
            for (int i = 0; i < 31; i++) {
                DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level = 600;
            }
            btn_revocer.setText(R.string.Restore_EQ);
            btn_revocer.setTextColor(getResources().getColor(R.color.eq_page_text_eq_set_normal));
            btn_revocer.setBackgroundResource(R.drawable.chs_btn_eq_set_normal);
        }else if(!bool_ByPass){
            bool_ByPass = true;
            EQ_StoreTo_Cur();
            btn_revocer.setText(R.string.Bypass_EQ);
            btn_revocer.setTextColor(getResources().getColor(R.color.eq_page_text_eq_set_press));
            btn_revocer.setBackgroundResource(R.drawable.chs_btn_eq_set_press);
        }
        // FlashPageUI ends in CheckEQByPass, which recomputes bool_ByPass from the data, so the
        // flag set above only lasts until this redraw; restoring an all-flat buffer leaves it
        // false.
        FlashPageUI();
        DataOptUtil_2.flashLinkDataUI(17);

    }


    /**
     * Wires all handlers; it relies on initView having filled the view arrays and tagged each
     * band's subviews with its index.
     */
    private void initClick(){
        for(int i = 0;i < btn_output.length; i++){
            // The tag carries the channel index into the shared listener.
            btn_output[i].setTag(i);
            btn_output[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching channel changes a global that all band code reads, then redraws
                    // everything, which also clears GainBuf for the newly shown channel.
                    Common.OutputChannel = (int) v.getTag();
                    FlashPageUI();
                }
            });
        }
        // 初始化 eq seekbar
        for(int i = 0;i < 31;i++){
            // Range 0 to 400 matches levels 400 to 800 after adding 400.
            eqItems[i].MVS_SeekBar.setProgressMax(400);
            eqItems[i].MVS_SeekBar.setTag(i);
            eqItems[i].MVS_SeekBar.setOnSeekBarChangeListener(new EQ_SeekBar.OnMSBEQSeekBarChangeListener() {
                @Override
                public void onProgressChanged(EQ_SeekBar seekBar, int progress, boolean fromUser) {

                    // Stores the band from the slider's tag before FlashEQLevel, which reads
                    // MacCfg.EQ_Num rather than taking the band as an argument.
                    MacCfg.EQ_Num = (int) seekBar.getTag();
                    FlashEQLevel(progress);
                    FlashEQPic();
                    // Level edits use code 15, bandwidth edits 13, frequency edits 14 and
                    // whole-channel changes 17.
                    DataOptUtil_2.flashLinkDataUI(15);
                }
            });
            eqItems[i].B_Gain.setTag(i);
            eqItems[i].B_Gain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = (int) v.getTag();
                    MacCfg.EQ_Num = num;

                    // Dialog arguments: ST_DataOPT selects the edited field, Data is its current
                    // value and ST_DataNUM the band.
                    Bundle mBundle = new Bundle();
                    //Data option
                    mBundle.putInt("ST_DataOPT", 2);//0 == BW 1 == Freq 2 == Gain
                    // Gain is passed on the slider scale (level minus 400), so a flat band sends
                    // 200.
                    mBundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level-400);
                    mBundle.putInt("ST_DataNUM", num);
                    // The one dialog instance is shared with the bandwidth and frequency buttons.
                    if (getEQFreqDialog(EQFragment.this) == null) {
                        setEQFreqDialog(EQFragment.this, new SetEQFreqBWGainDialogFragment());
                    }
                    // Arguments are only replaced while the dialog is not showing, since show is
                    // not called again in that case.
                    if (!getEQFreqDialog(EQFragment.this).isAdded()){
                        getEQFreqDialog(EQFragment.this).setArguments(mBundle);
                        getEQFreqDialog(EQFragment.this).show(getActivity().getFragmentManager(),"setEQFreqBWGainDialogFragment");
                    }
                    // Only the gain callback acts; the freq and bandwidth callbacks of this
                    // listener do nothing.
                    getEQFreqDialog(EQFragment.this).OnSetEQFreqBWGainDialogFragmentChangeListener(new SetEQFreqBWGainDialogFragment.OnEQFreqBWGainDialogFragmentChangeListener() {
                        @Override
                        public void onFreqSeekBarListener(int progress, int Num, boolean dataflag) {

                        }

                        @Override
                        public void onGainSeekBarListener(int progress, int Num, boolean dataflag) {
                            // Same conversion as FlashEQLevel (progress plus 400), but the GainBuf
                            // entry for the band is kept here.
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level = progress+400;
                            eqItems[MacCfg.EQ_Num].B_Gain.setText(formatGainValue(EQFragment.this, DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level - 400));
                            // Moves the band's slider to match the value chosen in the dialog.
                            eqItems[MacCfg.EQ_Num].MVS_SeekBar.setProgress(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level - 400);
                            DataOptUtil_2.flashLinkDataUI(15);
                            FlashEQPic();
                        }

                        @Override
                        public void onBWSeekBarListener(int progress, int Num, boolean dataflag) {

                        }
                    });


                }
            });



            eqItems[i].B_BW.setTag(i);
            eqItems[i].B_BW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = (int) v.getTag();
                    MacCfg.EQ_Num = num;

                    Bundle mBundle = new Bundle();
                    //Data option
                    mBundle.putInt("ST_DataOPT", 0);//0 == BW 1 == Freq 2 == Gain
                    // Bandwidth is passed as the raw index into MacCfg.EQ_BW, not as the formatted
                    // value.
                    mBundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].bw);
                    mBundle.putInt("ST_DataNUM", num);
                    if (getEQFreqDialog(EQFragment.this) == null) {
                        setEQFreqDialog(EQFragment.this, new SetEQFreqBWGainDialogFragment());
                    }
                    if (!getEQFreqDialog(EQFragment.this).isAdded()){
                        getEQFreqDialog(EQFragment.this).setArguments(mBundle);
                        getEQFreqDialog(EQFragment.this).show(getActivity().getFragmentManager(),"setEQFreqBWGainDialogFragment");
                    }

                    getEQFreqDialog(EQFragment.this).OnSetEQFreqBWGainDialogFragmentChangeListener(new SetEQFreqBWGainDialogFragment.OnEQFreqBWGainDialogFragmentChangeListener() {
                        @Override
                        public void onFreqSeekBarListener(int progress, int Num, boolean dataflag) {

                        }

                        @Override
                        public void onGainSeekBarListener(int progress, int Num, boolean dataflag) {

                        }

                        @Override
                        public void onBWSeekBarListener(int progress, int Num, boolean dataflag) {
                            // The progress from the dialog is stored directly as the bandwidth
                            // index.
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].bw = progress;
                            eqItems[MacCfg.EQ_Num].B_BW.setText(formatBWValue(EQFragment.this, DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].bw));
                            FlashEQPic();
                            DataOptUtil_2.flashLinkDataUI(13);
                        }
                    });


                }
            });


            eqItems[i].B_Freq.setTag(i);
            eqItems[i].B_Freq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = (int) v.getTag();
                    MacCfg.EQ_Num = num;

                    Bundle mBundle = new Bundle();
                    //Data option
                    mBundle.putInt("ST_DataOPT", 1);//0 == BW 1 == Freq 2 == Gain
                    // Frequency is passed and stored as a plain integer and labelled in Hz.
                    mBundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].freq);
                    mBundle.putInt("ST_DataNUM", num);
                    if (getEQFreqDialog(EQFragment.this) == null) {
                        setEQFreqDialog(EQFragment.this, new SetEQFreqBWGainDialogFragment());
                    }
                    if (!getEQFreqDialog(EQFragment.this).isAdded()){
                        getEQFreqDialog(EQFragment.this).setArguments(mBundle);
                        getEQFreqDialog(EQFragment.this).show(getActivity().getFragmentManager(),"setEQFreqBWGainDialogFragment");
                    }

                    getEQFreqDialog(EQFragment.this).OnSetEQFreqBWGainDialogFragmentChangeListener(new SetEQFreqBWGainDialogFragment.OnEQFreqBWGainDialogFragmentChangeListener() {
                        @Override
                        public void onFreqSeekBarListener(int progress, int Num, boolean dataflag) {
                            // No conversion: the dialog progress is the frequency value itself.
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].freq = progress;
                            eqItems[MacCfg.EQ_Num].B_Freq.setText(String.valueOf(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].freq)+"Hz");
                            FlashEQPic();
                            DataOptUtil_2.flashLinkDataUI(14);
                        }

                        @Override
                        public void onGainSeekBarListener(int progress, int Num, boolean dataflag) {

                        }

                        @Override
                        public void onBWSeekBarListener(int progress, int Num, boolean dataflag) {

                        }
                    });


                }
            });

            // 添加partial encrypt 按钮事件，
            btn_encrypt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends a broadcast whose msg extra is "BoardCast_Encrypt" through the
                    // activity stored in mcontext.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent.putExtra("msg", "BoardCast_Encrypt");
                    getContext(EQFragment.this).sendBroadcast(intent);
                }
            });
            // Per-band reset toggle; v.getTag() works only because initView tagged LY_ResetEQ with
            // the band index.
            eqItems[i].LY_ResetEQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = (int) v.getTag();
                    MacCfg.EQ_Num = num;

                    System.out.println(TextUtil.startBuilder("BUG 進來這裡了呀").append(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level).append("=-=-").append(DataStruct.GainBuf[Common.OutputChannel][MacCfg.EQ_Num]).toString());
                    // Flat band with a stashed level: bring it back and empty the store. Example:
                    // GainBuf 650 puts level 650 (+5.0 dB) back and GainBuf returns to 600.
                    if(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level == 600 && DataStruct.GainBuf[Common.OutputChannel][MacCfg.EQ_Num] != 600){
                        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level = DataStruct.GainBuf[Common.OutputChannel][MacCfg.EQ_Num];
                        DataStruct.GainBuf[Common.OutputChannel][MacCfg.EQ_Num] = 600;
                        eqItems[MacCfg.EQ_Num].img_ResetEQ.setColorFilter(getResources().getColor(R.color.img_press));
                    }
                    else if(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level != 600 && DataStruct.GainBuf[Common.OutputChannel][MacCfg.EQ_Num] == 600){
                        eqItems[MacCfg.EQ_Num].img_ResetEQ.setColorFilter(getResources().getColor(R.color.img_normal));
                        DataStruct.GainBuf[Common.OutputChannel][MacCfg.EQ_Num] = DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level;
                        DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level = 600;
                    }

                    // Slider and label are set from the level as it stands after the toggle, on
                    // the same 0 to 400 scale.
                    eqItems[MacCfg.EQ_Num].MVS_SeekBar.setProgress(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level - 400);
                    eqItems[MacCfg.EQ_Num].B_Gain.setText(formatGainValue(EQFragment.this, DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[MacCfg.EQ_Num].level - 400));
                    FlashEQPic();
                    DataOptUtil_2.flashLinkDataUI(15);
                }
            });
        }
        // Reset asks for confirmation and, on confirm, copies the device defaults over the current
        // channel, then notifies with code 17 and redraws.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("ST_DataOPT", 0);
                mBundle.putString("ST_SetMessage",getResources().getString(R.string.Reset_EQ));
                if (getAlertDialog(EQFragment.this) == null) {
                    setAlertDialog(EQFragment.this, new AlertDialogFragment());
                }
                if (!getAlertDialog(EQFragment.this).isAdded()){
                    getAlertDialog(EQFragment.this).setArguments(mBundle);
                    getAlertDialog(EQFragment.this).show(getActivity().getFragmentManager(),"alertDialogFragment");
                }
                getAlertDialog(EQFragment.this).OnSetOnClickDialogListener(new AlertDialogFragment.SetOnClickDialogListener() {
                    @Override
                    public void onClickDialogListener(int dataSetting, boolean Re) {
                        // Re is true only on confirm; on cancel nothing changes.
                        if(Re){
                            restoreDefaultEQ(EQFragment.this);
                            DataOptUtil_2.flashLinkDataUI(17);
                            FlashPageUI();
                        }
                    }
                });
            }
        });
        btn_revocer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("ST_DataOPT", 0);

                // isBypassed returns a cached flag, so it is recomputed here first to pick the
                // message for the current band data.
                checkBypassState(EQFragment.this);
                // Any adjusted band gives the ByPassEQ message, an all-flat channel gives
                // RecoverEQ.
                if(isBypassed(EQFragment.this)) {
                    mBundle.putString("ST_SetMessage", getResources().getString(R.string.ByPassEQ));
                }else if(!isBypassed(EQFragment.this)) {
                    mBundle.putString("ST_SetMessage", getResources().getString(R.string.RecoverEQ));
                }

                if (getAlertDialog(EQFragment.this) == null) {
                    setAlertDialog(EQFragment.this, new AlertDialogFragment());
                }
                if (!getAlertDialog(EQFragment.this).isAdded()){
                    getAlertDialog(EQFragment.this).setArguments(mBundle);
                    getAlertDialog(EQFragment.this).show(getActivity().getFragmentManager(),"alertDialogFragment");
                }
                getAlertDialog(EQFragment.this).OnSetOnClickDialogListener(new AlertDialogFragment.SetOnClickDialogListener() {
                    @Override
                    public void onClickDialogListener(int dataSetting, boolean Re) {
                        // Set_Recover decides again from bool_ByPass which way to toggle, then
                        // redraws and notifies.
                        if(Re){
                            recoverEQ(EQFragment.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds ten channel buttons and 31 band rows by fixed ids, then tags every subview with its
     * index so shared listeners can find their band.
     */
    private void initView(View view){
        btn_reset = view.findViewById(R.id.id_b_eq_reset);
        btn_revocer = view.findViewById(R.id.id_b_eq_recover);
        toneHomeEq = view.findViewById(R.id.id_eq_eqfilter_page);
        //partial encrypt 按钮 ---------------------------------------------------------------------------
        btn_encrypt = view.findViewById(R.id.id_btn_encrypt);
        // Drawable alpha runs from 0 to 255, so 150 leaves the background partly see-through.
        btn_encrypt.getBackground().setAlpha(150);  //设置按钮透明度150
        // partial encrypt over ---------------------------------------------------------------------------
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
        eqItems[0] = view.findViewById(R.id.id_llyout_eq_1);
        eqItems[1] = view.findViewById(R.id.id_llyout_eq_2);
        eqItems[2] = view.findViewById(R.id.id_llyout_eq_3);
        eqItems[3] = view.findViewById(R.id.id_llyout_eq_4);
        eqItems[4] = view.findViewById(R.id.id_llyout_eq_5);
        eqItems[5] = view.findViewById(R.id.id_llyout_eq_6);
        eqItems[6] = view.findViewById(R.id.id_llyout_eq_7);
        eqItems[7] = view.findViewById(R.id.id_llyout_eq_8);
        eqItems[8] = view.findViewById(R.id.id_llyout_eq_9);
        eqItems[9] = view.findViewById(R.id.id_llyout_eq_10);
        eqItems[10] = view.findViewById(R.id.id_llyout_eq_11);
        eqItems[11] = view.findViewById(R.id.id_llyout_eq_12);
        eqItems[12] = view.findViewById(R.id.id_llyout_eq_13);
        eqItems[13] = view.findViewById(R.id.id_llyout_eq_14);
        eqItems[14] = view.findViewById(R.id.id_llyout_eq_15);
        eqItems[15] = view.findViewById(R.id.id_llyout_eq_16);
        eqItems[16] = view.findViewById(R.id.id_llyout_eq_17);
        eqItems[17] = view.findViewById(R.id.id_llyout_eq_18);
        eqItems[18] = view.findViewById(R.id.id_llyout_eq_19);
        eqItems[19] = view.findViewById(R.id.id_llyout_eq_20);
        eqItems[20] = view.findViewById(R.id.id_llyout_eq_21);
        eqItems[21] = view.findViewById(R.id.id_llyout_eq_22);
        eqItems[22] = view.findViewById(R.id.id_llyout_eq_23);
        eqItems[23] = view.findViewById(R.id.id_llyout_eq_24);
        eqItems[24] = view.findViewById(R.id.id_llyout_eq_25);
        eqItems[25] = view.findViewById(R.id.id_llyout_eq_26);
        eqItems[26] = view.findViewById(R.id.id_llyout_eq_27);
        eqItems[27] = view.findViewById(R.id.id_llyout_eq_28);
        eqItems[28] = view.findViewById(R.id.id_llyout_eq_29);
        eqItems[29] = view.findViewById(R.id.id_llyout_eq_30);
        eqItems[30] = view.findViewById(R.id.id_llyout_eq_31);
        // B_ID shows bands numbered from 1 while tags and data stay 0-based.
        for(int i = 0;i< eqItems.length;i++){
            eqItems[i].setTag(i);
            eqItems[i].B_ID.setTag(i);
            eqItems[i].B_Gain.setTag(i);
            eqItems[i].B_Freq.setTag(i);
            eqItems[i].B_BW.setTag(i);
            eqItems[i].img_ResetEQ.setTag(i);
            eqItems[i].LY_ResetEQ.setTag(i);
            eqItems[i].B_ID.setText(String.valueOf(i+1));
        }
        // Names come from MacCfg.outputName in the same order as the channel indices.
        for(int i = 0;i < btn_output.length; i++){
            btn_output[i].setBackgroundResource(R.color.transparent);
            btn_output[i].setText(MacCfg.outputName[i]);
        }
    }


    /**
     * Redraws the whole page for the current channel; it can be called at any time after initView.
     */
    public void FlashPageUI(){

        // In encrypt mode the rows show the values of DefaultDeviceData instead of the current
        // ones, while edits still write to RcvDeviceData.
        if(MacCfg.Encrypt) {
            btn_encrypt.setVisibility(View.VISIBLE);
            for(int i = 0;i < eqItems.length; i++){
                eqItems[i].MVS_SeekBar.setProgressMax(400);
                eqItems[i].MVS_SeekBar.setProgress(DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level - 400);
                eqItems[i].B_Gain.setText(String.valueOf(ChangeGainValume(DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level - 400)));
                eqItems[i].B_BW.setText(ChangeBWValume(DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].bw));
                eqItems[i].B_Freq.setText(String.valueOf(DataStruct.DefaultDeviceData.OUT_CH[Common.OutputChannel].EQ[i].freq)+"Hz");
            }
        }else {
            btn_encrypt.setVisibility(View.GONE);
            for(int i = 0;i < eqItems.length; i++){
                eqItems[i].MVS_SeekBar.setProgressMax(400);
                eqItems[i].MVS_SeekBar.setProgress(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level - 400);
                eqItems[i].B_Gain.setText(String.valueOf(ChangeGainValume(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].level - 400)));
                eqItems[i].B_BW.setText(ChangeBWValume(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].bw));
                eqItems[i].B_Freq.setText(String.valueOf(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].EQ[i].freq)+"Hz");
            }
        }
        // Each redraw empties the per-band reset store of the current channel, so stashed levels
        // do not survive a channel switch or a reset.
        for(int i = 0;i<31;i++){
            DataStruct.GainBuf[Common.OutputChannel][i] = 600;
        }
        for(int i = 0;i < btn_output.length; i++){
            btn_output[i].setBackgroundResource(R.drawable.btn_output_bg_normal);
        }
        btn_output[Common.OutputChannel].setBackgroundResource(R.drawable.btn_output_bg_press);
        // With linking on, the linked channel is also drawn as selected if its index is below
        // Define.MAX_CH.
        if(MacCfg.bool_OutChLink){
            if(DataOptUtil_2.getLinkChannel() < Define.MAX_CH){
                btn_output[DataOptUtil_2.getLinkChannel()].setBackgroundResource(R.drawable.btn_output_bg_press);
            }
        }
        // Curve and bypass button come first, then the per-band reset icons, all from the same
        // channel data.
        FlashEQPic();
        CheckEQOneByOneLevel();

    }

    /**
     * Static wrappers give code holding only an EQFragment reference access to its private members
     * and methods.
     */
    public static void flashEQLevelAt(EQFragment mFragment, int progress) {mFragment.FlashEQLevel(progress);}

    public static void refreshEQPic(EQFragment mFragment) {mFragment.FlashEQPic();}

    /**
     * Returns the last computed flag without looking at the band data; call checkBypassState first
     * for a fresh value.
     */
    public static boolean isBypassed(EQFragment mFragment) {return mFragment.bool_ByPass;}

    public static void recoverEQ(EQFragment mFragment) {mFragment.Set_Recover();}

    /**
     * May return null before any band button has been clicked.
     */
    public static SetEQFreqBWGainDialogFragment getEQFreqDialog(EQFragment mFragment) {return mFragment.setEQFreqBWGainDialogFragment;}

    public static SetEQFreqBWGainDialogFragment setEQFreqDialog(EQFragment mFragment, SetEQFreqBWGainDialogFragment mDialog) {return mFragment.setEQFreqBWGainDialogFragment = mDialog;}

    public static String formatGainValue(EQFragment mFragment, int progress) {return mFragment.ChangeGainValume(progress);}

    public static EQItem[] getEQItems(EQFragment mFragment) {return mFragment.eqItems;}

    public static String formatBWValue(EQFragment mFragment, int progress) {return mFragment.ChangeBWValume(progress);}

    /**
     * Null until onCreateView has run.
     */
    public static Context getContext(EQFragment mFragment) {return mFragment.mcontext;}

    public static AlertDialogFragment getAlertDialog(EQFragment mFragment) {return mFragment.alertDialogFragment;}

    public static AlertDialogFragment setAlertDialog(EQFragment mFragment, AlertDialogFragment mDialog) {return mFragment.alertDialogFragment = mDialog;}

    public static void restoreDefaultEQ(EQFragment mFragment) {mFragment.RestoreEQTo_EQ_Buf_Form_EQ_Default();}

    /**
     * Refreshes bool_ByPass and the recover button from the current band data.
     */
    public static void checkBypassState(EQFragment mFragment) {mFragment.CheckEQByPass();}

    /**
     * The order matters: mcontext and views first, then FlashPageUI fills them with data, then
     * initClick adds the listeners.
     */
    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup mContainer, Bundle savedInstanceState) {
        View view = mInflater.inflate(R.layout.fragment_eq, mContainer, false);
        // 获取上下文，context
        mcontext = this.getActivity();
        // 初始化友空间
        initView(view);
        FlashPageUI();
        // Listeners are added after the first draw, so setting slider progress inside FlashPageUI
        // does not reach the handlers in initClick.
        initClick();
        return view;
    }
}
