/*
 * Shows a dialog with one switch that turns the app-wide flag MacCfg.playerFeatures on or off.
 * initData sets the switch from the flag; each toggle flips the flag, saves it under
 * "playerfeatures" in the private "features" preferences and passes the new value to the optional
 * listener. The dialog closes on an outside touch but ignores the back key.
 */
package fragment.Dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyvotra.hy.R;

import datastruct.MacCfg;

import tool.SwitchButton;
import tool.SwitchButton.OnToggleChanged;

public class playerFeaturesFragment extends DialogFragment {
	private SwitchButton switchButton ;		// 自定义开关按钮控件
	private onclick mSetOnClickDialogListener;
	private Context mcontext;

	public interface onclick{
		public void setBoolFlag(boolean flag);
	}
	public void OnSetOnClickDialogListener(onclick l)
	{
		mSetOnClickDialogListener = l;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// 制定对话框样式
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(true);// 点击外部可以取消对话框

		// 采用LayoutInflater的方法将布局文件加入
		View mView 		= inflater.inflate(R.layout.chs_dialog_player, container,false);

		// The context must be set before initView runs, because the toggle handler uses it to open
		// the preferences.
		mcontext = getActivity();

		initView(mView);
		// Called after initView because it needs switchButton to be bound.
		initData();
		initClick();

		return mView;
	}
	private void initClick() {

	}

	/**
	 * 初始化各种控件用于数据展示
	 */
	private void initData() {
		System.out.println("BUG 这个的值为--->"+MacCfg.playerFeatures);
		if (!MacCfg.playerFeatures)  switchButton.setToggleOff();
		else switchButton.setToggleOn();
	}

	/**
	 * 初始化各种控件
	 */
	private void initView(View mView) {
		switchButton = mView.findViewById(R.id.id_img_switch);	// 获取控件
		switchButton.setOnToggleChanged(new OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				// 切换开关状态并保存
				if (!MacCfg.playerFeatures)  MacCfg.playerFeatures = true;
				else MacCfg.playerFeatures = false;

				SharedPreferences sharedPreferences = mcontext.getSharedPreferences("features",Context.MODE_PRIVATE);
				Editor editor = sharedPreferences.edit();
				editor.putBoolean("playerfeatures",MacCfg.playerFeatures);
				// commit writes synchronously, so the value is on disk before the listener is told
				// about it.
				editor.commit();

				if (mSetOnClickDialogListener != null) mSetOnClickDialogListener.setBoolFlag(MacCfg.playerFeatures);
			}
		});

		// 拦截返回键
		getDialog().setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Any event with the back key code is consumed, so back never closes this dialog;
				// other keys pass through unhandled.
				return keyCode == KeyEvent.KEYCODE_BACK ? true : false;}
		});
	}
}
