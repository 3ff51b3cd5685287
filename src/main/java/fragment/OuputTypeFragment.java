/*
 * Shows and edits crossover settings for each output channel: high-pass and low-pass filter type,
 * slope and frequency. onCreateView binds the channel rows, tags every control with its channel
 * index and attaches click handlers, then FlashPageUI copies the values in
 * DataStruct.RcvDeviceData.OUT_CH into the labels. A click stores the row's index in the shared
 * Common.OutputChannel, redraws the link highlight and opens a picker dialog. The dialog's
 * callback writes the chosen value back into OUT_CH, passes a field code to
 * DataOptUtil_2.flashLinkDataUI and redraws the whole page. When MacCfg.Encrypt is set, the page
 * shows fixed defaults instead of the device values.
 */
package fragment;

import DataOptUtil.DataOptUtil_2;

import Item.XoverItem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyvotra.hy.R;

import comon.Common;
import comon.Define;

import datastruct.DataStruct;
import datastruct.MacCfg;

import fragment.Dialog.SetFreqDialogFragment;
import fragment.Dialog.filter_selectDialogFragment;
import fragment.Dialog.oct_selectDialogFragment;

/**
 * Holds one XoverItem row per output channel, sized by MacCfg.OUT_CH_MAX_USE; the array stays
 * empty until onCreateView runs, and FlashPageUI checks for that through its first entry.
 */
public class OuputTypeFragment extends Fragment {

    /**
     * Set in onCreateView to the application context rather than the activity itself.
     */
    private Context mcontext;
    private XoverItem[] xoverItem = new XoverItem[MacCfg.OUT_CH_MAX_USE];

    /**
     * Fills the six setting labels of every row. In encrypted mode each row gets index 0 for
     * filter type and slope, which show as LR and 6 dB, plus fixed 20 Hz and 20000 Hz, and the
     * link highlight is not redrawn. Otherwise every value comes from OUT_CH and the highlight is
     * redrawn afterwards.
     */
    private void FlashChannelUI() {
        if (MacCfg.Encrypt) {
            for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
                setHigh(i, 0);
                setLow(i, 0);
                setHLevel(i, 0);
                setLLevel(i, 0);
                xoverItem[i].HP_Freq.setText(String.valueOf(20) + "Hz");//高通默认是20Hz
                xoverItem[i].LP_Freq.setText(String.valueOf(20000) + "Hz");//低通默认是20000Hz
            }
        } else {
            for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
                setHigh(i, DataStruct.RcvDeviceData.OUT_CH[i].h_filter);
                setLow(i, DataStruct.RcvDeviceData.OUT_CH[i].l_filter);
                setHLevel(i, DataStruct.RcvDeviceData.OUT_CH[i].h_level);
                setLLevel(i, DataStruct.RcvDeviceData.OUT_CH[i].l_level);
                // Frequencies are shown as the raw integer with "Hz" appended, e.g. an h_freq of
                // 80 becomes "80Hz".
                xoverItem[i].HP_Freq.setText(String.valueOf(DataStruct.RcvDeviceData.OUT_CH[i].h_freq) + "Hz");
                xoverItem[i].LP_Freq.setText(String.valueOf(DataStruct.RcvDeviceData.OUT_CH[i].l_freq) + "Hz");
            }
            flashChannelSelect();
        }
    }

    /**
     * Static forwarders to instance members; the anonymous listeners below call them with
     * OuputTypeFragment.this.
     */
    public static void refreshChannelSelect(OuputTypeFragment fragment) {
        fragment.flashChannelSelect();
    }

    public static void applyLowFilter(OuputTypeFragment fragment, int ch, int low) {
        fragment.setLow(ch, low);
    }

    public static void applyHighFilter(OuputTypeFragment fragment, int ch, int high) {
        fragment.setHigh(ch, high);
    }

    /**
     * Returns the field itself, not a copy, so callers change the live row views.
     */
    public static XoverItem[] getXoverItems(OuputTypeFragment fragment) {
        return fragment.xoverItem;
    }

    /**
     * First resets every row to the normal background, so at most the two rows chosen below remain
     * highlighted.
     */
    private void flashChannelSelect() {
        for (int i = 0; i < xoverItem.length; i++) {
            xoverItem[i].ly_xover.setBackgroundResource(R.drawable.layoutc_output_normal);
        }
        // Highlights only when channel linking is on and getLinkChannel returns an index below
        // Define.MAX_CH. For example, with channel 2 selected and a link channel of 3, rows 2 and
        // 3 get the pressed background; with linking off, no row is highlighted.
        if ((MacCfg.bool_OutChLink) && (DataOptUtil_2.getLinkChannel() < Define.MAX_CH)) {
            xoverItem[Common.OutputChannel].ly_xover.setBackgroundResource(R.drawable.layoutc_output_press);
            xoverItem[DataOptUtil_2.getLinkChannel()].ly_xover.setBackgroundResource(R.drawable.layoutc_output_press);
        }
    }

    /**
     * Maps a slope index to its label in 6 dB steps: 0 gives Otc6dB, 3 gives Otc24dB, 7 gives
     * Otc48dB. Any value outside 0–7 keeps the initial OtcOFF.
     */
    private String getByFilterOct(int value) {
        int Oct = R.string.OtcOFF;
        switch (value) {
            case 0:
                Oct = R.string.Otc6dB;
                break;
            case 1:
                Oct = R.string.Otc12dB;
                break;
            case 2:
                Oct = R.string.Otc18dB;
                break;
            case 3:
                Oct = R.string.Otc24dB;
                break;
            case 4:
                Oct = R.string.Otc30dB;
                break;
            case 5:
                Oct = R.string.Otc36dB;
                break;
            case 6:
                Oct = R.string.Otc42dB;
                break;
            case 7:
                Oct = R.string.Otc48dB;
                break;
        }
        return getResources().getString(Oct);
    }

    //图标点击事件
    private void initClick() {
        // Each of the six controls in a row gets its own listener. Every listener reads the
        // channel index from the clicked view's tag, which initView set, stores it in
        // Common.OutputChannel and redraws the link highlight before it opens a dialog.
        for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
            xoverItem[i].HP_Filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ST_DataOPT tells the dialog which side is being edited: 0 in the high-pass
                    // handlers, 1 in the low-pass ones. Data carries the current value from
                    // OUT_CH.
                    int ST_DataOPT = 0;
                    Common.OutputChannel = (Integer) v.getTag();
                    refreshChannelSelect(OuputTypeFragment.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ST_DataOPT", ST_DataOPT);
                    bundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_filter);
                    filter_selectDialogFragment filterDialog = new filter_selectDialogFragment();
                    filterDialog.setArguments(bundle);
                    filterDialog.show(getActivity().getFragmentManager(), "filterDialog");
                    // The callback runs later, so it reads Common.OutputChannel at that moment,
                    // not the index captured at click time. Each callback writes OUT_CH and calls
                    // flashLinkDataUI with a field code: 1–3 for high-pass type, slope and
                    // frequency, 4–6 for the low-pass ones. It then calls FlashPageUI to redraw
                    // every row.
                    filterDialog.OnSetOnClickDialogListener(new filter_selectDialogFragment.SetOnClickDialogListener() {
                        @Override
                        public void onClickDialogListener(int filter, boolean bool_d) {
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_filter = filter;
                            DataOptUtil_2.flashLinkDataUI(1);//h_filter
                            FlashPageUI();
                        }
                    });
                }
            });

            xoverItem[i].LP_Filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int ST_DataOPT = 1;
                    Common.OutputChannel = (Integer) v.getTag();
                    refreshChannelSelect(OuputTypeFragment.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ST_DataOPT", ST_DataOPT);
                    bundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_filter);
                    filter_selectDialogFragment filterDialog = new filter_selectDialogFragment();
                    filterDialog.setArguments(bundle);
                    filterDialog.show(getActivity().getFragmentManager(), "filterDialog");
                    filterDialog.OnSetOnClickDialogListener(new filter_selectDialogFragment.SetOnClickDialogListener() {

                        @Override
                        public void onClickDialogListener(int filter, boolean bool_d) {
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_filter = filter;
                            // Updates this row's low-pass type label at once; FlashPageUI below
                            // redraws it again from OUT_CH.
                            applyLowFilter(OuputTypeFragment.this, Common.OutputChannel, DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_filter);
                            DataOptUtil_2.flashLinkDataUI(4);//l_filter
                            FlashPageUI();
                        }
                    });
                }
            });

            xoverItem[i].HP_Level.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int ST_DataOPT = 0;
                    Common.OutputChannel = (Integer) v.getTag();
                    refreshChannelSelect(OuputTypeFragment.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ST_DataOPT", ST_DataOPT);
                    // The level picker edits the slope index that getByFilterOct turns into a 6–48
                    // dB label.
                    bundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_level);
                    oct_selectDialogFragment oct_that = new oct_selectDialogFragment();
                    oct_that.setArguments(bundle);
                    oct_that.show(getActivity().getFragmentManager(), "otcDialog");
                    oct_that.OnSetOnClickDialogListener(new oct_selectDialogFragment.SetOnClickDialogListener() {
                        @Override
                        public void onClickDialogListener(int hlavel, boolean bool_oct) {
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_level = hlavel;
                            // Rewrites the row's high-pass type label from h_filter; the new slope
                            // label itself comes from the FlashPageUI call below.
                            applyHighFilter(OuputTypeFragment.this, Common.OutputChannel, DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_filter);
                            DataOptUtil_2.flashLinkDataUI(2);//h_level
                            FlashPageUI();
                        }
                    });
                }
            });

            xoverItem[i].LP_Level.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int ST_DataOPT = 1;
                    Common.OutputChannel = (Integer) v.getTag();
                    refreshChannelSelect(OuputTypeFragment.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ST_DataOPT", ST_DataOPT);
                    bundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_level);
                    oct_selectDialogFragment oct_that = new oct_selectDialogFragment();
                    oct_that.setArguments(bundle);
                    oct_that.show(getActivity().getFragmentManager(), "otcDialog");
                    oct_that.OnSetOnClickDialogListener(new oct_selectDialogFragment.SetOnClickDialogListener() {
                        @Override
                        public void onClickDialogListener(int llavel, boolean bool_oct) {
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_level = llavel;
                            DataOptUtil_2.flashLinkDataUI(5);//l_level
                            FlashPageUI();
                        }
                    });
                }
            });

            xoverItem[i].HP_Freq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.OutputChannel = (Integer) v.getTag();
                    refreshChannelSelect(OuputTypeFragment.this);
                    Bundle bundle = new Bundle();
                    // The frequency dialog receives the value being edited under Freq and BOOL_HP
                    // set to true for the high-pass side, plus both current corner frequencies.
                    bundle.putInt("Freq", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_freq);
                    bundle.putBoolean("BOOL_HP", true);
                    bundle.putInt("ST_LP_Freq", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_freq);
                    bundle.putInt("ST_HP_Freq", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_freq);
                    SetFreqDialogFragment freqFragment = new SetFreqDialogFragment();
                    freqFragment.setArguments(bundle);
                    freqFragment.show(getActivity().getFragmentManager(), "setFreqDialogFragment");
                    freqFragment.OnSetFreqDialogFragmentChangeListener(new SetFreqDialogFragment.OnFreqDialogFragmentChangeListener() {
                        @Override
                        public void onFreqSeekBarListener(int hfreq, int lfreq, boolean islpass) {
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_freq = hfreq;
                            getXoverItems(OuputTypeFragment.this)[Common.OutputChannel].HP_Freq.setText(Integer.toString(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_freq) + "Hz");
                            DataOptUtil_2.flashLinkDataUI(3);//h_freq
                            FlashPageUI();
                        }
                    });
                }
            });

            xoverItem[i].LP_Freq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.OutputChannel = (Integer) v.getTag();
                    refreshChannelSelect(OuputTypeFragment.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("Freq", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_freq);
                    // BOOL_HP is false here, marking the low-pass side; Freq now carries l_freq.
                    bundle.putBoolean("BOOL_HP", false);
                    bundle.putInt("ST_LP_Freq", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_freq);
                    bundle.putInt("ST_HP_Freq", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].h_freq);
                    SetFreqDialogFragment freqFragment = new SetFreqDialogFragment();
                    freqFragment.setArguments(bundle);
                    freqFragment.show(getActivity().getFragmentManager(), "setFreqDialogFragment");
                    freqFragment.OnSetFreqDialogFragmentChangeListener(new SetFreqDialogFragment.OnFreqDialogFragmentChangeListener() {
                        @Override
                        public void onFreqSeekBarListener(int lfreq, int freq, boolean islpass) {
                            DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_freq = lfreq;
                            getXoverItems(OuputTypeFragment.this)[Common.OutputChannel].LP_Freq.setText(Integer.toString(DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].l_freq) + "Hz");
                            DataOptUtil_2.flashLinkDataUI(6);//l_freq
                            FlashPageUI();
                        }
                    });
                }
            });
        }
    }

    /**
     * Binds ten row views to indices 0–9 in layout order. It then tags each row, its background
     * layout and all six controls with that index, so the shared listener code can tell channels
     * apart through getTag. Listeners are attached last, after every row is bound.
     */
    private void initView(View view) {
        xoverItem[0] = view.findViewById(R.id.id_xover_1);
        xoverItem[1] = view.findViewById(R.id.id_xover_2);
        xoverItem[2] = view.findViewById(R.id.id_xover_3);
        xoverItem[3] = view.findViewById(R.id.id_xover_4);
        xoverItem[4] = view.findViewById(R.id.id_xover_5);
        xoverItem[5] = view.findViewById(R.id.id_xover_6);
        xoverItem[6] = view.findViewById(R.id.id_xover_7);
        xoverItem[7] = view.findViewById(R.id.id_xover_8);
        xoverItem[8] = view.findViewById(R.id.id_xover_9);
        xoverItem[9] = view.findViewById(R.id.id_xover_10);
        for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
            xoverItem[i].setTag(Integer.valueOf(i));
            xoverItem[i].ly_xover.setTag(Integer.valueOf(i));
            xoverItem[i].HP_Filter.setTag(Integer.valueOf(i));
            xoverItem[i].HP_Level.setTag(Integer.valueOf(i));
            xoverItem[i].HP_Freq.setTag(Integer.valueOf(i));
            xoverItem[i].LP_Filter.setTag(Integer.valueOf(i));
            xoverItem[i].LP_Level.setTag(Integer.valueOf(i));
            xoverItem[i].LP_Freq.setTag(Integer.valueOf(i));
        }
        initClick();
    }

    //设置HP功能{0:LR, 1:B, 2:BW}
    private void setHigh(int ch, int high) {
        // Values 0, 1 and 2 select the LR, B and BW labels. Any other value leaves the previous
        // text, so a 3 keeps whatever the row showed before.
        switch (high) {
            case 0x00:
                xoverItem[ch].HP_Filter.setText(getResources().getString(R.string.FilterLR));
                break;
            case 0x01:
                xoverItem[ch].HP_Filter.setText(getResources().getString(R.string.FilterB));
                break;
            case 0x02:
                xoverItem[ch].HP_Filter.setText(getResources().getString(R.string.FilterBW));
                break;
        }
    }

    //设置Level H功能
    private void setHLevel(int ch, int high_level) {
        // Uses the same slope mapping as the low-pass label: 7 shows Otc48dB, 8 shows OtcOFF.
        xoverItem[ch].HP_Level.setText(getByFilterOct(high_level));
    }

    //设置Level L功能
    private void setLLevel(int ch, int low_level) {
        // Shares getByFilterOct with the high-pass side, so both sides show the same label for the
        // same index.
        xoverItem[ch].LP_Level.setText(getByFilterOct(low_level));
    }

    //设置LP功能"L"{0:LR, 1:B, 2:BW}
    private void setLow(int ch, int low) {
        // Same 0/1/2 mapping as setHigh, applied to the low-pass label; other values leave the
        // text unchanged.
        switch (low) {
            case 0x00:
                xoverItem[ch].LP_Filter.setText(getResources().getString(R.string.FilterLR));
                break;
            case 0x01:
                xoverItem[ch].LP_Filter.setText(getResources().getString(R.string.FilterB));
                break;
            case 0x02:
                xoverItem[ch].LP_Filter.setText(getResources().getString(R.string.FilterBW));
                break;
        }
    }

    /**
     * Public entry point for redrawing the page from OUT_CH. The null check on the first row
     * returns early when onCreateView has not yet bound the rows. Row names come from
     * MacCfg.outputName by index, so that array needs at least as many entries as xoverItem.
     */
    public void FlashPageUI() {
        if (xoverItem[0] == null) return;
        for (int i = 0; i < xoverItem.length; i++) {
            xoverItem[i].CH.setText(MacCfg.outputName[i]);
        }
        FlashChannelUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Application context, which lives for the whole app rather than for this activity.
        mcontext = getActivity().getApplicationContext();//当前活动的 上下文
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view here.
        View view = inflater.inflate(R.layout.fragment_xover, null);
        // initView must run before FlashPageUI, because FlashPageUI does nothing while
        // xoverItem[0] is still null.
        initView(view);
        FlashPageUI();
        return view;
    }

}
