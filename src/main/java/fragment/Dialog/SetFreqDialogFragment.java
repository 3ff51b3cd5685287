/*
 * Each slider change passes through freq, which maps the step to Hz and caps it at the opposite
 * filter's frequency. The opposite side's step also becomes top (high-pass) or min (low-pass)
 * before initSeek, so the slider itself stops there too.
 */
package fragment.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvotra.hy.R;

/*
 * 设置分频点频率 20..20000Hz. 滑条按对数刻度分 FreqSTEP 步; 高通不高于低通频率, 低通不低于高通频率.
 * 回调 (本边频率 Hz, 另一边频率 Hz, 是否用户拖动).
 */
public class SetFreqDialogFragment extends SeekValueDialogFragment
{
	public static final	String ST_Freq= "Freq";
	public static final	String ST_BOOL_HP= "BOOL_HP";
	public static final	String ST_LP_Freq= "ST_LP_Freq";
	public static final	String ST_HP_Freq= "ST_HP_Freq";
	public static final	int 	FreqSTEP 		= 240;

	private boolean BOOL_HP = true;
	/**
	 * Opposite filter's frequency in Hz: the low-pass one when editing high-pass, otherwise the
	 * high-pass one.
	 */
	private int other = 0;
	private TextView TV_Freq;

	private OnFreqDialogFragmentChangeListener mFreqListener;

	public interface OnFreqDialogFragmentChangeListener
	{
		public void onFreqSeekBarListener(int freq, int other, boolean fromUser);
	}

	public void OnSetFreqDialogFragmentChangeListener(OnFreqDialogFragmentChangeListener l)
	{
		mFreqListener = l;
	}

	// 滑条位置 <-> 频率: 20Hz * 1000^(p/FreqSTEP)
	static int toFreq(int p) {
		// Example: step 120 gives 20*1000^0.5 ≈ 632 Hz.
		return (int) Math.round(20 * Math.pow(1000, (double) p / FreqSTEP));
	}

	static int toStep(int freq) {
		// Frequencies below 20 are treated as 20, so the step is never negative; 632 Hz maps back
		// to step 120.
		return (int) Math.round(Math.log(Math.max(freq, 20) / 20.0) / Math.log(1000) * FreqSTEP);
	}

	// 滑条位置的频率, 高通不超过低通, 低通不低于高通
	private int freq(int p) {
		// Example: high-pass with other at 1000 Hz puts top at step 136, which would read 1002 Hz,
		// so the exact 1000 is returned instead.
		if (p == (BOOL_HP ? top : min)) return other; // 到限位即另一边的频率, 不取滑条步进的近似值
		return BOOL_HP ? Math.min(toFreq(p), other) : Math.max(toFreq(p), other);
	}

	@Override
	void showValue(int p) {
		TV_Freq.setText(String.valueOf(freq(p)) + "Hz");
	}

	@Override
	void changed(int p, boolean fromUser) {
		if(mFreqListener != null)
			mFreqListener.onFreqSeekBarListener(freq(p), other, fromUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
		BOOL_HP = getArguments().getBoolean(ST_BOOL_HP);
		other = getArguments().getInt(BOOL_HP ? ST_LP_Freq : ST_HP_Freq);
		if (BOOL_HP) {
			// Set before initSeek, which computes limit from top.
			top = toStep(other);
		} else {
			min = toStep(other);
		}
		View mView = inflate(inflater, container, R.layout.chs_set_freq_dialog);
		((TextView) mView.findViewById(R.id.id_text_msg)).setText(R.string.SetFreq);
		TV_Freq = mView.findViewById(R.id.id_text_freq);
		initSeek(mView, R.id.id_freq_dialog_seekbar, R.id.id_b_freq_dialog_sub, R.id.id_b_freq_dialog_inc,
				R.id.id_chs_dialog_exit, FreqSTEP, toStep(getArguments().getInt(ST_Freq)));
        return mView;
    }
}
