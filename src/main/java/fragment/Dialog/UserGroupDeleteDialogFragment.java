/*
 * Asks before a preset is deleted: confirm calls the listener with (group, true), cancel calls nothing.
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

import com.cyvotra.hy.R;

@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public class UserGroupDeleteDialogFragment extends DialogFragment {

	// Group to delete, read from the arguments in onCreateView; it is 0 until then.
	private int UserGroup = 0;
	private Button B_Delete;
	private Button B_Cancel;

	public interface OnUserGroupDeleteDialogFragmentClickListener {
		void onUserGroupDeleteListener(int userGroup, boolean flag);
	}

	private OnUserGroupDeleteDialogFragmentClickListener mListener;

	// The dialog changes no data itself; any deletion is up to this listener.
	public void OnSetUserGroupDeleteDialogFragmentChangeListener(
			OnUserGroupDeleteDialogFragmentClickListener listener) {
		mListener = listener;
	}

	private void initView(View v) {
		B_Delete = v.findViewById(R.id.id_b_group_sel_delete);
		B_Cancel = v.findViewById(R.id.id_b_group_delete_sel_cancle);
		B_Delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, confirming only closes the dialog.
				if (mListener != null)
					mListener.onUserGroupDeleteListener(UserGroup, true);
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
		// The key is the literal "UserGroup", the same text as
		// UserGOPT_Save_DialogFragment.ST_UserGroup, so both dialogs read the group from one kind
		// of bundle.
		UserGroup = getArguments().getInt("UserGroup");
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// This must run before the dialog's content is set after onCreateView returns.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.chs_user_group_del_dialog, container, false);
		initView(view);
		return view;
	}
}
