/*
 * Tests the Bluetooth link between the app and a Dsp on the Robolectric socket. They cover the
 * sync on connect, the writes a model change causes, and dropped corrupt frames. They also cover a
 * rejected version, a link lost mid-sync, Bluetooth switched off, and the device list's filtering
 * and cleanup. The tests read the app's shared DataStruct model and its isConnecting flag.
 */
package service;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import activity.DeviceListActivity;
import activity.MainActivity;
import comon.Define;
import datastruct.DataStruct;
import stub.Dsp;
import stub.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {
    private final Dsp dsp = new Dsp(Define.DSP_HDX + " 01", "00:11:22:33:44:55");

    @After
    public void endLink() throws Exception {
        Phone.reset();
    }

    /**
     * The button label tells connected from unconnected, by comparison with the connected and
     * connect strings.
     */
    private static String button(MainActivity main) {
        return ((Button) main.findViewById(com.cyvotra.hy.R.id.id_btn_conected)).getText().toString();
    }

    @Test
    public void connectingEndsSyncedWithTheDspValues() throws Exception {
        // Each value lives in a different block: system 0x90 and 0x91, preset 3's name (0x86),
        // output 3's EQ band 7 and output 9's delay. The sync has to read every one of them.
        dsp.sys.main_vol = 66;
        dsp.sys.input_source = 2;
        dsp.sys.out2_spk_type = 5;
        dsp.sys.UserGroup[3][0] = 'P';
        dsp.out[3].EQ[7].level = 650;
        dsp.out[9].delay = 300;
        MainActivity main = Phone.startConnected(dsp);
        assertEquals(66, DataStruct.RcvDeviceData.SYS.main_vol);
        assertEquals(2, DataStruct.RcvDeviceData.SYS.input_source);
        assertEquals(5, DataStruct.RcvDeviceData.SYS.out2_spk_type);
        assertEquals('P', DataStruct.RcvDeviceData.SYS.UserGroup[3][0]);
        assertEquals(650, DataStruct.RcvDeviceData.OUT_CH[3].EQ[7].level);
        assertEquals(300, DataStruct.RcvDeviceData.OUT_CH[9].delay);
        assertEquals(main.getString(com.cyvotra.hy.R.string.connected), button(main));
    }

    @Test
    public void aChangeReachesTheDspOnce() throws Exception {
        Phone.startConnected(dsp);
        // The output fields and band 30 both belong to block 3/4, because the Dsp sends an
        // output's EQ bands after its own fields.
        DataStruct.RcvDeviceData.OUT_CH[4].gain = 33;
        DataStruct.RcvDeviceData.OUT_CH[4].EQ[30].level = 777;
        Phone.settle();
        Phone.settle();
        assertEquals(33, dsp.out[4].gain);
        assertEquals(777, dsp.out[4].EQ[30].level);
        // Both changes travel in a single write of that block.
        assertEquals(1, dsp.writes(3, 4));
        // Blocks that did not change, output 0 and system 0x90, are never written.
        assertEquals(0, dsp.writes(3, 0) + dsp.writes(4, 0x90));
    }

    @Test
    public void aCorruptFrameIsDroppedAndTheNextGoodOneLands() throws Exception {
        Phone.startConnected(dsp);
        // Under the Dsp's 0x90 layout, this payload would set main_vol to 11.
        byte[] bad = Dsp.frame(Define.FrameType_Data, 0, 4, 0x90, Define.DataID_Read, new int[] {0, 0, 11, 0, 0, 1, 0, 0});
        // Flips one bit of the checksum byte, which comes just before FrameEnd, so it no longer
        // matches the XOR of the body.
        bad[bad.length - 2] ^= 1;
        dsp.feed(bad);
        dsp.sys.main_vol = 99;
        Phone.settle();
        assertEquals(99, DataStruct.RcvDeviceData.SYS.main_vol);
        // The bad frame does not drop the link.
        assertTrue(DataStruct.isConnecting);
    }

    @Test
    public void aVersionWithoutMcuStringNeverSyncs() throws Exception {
        dsp.version = "OTHER V1.0";
        MainActivity main = (MainActivity) Phone.launch(false)[1];
        Phone.connect(main, dsp, false);
        Phone.idle(1500);
        assertFalse(dsp.received.isEmpty());
        // Byte 4 is the channel, so each request was the version request (0x88). The app never
        // went past it.
        for (int[] request : dsp.received) assertEquals(0x88, request[4]);
        assertNull(main.getFragmentManager().findFragmentByTag("loading"));
        assertEquals(main.getString(com.cyvotra.hy.R.string.connect), button(main));
    }

    @Test
    public void aLinkLostDuringTheSyncEndsUnconnected() throws Exception {
        MainActivity main = (MainActivity) Phone.launch(false)[1];
        Phone.connect(main, dsp, false);
        while (dsp.received.size() < 3) Phone.idle(5);
        dsp.stop();
        // Waits up to 100 × 50 ms = 5 s for the flag to clear, then 500 ms more.
        for (int i = 0; i < 100 && DataStruct.isConnecting; i++) Phone.idle(50);
        Phone.idle(500);
        assertFalse(DataStruct.isConnecting);
        assertEquals(main.getString(com.cyvotra.hy.R.string.connect), button(main));
    }

    @Test
    public void bluetoothOffDropsTheLink() throws Exception {
        MainActivity main = Phone.startConnected(dsp);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        Phone.idle(200);
        assertFalse(DataStruct.isConnecting);
        assertNull(ServiceConn.getChatService());
        assertEquals(main.getString(com.cyvotra.hy.R.string.connect), button(main));
    }

    @Test
    public void theDeviceListShowsADspOnceAndHidesOthers() throws Exception {
        DeviceListActivity list = Phone.openDeviceList((MainActivity) Phone.launch(false)[1]);
        // Announces the same address twice, then an unrelated name, then a name of the form
        // DSP_HDX + DSP_BLE. Only the first device is listed.
        Phone.announce(dsp.name, dsp.address);
        Phone.announce(dsp.name, dsp.address);
        Phone.announce("Car Kit", "00:11:22:33:44:66");
        Phone.announce(Define.DSP_HDX + " " + Define.DSP_BLE, "00:11:22:33:44:77");
        ListView rows = list.findViewById(com.cyvotra.hy.R.id.new_devices);
        assertEquals(1, rows.getAdapter().getCount());
        // A new scan empties the list.
        list.findViewById(com.cyvotra.hy.R.id.button_scan).performClick();
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void closingTheDeviceListStopsItsScanAndReceiver() {
        // Enabling the adapter and granting the scan and connect permissions lets setup start
        // discovery.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        ActivityController<DeviceListActivity> list = Robolectric.buildActivity(DeviceListActivity.class).setup();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        list.get().onBackPressed();
        // After back and the end of the lifecycle, discovery must be off and no receiver left
        // registered.
        list.pause().stop().destroy();
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }
}
