/*
 * Coarse link states kept in BluetoothScanner.connectState, derived from the connector's own state
 * numbers.
 */
package teldaVex.RalleMex.bluetooth;

public class ConnectState {
	public static final int STATE_IDLE = 0;
	public static final int STATE_SCANNING = 1;
	public static final int STATE_CONNECTED = 2;
}
