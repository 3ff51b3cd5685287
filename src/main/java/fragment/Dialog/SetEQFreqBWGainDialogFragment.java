/*
 * Sets one value of an EQ band on a slider with -/+ (held down they repeat): "ST_DataOPT" 0 = Q as
 * an index into MacCfg.EQ_BW, 1 = frequency in Hz (the slider is logarithmic, 20..20000 Hz),
 * 2 = gain 0..400 (200 = 0 dB). "Data" is the start value, "ST_DataNUM" the band; each change goes
 * to the listener's method for that value.
 */
package fragment.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyvotra.hy.R;

import datastruct.MacCfg;

import java.text.DecimalFormat;

public class SetEQFreqBWGainDialogFragment extends SeekValueDialogFragment {

	public static final String ST_Data = "Data";
	public static final String ST_DataOPT = "ST_DataOPT";
	public static final String ST_DataNUM = "ST_DataNUM";

	public static final int DataOPT_BW = 0;
	public static final int DataOPT_Freq = 1;
	public static final int DataOPT_Gain = 2;

	private static final int FREQ_STEPS = 240; // 20Hz..20kHz 分 240 步, 约 1/24 倍频程
	/**
	 * Indexed by DataOPT, so the order must stay Q, frequency, gain to match the constants 0, 1,
	 * 2.
	 */
	private static final int[] TITLE = { R.string.eq_dialog_q, R.string.eq_dialog_freq, R.string.eq_dialog_gain };

	private int DataOPT = DataOPT_Gain;
	private int DataNUM = 0;
	private TextView TV_Value;

	public interface OnEQFreqBWGainDialogFragmentChangeListener {
		void onFreqSeekBarListener(int progress, int Num, boolean dataflag);
		void onGainSeekBarListener(int progress, int Num, boolean dataflag);
		void onBWSeekBarListener(int progress, int Num, boolean dataflag);
	}

	private OnEQFreqBWGainDialogFragmentChangeListener mListener;

	public void OnSetEQFreqBWGainDialogFragmentChangeListener(OnEQFreqBWGainDialogFragmentChangeListener l) {
		mListener = l;
	}

	private int getMax() {
		if (DataOPT == DataOPT_BW) return MacCfg.EQ_BW.length - 1;
		if (DataOPT == DataOPT_Freq) return FREQ_STEPS;
		return 400;
	}

	// 数据值 -> 滑条位置
	private int toProgress(int value) {
		if (DataOPT != DataOPT_Freq) return value;
		// Example: 1000 Hz gives 240*log(50)/log(1000) ≈ 135.9, rounded to 136; 20 Hz gives 0 and
		// 20000 Hz gives 240. Values below 20 Hz give a negative position, which clamp raises to
		// 0.
		return (int) Math.round(FREQ_STEPS * Math.log(value / 20.0) / Math.log(1000));
	}

	// 滑条位置 -> 数据值
	private int toValue(int p) {
		if (DataOPT != DataOPT_Freq) return p;
		// Inverse of toProgress: position 136 gives 20*1000^(136/240) ≈ 1002 Hz, so a round trip
		// can shift a frequency by a few hertz.
		return (int) Math.round(20 * Math.pow(1000, p / (double) FREQ_STEPS));
	}

	@Override
	void showValue(int p) {
		String val;
		if (DataOPT == DataOPT_BW) {
			// In Q mode the position is itself the index into MacCfg.EQ_BW, shown to three
			// decimals.
			val = new DecimalFormat("0.000").format(MacCfg.EQ_BW[p]);
		} else if (DataOPT == DataOPT_Freq) {
			val = toValue(p) + "Hz";
		} else {
			// Example: position 185 shows (185-200)/10 = -1.5 dB.
			val = new DecimalFormat("0.0").format((p - 200) / 10.0) + "dB";
		}
		TV_Value.setText(getString(TITLE[DataOPT]) + " " + val);
	}

	@Override
	void changed(int p, boolean fromUser) {
		// With no listener the slider still moves and shows values, but nothing is reported.
		if (mListener == null) return;
		// For Q and gain toValue returns the position unchanged; only frequency is converted to
		// Hz.
		if (DataOPT == DataOPT_BW) {
			mListener.onBWSeekBarListener(toValue(p), DataNUM, fromUser);
		} else if (DataOPT == DataOPT_Freq) {
			mListener.onFreqSeekBarListener(toValue(p), DataNUM, fromUser);
		} else {
			mListener.onGainSeekBarListener(toValue(p), DataNUM, fromUser);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Mode and band are read before inflate and initSeek, because getMax, toProgress and
		// showValue all branch on DataOPT.
		DataOPT = getArguments().getInt(ST_DataOPT);
		DataNUM = getArguments().getInt(ST_DataNUM);
		View view = inflate(inflater, container, R.layout.seekbar_dialog_eq_page);
		TV_Value = view.findViewById(R.id.id_text);
		((Button) view.findViewById(R.id.id_tv_eq_num)).setText(getString(R.string.eq_band, DataNUM + 1));
		// The start value is converted to a position first; initSeek then clamps it to
		// 0..getMax().
		initSeek(view, R.id.id_mcl_seekbar_valume, R.id.id_b_setdelay_dialog_sub, R.id.id_b_setdelay_dialog_inc,
				R.id.id_setdelay_dialog_sure, getMax(), toProgress(getArguments().getInt(ST_Data)));
		return view;
	}
}
