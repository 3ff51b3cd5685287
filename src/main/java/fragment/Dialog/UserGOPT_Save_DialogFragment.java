/*
 * Names a preset before it is saved: the typed name goes GBK-encoded into SYS.UserGroup[group],
 * zero-padded, then the listener fires and the caller saves the preset. Cancel calls nothing.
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
import android.widget.EditText;
import android.widget.TextView;

import com.cyvotra.hy.R;

import datastruct.DataStruct;

import java.io.UnsupportedEncodingException;

@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public class UserGOPT_Save_DialogFragment extends DialogFragment {
	// Argument key for the group number; onCreateView reads it, so the caller must put it in the
	// arguments before the dialog is shown.
	public static final String ST_UserGroup = "UserGroup";
	private static final int NAME_MAX = 15;	// 组名最多 15 字节, 第 16 字节留 0

	// Row index into SYS.UserGroup; it is 0 until onCreateView reads the argument, and initData
	// and saveName both use it.
	private int UserGroup = 0;
	private TextView Title;
	private EditText ET_Name;
	private Button B_Save;
	private Button B_Cancel;

	public interface OnUserGroupDialogFragmentClickListener {
		void onUserGroupSaveListener(int userGroup, boolean flag);
	}

	private OnUserGroupDialogFragmentClickListener mUserGroupListener;

	// Only the Save button calls this listener, with (UserGroup, true), and only after the new
	// name is already in the shared array.
	public void OnSetUserGroupDialogFragmentChangeListener(OnUserGroupDialogFragmentClickListener listener) {
		mUserGroupListener = listener;
	}

	private void initView(View v) {
		Title = v.findViewById(R.id.id_text_title);
		ET_Name = v.findViewById(R.id.id_et_username_edit);
		B_Save = v.findViewById(R.id.id_b_save);
		B_Cancel = v.findViewById(R.id.id_b_cancle);
	}

	private void initData() {
		// The title is the Preset string followed by the group number, so group 3 shows that
		// string with "3" after it.
		Title.setText(getResources().getString(R.string.Preset) + UserGroup);
		// 预填当前组名
		int[] name = DataStruct.RcvDeviceData.SYS.UserGroup[UserGroup];
		byte[] b = new byte[16];
		int len = 0;
		// Copies the low byte of each int until the first 0 entry or the 16th, which gives the
		// stored name's length in bytes.
		while (len < 16 && name[len] != 0) {
			b[len] = (byte) name[len];
			len++;
		}
		try {
			// Decodes as GBK, the charset saveName writes with; if the charset is missing, the
			// field keeps the text from the layout.
			ET_Name.setText(new String(b, 0, len, "GBK"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	private void initClick() {
		B_Save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The name goes into the shared array before the listener runs, so the caller's
				// save already sees it.
				saveName(ET_Name.getText().toString());
				if (mUserGroupListener != null)
					mUserGroupListener.onUserGroupSaveListener(UserGroup, true);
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

	// 组名按 GBK 编码写入 UserGroup[组号], 不拆开双字节汉字, 其余补 0
	private void saveName(String text) {
		byte[] b;
		try {
			b = text.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			// Falls back to the platform default charset; the loop below still splits those bytes
			// by the GBK lead-byte rule.
			b = text.getBytes();
		}
		int len = 0;
		while (len < b.length) {
			// A byte of 0x81 or more counts as the lead of a two-byte character. For example, "ab"
			// plus 7 such characters is 16 bytes: at len 14 the next pair would reach 16 > 15, so
			// len stops at 14.
			int n = (b[len] & 0xFF) >= 0x81 ? 2 : 1;
			if (len + n > NAME_MAX) break;
			len += n;
		}
		int[] name = DataStruct.RcvDeviceData.SYS.UserGroup[UserGroup];
		// Every entry of the row is rewritten, as unsigned 0..255 for the kept bytes and 0 after
		// them, so a shorter new name leaves nothing of the old one behind.
		for (int i = 0; i < name.length; i++) {
			name[i] = i < len ? b[i] & 0xFF : 0;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getArguments() must be set before the dialog is shown, or this line throws.
		UserGroup = getArguments().getInt(ST_UserGroup);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// requestWindowFeature has to run before the dialog's content is set, which happens after
		// onCreateView returns.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.chs_user_gopt_save_dialog, container, false);
		initView(view);
		// initData needs the views from initView and UserGroup from above, and initClick needs the
		// buttons, so this order is required.
		initData();
		initClick();
		return view;
	}
}
