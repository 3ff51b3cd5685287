/*
 * Holds a Bluetooth device and the selection flag that decides its row colour.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public class DeviceBean {
	public boolean sel;
	public BluetoothDevice device = null;

	public DeviceBean(Boolean b, BluetoothDevice d) {
		this.sel = b;
		this.device = d;
	}
}
