/*
 * Wraps socket connect, close and stream lookups, catching every exception so callers get false or
 * null, or nothing happens.
 */
package teldaVex.RalleMex.device.bluetooth;

import android.bluetooth.BluetoothSocket;

import java.io.InputStream;
import java.io.OutputStream;

public final class BluetoothSocketUtils {

	/**
	 * 连接
	 */
	public static boolean connect(BluetoothSocket socket){
		boolean succ = false;
		try{
			// connect blocks until the link is made or fails; the boolean replaces the exception
			// so ConnectThread can branch on it.
			socket.connect();
			succ = true;
		}catch(Exception e){
			succ = false;
		}//TC
		return succ;
	}//m
	
	/**
	 * 关闭
	 */
	public static void close(BluetoothSocket socket){
		try{
		 socket.close();
		}catch(Exception ex){
			 
		}//TC
	}//m
	
	/**
	 * 获取输入流
	 */
	public static InputStream getInputStream(BluetoothSocket socket){
		InputStream in = null;
		try{
			in = socket.getInputStream();
		}catch(Exception ex){
		}//TC
		return in;
	}//m
	
	/**
	 * 获取输出流
	 */
	public static OutputStream getOutputStream(BluetoothSocket socket){
		OutputStream out = null;
		try{
			out = socket.getOutputStream();
		}catch(Exception ex){
		}//TC
		return out;
	}//m
	
}//class
