/*
 * Thin wrappers over BluetoothAdapter that also re-export its discovery action names.
 */
package teldaVex.RalleMex.device.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public final class BluetoothAdapterUtils {

	public static final String ACTION_DISCOVERY_STARTED = BluetoothAdapter.ACTION_DISCOVERY_STARTED;
	public static final String ACTION_DISCOVERY_FINISHED = BluetoothAdapter.ACTION_DISCOVERY_FINISHED ;
	
	/**
	 * 获取某个地址的设备
	 */
	public static BluetoothDevice getRemoteDevice(
			BluetoothAdapter adapter, String remoteAddress){
		BluetoothDevice device = null;
		try{
			// An address the adapter rejects, or a null adapter, ends in the catch and gives null
			// instead of an exception.
			device = adapter.getRemoteDevice(remoteAddress);
		}catch(Exception ex){
		}// TC
		return device;
	}// m

	/**
	 * 获取蓝牙的状态
	 */
	public static int getState(BluetoothAdapter adapter){
		int state;
		state = adapter.getState();
		return state;
	}//m
	
}//calss
