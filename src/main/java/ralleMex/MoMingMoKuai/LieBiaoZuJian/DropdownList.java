/*
 * Builds a dropdown from a frame that holds a spinner, with an icon added over it, inside the
 * control's container. Entries are stored as ListItem objects in the spinner's item list. The
 * spinner asks buildItem for each row's view, and a selection comes back through onItemChosen,
 * which turns the entry into a string and passes it to the registered ItemListener via
 * notifyItemClick. One ListStyle and one HtmlDrawableGetter are shared by all rows, and the size
 * setters call refreshItems so existing rows are rebuilt. The factories construct the control and
 * then call onInitControlContent before returning it.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.ViewGroup;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.ListBase;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.BaseControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.SpinnerController;
import teldaVex.RalleMex.JiBen.TextControl;

/**下拉列表框*/
public class DropdownList extends BaseControl{
    /**
     * command receives the selected index, data the entry's text (plain text when HTML is on), tag
     * the entry's tag, and ctrlTag the value given to setItemListener.
     */
    public static interface ItemListener {
        public int dispatch(DropdownList control, int ctrlTag, int command, String data, Object tag);
    }
    /**
     * Shared by every row; buildItem overwrites its size fields before each HTML parse.
     */
    protected HtmlDrawableGetter htmlImageGetter;	
    protected ListStyle style=null;
    protected int blackIconRes=R.drawable.wm_xllb_hei;
    protected int whiteIconRes=R.drawable.wm_xllb_bai;
    protected FrameControl rootLayout;
    protected ImageControl iconView;
    protected TextControl textView;
    protected SpinnerController listView;
    /**
     * Read only in buildItem, so a change reaches rows built after it, such as after setItemSize
     * or setTextSize refreshes the list.
     */
    public boolean useRawPixels=false;
	/**
	 * These overloads create a fresh ChatListModel as the view; newSlot defaults to null.
	 */
	public static  DropdownList sNewInstance(Context context){
		 return sNewInstanceAndAttachView(context, new ChatListModel(context), null);
	 }
	public static  DropdownList sNewInstance(Context context,Object newSlot){
		 return sNewInstanceAndAttachView(context, new ChatListModel(context), newSlot);
	 }
	public static  DropdownList sNewInstanceAndAttachView(Context context,ChatListModel view){
		 return sNewInstanceAndAttachView(context, view, null);
	 }
	/**
	 * All factory paths end here: the control is constructed, then onInitControlContent runs with
	 * the same newSlot before the control is returned.
	 */
	public static  DropdownList sNewInstanceAndAttachView(Context context,ChatListModel view,Object newSlot){
		DropdownList xlkj = new DropdownList(context, view, newSlot);     
		xlkj.onInitControlContent(context, newSlot);
		return xlkj;
	}
	/**
	 * listener and listenerTag are written and read together under this object's lock, so a
	 * dispatch never pairs one listener with another call's tag.
	 */
	private ItemListener listener;
	private int listenerTag;
	public ChatListModel Getvol_XiaLaLieBiaoKuang(){
		return (ChatListModel)GetView();
	}
	/**
	 * This constructor sets no view, so initContent would have no GetView() to build from.
	 */
	public DropdownList(){
		htmlImageGetter = new HtmlDrawableGetter();
		style = new ListStyle();
	}	
	public DropdownList(Context context,ChatListModel view) {
		this(context, view, null);
	}
	public DropdownList(Context context,ChatListModel view,Object newSlot) {
		super(context, view, newSlot);
		htmlImageGetter = new HtmlDrawableGetter();
		style = new ListStyle();
	}
	/**
	 * The spinner is added to rootLayout and made to fill it, the icon is added after it with the
	 * blackIconRes image, and rootLayout goes into the container. textView is created but never
	 * added to a layout; onItemChosen uses it only to turn HTML into plain text.
	 */
	@Override
	protected void initContent(Context context,Object newSlot) {
		super.initContent(context, newSlot);
		rootLayout=FrameControl.sNewInstance(GetView().getContext(), null);
		textView=TextControl.sNewInstance(GetView().getContext(), null);
		listView=SpinnerController.sNewInstance(GetView().getContext(), null);		
		iconView=ImageControl.sNewInstance(GetView().getContext(), null);
		rootLayout.addView(listView, null);
		listView.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		listView.setPadding(0,0,0,0);
		rootLayout.addView(iconView, null);
		rootLayout.setChildGravity(iconView, 5, 16);
		iconView.setMargins(-1, -1, 40, -1);
		iconView.setImageResource(blackIconRes);
		
		// The icon is 18 converted by lpToDefaultDp, so it is not a raw pixel count.
		iconView.setLayoutSize((int)DimensionUtils.lpToDefaultDp(18.0), (int)DimensionUtils.lpToDefaultDp(18.0));
		// The spinner obtains every row view from buildItem.
		listView.setDispatcher(new SpinnerController.SpinnerItemDispatcher(){
			@Override
			public int dispatch(SpinnerController list, int tag, ItemEvent slot) {
				return buildItem(list,tag,slot);
			}
		}, 0);
		// A selection is routed to onItemChosen with the selected index.
		listView.setItemRefreshListener(new ListBase.ItemRefreshListener(){
			@Override
			public int dispatch(ListBase list, int tag, int selection){
				return onItemChosen((SpinnerController)list,tag,selection);
			}
		}, 0);
		// Color 0 is fully transparent, so the spinner and the container show what lies behind
		// them.
		listView.setBackgroundColor(0);
		getContainer().setBackgroundColor(0);
		getContainer().addView(rootLayout, null);
	}

	/**
	 * Stored in the shared style and applied by buildItem when refreshItems rebuilds the rows.
	 */
	public void setTextSize(double size)
    {        
		style.textSize=size;
        listView.refreshItems();
    }
	public boolean isHtml()
    {
        return style.html;
    }
	/**
	 * The image sizes bound pictures inside HTML text, through htmlImageGetter.
	 */
	public int getImageHeight()
    {
        return style.imageHeight;
    }
	public int getImageWidth()
    {
        return style.imageWidth;
    }
	/**
	 * Rows are rebuilt through refreshItems so existing items pick up the new size.
	 */
	public void setItemSize(int width, int height)
    {
		style.itemHeight = height;
		style.itemWidth = width;
        listView.refreshItems();
    }
	/**
	 * The resource id is resolved with getDrawableOrNull; if that gives null, the row is built
	 * without an icon.
	 */
	public void addItem(int icon,String title,int background,Object tag){
		insertItem(DimensionUtils.getDrawableOrNull(icon), title, background, tag);
	}
    /**
     * Appends a new ListItem; background and the true flag are passed unchanged to the spinner's
     * item list.
     */
    public void insertItem(Drawable icon,String title,int background,Object tag){
        ListItem item=new ListItem();
        item.icon=icon;
        item.text=title;
        item.tag=tag;
        listView.getItems().addItem(item,background,true);        
    }
    /**
     * The listener and its tag are copied under the lock and then called outside it; with no
     * listener set the result is 0, otherwise it is the listener's return value.
     */
    public int notifyItemClick(int selection,String data,Object tag)
    {
        ItemListener l;
        int c;
        synchronized(this){
        	l=listener;
        	c=listenerTag;
        }
        if(l!=null)
            return l.dispatch(this,c,selection,data,tag);
        return 0; 
    }
    /**
     * Called for each row: it reads the ListItem from slot.data and builds a fresh row, icon then
     * text when there is an icon. For example, with useRawPixels true and the default style, the
     * icon is 15 by 15 pixels with margins from paddingLeft, paddingVertical, paddingRight and
     * paddingVertical, that is 5, 10, 5 and 10, and the text gets 10 above and below.
     */
    protected int  buildItem(SpinnerController list,int tag,ItemEvent slot){
        ListItem item=(ListItem)slot.data;
        TextControl text=TextControl.sNewInstance(GetView().getContext(), null);
        LinearControl itemview=LinearControl.sNewInstance(GetView().getContext(), null);
        if(item.icon!=null){//有图标
        	ImageControl icon= ImageControl.sNewInstance(GetView().getContext(), null);
        	itemview.addView(icon, null);
            icon.setImageDrawable(item.icon);
            // When useRawPixels is true, sizes and paddings from ListStyle are used as pixels;
            // otherwise each one goes through lpToDefaultDp.
            if(useRawPixels)icon.setLayoutSize(style.itemWidth, style.itemHeight);
            else icon.setLayoutSize((int)DimensionUtils.lpToDefaultDp(style.itemWidth), (int)DimensionUtils.lpToDefaultDp(style.itemHeight));
            icon.setMargins(useRawPixels?style.paddingLeft:(int)DimensionUtils.lpToDefaultDp(style.paddingLeft),
            		useRawPixels? style.paddingVertical:(int)DimensionUtils.lpToDefaultDp(style.paddingVertical),
            		useRawPixels? style.paddingRight:(int)DimensionUtils.lpToDefaultDp(style.paddingRight),
            		useRawPixels? style.paddingVertical:(int)DimensionUtils.lpToDefaultDp(style.paddingVertical));
            itemview.addView(text, null);
            text.setMargins(-1, useRawPixels? style.paddingVertical:(int)DimensionUtils.lpToDefaultDp(style.paddingVertical), -1, useRawPixels? style.paddingVertical:(int)DimensionUtils.lpToDefaultDp(style.paddingVertical));
        }else{//无图标
        	itemview.addView(text, null);
            // Without an icon, the text gets a fixed left padding of 10, which is not converted by
            // lpToDefaultDp.
            text.setMargins(10, useRawPixels? style.paddingVertical:(int)DimensionUtils.lpToDefaultDp(style.paddingVertical),-1, useRawPixels? style.paddingVertical:(int)DimensionUtils.lpToDefaultDp(style.paddingVertical));
        }
        itemview.setOrientation(0);
        itemview.setGravity(16);
        if(isHtml())
        {
            // Html.fromHtml calls the getter while it parses, so the sizes must be set first.
            htmlImageGetter.drawableWidth=getImageWidth();
            htmlImageGetter.drawableHeight=getImageHeight();
            text.setHtmlText(Html.fromHtml(item.text, htmlImageGetter, null));
        }
        else text.setText(item.text);
        text.setTextColor(style.textColor);
        text.setTextSize(style.textSize);
        text.setGravity(3);
        text.setTextGravity(16);
        // The built view is handed back through slot; the return value is always 0.
        slot.itemView=itemview;
        return 0;
    }
    /**
     * The selected entry's text becomes data: with HTML on, it is rendered into textView and read
     * back as plain text, using whatever getter sizes the last built row left.
     */
    protected int onItemChosen(SpinnerController list,int tag,int selection){
        if(list==listView){        }
        ListItem item=(ListItem)list.getItems().getItem(selection);
        String data;
        if(isHtml())
        {
            textView.setHtmlText(Html.fromHtml(item.text, htmlImageGetter, null));
            data=String.valueOf(textView.GetTextView().getText());
        }
        else data=item.text;
        notifyItemClick(selection,data,item.tag);
        return 0;
    }
    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public  void setItemListener(ItemListener l,int tag){
    	synchronized(this){
    		listener=l;
    		listenerTag=tag;
        }
    }
    
}
