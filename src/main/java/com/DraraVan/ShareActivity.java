/*
 * Lists share targets from AppConfig.optionNames in a four-column grid and starts a share through
 * WXEntryActivity or QqAuthShare, depending on the tapped item's type. Both share channels report
 * back through callbacks that are wired in the constructor, and a success from either one calls
 * requestShareReward. That method posts a reward request with OkGo. If the response code is not
 * "-1", this page closes and ShareResultActivity opens with the response payload.
 * onInitAndroidActivity must build the controls before onPageStart registers the callbacks,
 * initializes adManager and fills the grid.
 */
package com.DraraVan;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.ZaQiZaBa.DialogHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.TalmeTor.wxapi.WXEntryActivity;
import com.TalmeTor.wxapi.PayWaiter;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.DiSanFang.ZaLei.QqAuthShare;
import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.ListBase;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.MeasurableGridView;
import teldaVex.RalleMex.JiBen.GridViewController;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;

public class ShareActivity extends BaseActivity
{
    /**
     * Passed to WXEntryActivity.registerWaiter in onPageStart; its boolean listener is how a
     * WXEntryActivity share reports success or failure to this page.
     */
    protected PayWaiter shareCallback=new PayWaiter();

    /**
     * Java runs field initializers before the constructor body, so shareCallback and adManager,
     * though adManager is declared further down, are both non-null when their listeners are set
     * here.
     */
    public ShareActivity()
    {

        // on callback
        shareCallback.setResultListener(new PayWaiter.BooleanListener()
        {
            @Override
            public int dispatch(PayWaiter sender, int id, boolean payed)
            {
                // Both outcomes go to onShareResult, where true leads to the reward request and
                // false to a failure toast.
                return onShareResult(sender,id,payed);
            }
        },0);

        // Completions of shareToQq and publishToQzone arrive here and are judged by
        // onDialogResult.
        adManager.setShareCompleteListener(new QqAuthShare.ShareCompleteListener()
        {
            @Override
            public int dispatch(QqAuthShare sender, int tag, Object data)
            {
                return onDialogResult(sender,tag,data);
            }
        },0);
    }


    // ui declaration 
    protected LinearControl rootLayout;
    @Override
    public AndroidViewGroup GetAndroidActivityContainer()
    {
        // Stays null until onInitAndroidActivity has run.
        return rootLayout;
    }


    protected LinearControl mainBackground;
    protected LinearControl couponBackground;
    protected TitleBar shareBar;
    protected GridViewController shareList;

    // control inialization
    @Override
    protected boolean onInitAndroidActivity()
    {
        // If base initialization fails, no controls are built and the failure is passed up.
        if (!super.onInitAndroidActivity()) return false;
        // uses layout file
        setContentView(R.layout.rg_n88720);

        // Each control wraps a view from the inflated layout, and onInitControlContent is called
        // right after construction, before any property is set.
        rootLayout=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88720));
        rootLayout.onInitControlContent(this,null);
        mainBackground=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88721));
        mainBackground.onInitControlContent(this,null);
        mainBackground.setBackgroundResource(R.drawable.bjt_zhengti);
        couponBackground=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88722));
        couponBackground.onInitControlContent(this,null);
        couponBackground.setBackgroundResource(R.drawable.bjt_yhq_dhk_1);
        shareBar=new TitleBar(this,(ChatListModel)findViewById(R.id.rg_n88723));
        shareBar.onInitControlContent(this,null);
        // Title bar clicks go to onShareBarItemClick, which reacts only to id 1.
        shareBar.setGroupOneListener(new TitleBar.GroupOneListener()
        {
            @Override
            public int dispatch(TitleBar sender, int group, int item, LinearControl menu)
            {
                return onShareBarItemClick(sender,group,item,menu);
            }
        },0);

        shareList=new GridViewController(this,(MeasurableGridView)findViewById(R.id.rg_n88724));
        shareList.onInitControlContent(this,null);
        // Auto-measure is enabled on the grid, which is a MeasurableGridView.
        shareList.setAutoMeasure(true);
        // Cell views are built on demand by bindShareItem and are not taken from the layout.
        shareList.setDispatcher(new GridViewController.GridItemDispatcher()
        {
            @Override
            public int dispatch(GridViewController sender, int position, ItemEvent slot)
            {
                return bindShareItem(sender,position,slot);
            }
        },0);
        shareList.setItemClickListener(new ListBase.ItemClickListener()
        {
            @Override
            public int dispatch(ListBase sender, int position, int id)
            {
                // This listener is registered only on shareList, so the cast back to
                // GridViewController holds.
                return onShareItemClick((GridViewController)sender,position,id);
            }
        },0);
        return true;
    }

    //region action

    @Override
    public void onPageStart(Intent intent, Object[] result, int limit)
    {
        super.onPageStart(intent, result, limit);
        shareBar.setTitleText("分享至",0xff181818,18,false,Color.WHITE);
        shareBar.setGroupOne(ThemeResources.IMAGE_F1,"",-1,14,true,true,28,28);
        // Registers shareCallback under AppConfig.token so that results from WXEntryActivity
        // shares reach onShareResult.
        WXEntryActivity.registerWaiter(this, AppConfig.token,shareCallback);
        // adManager is initialized here, before any tap can call shareToQq or publishToQzone in
        // onShareItemClick.
        adManager.init(this,"YOUR_QQ_APP_ID",true);
        // The grid is filled last, after both share channels are ready.
        loadShareItems();
    }

    /**
     * Each entry of AppConfig.optionNames is read as a JSON object string, and its keys names,
     * img, url, miaosu, icon, fx and type fill the matching ShareItem fields, with "" for any
     * missing key. If the array is null, the grid still gets 4 columns and its spacing but no
     * items. Items are appended to whatever the grid already holds.
     */
    protected void loadShareItems()
    {
        String[] items=AppConfig.optionNames;
        shareList.setNumColumns2(4);
        shareList.setVerticalSpacing2((int)DimensionUtils.lpToDefaultDp(20));
        if (items!=null)
        {
            ShareItem currentItem;
            for (int n=0;n<items.length;n++)
            {
                currentItem=new ShareItem();
                currentItem.name=JsonHelper.getString(items[n],"names","");
                currentItem.imageUrl=JsonHelper.getString(items[n],"img","");
                currentItem.url=JsonHelper.getString(items[n],"url","");
                currentItem.description=JsonHelper.getString(items[n],"miaosu","");
                currentItem.iconUrl=JsonHelper.getString(items[n],"icon","");
                currentItem.fxCode=JsonHelper.getString(items[n],"fx","");
                currentItem.type=JsonHelper.getString(items[n],"type","");
                shareList.getItems().addItem(currentItem,-1,true);
                currentItem=new ShareItem();
            }
        }
    }


    /**
     * Only id 1 closes the page; every other title bar click is ignored, and 0 is returned in all
     * cases.
     */
    protected int onShareBarItemClick(TitleBar sender, int position, int id, LinearControl view)
    {
        if (id==1)
        {
            AndComActivity.finishActivity(this);
        }
        return 0;
    }

    /**
     * payed is the success flag from PayWaiter: true starts the reward request, and false shows a
     * toast while the page stays open.
     */
    protected int onShareResult(PayWaiter sender,int weixinshare_id, boolean payed)
    {
       if (payed){requestShareReward();} else
        {
            AppHelper.showToast("分享失败",false);
        }
        return 0;
    }
    //endregion


    // region share logic
    protected QqAuthShare adManager=new QqAuthShare();
    /**
     * Written only by the type "99" branch of onShareItemClick.
     */
    protected String pendingShareText="";

    /**
     * Sends the form fields type=8019 and tempkey=AppConfig.tempKey. Success and error listeners
     * are attached with tag OK_SHARE_REWARD, and that tag comes back as the id argument of
     * onShareRewardResponse.
     */
    protected  void requestShareReward()
    {
        String shareResultUrl="http://rewards.example:12566";
        HttpParams params = new HttpParams();
        OkGoRequester requester=new OkGoRequester();
        // Must stay equal to the case 100 in onShareRewardResponse, or that switch will ignore
        // successful responses.
        final int OK_SHARE_REWARD=100;


        params.put("type", "8019",false);
        params.put("tempkey", AppConfig.tempKey, false);
        requester.execute(shareResultUrl, 1, params, null,
                -1, -1, null, 0, false, false,
                null, null, null, null);
        requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester sender, int id, String result, Response response, Object stag, int error_code)
            {
                return onShareRewardResponse(sender,id,result,response,stag,error_code);
            }
        },OK_SHARE_REWARD);
        requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester sender, int id, Throwable error, Response response, Object stag, int error_code)
            {
                return onShareRewardError(sender,id,error,response,stag,error_code);
            }
        },OK_SHARE_REWARD);
    }

    /**
     * The reward data sits in a nested object under the key "8019", the same value that was sent
     * as type, and code and msg are read from that object. Example: for
     * {"8019":{"code":"0","msg":"5"}}, code "0" is not "-1", so the page closes and
     * ShareResultActivity receives {"code":"0","msg":"5"}. For code "-1", msg is shown in a dialog
     * and this page stays open.
     */
    protected int onShareRewardResponse(OkGoRequester sender,int id,String response,Response raw,Object stag,int error_code)
    {
        switch (id)
        {

            case 100:
                String rsp=JsonHelper.getString(response,"8019","");
                String result = JsonHelper.getString(rsp, "code", "");
                String msg=JsonHelper.getString(rsp, "msg", "");
                // Any code other than "-1", including an empty one, counts as accepted, and
                // ShareResultActivity decides how to present it.
                if(!result.equals("-1")){
                    // This page closes before the result page starts, so the result page replaces
                    // it.
                    AndComActivity.finishActivity(this);
                    Bundle b=new Bundle();
                    b.putString("data",rsp);
                    AndComActivity.sStartNewActivity(this,ShareResultActivity.class,b,0,0);
                }else {
                    AndComActivity.showInfoDialog(this, msg);
                }
                break;
        }
        return 0;
    }

    /**
     * Network or parse failures show ErrorUtil's message in a dialog and leave the share page open
     * for another attempt.
     */
    protected int onShareRewardError(OkGoRequester sender,int id,Throwable error,Response raw,Object stag,int error_code)
    {
        AndComActivity.showInfoDialog(this, ErrorUtil.getErrorMessage(error));

        return 0;
    }

    /**
     * Builds one grid cell: a vertical layout with 10 padding on the sides and 5 on top and
     * bottom, holding a frame with a 32x32 icon loaded from iconUrl and a frame with the item name
     * in grey 10-size text. The cell is returned through slot.itemView. If the sender is not
     * shareList, slot is left untouched.
     */
    protected int bindShareItem(GridViewController sender, int position, ItemEvent slot)
    {
        if (sender==shareList)
        {
            ShareItem item=(ShareItem)slot.data;
            LinearControl itemLayout=new LinearControl(this,new LinearLayout(this));
            itemLayout.onInitControlContent(this,null);
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            itemLayout.setPaddingLeft(10);
            itemLayout.setPaddingRight(10);
            itemLayout.setPaddingTop(5);
            itemLayout.setPaddingBottom(5);
            FrameControl frameLayout=new FrameControl(this,new FrameLayout(this));
            frameLayout.onInitControlContent(this,null);
            FrameControl frameLayout2=new FrameControl(this,new FrameLayout(this));
            frameLayout2.onInitControlContent(this,null);
            ImageControl image=new ImageControl(this,new ImageView(this));
            image.onInitControlContent(this,null);
            TextControl text=new TextControl(this,new TextView(this));
            text.onInitControlContent(this,null);
            text.setTextSize(10);
            text.setTextColor(0xff606060);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageLoader.loadImage(this,item.iconUrl,image);
            image.setLayoutSize(32,32);
            text.setText(item.name);
            frameLayout.addView(image,null);
            frameLayout2.addView(text,null);
            frameLayout.setChildGravity(image,Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL);
            itemLayout.addView(frameLayout,null);
            itemLayout.addView(frameLayout2,null);
            frameLayout2.setMargins(-1,5,-1,-1);
            slot.itemView=itemLayout;
        }
        return 0;
    }
    protected int onShareItemClick(GridViewController sender, int position, int id)
    {
        // The item is looked up by id, not by position.
        ShareItem item=(ShareItem)sender.getItems().getItem(id);



        // The type string picks the channel: "99" shows the description plus url in an alert, "1"
        // and "2" share a webpage through WXEntryActivity (with and without a thumbnail), "3"
        // calls shareToQq with imageUrl, and "4" publishes to Qzone. Any other type does nothing.
        if (item.type.equals("99"))
        {
            pendingShareText = item.description +"去下载："+item.url;
            DialogHelper.showAlert(this,pendingShareText,"我的分享","分享至");
        } else
            if (item.type.equals("1"))
        {
            WXEntryActivity.shareWebpageWithThumb("失信人核查平台",item.url,item.description,null);

        } else
            if (item.type.equals("2"))
        {
            WXEntryActivity.shareWebpage("失信人核查平台",item.url,   item.description);
        } else if (item.type.equals("3"))
        {
            adManager.shareToQq(this,"失信人核查平台",  item.url,  item.description, item.imageUrl,"失信人核查平台",true);
        } else if (item.type.equals("4"))
        {
            // A one-element list holding imageUrl, which publishToQzone takes as its image list.
            ArrayList images=new ArrayList<>();
            ListHelper.add(images,item.imageUrl);
            adManager.publishToQzone(this,item.description+" 推荐下载："+item.url,images);
        }
        return 0;
    }

    /**
     * Any data whose string form is non-empty counts as a successful share. String.valueOf(null)
     * gives "null", so null data also triggers requestShareReward, and only data that prints as ""
     * shows the failure toast.
     */
    protected int onDialogResult(QqAuthShare sender, int share_id, Object data)
    {
        if (!String.valueOf(data).equals("")){
            requestShareReward();
        }else {
            AppHelper.showToast("分享失败",false);
        }
        return 0;
    }
    //endregion
}
