/*
 * Declares a public class whose body declares no fields or methods.
 */
package teldaVex.RalleMex.JiBen;

public class AndComBroadcastReceiver {
}
