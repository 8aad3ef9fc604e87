/*
 * Bottom menu bar that puts a round center image button on top of the navigation content set up by
 * the base initContent. A tap on the button goes through onLeftItemClick and onLeftClick to the
 * registered LeftClickListener. A long press goes through onRightItemClick and onRightClick to the
 * RightClickListener. Each listener is stored with an int tag under the object's lock, and that
 * tag is handed back on dispatch. The static factories build the control and run
 * onInitControlContent; the no-argument constructor leaves that step to the caller.
 */
package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import ralleMex.MoMingMoKuai.ZaQiZaBa.GlideImageLoader;

import android.content.Context;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.ImageControl;

public class BottomMenu extends BottomNavigationBase {
public ImageControl centerButton;

private LeftClickListener leftClickListener;
private int leftClickListenerTag;
private RightClickListener rightClickListener;
private int rightClickListenerTag;
public BottomMenu() {
	super();
}

public BottomMenu(Context context, BottomMenuLayout initView) {
	this(context, initView, null);
}

public BottomMenu(Context context, BottomMenuLayout initView, Object data) {
	super(context, initView, data);
}

public static BottomMenu sNewInstance(Context context) {
	return sNewInstance(context, null);
}

public static BottomMenu sNewInstance(Context context, Object data) {
	BottomMenuLayout initView = new BottomMenuLayout(context);
	return sNewInstanceAndAttachView(context, initView, data);
}

public static BottomMenu sNewInstanceAndAttachView(Context context, BottomMenuLayout initView) {
	return sNewInstanceAndAttachView(context, initView, null);
}

public static BottomMenu sNewInstanceAndAttachView(Context context, BottomMenuLayout initView, Object data) {
	BottomMenu control = new BottomMenu(context, initView, data);
	control.onInitControlContent(context, data);
	return control;
}

public BottomMenuLayout Getvol_DiBuCaiDanDaoHang() {
	return (BottomMenuLayout)(BottomMenuLayout)GetView();
}

@Override
protected void initContent(Context context, Object data) {
	super.initContent(context, data);

	styleEnabled = true;
	// centerButton is assigned only here, so setCenterIcon and the click paths need initContent to
	// have run first; before that the field is null.
	centerButton=ImageControl.sNewInstance(GetView().getContext(),null);
	addView(centerButton,null);
	setChildGravity(centerButton,1,80);

	centerButton.setCornerRadius((int)DimensionUtils.lpToDefaultDp(10.0D));
	centerButton.setLayoutSize(60,60);

	centerButton.setClickable(true);
	centerButton.setCircle(true);
	// The tag registered with the button itself is 0; outside listeners receive the tag given to
	// setLeftClickListener or setRightClickListener instead.
	centerButton.setClickListener(new AndroidView.ClickListener() {
		@Override
		public int dispatch(AndroidView sender, int tag) {
			return onLeftItemClick((ImageControl)sender, tag);
		}
	}, 0);
	centerButton.setLongClickListener(new AndroidView.LongClickListener() {
		@Override
		public int dispatch(AndroidView sender, int tag) {
			return onRightItemClick((ImageControl)sender, tag);
		}
	}, 0);

}

public void setLeftMargin(int value) {
	tabStrip.setPaddingX(value);
}

public void setRightMargin(int value) {
	tabStrip.setPaddingY(value);
}

public void setCenterIcon(int resId) {
	GlideImageLoader.loadCircleImage(centerButton,DimensionUtils.getDrawableOrNull(resId),null,null, null,false,false,true);
}

public interface RightClickListener {
	public int dispatch(BottomMenu sender, int tag, ImageControl view);
}
public interface LeftClickListener {
	public int dispatch(BottomMenu sender, int tag, ImageControl view);
}
/**
 * Listener and tag are read together under the lock, so a concurrent setter can't pair one
 * listener with another's tag. The callback then runs outside the lock, and the method returns 0
 * when no listener is set.
 */
public int onLeftClick(ImageControl view) {
	LeftClickListener listener;
	int tag;
	synchronized(this) {
		listener = leftClickListener;
		tag = leftClickListenerTag;
	}
	if (listener != null) {
		return listener.dispatch(this, tag, view);
	}
	return 0;
}
public int onRightClick(ImageControl view) {
	RightClickListener listener;
	int tag;
	synchronized(this) {
		listener = rightClickListener;
		tag = rightClickListenerTag;
	}
	if (listener != null) {
		return listener.dispatch(this, tag, view);
	}
	return 0;
}

protected int onLeftItemClick(ImageControl sender, int tag) {
	onLeftClick(sender);
	return 0;
}

/**
 * The long-press path returns 1 to the button's dispatch while the tap path returns 0; the outside
 * listener's own return value is dropped on both paths.
 */
protected int onRightItemClick(ImageControl sender, int tag) {
	onRightClick(sender);
	return 1;
}

public void setLeftClickListener(LeftClickListener listener, int tag) {
	synchronized(this) {
		leftClickListener = listener;
		leftClickListenerTag = tag;
	}
}
public void setRightClickListener(RightClickListener listener, int tag) {
	synchronized(this) {
		rightClickListener = listener;
		rightClickListenerTag = tag;
	}
}

}
