/*
 * Shows a dialog for editing a shutdown delay from 0 to 50, seeded from
 * DataStruct.RcvDeviceData.SYS.Shutdowndelay when the view is created. The current value lives in
 * ShutDelay and is kept in step across a seek bar, a text label and decrement/increment buttons
 * that also repeat on long touch. Each change is reported to the listener registered through
 * onShutDelay. Nothing in the dialog writes the value back to the device data.
 */
package fragment.Dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvotra.hy.R;

import datastruct.DataStruct;
import datastruct.MacCfg;

import tool.LongCickButton;
import tool.MHS_SeekBar;

@SuppressLint("NewApi")
public class ShutDelayDialogFragment extends DialogFragment {

	private static volatile ShutDelayDialogFragment dialog;
	private Button ShutDelayDialogButton;
	private MHS_SeekBar ShutDelayDialogSeekBar;
	private Context mcontext;
	private TextView txt_shutdelay;
	/**
	 * Records the direction of the last button step: 0 for decrement, 1 for increment.
	 */
	private int SYNC_INCSUB = 0;
	private boolean B_LongPress = false;
	private int ShutDelay = 0;
	private LongCickButton ShutDelayDialogB_INC;
	private LongCickButton ShutDelayDialogB_SUB;
	private boolean BOOL_Delay = false;

	private Toast toast = null;
	public static final String ST_Delay = "Freq";
	private TextView Msg;

	/**
	 * 延时值变化时的回调
	 */
	private onShutDelayFragment mShutDelayListener;

	/**
	 * Steps the value by one and clamps it to 0..50; at 50 an increment gives 51, which is reset
	 * to 50. It then refreshes the label and seek bar and reports with fromUser false.
	 */
	private void ShutDelay_INC_SUB(boolean INCorSUB) {
		if (INCorSUB) {
			if (++ShutDelay > 50)
				ShutDelay = 50;
		} else {
			if (--ShutDelay < 0)
				ShutDelay = 0;
		}
		txt_shutdelay.setText(String.valueOf(ShutDelay));
		ShutDelayDialogSeekBar.setProgress(ShutDelay);
		if (mShutDelayListener != null) {
			mShutDelayListener.onShutDelay(ShutDelay, 0, false);
		}
	}

	private void initClick() {
		ShutDelayDialogButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				getDialog().cancel();
			}
		});
		ShutDelayDialogSeekBar
				.setOnSeekBarChangeListener(new MHS_SeekBar.OnMSBSeekBarChangeListener() {

					@Override
					public void onProgressChanged(MHS_SeekBar seekBar,
							int progress, boolean fromUser) {
						// Seek bar progress replaces the value directly, and the listener gets the
						// seek bar's own fromUser flag.
						ShutDelay = progress;
						txt_shutdelay.setText(String.valueOf(ShutDelay));
						if (mShutDelayListener != null) {
							mShutDelayListener.onShutDelay(progress, 0, fromUser);
						}
					}

				});
		ShutDelayDialogB_SUB.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				SYNC_INCSUB = 0;
				ShutDelay_INC_SUB(false);

			}
		});
		ShutDelayDialogB_SUB.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				// A long press starts the button's long-touch handling; each onLongTouch callback
				// below steps the value once, exactly like a tap.
				ShutDelayDialogB_SUB.setStart();
				return false;
			}
		});
		ShutDelayDialogB_SUB
				.setOnLongTouchListener(new LongCickButton.LongTouchListener() {

					public void onLongTouch() {
						SYNC_INCSUB = 0;
						ShutDelay_INC_SUB(false);

					}
				}, MacCfg.LongClickEventTimeMax);
		ShutDelayDialogB_INC.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				SYNC_INCSUB = 1;
				ShutDelay_INC_SUB(true);

			}
		});
		ShutDelayDialogB_INC.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				ShutDelayDialogB_INC.setStart();
				return false;
			}
		});
		ShutDelayDialogB_INC
				.setOnLongTouchListener(new LongCickButton.LongTouchListener() {

					public void onLongTouch() {
						SYNC_INCSUB = 1;
						ShutDelay_INC_SUB(true);

					}
				}, MacCfg.LongClickEventTimeMax);
	}

	private void initData() {
	}

	private void initView(View v) {
		ShutDelayDialogB_INC = v
				.findViewById(R.id.id_b_delay_dialog_inc);
		ShutDelayDialogB_SUB = v
				.findViewById(R.id.id_b_delay_dialog_sub);
		ShutDelayDialogButton = v
				.findViewById(R.id.id_chs_dialog_exit);
		ShutDelayDialogSeekBar = v
				.findViewById(R.id.id_delay_dialog_seekbar);
		txt_shutdelay = v.findViewById(R.id.id_text_shutdelay);
		// The maximum of 50 matches the clamp in ShutDelay_INC_SUB, so buttons and seek bar share
		// one range.
		ShutDelayDialogSeekBar.setProgressMax(50);
		txt_shutdelay.setText(String.valueOf(ShutDelay));
		ShutDelayDialogSeekBar.setProgress(ShutDelay);
		Msg = v.findViewById(R.id.id_text_msg);
		Msg.setText(this.getResources().getString(R.string.shut_delay));
	}

	/**
	 * 显示Toast
	 * 
	 * @param msg
	 */
	private void showToast(String msg) {
		// One Toast is reused, so a new message replaces the shown text instead of queueing
		// another toast.
		if (toast != null) {
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_SHORT);
		} else {
			toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	@Override
	public View onCreateView(android.view.LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		mcontext = getActivity();
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// requestWindowFeature must run before the dialog gets its content, so it comes before the
		// view is returned.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View v = inflater.inflate(R.layout.set_shutdelay_dialog, container,
				false);
		// Read before initView so the label and seek bar start at the device's value. initClick
		// runs after, so this seeding setProgress happens before the seek bar listener is
		// attached.
		this.ShutDelay = DataStruct.RcvDeviceData.SYS.Shutdowndelay;

		initView(v);
		initData();
		initClick();
		return v;
	}

	/**
	 * 设置事件监听
	 * 
	 * @param listener
	 */
	public void onShutDelay(onShutDelayFragment listener) {
		// Replaces any earlier listener; passing null stops notifications.
		mShutDelayListener = listener;
	}

	/**
	 * 定义接口，接收Fragment传回来的参数
	 */
	public interface onShutDelayFragment {
		/**
		 * Values is the new delay. This class always passes 0 for incsubflag. BOOL_UserChange is
		 * false for button steps and follows the seek bar's flag for drags.
		 */
		public void onShutDelay(int Values, int incsubflag,
				boolean BOOL_UserChange);
	}
}
