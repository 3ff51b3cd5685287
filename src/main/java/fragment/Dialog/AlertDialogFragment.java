/*
 * Asks the user to confirm the message the caller passes ("ST_SetMessage"): OK calls the listener
 * with ("ST_DataOPT", true), cancel calls nothing.
 */
package fragment.Dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyvotra.hy.R;

@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public class AlertDialogFragment extends DialogFragment {

	// Argument key for the int read into DataOPT in onCreateView and passed back unchanged as the
	// first listener argument when OK is pressed.
	public static final String ST_DataOPT = "ST_DataOPT";
	public static final String ST_SetMessage = "ST_SetMessage";

	private int DataOPT = 0;
	private TextView TV_Msg;
	private Button B_Save;
	private Button B_Cancel;

	public interface SetOnClickDialogListener {
		void onClickDialogListener(int dataSetting, boolean Re);
	}

	// Null until OnSetOnClickDialogListener is called; with no listener, OK just closes the
	// dialog.
	private SetOnClickDialogListener mListener;

	public void OnSetOnClickDialogListener(SetOnClickDialogListener listener) {
		mListener = listener;
	}

	private void initView(View v) {
		TV_Msg = v.findViewById(R.id.id_tv_msg);
		B_Save = v.findViewById(R.id.id_b_save);
		B_Cancel = v.findViewById(R.id.id_b_cancel);
		B_Save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null)
					mListener.onClickDialogListener(DataOPT, true);
				// Runs after the listener so the callback happens before dismissal; the cancel
				// path never reaches the listener.
				getDialog().cancel();
			}
		});
		B_Cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getDialog().cancel();
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Arguments must be set before the dialog is shown; Bundle.getInt returns 0 when the key
		// is absent.
		DataOPT = getArguments().getInt(ST_DataOPT);
		// Transparent, untitled window so only the layout's own background shows;
		// requestWindowFeature has to come before the content view is added, which happens after
		// this method returns.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.chs_dialog_alter, container, false);
		initView(view);
		// The message comes only from the arguments and is set once, after initView has bound
		// TV_Msg.
		TV_Msg.setText(getArguments().getString(ST_SetMessage));
		return view;
	}
}
