/*
 * A Thread whose run calls doWork, which is empty here; startSafely swallows any exception from
 * start, such as one from a second start.
 */
package teldaVex.RalleMex.bluetooth;

class ThreadBase extends Thread {
	public void startSafely() {
		try {
			start();
		} catch (Exception e) {
		}
	}

	public void doWork() {

	}

	@Override
	public void run() {
		doWork();
	}
}
