/*
 * The main screen that WelcomeActivity opens: a top bar with the connect and menu buttons, the
 * page area, and five tabs along the bottom that switch the page shown and mark the selected one.
 */
package activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cyvotra.hy.R;
import com.cyvotra.hy.databinding.LayoutMainBinding;
import com.cyvotra.hy.databinding.DialogAboutBinding;
import com.cyvotra.hy.databinding.EncryptDialogBinding;

import DataOptUtil.DataOptUtil_2;
import comon.Define;
import datastruct.DataStruct;
import datastruct.MacCfg;
import fragment.Dialog.AlertDialogFragment;
import fragment.Dialog.ShutDelayDialogFragment;
import fragment.Dialog.noise_selectDialogFragment;
import fragment.Dialog.playerFeaturesFragment;
import fragment.DelayFragment;
import fragment.HomeFragment;
import fragment.EQFragment;
import fragment.OutputViewPageFragment;
import fragment.PlayerFragment;
import fragment.Dialog.LoadingDialogFragment;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import service.ServiceConn;

import java.util.Locale;

@RuntimePermissions
public class MainActivity extends FragmentActivity {

	private LayoutMainBinding binding;
	// The page of each tab, created when the tab is first shown and kept while hidden.
	private final Fragment[] pages = new Fragment[5];
	PopWinShare popWin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = LayoutMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		LinearLayout[] tabs = {binding.idRlyout0, binding.idRlyout1, binding.idRlyout2,
				binding.idRlyout3, binding.idRlyout4};
		for (int i = 0; i < tabs.length; i++) {
			final int tab = i;
			pages[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
			tabs[i].setOnClickListener(v -> selectTab(tab));
		}
		initMenu();
		selectTab(0);
		showLinkState(DataStruct.isConnecting); // a recreated screen (language switch) keeps the link's state

		startService(new Intent(this, ServiceConn.class));
		binding.idBtnConected.setOnClickListener(v -> MainActivityPermissionsDispatcher.connectWithPermissionCheck(this));
		IntentFilter filter = new IntentFilter("android.intent.action.FLASHUI_BroadcastReceiver");
		filter.addAction("android.intent.action.CHS_Broad_FLASHUI_BroadcastReceiver");
		// The app's own actions: not exported on SDK 33+, and before it only senders holding the app's
		// signature permission (androidx.core 1.2 has no ContextCompat.registerReceiver).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		else registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	// The connect button: the device list, where the chosen DSP goes to ServiceConn by broadcast.
	@NeedsPermission({Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.READ_PHONE_STATE})
	void connect() {
		startActivity(new Intent(this, DeviceListActivity.class));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	// What the service broadcasts ("msg"): the link state, the loading dialog, page refreshes.
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String msg = intent.getStringExtra("msg");
			if (msg == null) return;
			switch (msg) {
				case "BoardCast_FlashUI_CongyinnectStateERROR":
				case "BoardCast_FlashUI_ConnectState":
					showLinkState(intent.getBooleanExtra("state", false));
					break;
				case "BoardCast_FlashUI_ShowLoading":
					if (getFragmentManager().findFragmentByTag("loading") == null) {
						getFragmentManager().beginTransaction().add(new LoadingDialogFragment(), "loading").commitAllowingStateLoss();
					}
					break;
				case "BoardCast_FlashUI_AllPage":
					flashAllPages();
					break;
				case "BoardCast_FlashUI_HomePage":
					if (isLive(pages[0])) ((HomeFragment) pages[0]).FlashPageUI();
					break;
				case "BoardCast_FlashUI_InputSource":
					if (isLive(pages[0])) ((HomeFragment) pages[0]).flashInputSource();
					break;
				case "BoardCast_FlashUI_MusicPage":
				case "BoardCast_FlashUI_Folder_Info":
					if (isLive(pages[4])) ((PlayerFragment) pages[4]).FlashPageUI();
					break;
				case "BoardCast_FlashUI_Music_Process": // every poll: only while the player is on screen
					if (pages[4] != null && pages[4].isVisible()) ((PlayerFragment) pages[4]).FlashPageUI();
					break;
				case "BoardCast_PLAYER_UI":
					if (isLive(pages[4])) ((PlayerFragment) pages[4]).setCurrentPage();
					break;
				case "BoardCast_Encrypt":
					showEncryptDialog();
					break;
			}
		}
	};

	// The connect button's text and colour for the link's state.
	private void showLinkState(boolean connected) {
		binding.idBtnConected.setText(connected ? R.string.connected : R.string.connect);
		binding.idBtnConected.setBackgroundResource(connected ? R.color.btn_connected : R.color.btn_disconnected);
	}

	// The page each tab shows.
	private Fragment newPage(int tab) {
		switch (tab) {
			case 0: return new HomeFragment();
			case 1: return new EQFragment();
			case 2: return new DelayFragment();
			case 3: return new OutputViewPageFragment();
			case 4: return new PlayerFragment();
			default:
				return new Fragment();
		}
	}

	// Whether a page is on screen with its views, so it can be refreshed.
	private static boolean isLive(Fragment page) {
		return page != null && page.isAdded() && page.getView() != null;
	}

	// Refreshes every page that has its views (BoardCast_FlashUI_AllPage).
	void flashAllPages() {
		if (isLive(pages[0])) ((HomeFragment) pages[0]).FlashPageUI();
		if (isLive(pages[1])) ((EQFragment) pages[1]).FlashPageUI();
		if (isLive(pages[2])) ((DelayFragment) pages[2]).FlashPageUI();
		if (isLive(pages[3])) ((OutputViewPageFragment) pages[3]).FlashPageUI();
		if (isLive(pages[4])) ((PlayerFragment) pages[4]).FlashPageUI();
	}

	// Shows the page of the given tab, hides the others and marks the tab as selected.
	void selectTab(int tab) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < pages.length; i++) {
			if (i == tab && pages[i] == null) {
				pages[i] = newPage(i);
				ft.add(R.id.id_fragment, pages[i], "tab" + i);
			}
			if (pages[i] != null) {
				if (i == tab) ft.show(pages[i]); else ft.hide(pages[i]);
			}
		}
		ft.commitNow();

		ImageView[] icons = {binding.idIvItemImg0, binding.idIvItemImg1,
				binding.idIvItemImg2, binding.idIvItemImg3, binding.idIvItemImg4};
		TextView[] names = {binding.idTvItemName0, binding.idTvItemName1,
				binding.idTvItemName2, binding.idTvItemName3, binding.idTvItemName4};
		View[] markers = {binding.idView0, binding.idView1, binding.idView2,
				binding.idView3, binding.idView4};
		for (int i = 0; i < icons.length; i++) {
			boolean selected = i == tab;
			icons[i].setImageResource(selected ? R.mipmap.tab_selected : R.mipmap.tab_normal);
			names[i].setTextColor(getResources().getColor(selected ? R.color.text_selected : R.color.text_normal, null));
			markers[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
		}
	}

	// ---- the menu: language, player, restore, About, exit, lock, noise and shut-down delay ----

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(withLanguage(base));
	}

	// The app's screens and service in the language the menu chose, kept across starts; none chosen: the phone's.
	public static Context withLanguage(Context base) {
		String lang = base.getSharedPreferences("language", MODE_PRIVATE).getString("language", null);
		if (lang == null) return base;
		Configuration conf = new Configuration(base.getResources().getConfiguration());
		conf.setLocale(new Locale(lang));
		return base.createConfigurationContext(conf);
	}

	// Loads the player choice and the lock kept across starts, and wires the menu button.
	private void initMenu() {
		MacCfg.playerFeatures = getSharedPreferences("features", MODE_PRIVATE).getBoolean("playerfeatures", false);
		MacCfg.Encrypt = getSharedPreferences("encrypt", MODE_PRIVATE).getBoolean("encrypt", false);
		showPlayerTab();
		popWin = new PopWinShare(this, this::onMenuClick, 0, ViewGroup.LayoutParams.WRAP_CONTENT);
		popWin.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popWin.setFocusable(true);
		popWin.setOutsideTouchable(true);
		binding.idMenu.setOnClickListener(v -> popWin.showAsDropDown(binding.idMenu));
	}

	private void onMenuClick(View v) {
		popWin.dismiss();
		switch (v.getId()) {
			case R.id.expect_chinese: {
				String lang = "zh".equals(getResources().getConfiguration().locale.getLanguage()) ? "en" : "zh";
				getSharedPreferences("language", MODE_PRIVATE).edit().putString("language", lang).commit();
				recreate();
				break;
			}
			case R.id.expect_player: {
				playerFeaturesFragment dlg = new playerFeaturesFragment();
				dlg.show(getFragmentManager(), "playerFeaturesFragment");
				dlg.OnSetOnClickDialogListener(flag -> showPlayerTab());
				break;
			}
			case R.id.expect_restory: {
				AlertDialogFragment dlg = new AlertDialogFragment();
				Bundle args = new Bundle();
				args.putInt(AlertDialogFragment.ST_DataOPT, 0);
				args.putString(AlertDialogFragment.ST_SetMessage, getString(R.string.restore_msg));
				dlg.setArguments(args);
				dlg.show(getFragmentManager(), "alertDialogFragment");
				dlg.OnSetOnClickDialogListener((opt, re) -> {
					if (re) restoreOutputs();
				});
				break;
			}
			case R.id.expect_About:
				showAbout();
				break;
			case R.id.expect_exit:
				if (ServiceConn.getChatService() != null) ServiceConn.getChatService().stop();
				DataStruct.isConnecting = false;
				stopService(new Intent(this, ServiceConn.class));
				finish();
				// stopService ends the service's send thread and receivers; the process ends too.
				android.os.Process.killProcess(android.os.Process.myPid());
				break;
			case R.id.expect_encrypt:
				showEncryptDialog();
				break;
			case R.id.expect_notise: {
				noise_selectDialogFragment dlg = new noise_selectDialogFragment();
				dlg.show(getFragmentManager(), "noise_selectDialogFragment");
				dlg.OnSetOnClickDialogListener((index, bAuto) -> DataStruct.RcvDeviceData.SYS.Noise = index);
				break;
			}
			case R.id.expect_shut_delay: {
				ShutDelayDialogFragment dlg = new ShutDelayDialogFragment();
				dlg.show(getFragmentManager(), "ShutDelayDialogFragment");
				dlg.onShutDelay((val, incsub, user) -> DataStruct.RcvDeviceData.SYS.Shutdowndelay = val);
				break;
			}
		}
	}

	// Shows the player tab while the player is chosen; leaves it for Home when it goes.
	private void showPlayerTab() {
		binding.idRlyout4.setVisibility(MacCfg.playerFeatures ? View.VISIBLE : View.GONE);
		if (!MacCfg.playerFeatures && pages[4] != null && pages[4].isVisible()) selectTab(0);
	}

	// Every output back to DefaultDeviceData's settings, with the crossover and mix of its speaker type, then every page shows them.
	private void restoreOutputs() {
		DataOptUtil_2.DefaultOutput();
		for (int ch = 0; ch < DataStruct.RcvDeviceData.OUT_CH.length; ch++) {
			DataOptUtil_2.copyOutput(DataStruct.DefaultDeviceData.OUT_CH[ch], DataStruct.RcvDeviceData.OUT_CH[ch]);
			DataOptUtil_2.setXOverWithOutputSPKType(ch);
			DataOptUtil_2.setMixVol(ch);
		}
		flashAllPages();
	}

	// A dialog of one of the menu's layouts, with no title and no frame of its own.
	private Dialog newDialog(View content) {
		Dialog dlg = new Dialog(this);
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.setContentView(content);
		dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dlg.show();
		return dlg;
	}

	private void showAbout() {
		DialogAboutBinding b = DialogAboutBinding.inflate(getLayoutInflater());
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		b.idDevice.setText(getString(R.string.about_device, Define.DSP_HDX));
		b.idTvSoftVersion.setText(getString(R.string.about_soft_version, version));
		b.idTvDeviceVersion.setText(getString(R.string.about_device_version, Define.DeviceVerString.trim()));
		Dialog dlg = newDialog(b.getRoot());
		b.idBAboutOk.setOnClickListener(v -> dlg.dismiss());
	}

	// Unlocked: the password typed locks the tuning pages. Locked: the same password unlocks them.
	void showEncryptDialog() {
		EncryptDialogBinding b = EncryptDialogBinding.inflate(getLayoutInflater());
		b.idTextTitle.setText(MacCfg.Encrypt ? R.string.decrypt : R.string.encrypt);
		b.idTextMsg.setText(MacCfg.Encrypt ? R.string.decrypt_msg : R.string.encrypt_msg);
		Dialog dlg = newDialog(b.getRoot());
		b.idClear.setOnClickListener(v -> b.idEtEncryptEdit.setText(""));
		b.idBCancle.setOnClickListener(v -> dlg.dismiss());
		b.idBSave.setOnClickListener(v -> {
			String password = b.idEtEncryptEdit.getText().toString();
			SharedPreferences sp = getSharedPreferences("encrypt", MODE_PRIVATE);
			if (password.isEmpty() || MacCfg.Encrypt && !password.equals(sp.getString("password", ""))) {
				b.idTextMsg.setText(password.isEmpty() ? R.string.encrypt_empty : R.string.encrypt_wrong);
				return;
			}
			MacCfg.Encrypt = !MacCfg.Encrypt;
			sp.edit().putBoolean("encrypt", MacCfg.Encrypt).putString("password", password).commit();
			popWin.setText();
			flashAllPages();
			dlg.dismiss();
		});
	}
}
