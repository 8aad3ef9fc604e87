/*
 * Declares a public class that has no members.
 */
package teldaVex.RalleMex.device.bluetooth;

public class BluetoothCompat {

}//class
