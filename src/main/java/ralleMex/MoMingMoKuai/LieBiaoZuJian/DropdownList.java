package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.ViewGroup;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.rg_n13530;
import teldaVex.RalleMex.JiBen.rg_n5980;
import teldaVex.RalleMex.JiBen.rg_n6034;
import teldaVex.RalleMex.JiBen.rg_n7136;
import teldaVex.RalleMex.JiBen.rg_n7137;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n7308;
import teldaVex.RalleMex.JiBen.rg_n7685;
import teldaVex.RalleMex.JiBen.rg_n8150;

/**下拉列表框*/
public class DropdownList extends rg_n7137{
    /**
     * The return value of dispatch is passed straight back from notifyItemClick; when no listener
     * is set, notifyItemClick returns 0.
     */
    public static interface ItemListener {
        public int dispatch(DropdownList control, int ctrlTag, int command, String data, Object tag);
    }
    protected HtmlDrawableGetter htmlImageGetter;	
    protected ListStyle style=null;
    protected int blackIconRes=R.drawable.wm_xllb_hei;
    protected int whiteIconRes=R.drawable.wm_xllb_bai;
    protected rg_n7308 rootLayout;
    protected rg_n7178 iconView;
    protected rg_n8150 textView;
    protected rg_n7685 listView;
    public boolean useRawPixels=false;
	public static  DropdownList sNewInstance(Context context){
		 return sNewInstanceAndAttachView(context, new rg_n7136(context), null);
	 }
	public static  DropdownList sNewInstance(Context context,Object newSlot){
		 return sNewInstanceAndAttachView(context, new rg_n7136(context), newSlot);
	 }
	public static  DropdownList sNewInstanceAndAttachView(Context context,rg_n7136 view){
		 return sNewInstanceAndAttachView(context, view, null);
	 }
	public static  DropdownList sNewInstanceAndAttachView(Context context,rg_n7136 view,Object newSlot){
		// Content is built in a separate step after construction, so the child views exist only
		// once onInitControlContent has run.
		DropdownList xlkj = new DropdownList(context, view, newSlot);     
		xlkj.onInitControlContent(context, newSlot);
		return xlkj;
	}
	private ItemListener listener;
	private int listenerTag;
	public rg_n7136 Getvol_XiaLaLieBiaoKuang(){
		return (rg_n7136)GetView();
	}
	/**
	 * This constructor sets no view, so rg_n5218 would have no GetView() to build from.
	 */
	public DropdownList(){
		htmlImageGetter = new HtmlDrawableGetter();
		style = new ListStyle();
	}	
	public DropdownList(Context context,rg_n7136 view) {
		this(context, view, null);
	}
	public DropdownList(Context context,rg_n7136 view,Object newSlot) {
		super(context, view, newSlot);
		htmlImageGetter = new HtmlDrawableGetter();
		style = new ListStyle();
	}
	@Override
	protected void rg_n5218(Context context,Object newSlot) {
		super.rg_n5218(context, newSlot);
		rootLayout=rg_n7308.sNewInstance(GetView().getContext(), null);
		textView=rg_n8150.sNewInstance(GetView().getContext(), null);
		listView=rg_n7685.sNewInstance(GetView().getContext(), null);		
		iconView=rg_n7178.sNewInstance(GetView().getContext(), null);
		// The list is added before the icon, which puts the icon above the list in the same
		// layout.
		rootLayout.rg_n6851(listView, null);
		listView.rg_n6639(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		listView.rg_n6618(0,0,0,0);
		rootLayout.rg_n6851(iconView, null);
		rootLayout.rg_n7316(iconView, 5, 16);
		iconView.rg_n6626(-1, -1, 40, -1);
		iconView.rg_n7199(blackIconRes);
		
		// The icon is 18 converted by rg_n13571, so it is not a raw pixel count.
		iconView.rg_n6639((int)rg_n13530.rg_n13571(18.0), (int)rg_n13530.rg_n13571(18.0));
		listView.rl_n7685_n7687(new rg_n7685.re_n7687(){
			@Override
			public int dispatch(rg_n7685 list, int tag, rg_n5980 slot) {
				return buildItem(list,tag,slot);
			}
		}, 0);
		listView.rl_n6034_n6035(new rg_n6034.re_n6035(){
			@Override
			public int dispatch(rg_n6034 list, int tag, int selection){
				return onItemChosen((rg_n7685)list,tag,selection);
			}
		}, 0);
		listView.rg_n6588(0);
		rg_n7138().rg_n6588(0);
		rg_n7138().rg_n6851(rootLayout, null);
	}

	public void setTextSize(double size)
    {        
		style.textSize=size;
        listView.rg_n7697();
    }
	public boolean isHtml()
    {
        return style.html;
    }
	public int getImageHeight()
    {
        return style.imageHeight;
    }
	public int getImageWidth()
    {
        return style.imageWidth;
    }
	/**
	 * Rows are rebuilt through rg_n7697 so existing items pick up the new size.
	 */
	public void setItemSize(int width, int height)
    {
		style.itemHeight = height;
		style.itemWidth = width;
        listView.rg_n7697();
    }
	public void addItem(int icon,String title,int background,Object tag){
		// The icon resource is converted to a Drawable first; the title is kept as given and shown
		// as HTML only when style.html is true.
		insertItem(rg_n13530.rg_n13555(icon), title, background, tag);
	}
    public void insertItem(Drawable icon,String title,int background,Object tag){
        ListItem item=new ListItem();
        item.icon=icon;
        item.text=title;
        item.tag=tag;
        listView.rg_n7696().rg_n5997(item,background,true);        
    }
    public int notifyItemClick(int selection,String data,Object tag)
    {
        ItemListener l;
        int c;
        // The listener and its tag are read together under the same lock setItemListener uses, so
        // a dispatch never pairs one listener with the other's tag.
        synchronized(this){
        	l=listener;
        	c=listenerTag;
        }
        // The listener runs outside the lock, so it may call setItemListener without deadlock.
        if(l!=null)
            return l.dispatch(this,c,selection,data,tag);
        return 0; 
    }
    protected int  buildItem(rg_n7685 list,int tag,rg_n5980 slot){
        ListItem item=(ListItem)slot.rg_n5981;
        rg_n8150 text=rg_n8150.sNewInstance(GetView().getContext(), null);
        rg_n7264 itemview=rg_n7264.sNewInstance(GetView().getContext(), null);
        if(item.icon!=null){//有图标
        	rg_n7178 icon= rg_n7178.sNewInstance(GetView().getContext(), null);
        	itemview.rg_n6851(icon, null);
            icon.rg_n7216(item.icon);
            // When useRawPixels is true, sizes and paddings from ListStyle are used as pixels;
            // otherwise each one goes through rg_n13571.
            if(useRawPixels)icon.rg_n6639(style.itemWidth, style.itemHeight);
            else icon.rg_n6639((int)rg_n13530.rg_n13571(style.itemWidth), (int)rg_n13530.rg_n13571(style.itemHeight));
            icon.rg_n6626(useRawPixels?style.paddingLeft:(int)rg_n13530.rg_n13571(style.paddingLeft),
            		useRawPixels? style.paddingVertical:(int)rg_n13530.rg_n13571(style.paddingVertical),
            		useRawPixels? style.paddingRight:(int)rg_n13530.rg_n13571(style.paddingRight),
            		useRawPixels? style.paddingVertical:(int)rg_n13530.rg_n13571(style.paddingVertical));
            itemview.rg_n6851(text, null);
            text.rg_n6626(-1, useRawPixels? style.paddingVertical:(int)rg_n13530.rg_n13571(style.paddingVertical), -1, useRawPixels? style.paddingVertical:(int)rg_n13530.rg_n13571(style.paddingVertical));
        }else{//无图标
        	itemview.rg_n6851(text, null);
            // Without an icon, the text gets a fixed left padding of 10, which is not converted by
            // rg_n13571.
            text.rg_n6626(10, useRawPixels? style.paddingVertical:(int)rg_n13530.rg_n13571(style.paddingVertical),-1, useRawPixels? style.paddingVertical:(int)rg_n13530.rg_n13571(style.paddingVertical));
        }
        itemview.rg_n7266(0);
        itemview.rg_n7284(16);
        if(isHtml())
        {
            // The shared getter is given the current image size before each parse, so every
            // embedded image uses the latest style.
            htmlImageGetter.drawableWidth=getImageWidth();
            htmlImageGetter.drawableHeight=getImageHeight();
            text.rg_n8174(Html.fromHtml(item.text, htmlImageGetter, null));
        }
        else text.rg_n8170(item.text);
        text.rg_n8226(style.textColor);
        text.rg_n8220(style.textSize);
        text.rg_n8233(3);
        text.rg_n8235(16);
        slot.rg_n5979=itemview;
        return 0;
    }
    protected int onItemChosen(rg_n7685 list,int tag,int selection){
        if(list==listView){        }
        ListItem item=(ListItem)list.rg_n7696().rg_n5989(selection);
        String data;
        if(isHtml())
        {
            textView.rg_n8174(Html.fromHtml(item.text, htmlImageGetter, null));
            // In HTML mode the data passed on is the rendered plain text, taken from the hidden
            // textView, not the markup.
            data=String.valueOf(textView.GetTextView().getText());
        }
        else data=item.text;
        notifyItemClick(selection,data,item.tag);
        return 0;
    }
    public  void setItemListener(ItemListener l,int tag){
    	synchronized(this){
    		listener=l;
    		listenerTag=tag;
        }
    }
    
}
