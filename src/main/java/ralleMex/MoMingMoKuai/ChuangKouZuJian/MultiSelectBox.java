/*
 * Checkbox-like control built from one icon button whose icon switches between checkedIcon and
 * uncheckedIcon. A tap flips the checked field and raises ToggleListener with byUser true.
 * setChecked sets the state from code and raises the listener with byUser false, only when the
 * value changes. The listener and its tag are stored under the object's lock and dispatched
 * outside it.
 */
package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import android.content.Context;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.BaseControl;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.ListEventData;

public class MultiSelectBox extends BaseControl {
protected static final String CheckedIconDefault = "\uf058";
protected static final String UncheckedIconDefault = "\uf1db";
protected static final String SelectedIconDefault = "\uf14a";
protected static final String DeselectedIconDefault = "\uf096";
public ListEventData iconButton;
protected String checkedIcon = CheckedIconDefault;
protected String uncheckedIcon = UncheckedIconDefault;
protected boolean checked = false;
protected boolean enabled = true;
private ToggleListener toggleListener;
private int toggleListenerTag;
public MultiSelectBox() {
	super();
}

public MultiSelectBox(Context context, ChatListModel initView) {
	this(context, initView, null);
}

public MultiSelectBox(Context context, ChatListModel initView, Object data) {
	super(context, initView, data);
}

public static MultiSelectBox sNewInstance(Context context) {
	return sNewInstance(context, null);
}

public static MultiSelectBox sNewInstance(Context context, Object data) {
	ChatListModel initView = new ChatListModel(context);
	return sNewInstanceAndAttachView(context, initView, data);
}

public static MultiSelectBox sNewInstanceAndAttachView(Context context, ChatListModel initView) {
	return sNewInstanceAndAttachView(context, initView, null);
}

public static MultiSelectBox sNewInstanceAndAttachView(Context context, ChatListModel initView, Object data) {
	MultiSelectBox control = new MultiSelectBox(context, initView, data);
	control.onInitControlContent(context, data);
	return control;
}

public ChatListModel Getvol_GaoJiDuoXuanKuang() {
	return (ChatListModel)(ChatListModel)GetView();
}

@Override
protected  void initContent(Context context, Object data) {
	super.initContent(context, data);

	iconButton = ListEventData.sNewInstance(GetView().getContext(), null);
	getContainer().addView(iconButton, null);
	iconButton.setClickListener(new AndroidView.ClickListener() {
	@Override
	public int dispatch(AndroidView sender, int tag) {
	return onIconClick((ListEventData)sender, tag);
	}
	}, 0);
	iconButton.setText("");
	// Starts with the unchecked icon, which matches checked being false.
	iconButton.setIcon(UncheckedIconDefault);
	iconButton.setBackgroundStyle(0);
	setBackgroundStyle(0);
	iconButton.setPadding(0,0,0,0);
	iconButton.setMargins(0,0,0,0);
	getContainer().setPadding(0,0,0,0);
}
public void setIconSize(int value) {
	iconButton.setIconSize(value);
}
public void setIconColor(int color) {
	iconButton.setIconColor(color);
}
public void setText(String text) {
	iconButton.setText(text);
}
public void setChecked(boolean value) {
	// The icon is reset on every call, even when the value is unchanged.
	iconButton.setIcon(value ? checkedIcon : uncheckedIcon);
	if (value != checked) {
		// The listener runs before checked is updated, so isChecked inside it still returns the
		// old value; onIconClick updates first, so there it returns the new one.
		notifyToggle(false, value);
		checked = value;
	}
}
public boolean isChecked() {
	return checked;
}

protected int onIconClick(ListEventData sender, int tag) {
	// Example: with checked false, a tap shows checkedIcon, sets checked to true and reports
	// byUser true and newValue true.
	iconButton.setIcon(checked ? uncheckedIcon : checkedIcon);
	checked = !checked;
	notifyToggle(true, checked);
	return 0;
}

public interface ToggleListener {
	public int dispatch(MultiSelectBox sender, int tag, boolean byUser, boolean newValue);
}
/**
 * Returns the listener's result, or 0 when none is set; both the tap path and setChecked ignore
 * this result.
 */
public int notifyToggle(boolean byUser, boolean newValue) {
	ToggleListener listener;
	int tag;
	synchronized(this) {
		listener = toggleListener;
		tag = toggleListenerTag;
	}
	if (listener != null) {
		return listener.dispatch(this, tag, byUser, newValue);
	}
	return 0;
}

/**
 * Listener and tag are replaced together; passing null stops notifications.
 */
public void setToggleListener(ToggleListener listener, int tag) {
	synchronized(this) {
		toggleListener = listener;
		toggleListenerTag = tag;
	}
}

}
