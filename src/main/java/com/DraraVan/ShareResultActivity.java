/*
 * Shows the outcome of a share reward request. onPageStart reads the "data" extra, a JSON object
 * with code and msg, and showResult overwrites the default texts that onInitAndroidActivity set
 * up. The text controls must exist before showResult runs, so initialization has to come first.
 * Tapping the close button finishes the page.
 */
package com.DraraVan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;

public class ShareResultActivity extends BaseActivity
{

//region UI declaration
    protected LinearControl rootLayout;
    @Override
    public AndroidViewGroup GetAndroidActivityContainer()
    {
        return rootLayout;
    }


    protected LinearControl topLayout;
    protected LinearControl contentLayout;
    protected FrameControl iconFrame;
    protected LinearControl rowLayout;
    protected LinearControl backgroundLayout;
    protected TextControl titleText;
    protected LinearControl subtitleLayout;
    protected TextControl subtitleText;
    protected TextControl pointsText;
    protected TextControl rewardLabel;
    protected TextControl tipText;
    protected LinearControl closeLayout;
    protected ImageControl closeButton;
    protected ImageControl hintIcon;
    //endregion


    //region ui and surfaces initialization
    @Override
    protected boolean onInitAndroidActivity()
    {
        // If base initialization fails, no controls are built and false is returned.
        if (!super.onInitAndroidActivity()) return false;
        // uses layout file
        setContentView(R.layout.rg_n88793);

        rootLayout=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88793));
        rootLayout.onInitControlContent(this,null);
        topLayout=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88794));
        topLayout.onInitControlContent(this,null);
        topLayout.setBackgroundResource(R.drawable.bjt_fenx50);
        contentLayout=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88795));
        contentLayout.onInitControlContent(this,null);
        iconFrame=new FrameControl(this,(FrameLayout)findViewById(R.id.rg_n88796));
        iconFrame.onInitControlContent(this,null);
        rowLayout=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88797));
        rowLayout.onInitControlContent(this,null);
        backgroundLayout=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88798));
        backgroundLayout.onInitControlContent(this,null);
        backgroundLayout.setBackgroundResource(R.drawable.bjt);
        // The title, subtitle, points and reward label texts set here are defaults, and every
        // branch of showResult overwrites all four.
        titleText=new TextControl(this,(TextView)findViewById(R.id.rg_n88799));
        titleText.onInitControlContent(this,null);
        titleText.setTextSize(25);
        titleText.setTextStyle(1);
        titleText.setTextColor(0xffff8000);
        titleText.setText("\u606d\u559c\u60a8!");

        subtitleLayout=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88800));
        subtitleLayout.onInitControlContent(this,null);
        subtitleText=new TextControl(this,(TextView)findViewById(R.id.rg_n88801));
        subtitleText.onInitControlContent(this,null);
        subtitleText.setTextSize(15);
        subtitleText.setTextStyle(0);
        subtitleText.setTextColor(0xff202020);
        subtitleText.setText("\u606d\u559c\u5206\u4eab\u83b7\u5f97");
        pointsText=new TextControl(this,(TextView)findViewById(R.id.rg_n88802));
        pointsText.onInitControlContent(this,null);
        pointsText.setTextSize(15);
        pointsText.setTextStyle(1);
        pointsText.setTextColor(Color.RED);
        // A default that showResult always replaces, with msg in the reward branch and fixed text
        // otherwise.
        pointsText.setText("5");
        rewardLabel=new TextControl(this,(TextView)findViewById(R.id.rg_n88803));
        rewardLabel.onInitControlContent(this,null);
        rewardLabel.setTextSize(15);
        rewardLabel.setTextStyle(0);
        rewardLabel.setTextColor(0xff202020);
        rewardLabel.setText("\u70b9\u6570\u5956\u52b1");
        tipText=new TextControl(this,(TextView)findViewById(R.id.rg_n88804));
        tipText.onInitControlContent(this,null);
        tipText.setTextSize(10);
        tipText.setTextStyle(0);
        tipText.setTextColor(0xff606060);
        // Starts empty, and only the code "0" branches of showResult set it, so for other codes it
        // stays blank.
        tipText.setText("");
        closeLayout=new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n88805));
        closeLayout.onInitControlContent(this,null);
        closeButton=new ImageControl(this,(ImageView)findViewById(R.id.rg_n88806));
        closeButton.onInitControlContent(this,null);
        closeButton.setImageResource(R.drawable.guanbi);
        // Only closeButton is made clickable here; hintIcon gets a listener without this call.
        closeButton.setClickable(true);
        closeButton.setClickListener(new AndroidView.ClickListener()
        {
            @Override
            public int dispatch(AndroidView sender, int position)
            {
                return onCloseClick((ImageControl)sender,position);
            }
        },0);
        hintIcon=new ImageControl(this,(ImageView)findViewById(R.id.rg_n88807));
        hintIcon.onInitControlContent(this,null);
        hintIcon.setImageResource(R.drawable.fenxiangchuqutishi);
        // hintIcon shares onCloseClick, but that handler acts only when the sender is closeButton,
        // so taps on hintIcon close nothing.
        hintIcon.setClickListener(new AndroidView.ClickListener()
        {
            @Override
            public int dispatch(AndroidView sender, int position)
            {
                return onCloseClick((ImageControl)sender,position);
            }
        },0);
        return true;
    }
    //endregion 

    //region action

    @Override
    public void onPageStart(Intent intent, Object[] result, int limit)
    {
        super.onPageStart(intent, result, limit);
        Bundle b=intent.getExtras();
        // A missing "data" key gives "", which then goes into showResult.
        String rsp=b.getString("data","");
        showResult(rsp);
    }

    @Override
    public void onPageResume()
    {
        super.onPageResume();
        // Runs on every resume, not only on the first start.
        AndComActivity.setFullScreenMode(this, false);
    }
    //endregion

    protected void showResult(String rsp){
        String result=JsonHelper.getString(rsp,"code","");
        String msg=JsonHelper.getString(rsp,"msg","");
        if (result.equals("0"))
        {
            // msg is the points awarded and is shown as it stands in the positive case.
            if (StringUtils.toDouble(msg)>0){
                titleText.setText("恭喜您!");
                subtitleText.setText("本次分享获得送");
                pointsText.setText(msg);
                rewardLabel.setText("积分奖励");
                tipText.setText("您还可以继续分享获得更多的点数");
            }else {
                titleText.setText("很遗憾!");
                subtitleText.setText("本次分享");
                pointsText.setText("未获得");
                rewardLabel.setText("积分");
                tipText.setText("您还可以继续分享获得更多的积分");
            }
        }else {
            if (result.equals("-2")){
                titleText.setText("很遗憾!");
                subtitleText.setText("");
                pointsText.setText("今日分享次数用完啦,改日再来！");
                rewardLabel.setText("");
            }else {
                titleText.setText("很遗憾!");
                subtitleText.setText("申请");
                pointsText.setText("获得积分");
                rewardLabel.setText("失败,请重新登录!");
            }
        }
    }
    //region general controls click handling
    protected int onCloseClick(ImageControl sender, int id)
    {
        // Only closeButton finishes the page; any other sender routed here is ignored, and 0 is
        // returned either way.
        if (sender==closeButton)
        {
            AndComActivity.finishActivity(this);
        }
        return 0;
    }
    //endregion

}
