/*
 * Opens an outgoing RFCOMM connection to one device on its own thread and hands the connected
 * socket to the connector. create builds the socket from the connector's uuid and returns null
 * when that fails, so callers must check for null before starting it. doWork then connects,
 * reports failure through connectionFailed, or clears the connector's connectThread under its lock
 * and passes the socket to connected.
 */
package teldaVex.RalleMex.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.device.bluetooth.BluetoothDeviceUtils;
import teldaVex.RalleMex.device.bluetooth.BluetoothSocketUtils;

class ConnectThread extends ThreadBase {
	protected BluetoothDevice device;
	protected BluetoothSocket  socket;
	protected BluetoothConnector service;

	public ConnectThread() {
	}// BC

	public static ConnectThread create(BluetoothDevice device,
			BluetoothConnector service) {
		ConnectThread thread = null;

		thread = new ConnectThread();
		thread.device = device;
		thread.service = service;
		BluetoothSocket socket = BluetoothDeviceUtils
				.createRfcommSocket(device, service.uuid);
		if (socket == null) {
			// 套接子创建失败,就会为空,就无法继续.
			Logger.dbg_log("蓝牙套接字创建失败,无法继续.退出方法!", "");
			thread = null;
		} else {
			thread.socket = socket;
		} // EIF
		return thread;
	}// m

	/**
	 * 实际工作内容
	 */
	@Override
	public void doWork() {
		// Always cancel discovery before connecting
		this.service.bluetoothAdapter.cancelDiscovery();

		// Make a connection to the BluetoothSocket
		if (!BluetoothSocketUtils.connect(this.socket)) {
			Logger.dbg_log("连接蓝牙设备失败.", "");
			this.service.connectionFailed();
			return;
		} else {
			// 连接成功,我们就执行下面的处理.
			synchronized (this.service) {
				// 清除连接线程对象
				this.service.connectThread = null;
			} // ES

			// 把已连接的套接字交给服务
			this.service.connected(this.socket);
		}
	}// m doWork

	/**
	 * 取消工作
	 */
	public void cancel() {
		// Closing the socket from another thread makes a pending connect fail, and that failure
		// then goes to connectionFailed.
		BluetoothSocketUtils.close(this.socket);
	}// m
}// class
