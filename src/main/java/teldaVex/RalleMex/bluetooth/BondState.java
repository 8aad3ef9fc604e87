/*
 * Uses the same numbers as BluetoothDevice's bond-state constants, so getBondState() results
 * compare directly.
 */
package teldaVex.RalleMex.bluetooth;

public class BondState {
	public static final int BOND_BONDED = 12;
	public static final int BOND_BONDING = 11;
	public static final int BOND_NONE = 10;
}
