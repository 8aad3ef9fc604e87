/*
 * Turns Bluetooth system broadcasts and the connector's EventBus status events into calls on
 * single optional listeners, each paired with an int tag that is echoed back on dispatch.
 * Broadcasts come through ReceiverHelper into handleBroadcast. StatusEvent objects arrive in
 * onStatusEvent on a background thread and are forwarded to the UI thread. Listeners are set and
 * read under this object's monitor, and the fire methods call them outside it.
 */
package teldaVex.RalleMex.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.Intent;

import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.ReceiverHelper;
import teldaVex.RalleMex.device.bluetooth.BluetoothAdapterUtils;
import teldaVex.RalleMex.device.bluetooth.BluetoothDeviceUtils;
import teldaVex.Java.JiBen.ResponseUtil;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluetoothScanner{
	int width;
	int mLength;
	/**
	 * Returns null, not an empty array, for a null or empty set; otherwise returns one entry per
	 * device in the set's iteration order, with its current bond state.
	 */
	public BluetoothDeviceInfo[] BleDevsToScans(Set<BluetoothDevice> paired) {
		BluetoothDeviceInfo[] ar = null;
		if (paired != null && paired.size() != 0) {
			ar = new BluetoothDeviceInfo[paired.size()];
			int i = 0;
			for (BluetoothDevice dev : paired){
				String addr = dev.getAddress();
				String name = dev.getName();
				ar[i] = new BluetoothDeviceInfo(name, addr,dev,dev.getBondState());
				i++;
			}
		}
		return ar;
	}

	/**
	 * Copies the arguments into a new array of the same length; no arguments give an empty array.
	 */
	public byte[] createByteArray(byte ...bytes) {
		byte[] array = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			array[i] = bytes[i];
		}
		return array;
	}

	/**
	 * Each dispatch gets this scanner and the tag given with its listener, and its int result is
	 * returned by the matching fire method.
	 */
	public interface BondStateListener {
		int dispatch(BluetoothScanner view, int tag, int state, BluetoothDevice device);
	}

	public interface StateChangedListener {
		int dispatch(BluetoothScanner view,  int tag, int state);
	}

	public interface DiscoveryStartedListener {
		int dispatch(BluetoothScanner view, int tag);
	}

	public interface DiscoveryFinishedListener {
		int dispatch(BluetoothScanner view,int tag);
	}

	public interface DeviceFoundListener {
		int dispatch(BluetoothScanner view, int tag, BluetoothDeviceInfo info);
	}

	public interface ConnectedListener {
		int dispatch(BluetoothScanner view, int tag);
	}

	public interface ConnectionLostListener {
		int dispatch(BluetoothScanner view, int tag,boolean enabled);
	}

	public interface ConnectionFailedListener {
		int dispatch(BluetoothScanner view, int tag);
	}

	public interface ConnectingListener {
		int dispatch(BluetoothScanner view, int tag);
	}

	private BondStateListener bondStateListener;
	private StateChangedListener stateChangedListener;
	private DiscoveryStartedListener discoveryStartedListener;
	private DiscoveryFinishedListener discoveryFinishedListener;
	private DeviceFoundListener deviceFoundListener;
	private ConnectedListener connectedListener;
	private ConnectionLostListener connectionLostListener;
	private ConnectionFailedListener connectionFailedListener;
	private ConnectingListener connectingListener;

	protected ScanCallback scanCallback;

	private int bondStateListenerTag;
	private int stateChangedListenerTag;
	private int discoveryStartedListenerTag;
	private int discoveryFinishedListenerTag;
	private int deviceFoundListenerTag;
	private int connectedListenerTag;
	private int connectionLostListenerTag;
	private int connectionFailedListenerTag;
	private int connectingListenerTag;

	/**
	 * Created at field initialisation, so both constructors can install the receive listener
	 * before any registration.
	 */
	public ReceiverHelper receiverHelper = new ReceiverHelper();
	public BluetoothAdapter adapter;

	/**
	 * Holds a ConnectState value and is updated only from type-4 status events.
	 */
	public int connectState = 0;


	protected DefaultBluetoothScanner subclassView;



	/**
	 * Installs the broadcast handler but neither registers receivers nor joins the EventBus, and
	 * adapter stays null, so nothing is delivered until registerReceivers is called.
	 */
	public BluetoothScanner(int p) {

		{
			receiverHelper.setOnReceiveListener(new ReceiverHelper.OnReceiveListener() {
				@Override
				public int dispatch(ReceiverHelper helper, int tag, BroadcastReceiver br, Intent intent) {
					return handleBroadcast(helper, tag, br, intent);
				}
			}, 0);
		}


	}

	/**
	 * The handler is installed first, so broadcasts that arrive once registerReceivers runs
	 * already reach handleBroadcast.
	 */
	public BluetoothScanner() {
		receiverHelper.setOnReceiveListener(new ReceiverHelper.OnReceiveListener() {
			@Override
			public int dispatch(ReceiverHelper helper, int tag, BroadcastReceiver br, Intent intent) {
				return handleBroadcast(helper,tag,br,intent);
			}
		}, 0);

		registerReceivers();




	}

	/**
	 * Registers the actions under tag 0 and subscribes this object to the default EventBus so that
	 * onStatusEvent receives connector events.
	 */
	protected void registerReceivers() {
		receiverHelper.MyRegisterGlobalReceiver(0, new String[]{
				BluetoothAdapter.ACTION_DISCOVERY_STARTED,
				BluetoothAdapter.ACTION_DISCOVERY_FINISHED,
				BluetoothAdapter.ACTION_STATE_CHANGED,


				BluetoothDevice.ACTION_BOND_STATE_CHANGED,
				BluetoothDevice.ACTION_FOUND,
				BluetoothDevice.ACTION_BOND_STATE_CHANGED
		});

		EventBus.getDefault().register(this);
		adapter = BluetoothAdapter.getDefaultAdapter();



	}


	/**
	 * Dispatches on the intent action and always returns 0; unmatched actions do nothing.
	 */
	protected int  handleBroadcast(ReceiverHelper helper, int tag, BroadcastReceiver br, Intent intent) {
			if  (intent
			.getAction()
			.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {

				fireDiscoveryStarted();

			} else if (intent.getAction().equals(
					BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {

				fireDiscoveryFinished();

			} else if (intent.getAction().equals(
					BluetoothAdapter.ACTION_STATE_CHANGED)) {

				// The new state is read back from the adapter through BluetoothAdapterUtils rather
				// than taken from the intent.
				fireStateChanged(BluetoothAdapterUtils.getState(adapter));


			}	 else if (intent.getAction().equals(
				BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {

			BluetoothDevice device = intent
					.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			// Only the three BondState values fire a callback; any other bond state is ignored.
			if (BondState.BOND_BONDED == device.getBondState()) {

				fireBondStateChanged(BondState.BOND_BONDED, device);

			} else if (BondState.BOND_NONE == device.getBondState()) {

				fireBondStateChanged(BondState.BOND_NONE, device);


			}
			else if (BondState.BOND_BONDING == device.getBondState()) {

				fireBondStateChanged(BondState.BOND_BONDING, device);


			}
		} else if (intent.getAction()
				.equals(BluetoothDevice.ACTION_FOUND)) {

			final BluetoothDevice device = intent
					.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);


			// only imaging-class devices (printers) are reported
			if (!(null == adapter || null == device)
					&& BluetoothDeviceUtils.getBluetoothClass(device)
					.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {

				BluetoothDeviceInfo info = new BluetoothDeviceInfo();
				info.address = device.getAddress();
				info.name = device.getName();
				info.device = device;

				// A bond state outside the three constants leaves info.bondState at its default of
				// 0.
				if (device.getBondState() == BondState.BOND_BONDED) {
					info.bondState = BondState.BOND_BONDED;
				} else if (device.getBondState() == BondState.BOND_NONE) {
					info.bondState = BondState.BOND_NONE;
				} else if (device.getBondState() == BondState.BOND_BONDING) {
					info.bondState = BondState.BOND_BONDING;
				}

				fireDeviceFound(info);

			}

			}

		 else if (intent.getAction().equals(
				BluetoothDevice.ACTION_PAIRING_REQUEST)) {



		}




		return 0;
	}



	/**
	 * BACKGROUND mode runs this off the main thread. Listener calls are posted to the UI thread
	 * and any exception they throw is swallowed, but connectState is written here on the
	 * delivering thread.
	 */
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onStatusEvent(Object evt) {
		final StatusEvent event = (StatusEvent) evt;

		// The types match what BluetoothConnector posts: 0 from connect, 2 from connectionFailed,
		// 3 from connectionLost, 1 from connected and 4 from setState. The ConnectState constants
		// used here compare as 0 and 2.
		if (event.type == ConnectState.STATE_IDLE) {
			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						fireConnecting();

					} catch (Exception e) {
					}
				}
			});
		} else if (event.type == ConnectState.STATE_CONNECTED) {

			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						fireConnectionFailed();

					} catch (Exception e) {
					}
				}
			});

		} else if (event.type == 3) {

			// Copied into a final local so the Runnable can carry the flag from connectionLost to
			// the listener.
			final boolean pNeedReconnect = event.enabled;
			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {

						final boolean needReconnect = pNeedReconnect;
						fireConnectionLost(needReconnect);

					} catch (Exception e) {
					}
				}
			});

		} else if (event.type == 1) {
			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {

						fireConnected();

					} catch (Exception e) {
					}
				}
			});

		}
		else  if  (event.type == 4){

			// Maps connector states to ConnectState values: CONNECTED 3 to 2, CONNECTING 2 to 1,
			// and NONE 0 to 0; STATE_LISTEN (1) leaves connectState unchanged.
			if (ResponseUtil.toInt(event.payload) == BluetoothConnector.STATE_CONNECTED) {

				connectState = ConnectState.STATE_CONNECTED;

			}

			else if (ResponseUtil.toInt(event.payload) == BluetoothConnector.STATE_CONNECTING) {

				connectState = ConnectState.STATE_SCANNING;

			}
			else if (ResponseUtil.toInt(event.payload) == BluetoothConnector.STATE_NONE) {

				connectState = ConnectState.STATE_IDLE;

			}
		}
	}

	/**
	 * Listener and tag are copied together under the lock, and the dispatch runs without holding
	 * this object's monitor; returns 0 when no listener is set. The other fire methods follow the
	 * same pattern.
	 */
	public int fireBondStateChanged(int state, BluetoothDevice device) {
		BondStateListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.bondStateListener;
			tag = this.bondStateListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this,tag, state, device);
		return 0;
	}

	/**
	 * The state is whatever BluetoothAdapterUtils.getState returned for adapter.
	 */
	public int fireStateChanged(int state) {
		StateChangedListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.stateChangedListener;
			tag = this.stateChangedListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this,tag, state);
		return 0;
	}

	public int fireDiscoveryStarted() {
		DiscoveryStartedListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.discoveryStartedListener;
			tag = this.discoveryStartedListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this, tag);
		return 0;
	}

	public int fireDiscoveryFinished() {
		DiscoveryFinishedListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.discoveryFinishedListener;
			tag = this.discoveryFinishedListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this,tag);
		return 0;
	}

	/**
	 * From handleBroadcast, this is reached only for imaging-class devices, and only once adapter
	 * is set.
	 */
	public int fireDeviceFound(BluetoothDeviceInfo info) {
		DeviceFoundListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.deviceFoundListener;
			tag = this.deviceFoundListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this,tag, info);
		return 0;
	}

	/**
	 * Called for type-1 events, which connected posts after the ConnectedThread starts.
	 */
	public int fireConnected() {
		ConnectedListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.connectedListener;
			tag = this.connectedListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this,tag);
		return 0;
	}

	/**
	 * enabled is the flag carried by the type-3 status event.
	 */
	public int fireConnectionLost(boolean enabled) {
		ConnectionLostListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.connectionLostListener;
			tag = this.connectionLostListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this,tag,enabled);
		return 0;
	}

	/**
	 * Called for type-2 events, which connectionFailed posts.
	 */
	public int fireConnectionFailed() {
		ConnectionFailedListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.connectionFailedListener;
			tag = this.connectionFailedListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this,tag);
		return 0;
	}

	/**
	 * Called for type-0 events, which connect posts after starting a ConnectThread.
	 */
	public int fireConnecting() {
		ConnectingListener listener = null;
		int tag = 0;
		synchronized (this) {
			listener = this.connectingListener;
			tag = this.connectingListenerTag;
		}
		if (listener != null)
			return listener.dispatch(this,tag);
		return 0;
	}

	/**
	 * Listener and tag change together under the lock, so a fire method never pairs one listener
	 * with another's tag; passing null clears the listener.
	 */
	public void setBondStateListener(BondStateListener listener, int tag) {
		synchronized (this) {
			this.bondStateListener = listener;
			this.bondStateListenerTag = tag;
		}
	}

	public void setStateChangedListener(StateChangedListener listener, int tag) {
		synchronized (this) {
			this.stateChangedListener = listener;
			this.stateChangedListenerTag = tag;
		}
	}

	public void setDiscoveryStartedListener(DiscoveryStartedListener listener,
											int tag) {
		synchronized (this) {
			this.discoveryStartedListener = listener;
			this.discoveryStartedListenerTag = tag;
		}
	}

	public void setDiscoveryFinishedListener(
			DiscoveryFinishedListener listener, int tag) {
		synchronized (this) {
			this.discoveryFinishedListener = listener;
			this.discoveryFinishedListenerTag = tag;
		}
	}

	public void setDeviceFoundListener(DeviceFoundListener listener, int tag) {
		synchronized (this) {
			this.deviceFoundListener = listener;
			this.deviceFoundListenerTag = tag;
		}
	}

	public void setConnectedListener(ConnectedListener listener, int tag) {
		synchronized (this) {
			this.connectedListener = listener;
			this.connectedListenerTag = tag;
		}
	}

	public void setConnectionLostListener(ConnectionLostListener listener,
										  int tag) {
		synchronized (this) {
			this.connectionLostListener = listener;
			this.connectionLostListenerTag = tag;
		}
	}

	public void setConnectionFailedListener(ConnectionFailedListener listener,
											int tag) {
		synchronized (this) {
			this.connectionFailedListener = listener;
			this.connectionFailedListenerTag = tag;
		}
	}

	public void setConnectingListener(ConnectingListener listener, int tag) {
		synchronized (this) {
			this.connectingListener = listener;
			this.connectingListenerTag = tag;
		}
	}

}
