package com.CaltaDor;

import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.rg_n80744;
import ralleMex.MoMingMoKuai.ShuZuLeiXing.rg_n79526;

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

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.rg_n46397;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.rg_n13530;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.rg_n5980;
import teldaVex.RalleMex.JiBen.rg_n6034;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n7308;
import teldaVex.RalleMex.JiBen.rg_n7652;
import teldaVex.RalleMex.JiBen.rg_n7662;
import teldaVex.RalleMex.JiBen.rg_n7867;
import teldaVex.RalleMex.JiBen.rg_n7868;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.RalleMex.ZuJian.LunBoTu.rg_n18451;
import teldaVex.RalleMex.ZuJian.LunBoTu.rg_n18456;
import teldaVex.RalleMex.rg_n64717;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ResponseUtil;
import teldaVex.Java.JiBen.StringUtils;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;

/**
 * Home screen of service entries: a banner carousel, a four-card menu, a grid of service items and
 * a shortcut area, all filled from the "8000" section of DataCache.lastValue.
 */
public class HomeServiceLayout extends AndroidLayout
{
	protected rg_n7264 topSection;
	protected rg_n7868 bannerView;
	protected rg_n7264 divider;
	protected rg_n7264 menuSectionLeft; 
	protected rg_n7264 menuSectionRight;
	protected rg_n8150 titleText;		
	protected rg_n7662 itemList;
	protected rg_n7264 footerSection;
	protected rg_n18456 imageBanner;
	protected rg_n7264 shortcutSection;

	protected ServiceHomeLayout menuData = new ServiceHomeLayout();
	protected ArticleListLayout shortcutData = new ArticleListLayout();
	
	/**
	 * Returns null when inflation throws or the root is not a LinearLayout; the do/while(false)
	 * lets each failure break out to that single return.
	 */
	@Override
	protected LinearLayout onCreateLayout() 
	{
		LinearLayout result = null;
		View view = null;
		do
		{
			try{ view = LayoutInflater.from(m_context).inflate(R.layout.rg_n88392, null);}
			catch(Exception e) { break; }		
			if(view == null || !(view instanceof LinearLayout)) break;
			
			// Every wrapper is built around a view from the inflated layout, so a missing id
			// leaves that field wrapping null and fails on first use.
			bannerView = new rg_n7868(m_context, (rg_n7867)view.findViewById(R.id.rg_n88393));
			bannerView.onInitControlContent(m_context,null);
			bannerView.rl_AndroidView_n6344(new AndroidView.re_n6344()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onMenuClick((rg_n7308)handler, v); 
				}				
			}, 0);
			
			topSection = new rg_n7264(m_context, (LinearLayout)view.findViewById(R.id.rg_n88394));
			topSection.onInitControlContent(m_context,null);
			topSection.rg_n6588(0xFFECECEC);
			topSection.rl_AndroidView_n6344(new AndroidView.re_n6344()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((rg_n7264)handler, v); 
				}				
			}, 0);
			
			menuSectionLeft = new rg_n7264(m_context, (LinearLayout)view.findViewById(R.id.rg_n88395));
			menuSectionLeft.onInitControlContent(m_context,null);
			menuSectionLeft.rl_AndroidView_n6344(new AndroidView.re_n6344()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((rg_n7264)handler, v); 
				}				
			}, 0);
			
			menuSectionRight = new rg_n7264(m_context, (LinearLayout)view.findViewById(R.id.rg_n88396));
			menuSectionRight.onInitControlContent(m_context,null);
			menuSectionRight.rl_AndroidView_n6344(new AndroidView.re_n6344()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((rg_n7264)handler, v); 
				}				
			}, 0);

			divider = new rg_n7264(m_context, (LinearLayout)view.findViewById(R.id.rg_n88397));
			divider.onInitControlContent(m_context,null);
			divider.rg_n6588(0xffffffff);
			divider.rl_AndroidView_n6344(new AndroidView.re_n6344()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((rg_n7264)handler, v); 
				}				
			}, 0);
			
			titleText = new rg_n8150(m_context, (TextView)view.findViewById(R.id.rg_n88398));
			titleText.onInitControlContent(m_context,null);
			titleText.rg_n8170("我的服务");
			titleText.rg_n8220(14.0);
			titleText.rg_n8214(0x00000000);				
			
			// Items are supplied as ServiceItem objects; bindItemView builds each row's view and
			// onListItemClick reads tNumber back from the same object.
			itemList = new rg_n7662(m_context, (rg_n7652)view.findViewById(R.id.rg_n88399));
			itemList.onInitControlContent(m_context,null);
			itemList.rg_n6176(true);	
			itemList.rl_n7662_n7664(new rg_n7662.re_n7664()
			{
				@Override
				public int dispatch(rg_n7662 grid, int msgID, rg_n5980 params)
				{
					return bindItemView(grid, msgID, params);
				}				
			}, 0);
			itemList.rl_n6034_n6037(new rg_n6034.re_n6037()
			{
				@Override
				public int dispatch(rg_n6034 ca, int msgID, int itemIndex)
				{
					return onListItemClick((rg_n7662)ca, msgID, itemIndex);
				}				
			}, 0);

			footerSection = new rg_n7264(m_context, (LinearLayout)view.findViewById(R.id.rg_n88400));
			footerSection.onInitControlContent(m_context,null);
			footerSection.rg_n6588(0xffffffff);
			footerSection.rl_AndroidView_n6344(new AndroidView.re_n6344()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((rg_n7264)handler, v); 
				}				
			}, 0);
					
			// The listeners attached here use tag 0, and loadBannerImages attaches them again with
			// tag 1001, which is the value handleBannerClick and onItemClick test for.
			imageBanner = new rg_n18456(m_context, (rg_n18451)view.findViewById(R.id.rg_n88401));
			imageBanner.onInitControlContent(m_context,null);
			imageBanner.rg_n18459(true);
			imageBanner.rg_n6366(true);
			imageBanner.rl_n18456_n18494(new rg_n18456.re_n18494()
			{
				@Override
				public int dispatch(rg_n18456 handler, int msgID, Object data,
						rg_n7178 imgView, int position)
				{
					return handleBannerClick(handler, msgID, data, imgView, position);
				}				
			}, 0);
			imageBanner.rl_n18456_n18490(new rg_n18456.re_n18490()
			{
				@Override
				public int dispatch(rg_n18456 handler, int msgID, Object data,
						AndroidView bannerView, int position)
				{
					return onItemClick(handler, msgID, data, bannerView, position);
				}				
			}, 0);			
			
			shortcutSection = new rg_n7264(m_context, (LinearLayout)view.findViewById(R.id.rg_n88402));
			shortcutSection.onInitControlContent(m_context,null);
			shortcutSection.rl_AndroidView_n6344(new AndroidView.re_n6344()
			{
				@Override
				public int dispatch(AndroidView handler, int v)
				{
					return onContainerClick((rg_n7264)handler, v); 
				}				
			}, 0);	
			
			result = (LinearLayout)view;
		}while(false);
		
		return result;
	}	
	
	/**
	 * Data loading runs after super.rg_n7326 so the fields set in onCreateLayout are in place
	 * before banner and list are filled.
	 */
	@Override
	public void rg_n7326(AndroidViewGroup parent, Object data,Object param) {
		super.rg_n7326(parent, data, param);
		
		loadBannerImages();
		loadNumberList();
		
		// The four cards exist only after menuData has been built by rg_n7333 here, so their
		// numbers and listeners must be set after this call.
		menuSectionRight.rg_n6851(menuData.rg_n7333(super.rg_n7348(), false, null, null), null);
		shortcutSection.rg_n6851(shortcutData.rg_n7333(super.rg_n7348(), false, null, null), null);

		// service numbers opened by the four cards
		menuData.firstCard.rg_n67914 = "1004";
		menuData.secondCard.rg_n67914 = "1014";
		menuData.thirdCard.rg_n67914 = "1001";
		menuData.fourthCard.rg_n67914 = "1008";
		rg_n7308 firstCard = menuData.firstCard;
		rg_n7308 secondCard = menuData.secondCard;
		rg_n7308 thirdCard = menuData.thirdCard;
		rg_n7308 fourthCard = menuData.fourthCard;
		firstCard.rl_AndroidView_n6344(new AndroidView.re_n6344()
		{
			@Override
			public int dispatch(AndroidView handler, int v)
			{
				return onMenuClick((rg_n7308)handler, v); 
			}				
		}, 0);
		secondCard.rl_AndroidView_n6344(new AndroidView.re_n6344()
		{
			@Override
			public int dispatch(AndroidView handler, int v)
			{
				return onMenuClick((rg_n7308)handler, v); 
			}				
		}, 0);
		thirdCard.rl_AndroidView_n6344(new AndroidView.re_n6344()
		{
			@Override
			public int dispatch(AndroidView handler, int v)
			{
				return onMenuClick((rg_n7308)handler, v); 
			}				
		}, 0);
		fourthCard.rl_AndroidView_n6344(new AndroidView.re_n6344()
		{
			@Override
			public int dispatch(AndroidView handler, int v)
			{
				return onMenuClick((rg_n7308)handler, v); 
			}				
		}, 0);
	}
	
	/**
	 * Builds one ServiceItem per "dataoC" entry. When the array is missing, the list stays empty
	 * and grid spacing and columns are left unset.
	 */
	protected void loadNumberList()
	{
		String[] list = JsonHelper.getStringArray(JsonHelper.getString(DataCache.lastValue, "8000", ""), "dataoC", null);
		if (list != null)
		{
			itemList.rg_n7666().rg_n5965(true);
			itemList.rg_n6190((int)rg_n13530.rg_n13571(8.0));
			itemList.rg_n6186((int)rg_n13530.rg_n13571(8.0));
			// Items are laid out five to a row, with 8.0 passed through rg_n13530.rg_n13571 for
			// both spacings.
			itemList.rg_n6179(5); 
			
			for(int i=0; i<list.length; i++)
			{
				ServiceItem _si = new ServiceItem();
				_si.imageUrl = JsonHelper.getString(list[i], "img", "");
				_si.names = JsonHelper.getString(list[i], "names", ""); 
				_si.state = JsonHelper.getString(list[i], "state", ""); 
				// tNumber is what onListItemClick passes to openTarget, so it must hold the same
				// "TNumber" that openTarget searches for.
				_si.tNumber = JsonHelper.getString(list[i], "TNumber", ""); 
				_si.msg = JsonHelper.getString(list[i], "msg", "");
				_si.pingfen = JsonHelper.getString(list[i], "pingf", "");
				_si.intro = JsonHelper.getString(list[i], "jieshao", "");
				_si.tags = JsonHelper.getString(list[i], "biaoqian", "");
				
				_si.hint = JsonHelper.getString(list[i], "tishi", "");
				itemList.rg_n7666().rg_n5997(_si, -1, true);
				
				ServiceItem  si = new ServiceItem();
				si = new ServiceItem();
			}
			
		}
	}
	/**
	 * Fills the carousel from the "imgurl" field of each "dataoA" entry; the same array, by index,
	 * is read again in onItemClick.
	 */
	protected void loadBannerImages()
	{
		ArrayList<String> imageUrls = new ArrayList<String>();
		ArrayList<String> links = new ArrayList<String>(); 		
	
		String res= JsonHelper.getString(DataCache.lastValue,"8000", "");
		String[] list = JsonHelper.getStringArray(res, "dataoA", null);

		// Re-registering with tag 1001 sends the banner's image-load and click callbacks down the
		// 1001 branches.
		imageBanner.rl_n18456_n18494(new rg_n18456.re_n18494()
		{
			@Override
			public int dispatch(rg_n18456 handler, int msgID, Object data,
					rg_n7178 imgView, int position)
			{
				return handleBannerClick(handler, msgID, data, imgView, position);
			}				
		}, 1001);
		imageBanner.rl_n18456_n18490(new rg_n18456.re_n18490()
		{
			@Override
			public int dispatch(rg_n18456 handler, int msgID, Object data,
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
			imageBanner.rg_n18482(imageUrls, null);			
		}		
		else
		{
			AppHelper.showToast("没有图片广告对象数据", false);
		}			
		
		// The carousel interval is chosen once per load from 3 and 8 and then multiplied by 1000,
		// so a value of 5 gives 5000.
		int timeout = rg_n80744.rg_n80763(3, 8);
		imageBanner.rg_n18469(timeout*1000);
	}
	
	/**
	 * The image is loaded with rg_n46402 for tags 1001, 1775 and 1776, and with rg_n46398 for any
	 * other tag. The method always returns 0.
	 */
	protected int handleBannerClick(rg_n18456 handler, int msgID, Object data, rg_n7178 imgView, int position)
	{
		String imgUrl = ResponseUtil.bodyToString(data); 
		if(msgID == 1001)				
			rg_n46397.rg_n46402(super.rg_n7348(), imgUrl, 0, imgView);
		else if (msgID== 1775 || msgID == 1776)
		{
			rg_n46397.rg_n46402(super.rg_n7348(), imgUrl, 0, imgView);
		}
		else
			rg_n46397.rg_n46398(super.rg_n7348(), imgUrl, imgView);
			
		return 0;
	}

	/**
	 * Requires a login: when tempKey passes rg_n69314, the login prompt opens instead. A non-empty
	 * typeNum takes priority over url, and when both are empty nothing happens.
	 */
	protected void openTarget(String typeNum,String url)
	{
		
		if(StringUtils.isEmpty(AppConfig.tempKey))
		{
			AndComActivity.sStartNewActivity((Activity)m_context,LoginPromptActivity.class, null, 0, 0);
		}
		else
		{
			if (!typeNum.equals("")) 
			{
				String res= JsonHelper.getString(DataCache.lastValue,"8000", "");
				String[] list = JsonHelper.getStringArray(res, "dataoC", null);
				// When there is no "dataoC" array, nothing opens and no message is shown.
				if (list != null) 
				{
					String itemData = "";
					for(int i=0; i<list.length; i++)
					{
						String TNumber = JsonHelper.getString(list[i], "TNumber", "");
						// Only the first entry whose TNumber matches is used.
						if (TNumber.equals(typeNum)) {
							itemData = list[i];
							break;
						}
					}
					
					if (!itemData.equals("")) {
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
						rg_n64717.rg_n64722("暂无跳转地址呢", false);
					}
				}
			}
			else if (!url.equals("")) 
			{
				Bundle budle = new Bundle();
				budle.putString("names","");
				budle.putString("url",url);
				AndComActivity.sStartNewActivity(((Activity)m_context),AgreementActivity.class, budle, 0, 0);
			}
		}
		
	}
	
	/**
	 * position indexes the array tied to the tag: "dataoA" for 1001, DataCache.items for 1005, and
	 * the "dataoD" entries split by type for 1775 (type "0") and 1776 (type "1").
	 */
	protected int onItemClick(rg_n18456 handler, int msgID, Object data, final AndroidView bannerView, int position)
	{
		if(msgID == 1001)
		{	
			String res= JsonHelper.getString(DataCache.lastValue,"8000", ""); 
			String[] list = JsonHelper.getStringArray(res, "dataoA", null);
			
			if (list != null) 
			{
				String typeNum ="";
				String url = "";
				// When position is past the array, typeNum and url stay empty and openTarget then
				// does nothing.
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
			String item = DataCache.items[position];
			String typeNum = JsonHelper.getString(item, "number", "");
			String url = JsonHelper.getString(item, "url", "");
			openByType(StringUtils.toInt(typeNum),url,item);
		}
		else if (msgID== 1775 || msgID == 1776) 
		{
			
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
						sortList0 = rg_n79526.rg_n79527(sortList0, list[i]);
					}
					else if (type.equals("1"))
					{
						sortList1 = rg_n79526.rg_n79527(sortList1, list[i]);
					}
				}
			}
		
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
					rg_n64717.rg_n64722("我没有找到数据呢", false);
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
					rg_n64717.rg_n64722("我没有找到数据呢", false);
				}
				
			}

		}
		
		return 0;
	}
	
	/**
	 * A page opens only when typeNum is 1000, and then it is always QuizLevelActivity with the raw
	 * entry in "data". The login check compares tempKey with "" directly instead of using
	 * rg_n69314.
	 */
	protected void openByType(int typeNum,String url,String data)
	{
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
	 * Builds the view for each grid item on request and hands it back through params.rg_n5979;
	 * calls from other lists return 0 and leave params untouched.
	 */
	protected int bindItemView(rg_n7662 listView, int msgID, rg_n5980 params)
	{
		if(listView == itemList)
		{
			ServiceItem _si = new ServiceItem();
			_si = (ServiceItem)params.rg_n5981;						
			
			rg_n7264 itemRoot = new rg_n7264(m_context, new LinearLayout(m_context));
			itemRoot.onInitControlContent(m_context, null);
			itemRoot.rg_n7266(1);
			itemRoot.rg_n6478(10);
			itemRoot.rg_n6481(10);
			itemRoot.rg_n6484(5);
			itemRoot.rg_n6487(5);
			
			rg_n7308 imgFrame = new rg_n7308(m_context, new FrameLayout(m_context));
			imgFrame.onInitControlContent(m_context, null);	
			
			rg_n7308 imgRight = new rg_n7308(m_context, new FrameLayout(m_context));													
			imgRight.onInitControlContent(m_context, null);			
			
			final rg_n7178 iconView = new rg_n7178(m_context, new ImageView(m_context));
			iconView.onInitControlContent(m_context,null);
			
			final rg_n8150 detailText = new rg_n8150(m_context, new TextView(m_context));
			detailText.onInitControlContent(m_context,null);
			detailText.rg_n8220(12.0);
			detailText.rg_n8226(0xFF606060);
			detailText.rg_n8233(1);
			rg_n46397.rg_n46398(super.rg_n7348(), _si.imageUrl,iconView);			
			iconView.rg_n6642(25, 25);
			detailText.rg_n8170(_si.names);	
			
			imgFrame.rg_n6851(iconView, null);	
			imgRight.rg_n6851(detailText, null);
			
			// Only the icon's position is set inside its frame; the text frame gets its offset
			// through rg_n6645 below.
			imgFrame.rg_n7316(iconView, 1, 16);
			
			itemRoot.rg_n6851(imgFrame, null);
			itemRoot.rg_n6851(imgRight, null);
			imgRight.rg_n6645(-1, 5, -1, -1);
			
			params.rg_n5979 = itemRoot;
		}		
		
		return 0;
	}
	
	/**
	 * All wrapped sections share this handler; a section whose rg_n67914 is empty reaches
	 * openTarget with both arguments empty and does nothing.
	 */
	protected int onContainerClick(rg_n7264 control, int msgID)
	{
		openTarget(control.rg_n67914,"");
		return 0;
	}	
	protected int onMenuClick(rg_n7308 control, int index)
	{
		openTarget(control.rg_n67914,"");
		return 0;
	}
	protected int onListItemClick(rg_n7662 listView, int msgID,
			int itemIndex)
	{
		ServiceItem si = new ServiceItem();
		// The cast assumes the list holds only ServiceItem objects, which loadNumberList ensures.
		si = (ServiceItem)listView.rg_n7666().rg_n5989(itemIndex);
		openTarget(si.tNumber,"");
		return 0;
	}
	
}
