/*
 * Re-exports the action, extra and bond-state constants of BluetoothDevice and wraps two device
 * calls.
 */
package teldaVex.RalleMex.device.bluetooth;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.util.UUID;

public final class BluetoothDeviceUtils {

	public static final String ACTION_BOND_STATE_CHANGED = BluetoothDevice.ACTION_BOND_STATE_CHANGED;
	public static final String ACTION_FOUND = BluetoothDevice.ACTION_FOUND;
	public static final String ACTION_PAIRING_REQUEST = BluetoothDevice.ACTION_PAIRING_REQUEST;
	public static final String EXTRA_DEVICE = BluetoothDevice.EXTRA_DEVICE;
	public static final String EXTRA_RSSI = BluetoothDevice.EXTRA_RSSI;
	public static final int BOND_BONDED = BluetoothDevice.BOND_BONDED;
	public static final int BOND_BONDING = BluetoothDevice.BOND_BONDING;
	public static final int BOND_NONE = BluetoothDevice.BOND_NONE;
	
	
	/**
	 * 创建RFCOMM套接字,失败返回空
	 */
	public static BluetoothSocket createRfcommSocket(
			BluetoothDevice device, UUID uuid){
		BluetoothSocket socket = null;
		
        try {
        	// Any exception while creating the socket, for example from a null device, is
        	// swallowed, so callers see only null; ConnectThread.create checks for that null.
        	socket = device.
					createRfcommSocketToServiceRecord(uuid);
        } catch (Exception ex) {
        }//TC
		return socket;
	}//m
	
	/**
	 * 取得蓝牙设备类别
	 */
	public static BluetoothClass getBluetoothClass(
			BluetoothDevice device){
		// Unlike createRfcommSocket, nothing is caught here, so a null device throws.
		return device.getBluetoothClass();
	}//m
	
}//class
