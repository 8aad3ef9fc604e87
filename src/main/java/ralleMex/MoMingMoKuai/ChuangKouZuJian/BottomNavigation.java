/*
 * Bottom tab bar made of a shadow strip above an EdgeListView, with a parallel list of TabItem
 * records holding each tab's normal and selected icon, text and color. The add methods append a
 * record and a matching list entry, and the first one added as current becomes the selected tab. A
 * tap runs onItemSelect, which copies the selected look onto the new entry and the normal look
 * back onto the old one, refreshes the list and raises OnSelectListener. A long press runs
 * onItemClick and raises OnItemClickListener. currentIndex and lastSelectedIndex start at -1 and
 * are always assigned together.
 */
package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import ralleMex.MoMingMoKuai.LieBiaoZuJian.EdgeListView;
import ralleMex.MoMingMoKuai.LieBiaoZuJian.ListItem2;
import ralleMex.MoMingMoKuai.TuXiangChuLi.DrawableUtil;
import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.DrawableFileLoader;
import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.FilePathUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.BaseControl;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.Java.JiBen.StringUtils;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;

public class BottomNavigation extends BaseControl {
private static final int shadowRes = R.drawable.wm_yinying;
/**
 * When true, tapping the tab that is already selected raises OnSelectListener again with the
 * passed id; when false, such taps do nothing.
 */
public boolean notifyOnReselect = false;
public EdgeListView navBar;
protected TextControl shadowView;
/**
 * Filled in step with navBar by the add methods, so position i here describes navBar entry i.
 */
protected ArrayList<Object> items = new ArrayList<Object>();
protected int currentIndex = -1;
protected int lastSelectedIndex = -1;
private OnSelectListener onSelectListener;
private int onSelectListenerTag;
private OnItemClickListener onItemClickListener;
private int onItemClickListenerTag;
public BottomNavigation() {
	super();
}

public BottomNavigation(Context context, ChatListModel initView) {
	this(context, initView, null);
}

public BottomNavigation(Context context, ChatListModel initView, Object data) {
	super(context, initView, data);
}

public static BottomNavigation sNewInstance(Context context) {
	return sNewInstance(context, null);
}

public static BottomNavigation sNewInstance(Context context, Object data) {
	ChatListModel initView = new ChatListModel(context);
	return sNewInstanceAndAttachView(context, initView, data);
}

public static BottomNavigation sNewInstanceAndAttachView(Context context, ChatListModel initView) {
	return sNewInstanceAndAttachView(context, initView, null);
}

public static BottomNavigation sNewInstanceAndAttachView(Context context, ChatListModel initView, Object data) {
	BottomNavigation control = new BottomNavigation(context, initView, data);
	control.onInitControlContent(context, data);
	return control;
}

public ChatListModel Getvol_DiBuDaoHang() {
	return (ChatListModel)(ChatListModel)GetView();
}

@Override
protected  void initContent(Context context, Object data) {
	super.initContent(context, data);

	navBar = EdgeListView.sNewInstance(GetView().getContext(), null);
		navBar.setItemClickListener(new EdgeListView.ItemClickListener() {
			@Override
			public int dispatch(EdgeListView sender, int tag, int index, String text, String id, ListItem2 item,
								LinearControl panelView) {
				// The list's item text arrives in onItemSelect's id slot and its id string in the
				// data slot.
				return onItemSelect(sender, tag, index, text, id, item, panelView);
			}
		}, 0);
		navBar.setItemLongClickListener(new EdgeListView.ItemLongClickListener() {
			@Override
			public int dispatch(EdgeListView sender, int tag, int index, String text, String id, ListItem2 item,
								LinearControl panelView) {
				// Long presses, not taps, are what reach onItemClick and OnItemClickListener.
				return onItemClick(sender, tag, index, text, id, item, panelView);
			}
		}, 0);
	setBackgroundStyle(0);

	shadowView = TextControl.sNewInstance(GetView().getContext(), null);
	shadowView.setBackgroundResource(shadowRes);

	// The 4-lp shadow strip is added before navBar, so it comes first in the container.
	getContainer().setOrientation(1);
	getContainer().addView(shadowView, null);
	shadowView.setLayoutSize(-1, (int)DimensionUtils.lpToDefaultDp(4.0));
	getContainer().addView(navBar, null);
	navBar.hasFooter = false;
	navBar.loadingEnabled = true;
	navBar.setShadowEnabled(false);
	navBar.setHeaderFooterSize(30, 30, false);
	navBar.setEdgeDimensions(2, 2, false);
}
public void selectItem(int index) {
	// Follows the same path as a tap but reports byUser false. The id argument is the text of the
	// tab that was selected before this call, looked up through lastSelectedIndex.
	onItemSelect(navBar, 0, index, navBar.getItemText(getSelectedIndex()), "1", null, null);
}
public int getSelectedIndex() {
	return lastSelectedIndex;
}

public interface OnSelectListener {
	public int dispatch(BottomNavigation sender, int tag, int index, String id, boolean byUser);
}
/**
 * Listener and tag are copied as a pair under the lock and dispatched outside it; the method
 * returns 0 when none is set.
 */
public int notifySelectChanged(int index, String id, boolean byUser) {
	OnSelectListener listener;
	int tag;
	synchronized(this) {
		listener = onSelectListener;
		tag = onSelectListenerTag;
	}
	if (listener != null) {
		return listener.dispatch(this, tag, index, id, byUser);
	}
	return 0;
}
public interface OnItemClickListener {
	public int dispatch(BottomNavigation sender, int tag, int index, String id);
}
public int notifyItemClick(int index, String id) {
	OnItemClickListener listener;
	int tag;
	synchronized(this) {
		listener = onItemClickListener;
		tag = onItemClickListenerTag;
	}
	if (listener != null) {
		return listener.dispatch(this, tag, index, id);
	}
	return 0;
}

// data "1" marks a selection made from code rather than by the user
protected int onItemSelect(EdgeListView list, int index, int position,
						   String id, String data, ListItem2 item, LinearControl panel) {
	// The new tab must be highlighted before the old one is restored. If currentIndex is still -1,
	// there is no old tab to restore.
	if (currentIndex != position) {
		// position must lie within items, or items.get throws IndexOutOfBoundsException; the cast
		// also expects every element to be a TabItem.
		TabItem tabItem = (TabItem) items.get(position);
		ListItem2 nav = navBar.getItem(position);
		nav.icon = tabItem.selectedIcon;
		nav.text = tabItem.selectedText;
		nav.textColor = tabItem.selectedColor;

		if (currentIndex != -1) {
			TabItem tabNormal = (TabItem) items.get(currentIndex);
			ListItem2 nav1 = navBar.getItem(currentIndex);
			// A missing record or list entry for the old tab makes the method return before
			// currentIndex changes, without refreshing the list or notifying.
			if (tabNormal == null || nav1 == null) {
				return 0;
			}
			nav1.icon = tabNormal.normalIcon;
			nav1.text = tabNormal.normalText;
			nav1.textColor = tabNormal.normalColor;
		}

		currentIndex = position;
		lastSelectedIndex = position;
		navBar.refreshItems();
		// Example: a tap on tab 2 while tab 0 is current restyles both entries, sets both indexes
		// to 2 and reports tab 2's selected text with byUser true.
		if (data.equals("1")) {
			notifySelectChanged(position, tabItem.selectedText, false);
		} else {
			notifySelectChanged(position, tabItem.selectedText, true);
		}
	} else {
		if (notifyOnReselect) {
			if (data.equals("1")) {
				// On reselect the id parameter, which holds the item text, is reported instead of
				// the TabItem's selected text.
				notifySelectChanged(position, id, false);
			} else {
				notifySelectChanged(position, id, true);
			}
		}
	}
	return 0;
}

protected int onItemClick(EdgeListView list, int index, int position, String id, String data, ListItem2
		item, LinearControl panelView) {
	notifyItemClick(position, id);
	return 0;
}

public void setPaddingX(double value) {
	navBar.headerHeight = value;
}
public void setPaddingY(double value) {
	navBar.footerHeight = value;
}
public void setItemSize(double x, double y) {
	navBar.setHeaderFooterSize(x, y, true);
}

public void addItem(String icon, String text, int color,
					String icon1, String text1, int color1, boolean current, int id) {
	TabItem item = new TabItem();
	if (icon.startsWith(Environment.getExternalStorageDirectory().getPath(), 0)
			|| icon.startsWith(FilePathUtils.getSdcardPath(), 0)) {
		item.normalIcon = DrawableUtil.createDrawableFromPath(icon);
	} else if (!icon.toUpperCase().startsWith("HTTP://", 0)) {
		item.normalIcon = DrawableFileLoader.loadDrawable(icon);
	}
	item.normalText = text;
	item.normalColor = color;
	String icon2;
	if (StringUtils.isEmpty(icon1)) {
		icon2 = icon;
	} else {
		icon2 = icon1;
	}
	// With no separate selected icon, a file icon is loaded again and tinted with color1, while a
	// loader icon is loaded again without a tint.
	if (icon.equals(icon2) || StringUtils.isEmpty(icon2)) {
		if (icon.startsWith(Environment.getExternalStorageDirectory().getPath(), 0)
				|| icon.startsWith(FilePathUtils.getSdcardPath(), 0)) {
			Drawable ico = DrawableUtil.createDrawableFromPath(icon);
			if (ico != null) {
				item.selectedIcon = DrawableUtil.tintDrawable(ico, color1);
			}
		} else {
			item.selectedIcon = DrawableFileLoader.loadDrawable(icon);
		}
	} else {
		if (icon2.startsWith(Environment.getExternalStorageDirectory().getPath(), 0)
				|| icon2.startsWith(FilePathUtils.getSdcardPath(), 0)) {
			item.selectedIcon = DrawableUtil.createDrawableFromPath(icon2);
		} else {
			item.selectedIcon = DrawableFileLoader.loadDrawable(icon2);
		}
	}
	String text2;
	if (text1.equals("")) {
		text2 = text;
	} else {
		text2 = text1;
	}
	item.selectedText = text2;
	item.selectedColor = color1;
	ListHelper.add(items, item);

	// Only the first current item added while currentIndex is -1 is shown selected, and its index
	// is the item count before it is added. Example: adding A, B (current) and C gives
	// currentIndex 1, and B is shown with icon2, text2 and color1.
	if (current) {
		if (currentIndex == -1) {
			currentIndex = navBar.getItemCount();
			lastSelectedIndex = currentIndex;
			navBar.addItem(icon2, text2, color1, "", -7829368, id, -1, null, true);
		} else {
			navBar.addItem(icon, text, color, "", -7829368, id, -1, null, true);
		}
	} else {
		navBar.addItem(icon, text, color, "", -7829368, id, -1, null, true);
	}
	navBar.setSpanCount(navBar.getItemCount());
}
/**
 * An icon1 of 0 means no selected resource, so the selected icon is the normal resource tinted
 * with color1; otherwise the icon1 resource is used as is.
 */
public void addItemRes(int icon, String text, int color, int icon1, String text1, int color1, boolean current, int id) {
	int icon2;
	if (icon1 == 0) {
		icon2 = icon;
	} else {
		icon2 = icon1;
	}
	Drawable icon20;
	if (icon1 == 0) {
		icon20 = DrawableUtil.tintDrawable(DimensionUtils.getDrawableOrNull(icon2), color1);
	} else {
		icon20 = DimensionUtils.getDrawableOrNull(icon2);
	}
	addItemDrawable(DimensionUtils.getDrawableOrNull(icon), text, color, icon20, text1, color1, current, id);
}
public void addItemDrawable(Drawable icon, String text, int color, Drawable icon1, String text1, int color1, boolean current, int id) {
	TabItem item = new TabItem();
	item.normalIcon = icon;
	item.normalText = text;
	item.normalColor = color;
	Drawable icon2;
	// icon2 is the drawable handed to the list for an initially current item; when icon1 is null,
	// it is the normal icon itself.
	if (icon1 == null && icon != null) {
		item.selectedIcon = DrawableUtil.tintDrawable(icon, color1);
		icon2 = icon;
	} else {
		item.selectedIcon = icon1;
		icon2 = icon1;
	}
	String text2;
	if (text1.equals("")) {
		text2 = text;
	} else {
		text2 = text1;
	}
	item.selectedText = text2;
	item.selectedColor = color1;
	ListHelper.add(items, item);

	if (current) {
		if (currentIndex == -1) {
			currentIndex = navBar.getItemCount();
			lastSelectedIndex = currentIndex;
			navBar.addDrawableItem(icon2, text2, color1, "", -7829368, id, -1, null, true);
		} else {
			navBar.addDrawableItem(icon, text, color, "", -7829368, id, -1, null, true);
		}
	} else {
		navBar.addDrawableItem(icon, text, color, "", -7829368, id, -1, null, true);
	}
	navBar.setSpanCount(navBar.getItemCount());
}
public void setOnSelectListener(OnSelectListener listener, int tag) {
	synchronized(this) {
		onSelectListener = listener;
		onSelectListenerTag = tag;
	}
}
public void setOnItemClickListener(OnItemClickListener listener, int tag) {
	synchronized(this) {
		onItemClickListener = listener;
		onItemClickListenerTag = tag;
	}
}

}
