/*
 * Wraps a CompoundButton, adding a checked setter and a check-change callback that reports the
 * sender and a caller-chosen tag.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.CompoundButton;

// 可选中按钮封装
public class ChatCheckable extends ButtonControl {
	// 选中状态变化监听器
	public interface CheckChangeListener {
		int dispatch(ChatCheckable sender, int tag, boolean checked);
	}

	public ChatCheckable() {
	}

	public ChatCheckable(Context context, CompoundButton button, Object attr) {
		super(context, button, attr);
	}

	public CompoundButton GetCompoundButton() {
		return (CompoundButton) GetView();
	}

	public void setChecked(boolean checked) {
		// If the state changes, the registered CheckChangeListener fires for this change from code
		// too.
		GetCompoundButton().setChecked(checked);
	}

	public void setCheckChangeListener(final CheckChangeListener listener, final int tag) {
		// Each call replaces the previous listener; the int returned by dispatch is ignored.
		GetCompoundButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				listener.dispatch(ChatCheckable.this, tag, checked);
			}
		});
	}
}
