/*
 * Wraps a Button as a TextControl, so every text setter applies to the button's label; the
 * two-argument constructor passes a null attr.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.Button;

// 按钮封装
public class ButtonControl extends TextControl {

	public ButtonControl() {
	}

	public ButtonControl(Context context, Button button) {
		this(context, button, null);
	}

	public ButtonControl(Context context, Button button, Object attr) {
		super(context, button, attr);
	}
}
