/*
 * Connector-to-scanner EventBus message: type picks the meaning, and payload carries the state for
 * type 4.
 */
package teldaVex.RalleMex.bluetooth;

class StatusEvent {
	public int type;
	public boolean enabled;
	public Object payload = new Object();

	public StatusEvent() {
	}
}
