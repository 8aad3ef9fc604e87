/*
 * Queues byte arrays and, on each flushQueue call, either starts a connection to the stored device
 * address or, once the connector reports state 3, writes the queued arrays in order and removes
 * each one. getInstance keeps a single shared instance and context in static fields. The adapter
 * and connector are created lazily on the first flush that finds queued data.
 */
package teldaVex.RalleMex.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import teldaVex.RalleMex.device.bluetooth.BluetoothAdapterUtils;
import teldaVex.Java.JiBen.StringUtils;

import java.util.ArrayList;

/**
 *继承要实例化,此时,使用单例模式会比较好.此类作用是管理蓝牙的连接,发送数据.
 */
class BluetoothSendManager {
	
	protected static BluetoothSendManager instance;
	static Context mContext;
	
	protected ArrayList<byte[]> sendQueue;
	
	// Member fields
	protected BluetoothAdapter adapter;
	protected BluetoothConnector service;

	
	public BluetoothSendManager() {}
	
	/**
	 * 静态方法返回本类型实例
	 * 对象实例化,把mContext传进来,赋值,以后再用.
	 */
	public static BluetoothSendManager getInstance(Context _mContext){
		if(instance == null){
			instance = new BluetoothSendManager();
		}//EIF
		if(mContext == null){
			// Only the first non-null context is kept; later calls ignore their argument.
			mContext = _mContext;
		}//EIF
		return instance;
	}//m
	
	/**
	 * 发送数据
	 */
	public synchronized void flushQueue() {
		if (sendQueue != null && sendQueue.size() > 0) {
			// 队列中有数据才执行.
			if (adapter == null) {
				// 蓝牙适配器,如果为空,就试着获得一下.
				adapter = BluetoothAdapter.getDefaultAdapter();
				if (adapter == null)
					return;
			} // EIF
			if (service == null) {
				// 如果服务为空
				service = new BluetoothConnector(mContext);
			} // EIF

			// 未连接且有设备地址,就连接这个设备
			if (service.getState() != 3
					&& !StringUtils.isEmpty(DeviceAddressHolder.getDeviceAddress())) {
				// When not connected, this call only starts a connection and the queue is kept, so
				// the data goes out on a later flush that finds state 3.
				BluetoothDevice device = BluetoothAdapterUtils
						.getRemoteDevice(adapter, DeviceAddressHolder.getDeviceAddress());
				if (device != null) {
					service.connect(device);
				} // EIF
			} else if (service.getState() == 3) {
				// 向输出流中写入数据
				while (sendQueue.size() > 0) {
					// Writing the head and then removing index 0 keeps the order first in, first
					// out until the queue is empty.
					service.write(sendQueue.get(0));
					ListUtil.removeAt(sendQueue, 0);
				}// EW
			}//EIF
		}//EIF
	}// m
	
}// class
