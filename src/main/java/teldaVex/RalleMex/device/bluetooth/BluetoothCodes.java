/*
 * Holds a single shared integer constant for Bluetooth code.
 */
package teldaVex.RalleMex.device.bluetooth;

/**
 * 蓝牙处理的代码
 *
 */
public class BluetoothCodes {
	
	public static final int CLASS_CODE = 1536;

}//class
