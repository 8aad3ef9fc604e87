package teldaVex.RalleMex.bluetooth;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.device.bluetooth.BluetoothServerUtils;
import teldaVex.RalleMex.device.bluetooth.BluetoothSocketUtils;

/**
 * 线程类-侦听连接
 *
 */
class AcceptThread extends ThreadBase {

	protected BluetoothConnector service;
	protected BluetoothServerSocket serverSocket;

	public AcceptThread() {
		super();
	}// BC

	/**
	 * 实际工作
	 */
	@Override
    public void doWork() {
		// Loops until the connector reaches state 3. Each accepted socket is handed over or closed
		// depending on the state at that moment.
		BluetoothSocket socket = null;

		// Listen to the server socket if we're not connected
		while (this.service.getState() != 3) {
			// Waits with no timeout, so null means an error or cancel() closing the server socket,
			// and a quiet period does not end the loop.
			socket = BluetoothServerUtils.acceptSocket(this.serverSocket, -1);
			if (socket == null) {
				Logger.dbg_log("[蓝牙侦听线程类-正在运行]-> 错误,创建蓝牙套接字失败.", "");
				break; // 跳出循环,以免有问题而继续.
			} // EIF
				// If a connection was accepted
			if (socket != null) {
				// The state checks and the handoff happen under the connector's lock, the same
				// lock ConnectThread takes. This keeps the state from changing between the check
				// and connected().
				synchronized (this.service) {
					// The state is read once, since connected() moves it to 3 and the socket just
					// handed over must not then be closed.
					int state = this.service.getState();
					if (state == 1) {
						// 把接受的套接字交给服务
						this.service.connected(socket);
					} // EIF
					if (state == 2) {
						// 把接受的套接字交给服务
						this.service.connected(socket);
					} // EIF
					if (state == 0) {
						// 未就绪,关掉这个新初始化的对象.
						BluetoothSocketUtils.close(socket);
					} // EIF
					if (state == 3) {
						// 已经连接,我们就关掉这个新初始化的对象.
						BluetoothSocketUtils.close(socket);
					} // EIF
				} // ES synchronized
			} // EIF
		} // EW
	}// m

	/**
	 * 取消工作
	 */
    public void cancel() {
		// Closing the server socket makes a pending accept return null, which breaks the loop.
		BluetoothServerUtils.closeServer(this.serverSocket);
	}// m

}// class
