/*
 * Holds one connected socket, reads from it on its own thread until a read fails, and writes
 * outgoing bytes to its output stream. create fetches both streams up front and returns null if
 * either is missing. cancel sets the cancelled flag before it closes the socket, so the read
 * failure that follows reaches connectionLost with true and can be told apart from a dropped link.
 */
package teldaVex.RalleMex.bluetooth;

import android.bluetooth.BluetoothSocket;

import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.device.bluetooth.BluetoothSocketUtils;
import teldaVex.Java.JiBen.ByteWriter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 线程类-管理数据传输
 *
 */
class ConnectedThread extends ThreadBase {
	protected BluetoothSocket   socket; // 从外部得到的Socket的引用
	protected BluetoothConnector service;
	protected InputStream       inputStream; // 输入流
	protected OutputStream      outputStream; // 输出流

	protected boolean cancelled = false;

	public ConnectedThread() {
	}// BC

	/**
	 * 创建线程类的实例
	 */
	public static ConnectedThread create(BluetoothSocket socket,
			BluetoothConnector service) {
		ConnectedThread thread = new ConnectedThread();

		thread.socket = socket;
		thread.service = service;
		// Get the BluetoothSocket input and output streams
		thread.inputStream = BluetoothSocketUtils.getInputStream(socket);
		thread.outputStream = BluetoothSocketUtils.getOutputStream(socket);

		if (thread.inputStream == null || thread.outputStream == null) {
			// 输入的套接床,或着是输出流,其中有一个没有得到,或着两个都没有得到,就错了.方法退出.
			Logger.dbg_log("错误！","");
			thread = null; // 对象将被回收.
		} // EIF

		return thread;
	}// m

	/**
	 * 工作内容
	 */
	@Override
	public void doWork() {
		int bytes = 0;
		// Each read takes at most 1024 bytes, and bytes holds the count actually read.
		byte[] buffer = new byte[1024];
		byte[] tempBuff = null;
		// Keep listening to the InputStream while connected
		while (true) {
			try {
				// Read from the InputStream
				bytes = this.socket.getInputStream().read(buffer);
				// At end of stream read returns -1, so creating this array throws, and the catch
				// ends the loop the same way as a read error.
				tempBuff = new byte[bytes];
				System.arraycopy(buffer, 0, tempBuff, 0, bytes);
			} catch (Exception e) {
				// 读取失败,通知服务连接已断开
				this.service.connectionLost(this.cancelled);
				break;
			}
		}
	}// m

	/**
	 * 向输出流中写入字节数据
	 */
	public void write(byte[] bts) {
		if (!ByteWriter.write(this.outputStream, bts, null)) {
			// 调试用的日志代码
			Logger.dbg_log(
					"数据打印失败,原因,管理线程通过输出对象写出数据失败！",
					"");
		} // EIF
	}// m

	/**
	 * 关闭与远程设备所有连接和线程
	 */
	public void cancel() {
		this.cancelled = true;
		BluetoothSocketUtils.close(this.socket);
	}// m
	
}// class
