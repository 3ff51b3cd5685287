/*
 * Shows a title-less dialog with a transparent background, a message and three buttons; the
 * integer passed under ST_Data picks the message and the first two labels. onCreateView reads the
 * arguments, prepares the window and inflates the layout, then initView sets the texts and gives
 * each button the same click handler. Tapping the first button reports (0, true) and the second
 * (1, false) through SetOnClickDialogListener. The third reports nothing, and every tap cancels
 * the dialog.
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
public class LinkFRS_DialogFragment extends DialogFragment {
	private Button[] B_Item = new Button[6];
	private Button Exit;
	private int data = 0;
	public static final String ST_Data = "Data";
	
	private TextView Msg;
	
	
	public static final String ST_DataOPT = "ST_DataOPT";
	public static final int DataOPT_HP = 0x00;
	public static final int DataOPT_LP = 0x01;
	private int DataOPT = 1;
	
	
	
	
	

	////////////////////////////////////////////////////////////////////////////
	public interface SetOnClickDialogListener {
		/**
		 * data is the index of the tapped button, and state is true for the first button and false
		 * for the second.
		 */
		void onClickDialogListener(int data, boolean state);
	}

	// While this is null, taps still cancel the dialog, but nothing is reported.
	private SetOnClickDialogListener mSetOnClickDialogListener;

	public void OnSetOnClickDialogListener(
			SetOnClickDialogListener SetOnClickDialogListener) {
		mSetOnClickDialogListener = SetOnClickDialogListener;
	}
	////////////////////////////////////////////////////////////////////////////

	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// getArguments must be non-null, so the caller has to attach a Bundle before showing the
		// dialog. A missing ST_Data key reads as 0, which matches no case below and leaves the
		// layout's own texts.
		data = getArguments().getInt(ST_Data);
		DataOPT = getArguments().getInt(ST_DataOPT);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
 
		View view = inflater.inflate(R.layout.dialog_link_frs, container,false);

		initView(view);
		initData();
		initClick();

		return view;
	}

	private void initView(View view) {
		
		Msg = view.findViewById(R.id.id_text_msg);
		
		B_Item[0] = view.findViewById(R.id.id_chs_dialog_btn0);
		B_Item[1] = view.findViewById(R.id.id_chs_dialog_btn1);
		B_Item[2] = view.findViewById(R.id.id_chs_dialog_btn2);
		
		// For example, data 2 shows the rear-coupling message and labels the first two buttons
		// with the channel 3 and channel 4 strings.
		switch(data){
		case 1:
			Msg.setText(getString(R.string.FrontCoupling));
			B_Item[0].setText(R.string.LinkBaseCh1);
			B_Item[1].setText(R.string.LinkBaseCh2);
			break;
		case 2:
			Msg.setText(getString(R.string.RearCoupling));
			B_Item[0].setText(R.string.LinkBaseCh3);
			B_Item[1].setText(R.string.LinkBaseCh4);
			break;
		case 3:
			Msg.setText(getString(R.string.SubCoupling));
			B_Item[0].setText(R.string.LinkBaseCh5D);
			B_Item[1].setText(R.string.LinkBaseCh6D);
			break;
		}
		
		
		B_Item[2].setTextColor(getResources().getColor(R.color.red));
		
		
		for (int i = 0; i < 3; i++) {
			// The boxed index is stored as the tag so one shared handler can tell which button was
			// tapped.
			B_Item[i].setTag(i);
			B_Item[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					switch ((Integer) arg0.getTag()) {
					case 0:
						
						if (mSetOnClickDialogListener != null) {
							mSetOnClickDialogListener.onClickDialogListener((Integer) arg0.getTag(), true);
						}
						
						
						break;
					case 1:
						
						if (mSetOnClickDialogListener != null) {
							mSetOnClickDialogListener.onClickDialogListener((Integer) arg0.getTag(), false);
						}
						
						break;
					}
						// Runs after the switch for every tag, so the third button, which has no
						// case, only closes the dialog.
						getDialog().cancel();
				}
			});
		}

	}

	private void initData() {
		

	}

	private void initClick() {
		
	}

}
