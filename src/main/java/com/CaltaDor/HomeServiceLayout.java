/*
 * Builds a home screen from an inflated layout and fills it with data from the cached JSON in
 * DataCache.lastValue, read under key "8000". onCreateLayout wraps each section of the inflated
 * view in a control and wires its clicks. onBindData then loads the banner images and the service
 * grid, attaches the menu and shortcut sub-layouts, and gives the four menu cards their service
 * numbers. Every click on a section, card, grid cell or banner ends in openTarget or openByType.
 * Both of those methods open the login prompt while AppConfig.tempKey is empty. Each click handler
 * reads DataCache.lastValue again rather than keeping its own copy of the entries.
 */
package com.CaltaDor;

import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.RandomUtil;
import ralleMex.MoMingMoKuai.ShuZuLeiXing.StringArrayUtil;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.FenvaLin.QuizLevelActivity;
import com.MiraBex.DriverQueryActivity;
import com.GalnoDex.LoginPromptActivity;
import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.SolviDex.DataCache;
import com.JiaoTongZhiShi.ArticleListLayout;
import com.LorviNor.AgreementActivity;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.ListBase;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.MeasurableGridView;
import teldaVex.RalleMex.JiBen.GridViewController;
import teldaVex.RalleMex.JiBen.HeaderView;
import teldaVex.RalleMex.JiBen.HeaderControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.ZuJian.LunBoTu.XBanner;
import teldaVex.RalleMex.ZuJian.LunBoTu.BannerView;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ResponseUtil;
import teldaVex.Java.JiBen.StringUtils;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;

/**
 * Each section field is created only in onCreateLayout, and most handlers route clicks through the
 * section's viewKind string into openTarget.
 */
public class HomeServiceLayout extends AndroidLayout
{
	protected LinearControl topSection;
	/**
	 * Header control whose clicks go to onMenuClick, which passes its viewKind to openTarget.
	 */
	protected HeaderControl bannerView;
	protected LinearControl divider;
	protected LinearControl menuSectionLeft; 
	protected LinearControl menuSectionRight;
	protected TextControl titleText;		
	/**
	 * Five-column grid of ServiceItem entries; its cells are built on demand by bindItemView.
	 */
	protected GridViewController itemList;
	protected LinearControl footerSection;
	/**
	 * Image carousel whose load and click callbacks are registered twice: with tag 0 here, and
	 * again with tag 1001 in loadBannerImages.
	 */
	protected BannerView imageBanner;
	protected LinearControl shortcutSection;

	/**
	 * Sub-layout for the four menu cards; its cardFrame fields exist only after createView has run
	 * in onBindData.
	 */
	protected ServiceHomeLayout menuData = new ServiceHomeLayout();
	/**
	 * Sub-layout placed inside shortcutSection during onBindData.
	 */
	protected ArticleListLayout shortcutData = new ArticleListLayout();
	
	@Override
	protected LinearLayout onCreateLayout() 
	{
		LinearLayout result = null;
		View view = null;
		// The do/while(false) lets each failed check break straight to the return, so the method
		// returns null if inflation throws or the root is not a LinearLayout.
		do
		{
			// Any exception from inflation is swallowed and ends construction with a null result.
			try{ view = LayoutInflater.from(m_context).inflate(R.layout.rg_n88392, null);}
			catch(Exception e) { break; }		
			if(view == null || !(view instanceof LinearLayout)) break;
			
			bannerView = new HeaderControl(m_context, (HeaderView)view.findViewById(R.id.rg_n88393));
			bannerView.onInitControlContent(m_context,null);
			bannerView.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onMenuClick((FrameControl)handler, v); 
				}				
			}, 0);
			
			// The top section gets a light grey background; divider and footerSection are set to
			// white below.
			topSection = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88394));
			topSection.onInitControlContent(m_context,null);
			topSection.setBackgroundColor(0xFFECECEC);
			topSection.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((LinearControl)handler, v); 
				}				
			}, 0);
			
			menuSectionLeft = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88395));
			menuSectionLeft.onInitControlContent(m_context,null);
			menuSectionLeft.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((LinearControl)handler, v); 
				}				
			}, 0);
			
			menuSectionRight = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88396));
			menuSectionRight.onInitControlContent(m_context,null);
			menuSectionRight.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((LinearControl)handler, v); 
				}				
			}, 0);

			divider = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88397));
			divider.onInitControlContent(m_context,null);
			divider.setBackgroundColor(0xffffffff);
			divider.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((LinearControl)handler, v); 
				}				
			}, 0);
			
			titleText = new TextControl(m_context, (TextView)view.findViewById(R.id.rg_n88398));
			titleText.onInitControlContent(m_context,null);
			titleText.setText("我的服务");
			titleText.setTextSize(14.0);
			titleText.setTextStyle(0x00000000);				
			
			// Auto-measure is turned on so the grid can size itself to its rows inside the
			// surrounding layout.
			itemList = new GridViewController(m_context, (MeasurableGridView)view.findViewById(R.id.rg_n88399));
			itemList.onInitControlContent(m_context,null);
			itemList.setAutoMeasure(true);	
			// The grid asks this dispatcher for each cell view, and bindItemView supplies it
			// through the ItemEvent.
			itemList.setDispatcher(new GridViewController.GridItemDispatcher()
			{
				@Override
				public int dispatch(GridViewController grid, int msgID, ItemEvent params)
				{
					return bindItemView(grid, msgID, params);
				}				
			}, 0);
			// A tapped cell is reported by index; onListItemClick turns that index back into its
			// ServiceItem.
			itemList.setItemClickListener(new ListBase.ItemClickListener()
			{
				@Override
				public int dispatch(ListBase ca, int msgID, int itemIndex)
				{
					return onListItemClick((GridViewController)ca, msgID, itemIndex);
				}				
			}, 0);

			footerSection = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88400));
			footerSection.onInitControlContent(m_context,null);
			footerSection.setBackgroundColor(0xffffffff);
			footerSection.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((LinearControl)handler, v); 
				}				
			}, 0);
					
			// The banner's tag-0 callbacks reach handleBannerClick and onItemClick with whatever
			// msgID the banner passes; onItemClick acts only on 1001, 1005, 1775 and 1776.
			imageBanner = new BannerView(m_context, (XBanner)view.findViewById(R.id.rg_n88401));
			imageBanner.onInitControlContent(m_context,null);
			imageBanner.enableItemClick(true);
			imageBanner.setClickable(true);
			imageBanner.setLoadBannerListener(new BannerView.BannerLoadListener()
			{
				@Override
				public int dispatch(BannerView handler, int msgID, Object data,
						ImageControl imgView, int position)
				{
					return handleBannerClick(handler, msgID, data, imgView, position);
				}				
			}, 0);
			imageBanner.setItemClickListener(new BannerView.ItemClickListener()
			{
				@Override
				public int dispatch(BannerView handler, int msgID, Object data,
						AndroidView bannerView, int position)
				{
					return onItemClick(handler, msgID, data, bannerView, position);
				}				
			}, 0);			
			
			shortcutSection = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88402));
			shortcutSection.onInitControlContent(m_context,null);
			shortcutSection.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((LinearControl)handler, v); 
				}				
			}, 0);	
			
			// The cast cannot fail here, because the instanceof check above has already broken out
			// for any other view type.
			result = (LinearLayout)view;
		}while(false);
		
		return result;
	}	
	
	/**
	 * Data loading runs after super.onBindData so the fields set in onCreateLayout are in place
	 * before banner and list are filled.
	 */
	@Override
	public void onBindData(AndroidViewGroup parent, Object data,Object param) {
		// The base class runs first so that the controls built in onCreateLayout exist before they
		// are filled.
		super.onBindData(parent, data, param);
		
		loadBannerImages();
		loadNumberList();
		
		// The four cards exist only after menuData has been built by createView here, so their
		// numbers and listeners must be set after this call.
		menuSectionRight.addView(menuData.createView(super.getActivity(), false, null, null), null);
		// The shortcut list view is added the same way as the menu view, with no further setup
		// here.
		shortcutSection.addView(shortcutData.createView(super.getActivity(), false, null, null), null);

		// service numbers opened by the four cards
		menuData.cardFrame1.viewKind = "1004";
		menuData.cardFrame2.viewKind = "1014";
		menuData.cardFrame3.viewKind = "1001";
		menuData.cardFrame4.viewKind = "1008";
		// Each card's listener forwards to onMenuClick, which reads viewKind, so a card opens the
		// number assigned just above.
		FrameControl firstCard = menuData.cardFrame1;
		FrameControl secondCard = menuData.cardFrame2;
		FrameControl thirdCard = menuData.cardFrame3;
		FrameControl fourthCard = menuData.cardFrame4;
		firstCard.setClickListener(new AndroidView.ClickListener()
		{
			@Override
			public int dispatch(AndroidView handler, int v)
			{
				return onMenuClick((FrameControl)handler, v); 
			}				
		}, 0);
		secondCard.setClickListener(new AndroidView.ClickListener()
		{
			@Override
			public int dispatch(AndroidView handler, int v)
			{
				return onMenuClick((FrameControl)handler, v); 
			}				
		}, 0);
		thirdCard.setClickListener(new AndroidView.ClickListener()
		{
			@Override
			public int dispatch(AndroidView handler, int v)
			{
				return onMenuClick((FrameControl)handler, v); 
			}				
		}, 0);
		fourthCard.setClickListener(new AndroidView.ClickListener()
		{
			@Override
			public int dispatch(AndroidView handler, int v)
			{
				return onMenuClick((FrameControl)handler, v); 
			}				
		}, 0);
	}
	
	/**
	 * Reads the "dataoC" array and adds one ServiceItem per entry to the grid; when the array is
	 * missing, the grid is not configured or changed.
	 */
	protected void loadNumberList()
	{
		String[] list = JsonHelper.getStringArray(JsonHelper.getString(DataCache.lastValue, "8000", ""), "dataoC", null);
		if (list != null)
		{
			itemList.getItems().setNotifyOnChange(true);
			itemList.setVerticalSpacing2((int)DimensionUtils.lpToDefaultDp(8.0));
			itemList.setHorizontalSpacing2((int)DimensionUtils.lpToDefaultDp(8.0));
			// Items are laid out five to a row, with 8.0 passed through DimensionUtils.lpToDefaultDp for
			// both spacings.
			itemList.setNumColumns2(5); 
			
			for(int i=0; i<list.length; i++)
			{
				ServiceItem serviceItem = new ServiceItem();
				// A key missing from an entry yields "", so every String field of the item is
				// non-null.
				serviceItem.imageUrl = JsonHelper.getString(list[i], "img", "");
				serviceItem.names = JsonHelper.getString(list[i], "names", ""); 
				serviceItem.state = JsonHelper.getString(list[i], "state", ""); 
				// tNumber is later passed to openTarget, which searches "dataoC" again for the
				// first entry with the same TNumber.
				serviceItem.tNumber = JsonHelper.getString(list[i], "TNumber", ""); 
				serviceItem.msg = JsonHelper.getString(list[i], "msg", "");
				serviceItem.pingfen = JsonHelper.getString(list[i], "pingf", "");
				serviceItem.intro = JsonHelper.getString(list[i], "jieshao", "");
				serviceItem.tags = JsonHelper.getString(list[i], "biaoqian", "");
				
				serviceItem.hint = JsonHelper.getString(list[i], "tishi", "");
				itemList.getItems().addItem(serviceItem, -1, true);
				
				ServiceItem  si = new ServiceItem();
				si = new ServiceItem();
			}
			
		}
	}
	/**
	 * Fills the carousel from the "img url" of each "dataoA" entry, in array order. A banner
	 * position therefore matches the index that onItemClick reads back for tag 1001.
	 */
	protected void loadBannerImages()
	{
		ArrayList<String> imageUrls = new ArrayList<String>();
		ArrayList<String> links = new ArrayList<String>(); 		
	
		String res= JsonHelper.getString(DataCache.lastValue,"8000", "");
		String[] list = JsonHelper.getStringArray(res, "dataoA", null);

		// These registrations use tag 1001, the value that handleBannerClick and onItemClick test
		// for the main banner.
		imageBanner.setLoadBannerListener(new BannerView.BannerLoadListener()
		{
			@Override
			public int dispatch(BannerView handler, int msgID, Object data,
					ImageControl imgView, int position)
			{
				return handleBannerClick(handler, msgID, data, imgView, position);
			}				
		}, 1001);
		imageBanner.setItemClickListener(new BannerView.ItemClickListener()
		{
			@Override
			public int dispatch(BannerView handler, int msgID, Object data,
					AndroidView bannerView, int position)
			{
				return onItemClick(handler, msgID, data, bannerView, position);
			}				
		}, 1001);
		
		if (list != null)
		{
			ListHelper.clear(imageUrls); 

			for(int i=0; i<list.length; i++)
			{				
				ListHelper.add(imageUrls, JsonHelper.getString(list[i], "imgurl", ""));
			}
			// Only image URLs are passed; the banner gets no titles.
			imageBanner.setImagesAndTitles(imageUrls, null);			
		}		
		else
		{
			// With no "dataoA" array the banner keeps whatever images it had, and only a toast is
			// shown.
			AppHelper.showToast("没有图片广告对象数据", false);
		}			
		
		// The autoplay interval is a random whole number of seconds from RandomUtil.randomInt(3,
		// 8), converted to milliseconds; a draw of 5 gives 5000.
		int timeout = RandomUtil.randomInt(3, 8);
		imageBanner.setAutoPlayTime(timeout*1000);
	}
	
	/**
	 * The image is loaded with loadImageWithError for tags 1001, 1775 and 1776, and with loadImage for any
	 * other tag. The method always returns 0.
	 */
	protected int handleBannerClick(BannerView handler, int msgID, Object data, ImageControl imgView, int position)
	{
		// The banner item's data object is turned into the image URL string.
		String imgUrl = ResponseUtil.bodyToString(data); 
		if(msgID == 1001)				
			ImageLoader.loadImageWithError(super.getActivity(), imgUrl, 0, imgView);
		else if (msgID== 1775 || msgID == 1776)
		{
			ImageLoader.loadImageWithError(super.getActivity(), imgUrl, 0, imgView);
		}
		else
			ImageLoader.loadImage(super.getActivity(), imgUrl, imgView);
			
		return 0;
	}

	/**
	 * Requires a login: when tempKey passes StringUtils.isEmpty, the login prompt opens instead. A non-empty
	 * typeNum takes priority over url, and when both are empty nothing happens.
	 */
	protected void openTarget(String typeNum,String url)
	{
		
		// The login check comes before everything else, so neither a lookup nor a page opens
		// without a key.
		if(StringUtils.isEmpty(AppConfig.tempKey))
		{
			AndComActivity.sStartNewActivity((Activity)m_context,LoginPromptActivity.class, null, 0, 0);
		}
		else
		{
			// typeNum and url must be non-null, because equals is called on each of them.
			if (!typeNum.equals("")) 
			{
				// The entry list is read fresh from the cache on every call, not taken from the
				// grid's items.
				String res= JsonHelper.getString(DataCache.lastValue,"8000", "");
				String[] list = JsonHelper.getStringArray(res, "dataoC", null);
				if (list != null) 
				{
					String itemData = "";
					// A linear search that stops at the first matching TNumber, so with duplicate
					// numbers the earliest entry wins.
					for(int i=0; i<list.length; i++)
					{
						String TNumber = JsonHelper.getString(list[i], "TNumber", "");
						if (TNumber.equals(typeNum)) {
							itemData = list[i];
							break;
						}
					}
					
					// When no entry matches, a warning toast is shown. When the "dataoC" array
					// itself is missing, nothing happens at all.
					if (!itemData.equals("")) {
						// The Bundle keys repeat the JSON keys; "img" and "tishi" are not passed
						// on to DriverQueryActivity.
						Bundle bundle = new Bundle();
						bundle.putString("names",JsonHelper.getString(itemData, "names", ""));
						bundle.putString("TNumber",JsonHelper.getString(itemData, "TNumber", ""));
						bundle.putString("state",JsonHelper.getString(itemData, "state", ""));
						bundle.putString("msg",JsonHelper.getString(itemData, "msg", ""));						
						bundle.putString("pingf",JsonHelper.getString(itemData, "pingf", ""));
						bundle.putString("jieshao",JsonHelper.getString(itemData, "jieshao", ""));
						bundle.putString("biaoqian",JsonHelper.getString(itemData, "biaoqian", ""));
						AndComActivity.sStartNewActivity((Activity)m_context,DriverQueryActivity.class, bundle, 0, 0);
					}
					else
					{
						ToastHelper.showWarning("暂无跳转地址呢", false);
					}
				}
			}
			else if (!url.equals("")) 
			{
				// The url branch opens AgreementActivity with an empty "names" and the given url.
				Bundle budle = new Bundle();
				budle.putString("names","");
				budle.putString("url",url);
				AndComActivity.sStartNewActivity(((Activity)m_context),AgreementActivity.class, budle, 0, 0);
			}
		}
		
	}
	
	/**
	 * Chooses the data source by msgID: 1001 reads "dataoA", 1005 reads DataCache.items, and 1775
	 * and 1776 read "dataoD". Any other msgID does nothing and returns 0.
	 */
	protected int onItemClick(BannerView handler, int msgID, Object data, final AndroidView bannerView, int position)
	{
		if(msgID == 1001)
		{	
			String res= JsonHelper.getString(DataCache.lastValue,"8000", ""); 
			String[] list = JsonHelper.getStringArray(res, "dataoA", null);
			
			if (list != null) 
			{
				// Both values start as "", so an entry without "number" falls through to its "url"
				// inside openTarget.
				String typeNum ="";
				String url = "";
				if (position <= list.length) 
				{
					typeNum = JsonHelper.getString(list[position], "number", "");
					url = JsonHelper.getString(list[position], "url", "");
				}
				openTarget(typeNum,url);
			}
		}
		else if (msgID == 1005)
		{
			// Index 1005 reads the raw entry string by position, and its number is converted to an
			// int for openByType.
			String item = DataCache.items[position];
			String typeNum = JsonHelper.getString(item, "number", "");
			String url = JsonHelper.getString(item, "url", "");
			openByType(StringUtils.toInt(typeNum),url,item);
		}
		else if (msgID== 1775 || msgID == 1776) 
		{
			
			// Both tags rebuild the split lists from "dataoD" on each click.
			String[] list = JsonHelper.getStringArray(JsonHelper.getString(DataCache.lastValue,"8000", ""), "dataoD", null);
			String[] sortList0 = null;
			String[] sortList1 = null;
		
			// split the entries by their "type" value
			if (list != null) 
			{
				for(int i=0; i<list.length; i++)
				{
					String type = JsonHelper.getString(list[i], "type", "");
					if (type.equals("0")) 
					{
						// StringArrayUtil.append starts from null and grows the array one entry at
						// a time. Entries whose type is neither "0" nor "1" are dropped.
						sortList0 = StringArrayUtil.append(sortList0, list[i]);
					}
					else if (type.equals("1"))
					{
						sortList1 = StringArrayUtil.append(sortList1, list[i]);
					}
				}
			}
		
			// Tag 1775 indexes the type-"0" entries. For types ["0","1","0"], position 1 picks the
			// third "dataoD" entry.
			if (msgID== 1775) 
			{
				if (sortList0 != null) 
				{
					String typeNum ="";
					String url = "";
					if (sortList0 != null) 
					{
						if (position <= sortList0.length) 
						{
							typeNum = JsonHelper.getString(sortList0[position], "number", "");
							url = JsonHelper.getString(sortList0[position], "url", "");
						}
						openTarget(typeNum,url);
					}
				}
				else 
				{
					ToastHelper.showWarning("我没有找到数据呢", false);
				}
				
			}
			else if (msgID == 1776)
			{
				if (sortList1 != null) 
				{
					String typeNum ="";
					String url = "";
					if (sortList1 != null) 
					{
						if (position <= sortList1.length) 
						{
							typeNum = JsonHelper.getString(sortList1[position], "number", "");
							url = JsonHelper.getString(sortList1[position], "url", "");
						}
						openTarget(typeNum,url);
					}
				}
				else 
				{
					ToastHelper.showWarning("我没有找到数据呢", false);
				}
				
			}

		}
		
		return 0;
	}
	
	/**
	 * A page opens only when typeNum is 1000, and then it is always QuizLevelActivity with the raw
	 * entry in "data". The login check compares tempKey with "" directly instead of using
	 * StringUtils.isEmpty.
	 */
	protected void openByType(int typeNum,String url,String data)
	{
		// tempKey must be non-null here, because equals is called on it.
		if(AppConfig.tempKey.equals(""))
		{
			AndComActivity.sStartNewActivity((Activity)m_context,LoginPromptActivity.class, null, 0, 0);
		}
		else
		{
			if (typeNum == 1000)
			{
				Bundle bundle = new Bundle();
				bundle.putString("data",data);
				if (typeNum == 0 && !url.equals(""))
				{
					bundle.putString("names", "");
					bundle.putString("url", url);
					AndComActivity.sStartNewActivity((Activity)m_context,AgreementActivity.class, bundle, 0, 0); 
				}
				else if (typeNum != 0 && url.equals(""))
				{
					if (typeNum == 1000) 
					{
						AndComActivity.sStartNewActivity((Activity)m_context,QuizLevelActivity.class, bundle, 0, 0);  
					}
				}
				else if (typeNum != 0 && !url.equals(""))
				{
					if (typeNum == 1000) 
					{
						AndComActivity.sStartNewActivity((Activity)m_context,QuizLevelActivity.class, bundle, 0, 0); 
					}
				}
			}	
		}
		
	}
	
	/**
	 * Builds the view for each grid item on request and hands it back through params.itemView;
	 * calls from other lists return 0 and leave params untouched.
	 */
	protected int bindItemView(GridViewController listView, int msgID, ItemEvent params)
	{
		// The identity check limits cell building to this layout's own grid.
		if(listView == itemList)
		{
			// params.data holds the ServiceItem added in loadNumberList.
			ServiceItem serviceItem = (ServiceItem)params.data;						
			
			// Each cell root is padded 10 at top and bottom and 5 at each side.
			LinearControl itemRoot = new LinearControl(m_context, new LinearLayout(m_context));
			itemRoot.onInitControlContent(m_context, null);
			itemRoot.setOrientation(1);
			itemRoot.setPaddingTop(10);
			itemRoot.setPaddingBottom(10);
			itemRoot.setPaddingLeft(5);
			itemRoot.setPaddingRight(5);
			
			FrameControl imgFrame = new FrameControl(m_context, new FrameLayout(m_context));
			imgFrame.onInitControlContent(m_context, null);	
			
			FrameControl imgRight = new FrameControl(m_context, new FrameLayout(m_context));													
			imgRight.onInitControlContent(m_context, null);			
			
			final ImageControl iconView = new ImageControl(m_context, new ImageView(m_context));
			iconView.onInitControlContent(m_context,null);
			
			final TextControl detailText = new TextControl(m_context, new TextView(m_context));
			detailText.onInitControlContent(m_context,null);
			detailText.setTextSize(12.0);
			detailText.setTextColor(0xFF606060);
			detailText.setGravity(1);
			// The icon loads asynchronously through ImageLoader, and the cell is returned before
			// the image arrives.
			ImageLoader.loadImage(super.getActivity(), serviceItem.imageUrl,iconView);			
			// The icon is fixed at 25 by 25, whatever the size of the source image.
			iconView.setLayoutSize(25, 25);
			detailText.setText(serviceItem.names);	
			
			imgFrame.addView(iconView, null);	
			imgRight.addView(detailText, null);
			
			// Only the icon's position is set inside its frame; the text frame gets its offset
			// through setMargins below.
			imgFrame.setChildGravity(iconView, 1, 16);
			
			itemRoot.addView(imgFrame, null);
			itemRoot.addView(imgRight, null);
			// Only the top margin of 5 is given; -1 is passed for the other three sides.
			imgRight.setMargins(-1, 5, -1, -1);
			
			// The built cell is handed back through params rather than through the return value,
			// which is always 0.
			params.itemView = itemRoot;
		}		
		
		return 0;
	}
	
	/**
	 * All wrapped sections share this handler; a section whose viewKind is empty reaches
	 * openTarget with both arguments empty and does nothing.
	 */
	protected int onContainerClick(LinearControl control, int msgID)
	{
		openTarget(control.viewKind,"");
		return 0;
	}	
	/**
	 * Used by the header and by the four menu cards, whose viewKind values are set in onBindData.
	 */
	protected int onMenuClick(FrameControl control, int index)
	{
		openTarget(control.viewKind,"");
		return 0;
	}
	/**
	 * The tapped item's tNumber drives the same openTarget lookup that the menu cards use.
	 */
	protected int onListItemClick(GridViewController listView, int msgID,
			int itemIndex)
	{
		ServiceItem si = new ServiceItem();
		si = (ServiceItem)listView.getItems().getItem(itemIndex);
		openTarget(si.tNumber,"");
		return 0;
	}
	
}
