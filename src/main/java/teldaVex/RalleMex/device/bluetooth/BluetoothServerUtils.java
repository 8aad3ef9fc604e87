/*
 * Wraps accepting on a server socket and closing it, so that failures come back as null or are
 * ignored rather than thrown.
 */
package teldaVex.RalleMex.device.bluetooth;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

/**
 * 蓝牙服务等的方法.
 *
 */
public final class BluetoothServerUtils {

	/**
	 * 侦听客户端来的连接.失败或超时返回空
	 */
	public static BluetoothSocket acceptSocket(
			BluetoothServerSocket server, int timeoutMillis){
		BluetoothSocket socket = null;
		try{
			// A negative timeout waits with no limit; closing the server from another thread makes
			// accept throw, which returns null here.
			socket = server.accept(timeoutMillis);
		}catch(Exception e){
			
		}//TC
		return socket;
	}//m
	
	/**
	 * 关闭服务端套接字
	 */
	public static void closeServer(BluetoothServerSocket server){
		try{
			server.close();
		}catch(Exception ex){
			
		}//TC
	}//m
	
}//class
