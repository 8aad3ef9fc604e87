/*
 * Keeps the target device address and name in static fields shared across the package;
 * BluetoothSendManager reads the address to decide whether it can connect.
 */
package teldaVex.RalleMex.bluetooth;

/**
 * 记录要操作的地址
 *
 */
class DeviceAddressHolder {

	public DeviceAddressHolder() {
	}//BC

	// 静态字段
	public static String deviceAddress = "";
	public static String deviceName = "";

	// 静态方法
	public static String getDeviceAddress() {
		return DeviceAddressHolder.deviceAddress;
	}//m

	public static void setDeviceAddress(String 设备地址) {
		DeviceAddressHolder.deviceAddress = 设备地址;
	}//m

	public static void setDeviceName(String 设备名称) {
		DeviceAddressHolder.deviceName = 设备名称;
	}//m
	
}//class
