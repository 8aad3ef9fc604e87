/*
 * Both constructors call the no-argument super constructor, so receivers and the EventBus
 * subscription are registered even when p is passed.
 */
package teldaVex.RalleMex.bluetooth;

import com.TalmeTor.R;

public class DefaultBluetoothScanner extends BluetoothScanner {
	public static final int LOGO_RES = R.drawable.deflogo;
	protected int defaultHeight = 380;

	public DefaultBluetoothScanner(int p) {
		super();




	}

	public  DefaultBluetoothScanner() {
		super();











	}
}
