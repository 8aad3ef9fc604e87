/*
 * Owns the worker threads of one Bluetooth link and replaces them as the link moves from
 * connecting to connected, or back to none. Each transition posts numbered StatusEvent objects on
 * the default EventBus, which BluetoothScanner.onStatusEvent turns into listener calls. Thread
 * swaps and state reads share this object's monitor.
 */
package teldaVex.RalleMex.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

class BluetoothConnector {
	public static final int STATE_NONE = 0;
	public static final int STATE_LISTEN = 1;
	public static final int STATE_CONNECTING = 2;
	public static final int STATE_CONNECTED = 3;

	public static final String UUID_STRING1 = "0001101-0000-1000-8000-00805F9B34FB";
	
	public static final int EVENT_IDLE = 0;
	public static final int EVENT_SCANNING = 1;
	public static final int EVENT_CONNECTING = 2;
	public static final int EVENT_CONNECTED = 3;
	public static final int EVENT_FAILED = 4;

	public UUID uuid;
	/**
	 * Starts at 0, the value of STATE_NONE.
	 */
	protected int state = 0;

	protected Context context;

	public BluetoothAdapter bluetoothAdapter;
	public AcceptThread acceptThread;
	public ConnectThread connectThread;
	public ConnectedThread connectedThread;

	/**
	 * Leaves context, uuid and bluetoothAdapter null, unlike the Context constructor.
	 */
	public BluetoothConnector() {
	}

	public BluetoothConnector(Context context) {
		initUuid();

		this.context = context;
		this.state = STATE_NONE;

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	}

	/**
	 * Posts type 4 with the new state as payload, and the scanner maps it to a ConnectState value:
	 * for example, STATE_CONNECTING (2) becomes ConnectState.STATE_SCANNING (1).
	 */
	public synchronized void setState(int state) {
		this.state = state;

		StatusEvent event = new StatusEvent();
		event.type = EVENT_FAILED;

		event.payload = this.state;
		EventBus.getDefault().post(event);

	}

	public synchronized int getState() {
		return this.state;
	}

	/**
	 * A pending attempt is cancelled only while the state is CONNECTING; the type-0 event posted
	 * last is reported by the scanner as connecting.
	 */
	public synchronized void connect(BluetoothDevice device) {

		if (state == STATE_CONNECTING) {
			if (connectThread != null) {
				connectThread.cancel();
				connectThread = null;
			}
		}

		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}

		if (acceptThread != null) {
			acceptThread.cancel();
			acceptThread = null;
		}

		connectThread = ConnectThread.create(device, this);
		connectThread.startSafely();

		setState(STATE_CONNECTING);

		StatusEvent event = new StatusEvent();
		event.type = 0;
		EventBus.getDefault().post(event);

	}

	/**
	 * The type-2 event reaches fireConnectionFailed, and the stored device name and address are
	 * then blanked.
	 */
	public synchronized void connectionFailed() {

		StatusEvent event = new StatusEvent();
		this.setState(STATE_NONE);
		event.type = 2;
		EventBus.getDefault().post(event);

		DeviceAddressHolder.setDeviceName("");
		DeviceAddressHolder.setDeviceAddress("");

	}

	public synchronized void connectionLost(boolean enabled) {

		StatusEvent event = new StatusEvent();
		this.setState(STATE_NONE);
		event.type = 3;
		event.enabled = enabled;
		EventBus.getDefault().post(event);

		DeviceAddressHolder.setDeviceName("");
		DeviceAddressHolder.setDeviceAddress("");

	}

	/**
	 * The state becomes CONNECTED before the send queue is flushed, so any write reaching this
	 * connector during the flush passes the check in write.
	 */
	public synchronized void connected(BluetoothSocket socket) {
		

		if (connectThread != null) {
			connectThread.cancel();
			connectThread = null;
		}

		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}

		if (acceptThread != null) {
			acceptThread.cancel();
			acceptThread = null;
		}

		connectedThread = ConnectedThread.create(socket, this);
		connectedThread.startSafely();

		setState(STATE_CONNECTED);
		
		
		StatusEvent event = new StatusEvent();
		event.type = 1;
		EventBus.getDefault().post(event);
		
		BluetoothSendManager.getInstance(context).flushQueue();
		
	}

	/**
	 * Takes the thread reference under the lock but writes outside it, so a slow write does not
	 * block connect or connected; bytes are dropped when the link is not connected.
	 */
	public void write(byte[] out) {
		ConnectedThread tempCt = null;
		
		synchronized (this) {
			
			if (this.getState() != STATE_CONNECTED) {
				return;
			}
			
			tempCt = connectedThread;
		}
		
		tempCt.write(out);
	}

	protected void initUuid() {
		this.uuid = UUID.fromString(UUID_STRING1);
	}
	
	 
}
