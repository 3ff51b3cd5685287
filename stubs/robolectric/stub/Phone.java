/*
 * Stand-in for the phone: it runs the app under Robolectric as a phone does. It sends the launcher
 * intent to WelcomeActivity, lets the splash pass, follows the start of MainActivity, and shows each
 * screen: it prints the texts the screen shows and writes a PNG screenshot of it under target/.
 * It starts the service the app asks for, and connects the app to the DSP stand-in (Dsp) as a user
 * does: startConnected for tests, settle to let the stand-in answer all it was sent.
 * Run it with the start command in README.md; tests reuse its steps.
 */
package stub;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import activity.DeviceListActivity;
import activity.MainActivity;
import bluetooth.BluetoothChatService;
import comon.Define;
import datastruct.Data;
import datastruct.DataStruct;
import datastruct.MacCfg;
import service.ServiceConn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    public static final File SHOTS = new File(System.getProperty("phone.shots", "target/screens"));

    /** Taps the launcher icon and waits out the splash; returns the welcome activity and the main one it started. */
    public static Activity[] launch(boolean show) throws Exception {
        reset();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        if (show) show(welcome, "welcome");
        ShadowLooper.idleMainLooper(4600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null) service = Robolectric.buildService(
                Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create();
        // WelcomeActivity finishes itself from a timer thread 388 ms after starting MainActivity.
        for (int i = 0; i < 50 && !welcome.isFinishing(); i++) Thread.sleep(20);
        return new Activity[] {welcome, main};
    }

    private static ActivityController<MainActivity> screen;

    /** The main screen shown now: the one launch started, or what it was recreated as. */
    public static MainActivity main() {
        return screen.get();
    }

    /** Prints the texts the activity's screen shows and writes its screenshot as NAME.png. */
    public static void show(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        shot(root, name);
    }

    private static ServiceController<? extends Service> service;
    private static Dsp dsp;

    /** Starts the app and connects it to the stand-in as a user would; returns the main screen once in step. */
    public static MainActivity startConnected(Dsp dsp) throws Exception {
        MainActivity main = (MainActivity) launch(false)[1];
        connect(main, dsp, false);
        awaitSync(main, false);
        return main;
    }

    /** Taps connect, allows the Bluetooth permissions and returns the device list that opens. */
    public static DeviceListActivity openDeviceList(MainActivity main) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        main.findViewById(com.cyvotra.hy.R.id.id_btn_conected).performClick();
        allow(main);
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        allow(list);
        return list;
    }

    /** Makes the stand-in discoverable, connects as a user would and picks it in the device list. */
    public static void connect(MainActivity main, Dsp dsp, boolean show) throws Exception {
        DeviceListActivity list = openDeviceList(main);
        Phone.dsp = dsp;
        dsp.start(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(dsp.address)
                .createRfcommSocketToServiceRecord(UUID.randomUUID()));
        announce(dsp.name, dsp.address);
        if (show) show(list, "device_list");
        pick(list, dsp.name);
    }

    // The permission dialog: the user allows what the activity asked for.
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) return;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
    }

    /** A nearby device shows up in the scan. */
    public static void announce(String name, String address) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_NAME, name));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row that shows this name. */
    public static void pick(DeviceListActivity list, String name) throws Exception {
        ListView rows = list.findViewById(com.cyvotra.hy.R.id.new_devices);
        layout(list.getWindow().getDecorView());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(com.cyvotra.hy.R.id.id_name);
            if (name.equals(shown.getText().toString())) rows.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    // Waits for the sync: the loading dialog has filled and closed, nothing is queued, the polls run.
    private static void awaitSync(MainActivity main, boolean show) throws Exception {
        boolean[] shown = {!show};
        await(() -> {
            Fragment loading = main.getFragmentManager().findFragmentByTag("loading");
            if (!shown[0] && loading != null && loading.getView() != null) {
                TextView progress = loading.getView().findViewById(com.cyvotra.hy.R.id.id_tv_progress);
                if (!"0%".contentEquals(progress.getText())) {
                    shown[0] = true;
                    System.out.println("== dialog loading");
                    printTexts(loading.getView());
                }
            }
            return loading == null && DataStruct.SendbufferList.isEmpty() && dsp.polls >= 3;
        });
    }

    /** Runs the app until the stand-in has answered all it was sent: nothing queued and three polls since. */
    public static void settle() throws Exception {
        int polls = dsp.polls;
        await(() -> DataStruct.SendbufferList.isEmpty() && dsp.polls >= polls + 3);
    }

    /** Runs the app for this long (for links that never come up). */
    public static void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        await(() -> System.currentTimeMillis() >= end);
    }

    private static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app and the DSP stand-in never settled");
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
    }

    // Ends what the last test left running (the stand-in, the link, the service's send thread) and
    // gives the link's statics their start values again. Every test that links calls it in @After
    // too: a link left running posts to the main looper, and Robolectric's next start runs that
    // looper before its application exists. What the link had already handed the main looper
    // runs before the statics are set, or a late status would set MacCfg.CurrentID again.
    public static void reset() throws Exception {
        if (dsp != null) dsp.stop();
        dsp = null;
        BluetoothChatService link = ServiceConn.getChatService();
        if (link != null) {
            link.stop();
            // Its reader posts what it read to the main looper: it ends before the looper is emptied.
            Field reader = BluetoothChatService.class.getDeclaredField("mThread");
            reader.setAccessible(true);
            if (reader.get(link) != null) ((Thread) reader.get(link)).join(5000);
        }
        ServiceConn.setChatService(null);
        if (service != null) {
            DataStruct.isConnecting = false; // a send thread waiting on a reply stops waiting
            stopService().join(5000);
        }
        ShadowLooper.idleMainLooper();
        DataStruct.SendbufferList.clear();
        DataStruct.isConnecting = false;
        DataStruct.RcvDeviceData = new Data();
        DataStruct.SendDeviceData = new Data();
        Define.read_and_save = false;
        Define.DeviceVerString = "";
        Define.bool_is_list = 0;
        MacCfg.main_vol_temp = MacCfg.mute_temp = MacCfg.inputsource_temp = MacCfg.CurrentID = 0;
        MacCfg.main_vol_change = false;
    }

    /** The system's part after stopService: it destroys the service. Returns the service's send thread. */
    public static Thread stopService() throws Exception {
        Field thread = ServiceConn.class.getDeclaredField("sThread");
        thread.setAccessible(true);
        Thread sender = (Thread) thread.get(service.get());
        service.destroy();
        service = null;
        return sender;
    }

    public static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }

    public static void shot(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) layout(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SHOTS.mkdirs();
        File file = new File(SHOTS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    @Test
    public void start() throws Exception {
        Activity[] app = launch(true);
        MainActivity main = (MainActivity) app[1];
        show(main, "main");
        Dsp dsp = new Dsp(Define.DSP_HDX + " 01", "00:11:22:33:44:55");
        dsp.sys.main_vol = 66;
        dsp.sys.input_source = 2;
        dsp.out[0].gain = 50;
        dsp.usb.put("Music", List.<String[]>of(new String[] {"Track 1", "Artist", "Album"}));
        connect(main, dsp, true);
        awaitSync(main, true);
        show(main, "main_connected");
        System.out.println("  DSP volume " + DataStruct.RcvDeviceData.SYS.main_vol + ", source "
                + DataStruct.RcvDeviceData.SYS.input_source + ", version " + Define.DeviceVerString.trim());
        // Menu, Player, switch on: the player tab shows.
        main.findViewById(com.cyvotra.hy.R.id.id_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.cyvotra.hy.R.id.expect_player).performClick();
        ShadowLooper.idleMainLooper();
        Dialog player = ShadowDialog.getLatestDialog();
        player.findViewById(com.cyvotra.hy.R.id.id_img_switch).performClick();
        player.dismiss();
        settle();
        int[] tabs = {com.cyvotra.hy.R.id.id_rlyout_0, com.cyvotra.hy.R.id.id_rlyout_1, com.cyvotra.hy.R.id.id_rlyout_2,
                com.cyvotra.hy.R.id.id_rlyout_3, com.cyvotra.hy.R.id.id_rlyout_4};
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.findViewById(tabs[i]);
            if (tab.getVisibility() != View.VISIBLE) continue;
            tab.performClick();
            show(main, "main_tab" + i);
        }
    }
}
