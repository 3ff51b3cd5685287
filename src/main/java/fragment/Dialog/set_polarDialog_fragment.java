/*
 * Builds a seek dialog for the current output channel on SeekValueDialogFragment. onCreateView
 * passes initSeek the seek bar, step buttons and confirm button ids, the 0..PolarMAX range and the
 * start value from the ST_Data argument. The showValue and changed overrides turn a step into the
 * degree label, and into a write to live device data plus a listener call.
 */
package fragment.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvotra.hy.R;

import comon.Common;

import datastruct.DataStruct;
import datastruct.MacCfg;

/*
 * 设置输出通道相位角: 0..90 即 0..180°, 每步 2°, 直接写入 OUT_CH[Common.OutputChannel].reduce_threshold
 */
public class set_polarDialog_fragment extends SeekValueDialogFragment
{
	/**
	 * Argument key for the start value, given in steps from 0 to PolarMAX.
	 */
	public static final	String ST_Data= "Data";			//数据参数
	/**
	 * Top of the step range: 90 steps of 2° make 180°.
	 */
	public static final	int 	PolarMAX 		= 90;

	private TextView TV_Polar;

	private OnPolarDialogFragmentChangeListener mPolarListener;

	public interface OnPolarDialogFragmentChangeListener
	{
		/**
		 * polar is the raw step value, data is always 0 here, and user_set is the fromUser flag
		 * passed into changed.
		 */
		public void onPolarChangeListener(int polar, int data, boolean user_set);
	}

	public void OnSetPolarDialogFragmentChangeListener(OnPolarDialogFragmentChangeListener l)
	{
		mPolarListener = l;
	}

	@Override
	void showValue(int val) {
		// Shows degrees, not steps, so step 45 reads "90°".
		TV_Polar.setText(String.valueOf(val * 2) + "°");
	}

	@Override
	void changed(int val, boolean fromUser) {
		// The channel is read from Common.OutputChannel at each change, not stored when the dialog
		// opened.
		DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].reduce_threshold = val;
		if(mPolarListener != null)
			mPolarListener.onPolarChangeListener(val, 0, fromUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
		View mView = inflate(inflater, container, R.layout.seekbar_dialog_sub_polar);
		((TextView) mView.findViewById(R.id.id_text_channel)).setText(MacCfg.outputName[Common.OutputChannel]);
		TV_Polar = mView.findViewById(R.id.id_sub_polar);
		initSeek(mView, R.id.id_setsub_dialog_seekbar, R.id.id_b_setsub_dialog_sub, R.id.id_b_setsub_dialog_inc,
				R.id.id_setsub_dialog_button, PolarMAX, getArguments().getInt(ST_Data));
        return mView;
    }
}
