/*
 * Plain holder for a device's name, address, device object and bond state; the no-argument form
 * leaves the strings empty and bondState at 0.
 */
package teldaVex.RalleMex.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceInfo {
	public String address = "";
	public String name = "";
	public BluetoothDevice device;
	public int bondState;

	public BluetoothDeviceInfo(String name, String address,BluetoothDevice device,int bondState) {
		this.address = address;
		this.name = name;
		this.device =  device;
		this.bondState =  bondState;


	}

	public BluetoothDeviceInfo() {
	}
}
