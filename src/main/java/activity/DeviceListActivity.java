/*
 * Lists nearby Bluetooth devices whose names pass a name filter, and hands the chosen one off by
 * broadcast. onCreate must run initView before doDiscovery, because discovery and the receiver
 * both write to the shared aListdevices and replace the adapter on newDeviceListView. Scan results
 * arrive through mReceiver and go through addDevice into addBluetoothDeviceToListView; bonded
 * devices are added by getBluetoothList. Every adapter replacement is followed by initClick.
 * Tapping a row marks it selected, then sendMsgToConnectBluetooth broadcasts its address and name
 * and closes the activity.
 */
package activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bluetooth.DeviceBean;
import bluetooth.DeviceListAdapter;

import com.cyvotra.hy.R;

import comon.Define;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import permissions.dispatcher.NeedsPermission;

public class DeviceListActivity extends Activity {

    private DeviceListAdapter deviceListAdapter;
    /**
     * Backing list shared by the adapter, the scan callbacks and the click handler; it is cleared
     * at the start of every discovery and deduplicated by address on insert.
     */
    private List<DeviceBean> aListdevices = new ArrayList<>();
    private Context mcontext;
    private BluetoothAdapter mBtAdapter;
    private ListView newDeviceListView;
    private ScanItem btn_serach;

    private final int MsgWhat_FlashTime = 110;
    private int time_Current = 5;

    /**
     * True only if the name contains Define.DSP_HDX and does not contain Define.DSP_HDAPP; a null
     * name would throw here, so callers check for null first.
     */
    private Boolean ConBlue(String name){
        if (!name.contains(Define.DSP_HDX)||name.contains(Define.DSP_HDAPP)){
            return false;
        }
        return true;
    }

    public static void triggerDiscovery(DeviceListActivity deviceListActivity) {
        deviceListActivity.doDiscovery();
    }

    /**
     * Drops null devices, null names and names rejected by ConBlue, and ignores an address already
     * in aListdevices, so repeated ACTION_FOUND events for one device add a single row.
     */
    @SuppressLint("MissingPermission")
    private void addBluetoothDeviceToListView(BluetoothDevice bluetoothDevice) {
        System.out.println("BUG 没进11111来？");
        if (bluetoothDevice==null||bluetoothDevice.getName()==null||!ConBlue(bluetoothDevice.getName())){
            return;
        }
        System.out.println("BUG 没进来00000？");
        if (aListdevices.size()>0){
            for (int i=0;i<aListdevices.size();i++){
                if (aListdevices.get(i).device.getAddress().equals(bluetoothDevice.getAddress())){
                    return;
                }
            }
        }
        // A new adapter is built on every insertion and its item listener is not carried over,
        // which is why initClick runs again right after.
        aListdevices.add(new DeviceBean(false,bluetoothDevice));
        deviceListAdapter =  new DeviceListAdapter(mcontext,aListdevices);
        newDeviceListView.setAdapter(deviceListAdapter);
        initClick();
        System.out.println("BUG 没进来？"+bluetoothDevice.getName()+"----"+aListdevices.size());
    }

    public static List<DeviceBean> getDeviceList(DeviceListActivity deviceListActivity) {
        return deviceListActivity.aListdevices;
    }

    /**
     *
     * @param bluetoothDevice 连接的目标设备信息
     */
    public static void connectBluetoothDevice(
            DeviceListActivity deviceListActivity, BluetoothDevice bluetoothDevice) {
        deviceListActivity.contectBuleDevices(bluetoothDevice);
    }


    /**
     *  通过蓝牙地址，连接对应设备
     */
    private void contectBuleDevices(BluetoothDevice device) {
        sendMsgToConnectBluetooth(Define.DSP_HDX, device);
    }

    public static void sendConnectMessage(DeviceListActivity deviceListActivity , String device_name, BluetoothDevice bluetoothDevice) {
        deviceListActivity.sendMsgToConnectBluetooth(device_name, bluetoothDevice);
    }

    private final int REQ_PERMISSION_CODE = 3;
    private final int REQ_PERMISSION_CONNECT = 4;

    /**
     * Clears the list and the rows shown, makes sure both runtime permissions are held, restarts discovery, then
     * merges in bonded devices. On API 31 and above it asks for one missing permission per call,
     * scan first and then connect, and returns. Each grant re-enters this method through
     * onRequestPermissionsResult, so granting both takes three calls before discovery starts.
     */
    @NeedsPermission(value = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN})
    private void doDiscovery() {

        aListdevices.clear();
        // The rows shown go with the list: a tap on an old row would look up the emptied list.
        deviceListAdapter =  new DeviceListAdapter(mcontext,aListdevices);
        newDeviceListView.setAdapter(deviceListAdapter);
        initClick();

        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.R){
            if (ContextCompat.checkSelfPermission(DeviceListActivity.this,Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, REQ_PERMISSION_CODE);
            }
            else if (ContextCompat.checkSelfPermission(DeviceListActivity.this,Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQ_PERMISSION_CONNECT);
            }
            if (ContextCompat.checkSelfPermission(DeviceListActivity.this,Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(DeviceListActivity.this,Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED){
                // A running scan is cancelled so that startDiscovery begins a fresh one; results
                // keep arriving through mReceiver after this method returns.
                if (mBtAdapter.isDiscovering()){
                    mBtAdapter.cancelDiscovery();
                }
                System.out.println("BUG ---呜呜呜呜呜呜呜--->开始搜索");
            }
            else {
                return;
            }
        }else {
            if (mBtAdapter.isDiscovering()){
                mBtAdapter.cancelDiscovery();
            }
            System.out.println("BUG ------22222222ß>开始搜索");
        }

        mBtAdapter.startDiscovery();

        getBluetoothList();
    }

    public static void addDevice(DeviceListActivity deviceListActivity, BluetoothDevice bluetoothDevice) {
        deviceListActivity.addBluetoothDeviceToListView(bluetoothDevice);
    }

    private  void getBluetoothList() {
        BluetoothAdapter ada=BluetoothAdapter.getDefaultAdapter();
        try {
            // Reads the connection state through a non-public BluetoothAdapter method found by
            // reflection; if lookup or invocation fails, the trace is printed and no bonded
            // devices are added.
            Method isConnected = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", null);
            isConnected.setAccessible(true);
            int state = (int) isConnected.invoke(ada, null);
            System.out.println("BUG ---?"+state);
            // Only while the phone reports an active connection are bonded devices run through the
            // same filter and address check as scan results.
            if (state == BluetoothAdapter.STATE_CONNECTED) {// 代表手机已经和蓝牙连接
                Set<BluetoothDevice> bluetoothDeviceSet = ada.getBondedDevices();
                System.out.println("BUG 进来了咯");
                //将这些设备加入蓝牙列表中
                for (BluetoothDevice bluetoothDevice : bluetoothDeviceSet) {
                    addBluetoothDeviceToListView(bluetoothDevice);
                }
                deviceListAdapter =  new DeviceListAdapter(mcontext,aListdevices);
                newDeviceListView.setAdapter(deviceListAdapter);
                initClick();
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }


    }

    /**
     * Binds the scan button and the current adapter's row click. It must follow every assignment
     * of deviceListAdapter, since the item listener belongs to that adapter instance.
     */
    private void initClick(){
        btn_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                triggerDiscovery(DeviceListActivity.this);
            }
        });


        deviceListAdapter.setOnAdpterOnItemClick(new DeviceListAdapter.setAdpterOnItemClick() {
            @SuppressLint("MissingPermission")
            @Override
            public void onAdpterClick(int position, int index, View view) {
                // The device is looked up by index, not position. Every entry's sel flag is
                // cleared before the tapped one is set, so exactly one row is marked.
                BluetoothDevice bluetoothDevice = getDeviceList(DeviceListActivity.this).get(index).device;
                for (int i=0;i<getDeviceList(DeviceListActivity.this).size();i++){
                    getDeviceList(DeviceListActivity.this).get(i).sel = false;
                }
                getDeviceList(DeviceListActivity.this).get(index).sel = true;

                // Both branches end in the same broadcast with type Define.DSP_HDX; the unbonded
                // path only passes through contectBuleDevices first.
                if (bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                    connectBluetoothDevice(DeviceListActivity.this,bluetoothDevice);
                }else {
                    sendConnectMessage(DeviceListActivity.this ,Define.DSP_HDX,bluetoothDevice);
                }
            }
        });

    }



    /**
     * Installs an empty adapter and registers mReceiver for the actions from makeFilter. It must
     * run before doDiscovery, which reaches newDeviceListView and btn_serach through the list
     * updates and initClick.
     */
    private void initView() {
        newDeviceListView = findViewById(R.id.new_devices);
        deviceListAdapter =  new DeviceListAdapter(mcontext,aListdevices);
        newDeviceListView.setAdapter(deviceListAdapter);
        btn_serach = findViewById(R.id.button_scan);
        registerReceiver(mReceiver, makeFilter());
        initClick();
    }

    /**
     * 通过发送广播的方式将点击的设备信息传递出去进行连接
     */
    @SuppressLint("MissingPermission")
    private void sendMsgToConnectBluetooth(String device_name , BluetoothDevice device) {
        // Sends a broadcast carrying the type, the address and the device name, then finishes the
        // activity; if anything throws, the trace is printed and the activity stays open.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.Connect_Broad_BroadcastReceiver");
            intent.putExtra("msg", "BoardCast_ConnectToSomeoneDevice");
            intent.putExtra("type", device_name);
            intent.putExtra("address" , device.getAddress());
            intent.putExtra("device" , device.getName());
            //发送Normal广播
            mcontext.sendBroadcast(intent);
            this.finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Reacts to ACTION_FOUND only. It skips empty names and requires Define.DSP_HDX with neither
     * Define.DSP_BLE nor Define.DSP_HDAPP, a stricter test than ConBlue, which addDevice still
     * applies.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            System.out.println("BUG --------->" + action);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String name = device.getName();
                if (!TextUtils.isEmpty(device.getName())) {
                    if (name.contains(Define.DSP_HDX)
                            && !name.contains(Define.DSP_BLE)
                            && !name.contains(Define.DSP_HDAPP)) {
                        addDevice(DeviceListActivity.this, device);
                        System.out.println("BUG ---->" + name);
                    }
                }

            }
        }
    };

    /**
     * Five actions are registered, but mReceiver acts only on ACTION_FOUND; the others are
     * received and ignored.
     */
    public IntentFilter makeFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);// 蓝牙状态有无变化
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);//  发现设备
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);// 扫描结束
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);//  蓝牙正在扫描
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);// 配对状态改变
        return intentFilter;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(MainActivity.withLanguage(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.device_list);
        mcontext = this;
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        initView();
        doDiscovery();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDestroy() {
        // Closed by a tap or by back: the receiver goes and the scan started here stops.
        unregisterReceiver(mReceiver);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            mBtAdapter.cancelDiscovery();
        }
        super.onDestroy();
    }

    /**
     * Each request asks for a single permission, so only grantResults[0] is checked, and an empty
     * array is ignored. A grant re-runs doDiscovery to continue the chain; a denial shows a toast
     * and leaves discovery stopped.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("BUG ----?"+grantResults.length);

        if (grantResults.length > 0){
            switch (requestCode) {
                case REQ_PERMISSION_CODE:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //如果 grantResults[0]（其实就一个数据）能够和 PackageManager.PERMISSION_GRANTED 匹配，则说明授权成功
                        doDiscovery();           //已经成功授权完毕，接下来就是做我们要做的操作
                    } else {
                        Toast.makeText(mcontext, "权限ssss统一", Toast.LENGTH_LONG).show();
                    }
                    break;
                case REQ_PERMISSION_CONNECT:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //如果 grantResults[0]（其实就一个数据）能够和 PackageManager.PERMISSION_GRANTED 匹配，则说明授权成功
                        doDiscovery();           //已经成功授权完毕，接下来就是做我们要做的操作
                    } else {
                        Toast.makeText(mcontext, "权限ssss统dddd一", Toast.LENGTH_LONG).show();
                    }
            }
        }
    }


}
