/*
 * Sets one value of an EQ band on a slider with -/+ (held down they repeat): "ST_DataOPT" 0 = Q as
 * an index into MacCfg.EQ_BW, 1 = frequency in Hz (the slider is logarithmic, 20..20000 Hz),
 * 2 = gain 0..400 (200 = 0 dB). "Data" is the start value, "ST_DataNUM" the band; each change goes
 * to the listener's method for that value.
 */
package fragment.Dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyvotra.hy.R;

import comon.Common;

import datastruct.MacCfg;

import java.text.DecimalFormat;

import tool.LongCickButton;
import tool.MHS_SeekBar;
import tool.MHS_SeekBar.OnMSBSeekBarChangeListener;

@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public class SetEQFreqBWGainDialogFragment extends DialogFragment {

	public static final String ST_Data = "Data";
	public static final String ST_DataOPT = "ST_DataOPT";
	public static final String ST_DataNUM = "ST_DataNUM";

	public static final int DataOPT_BW = 0;
	public static final int DataOPT_Freq = 1;
	public static final int DataOPT_Gain = 2;

	private static final int FREQ_STEPS = 240; // 20Hz..20kHz 分 240 步, 约 1/24 倍频程
	private static final int[] TITLE = { R.string.eq_dialog_q, R.string.eq_dialog_freq, R.string.eq_dialog_gain };

	private int DataOPT = DataOPT_Gain;
	private int DataNUM = 0;
	private int progress = 0; // 滑条位置

	private MHS_SeekBar SB_Value;
	private LongCickButton B_SUB;
	private LongCickButton B_INC;
	private Button B_Sure;
	private Button B_Num;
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
		return (int) Math.round(FREQ_STEPS * Math.log(value / 20.0) / Math.log(1000));
	}

	// 滑条位置 -> 数据值
	private int toValue(int p) {
		if (DataOPT != DataOPT_Freq) return p;
		return (int) Math.round(20 * Math.pow(1000, p / (double) FREQ_STEPS));
	}

	private void FlashVal(int p) {
		String val;
		if (DataOPT == DataOPT_BW) {
			val = new DecimalFormat("0.000").format(MacCfg.EQ_BW[p]);
		} else if (DataOPT == DataOPT_Freq) {
			val = toValue(p) + "Hz";
		} else {
			val = new DecimalFormat("0.0").format((p - 200) / 10.0) + "dB";
		}
		TV_Value.setText(getString(TITLE[DataOPT]) + " " + val);
	}

	private void SendVal(boolean fromUser) {
		if (mListener == null) return;
		if (DataOPT == DataOPT_BW) {
			mListener.onBWSeekBarListener(toValue(progress), DataNUM, fromUser);
		} else if (DataOPT == DataOPT_Freq) {
			mListener.onFreqSeekBarListener(toValue(progress), DataNUM, fromUser);
		} else {
			mListener.onGainSeekBarListener(toValue(progress), DataNUM, fromUser);
		}
	}

	/*
	 * auto true + , false -
	 */
	private void EQ_INC_SUB(boolean bAuto) {
		progress = Math.max(0, Math.min(getMax(), progress + (bAuto ? 1 : -1)));
		SB_Value.setProgress(progress);
		FlashVal(progress);
		SendVal(false);
	}

	private void initClick() {
		B_Sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getDialog().cancel();
			}
		});
		SB_Value.setOnSeekBarChangeListener(new OnMSBSeekBarChangeListener() {
			@Override
			public void onProgressChanged(MHS_SeekBar seekBar, int p, boolean fromUser) {
				progress = p;
				FlashVal(p);
				SendVal(fromUser);
			}
		});
		final LongCickButton[] buttons = { B_SUB, B_INC };
		for (int i = 0; i < buttons.length; i++) {
			final LongCickButton b = buttons[i];
			final boolean inc = i == 1;
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EQ_INC_SUB(inc);
				}
			});
			b.setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					b.setStart();
					return false;
				}
			});
			b.setOnLongTouchListener(new LongCickButton.LongTouchListener() {
				@Override
				public void onLongTouch() {
					EQ_INC_SUB(inc);
				}
			}, Common.LongClickEventTimeMax);
		}
	}

	private void initView(View v) {
		SB_Value = (MHS_SeekBar) v.findViewById(R.id.id_mcl_seekbar_valume);
		B_SUB = (LongCickButton) v.findViewById(R.id.id_b_setdelay_dialog_sub);
		B_INC = (LongCickButton) v.findViewById(R.id.id_b_setdelay_dialog_inc);
		B_Sure = (Button) v.findViewById(R.id.id_setdelay_dialog_sure);
		B_Num = (Button) v.findViewById(R.id.id_tv_eq_num);
		TV_Value = (TextView) v.findViewById(R.id.id_text);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		DataOPT = getArguments().getInt(ST_DataOPT);
		DataNUM = getArguments().getInt(ST_DataNUM);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.seekbar_dialog_eq_page, container, false);
		initView(view);
		progress = Math.max(0, Math.min(getMax(), toProgress(getArguments().getInt(ST_Data))));
		SB_Value.setProgressMax(getMax());
		SB_Value.setProgress(progress);
		B_Num.setText(getString(R.string.eq_band, DataNUM + 1));
		FlashVal(progress);
		initClick();
		return view;
	}
}
