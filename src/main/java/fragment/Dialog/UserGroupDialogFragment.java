/*
 * Shows store, recall and delete actions for one user group, whose number comes from the
 * "UserGroup" argument. onCreateView reads that number, caches the application context in a static
 * field, inflates the layout, finds the three buttons and attaches their handlers. Store closes
 * this dialog and opens a save dialog; Recall reads the group back at once; Delete closes this
 * dialog and opens a delete dialog. The save and delete callbacks, and Recall, set MacCfg.USER_ID
 * where needed and call DataOptUtil_2 with the cached context, so onCreateView must run before any
 * click.
 */
package fragment.Dialog;

import DataOptUtil.DataOptUtil_2;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cyvotra.hy.R;

import datastruct.MacCfg;

import java.io.UnsupportedEncodingException;

@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public class UserGroupDialogFragment extends DialogFragment {
	private boolean b_EditGN = false;
	private boolean b_DelGN = false;

	private int SYNC_INCSUB = 0;

	private Button B_Store;
	private Button B_Recall;
	private Button B_Delete;

	private EditText ET_UGNane;

	private boolean B_LongPress = false;

	// Static, so it holds the application context from whichever instance last ran onCreateView;
	// getAppContext and ToastMsg both depend on it being set.
	private static Context mContext;// 上下文内容
	public int UserGroup = 0;

	private UserGOPT_Save_DialogFragment saveDialogFragment = null;

	/**
	 * 定义监听接口
	 */
	public interface OnUserGroupDialogFragmentClickListener {
		void onUserGroupSaveListener(int userGroupnum, boolean flag);

		void onUserGroupRecallListener(int userGroupnum, boolean flag);

		void onUserGroupDeleteListener(int userGroupnum, boolean flag);
	}

	private OnUserGroupDialogFragmentClickListener mUserGroupListener;

	private Toast mToast;

	// Keeps one Toast and only changes its text, so quick repeated messages replace each other
	// instead of queueing.
	private void ToastMsg(String text) {
		if (mToast != null)
			mToast.setText(text);
		else
			mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
		mToast.show();
	}

	public static void openSaveDialog(UserGroupDialogFragment self) {

		self.showSaveUserGroupDialog();
	}

	public static Context getAppContext() {

		return mContext;
	}

	/**
	 * 检查GroupName byte中是否有非NULL字节
	 */
	private boolean checkUserGroupByteNull(int[] b_GName_demo) {
		// Returns true at the first nonzero entry among indices 0 to 14, so the array needs at
		// least 15 entries.
		for (int i = 0; i < 15; i++) {
			if (b_GName_demo[i] != 0x00)
				return true;
		}
		return false;
	}

	/**
	 * 将Group byte转成GBK String
	 */
	private String getGBKString(int[] UserName_byte) {
		byte[] GName_demo = new byte[16];
		for (int i = 0; i < 16; i++)//初始化
			GName_demo[i] = 0x00;

		String UserName = null;

		int j = 0;
		// Nonzero entries among the first 13 are copied to the same index and counted in j, and
		// the string is decoded from the first j bytes of the copy; for bytes {65, 66, 67, 0, ...}
		// j is 3 and the three bytes 65, 66, 67 are decoded.
		for (int i = 0; i < 13; i++) {
			if ((UserName_byte[i]) != 0) {
				GName_demo[i] = (byte) (UserName_byte[i]);
				j++;
			}
		}
		try {
			byte[] GName_GBK = new byte[j];
			for (int i = 0; i < j; i++) {
				GName_GBK[i] = GName_demo[i];
			}
			// If the platform lacks GBK the stack trace is printed and null is returned.
			UserName = new String(GName_GBK, "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return UserName;
	}

	private void initClick()// 点击控件响应，设置回调接口
	{
		B_Store.setOnClickListener(new View.OnClickListener() {// 存储参数

					@Override
					public void onClick(View v) {
						// The save dialog is shown through the activity's fragment manager before
						// this dialog is cancelled, so it outlives this one.
						openSaveDialog(UserGroupDialogFragment.this);
						UserGroupDialogFragment.this.getDialog().cancel();
					}
				});

		B_Recall.setOnClickListener(new View.OnClickListener() {// 读取参数

					@Override
					public void onClick(View v) {
						// Setting the global USER_ID first makes ReadGroup and later operations
						// use this group.
						MacCfg.USER_ID = UserGroup;
						DataOptUtil_2.ReadGroup(MacCfg.USER_ID, getAppContext());
						UserGroupDialogFragment.this.getDialog().cancel();//关闭该对话框
					}
				});

		B_Delete.setOnClickListener(new View.OnClickListener() {// 删除参数

					@Override
					public void onClick(View v) {

						// 关闭用户组操作面板
						UserGroupDialogFragment.this.getDialog().cancel();
						// 开启删除对话窗口

						Bundle args = new Bundle();
						args.putInt("UserGroup", UserGroup);

						UserGroupDeleteDialogFragment userGroupDeleteDialogFragment = new UserGroupDeleteDialogFragment();
						userGroupDeleteDialogFragment.setArguments(args);// 在启动时就传数据
						userGroupDeleteDialogFragment.show(getActivity()
								.getFragmentManager(),
								"userGroupDeleteDialogFragment");

						// The callback deletes this fragment's UserGroup and ignores the userGroup
						// and flag it receives.
						userGroupDeleteDialogFragment
								.OnSetUserGroupDeleteDialogFragmentChangeListener(new UserGroupDeleteDialogFragment.OnUserGroupDeleteDialogFragmentClickListener() {
									@Override
									public void onUserGroupDeleteListener(
											int userGroup, boolean flag) {
										DataOptUtil_2.DeleteGroup(UserGroup, getAppContext());
									}
								});
					}
				});

	}

	private void initData()

	{

	}

	private void initView(View v) {
		B_Store = v.findViewById(R.id.id_b_store);
		B_Recall = v.findViewById(R.id.id_b_recall);
		B_Delete = v.findViewById(R.id.id_b_delete);
	}

	public static final String ST_UserGroup = "UserGroup";

	private void showSaveUserGroupDialog(){

		Bundle args = new Bundle();
		// Same key that onCreateView reads, so the save dialog receives the group number the same
		// way.
		args.putInt(ST_UserGroup, UserGroup);
		saveDialogFragment = new UserGOPT_Save_DialogFragment();
		saveDialogFragment.setArguments(args);// 在启动时就传数据
		if(!saveDialogFragment.isAdded()) {
			saveDialogFragment.show(getActivity().getFragmentManager(),
					"EnterAdvanceDialog");
		}

		saveDialogFragment
				.OnSetUserGroupDialogFragmentChangeListener(new UserGOPT_Save_DialogFragment.OnUserGroupDialogFragmentClickListener() {
					@Override
					public void onUserGroupSaveListener(int userGroup, boolean flag) {
						// 保存当前用户组数据
						System.out.println("BUG 保存1");
						// The callback ignores its arguments and saves this fragment's group after
						// setting USER_ID.
						MacCfg.USER_ID = UserGroup;
						DataOptUtil_2.SaveGroupData(UserGroup, getAppContext());
						System.out.println("BUG 保存2");
					}
				});
	}


	public void OnSetUserGroupDialogFragmentChangeListener(
			OnUserGroupDialogFragmentClickListener listener) {

		mUserGroupListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity().getApplicationContext();
		// Callers must set arguments before showing; Bundle.getInt returns 0 when the key is
		// absent.
		UserGroup = this.getArguments().getInt("UserGroup");

		// A transparent window background lets the layout's own shape show without the default
		// dialog frame.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		View view = inflater.inflate(R.layout.user_group_operation_dialog,
				container, false);// 得到LayoutInflater后使用inflate解析
		// initView must run before initClick, because the handlers are attached to the buttons it
		// finds.
		initView(view);
		initData();
		initClick();

		return view;// 须返回View
	}

	@Override
	public void onStart() {
		super.onStart();
	}
}
