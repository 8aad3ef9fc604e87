/*
 * Builds the view tree for one list row and returns its controls in a holder so callers can fill
 * and restyle them later. build creates each control from the context of the owner's view, nests
 * the controls, and sets their sizes, padding, margins and text sizes. The owner is only read for
 * that context; nothing is attached to it. The root holds one content strip, which holds the row
 * (an image frame beside a column of title, subtitle and value texts), then a divider container,
 * then a status box that starts hidden.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import android.view.View;
import ralleMex.MoMingMoKuai.ChuangKouZuJian.MultiSelectBox;

import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.ZuJian.ZaLei.FrameContainer;
import teldaVex.RalleMex.ListEventData;

/**
 * Holder for the controls of one row; its public fields are filled in by build.
 */
class ListItemLayout
{
	public LinearControl rootLayout;
	public LinearControl contentLayout;
	public LinearControl rowLayout;
	public FrameContainer frameLayout;
	public ImageControl innerView;
	public LinearControl textLayout;
	public TextControl titleView;
	public TextControl subtitleView;
	public TextControl valueView;
	public LinearControl dividerLayout;
	public ListEventData  dividerView;
	public MultiSelectBox statusText;
	
	public ListItemLayout()
	{	
		
	}
	
	/**
	 * owner and the view returned by its GetView() must not be null, because getContext() is
	 * called on that view for every control created here.
	 */
	public static ListItemLayout build(AndroidViewGroup owner)
	{
		ListItemLayout layout = new ListItemLayout();
		
	    layout.rootLayout = LinearControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.rootLayout.setLayoutSize(-1, -2);
	    
	    layout.contentLayout = LinearControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.rootLayout.addView(layout.contentLayout,  null);
	    layout.contentLayout.setLayoutSize(-1, -2);
	    layout.contentLayout.setOrientation(0);
	    layout.contentLayout.setGravity(3);
	    layout.contentLayout.setPadding(16);
	    
	    // rowLayout gets its frame and text column first and is attached to contentLayout only
	    // further down.
	    layout.rowLayout = LinearControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.rowLayout.setOrientation(0);
	    layout.rowLayout.setGravity(3);
	    layout.rowLayout.setPadding(16);

	    layout.frameLayout = FrameContainer.sNewInstance(owner.GetView().getContext(), null);
	    layout.rowLayout.addView(layout.frameLayout,  null);
	    layout.frameLayout.setMode(0);
	    
	    layout.innerView = ImageControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.frameLayout.addView(layout.innerView,  null);
	    layout.innerView.setLayoutSize(-1, -1);
	    
	    layout.textLayout = LinearControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.rowLayout.addView(layout.textLayout, null);
	    layout.textLayout.setOrientation(1);
	    layout.textLayout.setGravity(3);
	    layout.textLayout.setPadding(16);
	    layout.textLayout.setHeight(-2);
	    
	    layout.titleView = TextControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.subtitleView = TextControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.valueView = TextControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.textLayout.addView(layout.titleView, null);
	    layout.textLayout.addView(layout.subtitleView, null);
	    layout.textLayout.addView(layout.valueView, null);
	    layout.titleView.setMargins(-1, 5, 10, 5);
	    layout.titleView.setTextSize(16);
	    layout.subtitleView.setMargins(-1, -1, 10, 5);
	    layout.subtitleView.setHeight(-2);
	    layout.valueView.setMargins(-1, -1, 10, 5);
	    layout.valueView.setTextSize(16);
	    
	    // Adding the row at this point makes it the first child of contentLayout, ahead of the
	    // divider container and the status box added after it.
	    layout.contentLayout.addView(layout.rowLayout, null);
	    
	    layout.dividerLayout = LinearControl.sNewInstance(owner.GetView().getContext(), null);
	    layout.contentLayout.addView(layout.dividerLayout, null);
	    
	    // Only the row gets a weight here; dividerLayout and statusText are given none.
	    layout.contentLayout.setChildWeight(layout.rowLayout, 100.0);
	    layout.dividerLayout.setGravity(5);
	    layout.dividerLayout.setHeight(-1);
	    layout.dividerLayout.setOrientation(0);
	    
	    layout.dividerView = ListEventData.sNewInstance(owner.GetView().getContext(), null);
	    layout.dividerLayout.addView(layout.dividerView, null);
	    layout.dividerView.setTextColor(0xFF000000);
	    layout.dividerView.setMargins(-1, -1, 10, -1);
	    
	    layout.statusText = MultiSelectBox.sNewInstance(owner.GetView().getContext(), null);
	    layout.contentLayout.addView(layout.statusText, null);
	    layout.statusText.setText("");
	    layout.statusText.setIconColor(0xFF444444);
	    // With View.GONE the box takes no layout space until a caller makes it visible and gives
	    // it text.
	    layout.statusText.setVisibility(View.GONE);
	    
	    return layout;
	}
}
