/*
 * A page for rating a service and leaving a short comment. Its init binds each layout view to a
 * wrapper control and wires listeners. Page start fills the title bar and tag list, then reads the
 * order number from the intent. The rating, tag and text listeners write the shared fields
 * commentText, ratingValue and orderNumber, which the submit handler checks in turn before posting
 * a form request. The success handler reads a nested JSON reply and either closes the page with a
 * points toast or shows the server's message in an error dialog.
 */
package com.SelleTor;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.DanChuang.LoadingDialogUtil;
import ralleMex.MoMingMoKuai.ZaQiZaBa.UrlCodec;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.voldp.smilerating.SmileyRating;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.ZuJian.ZaLei.HotWordGroup;
import teldaVex.RalleMex.ZuJian.ZaLei.ListenedRelativeLayout;
import teldaVex.RalleMex.SmileyRatingView;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;

public class SnDetailActivity extends BaseActivity
{
    protected LinearControl rootContainer;
    protected LinearControl headerLayout;
    protected LinearControl optionsLayout;
    protected LinearControl backgroundLayout;
    protected TitleBar pointsRewardBar;
    protected DividerControl contentList;
    protected LinearControl tagsLayout;
    protected LinearControl ratingLayout;
    protected SmileyRatingView smileyRating;
    protected HotWordGroup tagSelector;
    protected LinearControl commentLayout;
    protected LinearControl inputLayout;
    protected EditTextView commentInput;
    protected FrameControl submitContainer;
    protected ButtonControl submitButton;
    
    /**
     * Handed to the tag selector at page start; tapping one appends its text to the comment box
     * rather than replacing it.
     */
    protected String[] quickTags = {
        "查询速度快", "结果对我很有效", "真的很方便",
        "强烈推荐", "非常棒的体验", "很好的服务", "体验一般"
    };
    
    /**
     * Copy of the comment box text, refreshed on every text change; the submit check reads this
     * field, not the view.
     */
    protected String commentText = "";
    
    /**
     * Holds the score as text from "1" to "5"; it stays empty until the smiley control is changed
     * or tapped, and an empty value blocks submission.
     */
    protected String ratingValue = "";
    
    /**
     * Filled from the "snanumber" intent extra; an empty value makes submit show the unsupported
     * message instead of posting.
     */
    protected String orderNumber = "";
        
    @Override
    public AndroidViewGroup GetAndroidActivityContainer()
    {
        // Returns the wrapper built in onInitAndroidActivity, so it is null until that method has
        // run.
        return rootContainer;
    }
    
    @Override
    protected boolean onInitAndroidActivity()
    {
        // When base setup fails, none of the controls below are created and the page reports
        // failure.
        if (!super.onInitAndroidActivity())
        {
            return false;
        }
        
        // The layout must be set first, because every findViewById call below looks up views
        // inside it.
        setContentView(R.layout.rg_n89829);
        rootContainer = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n89829));
        rootContainer.onInitControlContent(this, null);
                
        headerLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n89830));
        headerLayout.onInitControlContent(this, null);
        headerLayout.setBackgroundResource(R.drawable.bjr3q);
                
        optionsLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n89831));
        optionsLayout.onInitControlContent(this, null);
                
        backgroundLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n89832));
        backgroundLayout.onInitControlContent(this, null);
        backgroundLayout.setBackgroundResource(R.drawable.bjt10r);
                
        pointsRewardBar = new TitleBar(this, (ChatListModel)findViewById(R.id.rg_n89833));
        pointsRewardBar.onInitControlContent(this, null);
        // Title bar events go to onPointsBarClicked, which acts only on argCode 1.
        pointsRewardBar.setGroupOneListener(new TitleBar.GroupOneListener() {
            @Override
            public int dispatch(TitleBar sender, 
                int argCount, int argCode, LinearControl item) {
                return onPointsBarClicked(sender, argCount, argCode, item);
            }
        }
        , 0);
                
        contentList = new DividerControl(this, (LineView)findViewById(R.id.rg_n89834));
        contentList.onInitControlContent(this, null);
        // Draws a 1-unit straight-ended divider in light gray (ARGB 0xfff0f0f0).
        contentList.setThickness(1.0);
        contentList.setRoundCap(false);
        contentList.setColor(0xfff0f0f0);
                
        tagsLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n89835));
        tagsLayout.onInitControlContent(this, null);
                
        ratingLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n89836));
        ratingLayout.onInitControlContent(this, null);
                
        smileyRating = new SmileyRatingView(this, (SmileyRating)findViewById(R.id.rg_n89837));
        smileyRating.onInitControlContent(this, null);
        smileyRating.setEnabled(true);
        // Two handlers are attached: a value change records the chosen score, while a tap forces
        // the top score.
        smileyRating.setDispatcher(new SmileyRatingView.Dispatcher() {
            @Override
            public int dispatch(SmileyRatingView sender, 
                int oldValue, int newValue) {
                return onSmileyRatingChanged(sender, oldValue, newValue);
            }
        }
        , 0);
        smileyRating.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView sender, int action) {
                return onSmileyRatingTapped((SmileyRatingView)sender, action);
            }
        }
        , 0);
                
        commentLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n89838));
        commentLayout.onInitControlContent(this, null);
                
        tagSelector = new HotWordGroup(this, (ListenedRelativeLayout)findViewById(R.id.rg_n89839));
        tagSelector.onInitControlContent(this, null);
        // Spacing, padding, text size and color apply to every tag chip this group builds.
        tagSelector.setLineSpacing(5);
        tagSelector.setItemSpacing(5);
        tagSelector.setItemPaddingHorizontal(8);
        tagSelector.setItemPaddingVertical(8);
        tagSelector.setItemTextSize(12);
        tagSelector.setItemTextColor(0xff606060);
        tagSelector.setDispatcher(new HotWordGroup.ItemDispatcher() {
            @Override
            public int dispatch(HotWordGroup sender, 
                int argCount, int argCode, TextControl item) {
                return onTagSelected(sender, argCount, argCode, item);
            }
        }
        , 0);
                
        inputLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n89840));
        inputLayout.onInitControlContent(this, null);
        inputLayout.setBackgroundColor(0xffececec);
                
        commentInput = new EditTextView(this, (EditText)findViewById(R.id.rg_n89841));
        commentInput.onInitControlContent(this, null);
        commentInput.setHint("对本服务进行认真的评价,有助于改善服务的体验。");
        commentInput.setTextSize(12.0);
        commentInput.setTextColor(0xff000000);
        // Caps the comment at 48 characters, which also bounds how many tags can be appended.
        commentInput.setMaxLength(48);
        commentInput.setBackgroundResource(R.drawable.bjt13r);
        commentInput.setSingleLine(false);
        // Keeps commentText in step with the box so the submit check sees the latest text.
        commentInput.setTextChangeDispatcher(new TextControl.TextDispatcher() {
            @Override
            public int dispatch(TextControl sender, int action) {
                return onCommentTextChanged((EditTextView)sender, action);
            }
        }
        , 0);
                
        submitContainer = new FrameControl(this, (FrameLayout)findViewById(R.id.rg_n89842));
        submitContainer.onInitControlContent(this, null);
                
        submitButton = new ButtonControl(this, (Button)findViewById(R.id.rg_n89843));
        submitButton.onInitControlContent(this, null);
        submitButton.setText("提交评价");
        submitButton.setBackgroundResource(R.drawable.bjt14r);
        submitButton.setTextColor(0xffffffff);
        submitButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView sender, int action) {
                return onSubmitClicked((ButtonControl)sender, action);
            }
        }
        , 0);
        
        return true;
    }
    
    @Override
    public void onPageStart(Intent intent, Object[] dataset, int tag)
    {
        super.onPageStart(intent, dataset, tag);
        
        // The title, back icon and right-side icon are set on each page start, after the controls
        // exist.
        pointsRewardBar.setGroupOne(ThemeResources.IMAGE_F1, "", -1, 14, true, true, 28, 28);
        pointsRewardBar.setTitleText("评价送积分", 0xff181818, 16, false, -1);
        pointsRewardBar.setGroupTwo(R.drawable.pingj, "", -1, 14, true, true, 25, 25);
        
        tagSelector.setHotWordsArray(quickTags);
        
        Bundle p = intent.getExtras();
        // Falls back to "" when the extra is missing, which later stops submission.
        orderNumber = p.getString("snanumber", "");
    }
    
    /**
     * The control reports a zero-based index, so one is added: index 2 is stored as "3".
     */
    protected int onSmileyRatingChanged(SmileyRatingView sender, int oldValue, int newValue)
    {
        // 评分改变
        ratingValue = String.valueOf(newValue + 1);
        return 0;
    }
    
    /**
     * Any tap sets the control to index 4 and stores "5", regardless of which face was chosen
     * before.
     */
    protected int onSmileyRatingTapped(SmileyRatingView sender, int action)
    {
        // 默认给予满分5分
        smileyRating.updateRating(4); 
        ratingValue = "5"; 
        return 0;
    }
    
    /**
     * Appends the tapped tag's text; when the box already has text, a comma goes first, so "强烈推荐"
     * plus a tap on "真的很方便" becomes "强烈推荐,真的很方便".
     */
    protected int onTagSelected(HotWordGroup sender, int argCount, int argCode, TextControl item)
    {
        // 追加评价
        if (StringUtils.isBlank(String.valueOf(commentInput.GetTextView().getText()))) {
            commentInput.appendText(String.valueOf(item.GetTextView().getText()));
        } else {
            commentInput.appendText("," + item.GetTextView().getText());
        }
        return 0;
    }
    
    /**
     * Copies the whole current text rather than the change, so deletions are reflected too.
     */
    protected int onCommentTextChanged(EditTextView sender, int action)
    {
        // 评论改变
        commentText = String.valueOf(commentInput.GetTextView().getText());
        return 0;
    }
    
    protected int onSubmitClicked(ButtonControl sender, int action)
    {
        // Handles the submit button only; clicks from any other sender fall through and return 0.
        if (sender == submitButton) {
            // Checks run in a fixed order (comment, then order number, then rating), and only the
            // first failing check is reported.
            if (StringUtils.isBlank(commentText)) {
                AndComActivity.showInfoDialog(this, "请输入评论的内容,或上方快速选择!");
            } else if (StringUtils.isBlank(orderNumber)) {
                AndComActivity.showInfoDialog(this, "该项目暂不支持评论");
            } else if (StringUtils.isBlank(ratingValue)) {
                AndComActivity.showInfoDialog(this, "请先选择评分!");
            } else {
                submitComment();
            }
        }
        return 0;
    }
    
    /**
     * Sends one form request with type 8021, the shared temp key, the order number and a subtext
     * field. The subtext joins rating and comment with "$$" and URL-encodes the result as UTF-8,
     * so rating "5" with comment "强烈推荐" becomes "5$$强烈推荐" before encoding.
     */
    protected void submitComment()
    {
        HttpParams params = new HttpParams();
        OkGoRequester request = new OkGoRequester();
        
        params.put("type", "8021", new boolean[]{false});
        params.put("tempkey", AppConfig.tempKey, new boolean[]{false});
        params.put("odernumber", orderNumber, new boolean[]{false});
        params.put("subtext", UrlCodec.encode(ratingValue + "$$" + commentText, "UTF-8"), new boolean[]{false});
        
        // The loading dialog opened here is closed by both the failure handler and the success
        // handler.
        LoadingDialogUtil.showDialog(this, "正在提交", "");
        // Uses request method code 1 with the params built above; the remaining arguments are left
        // null, -1, 0 or false.
        request.execute("http://api.service.example:12566", 
            1, params, 
            null, -1, -1, null, 
            0, false, false, null, null, 
            null, null);
        
        // Both listeners are registered with code 106, which the success handler checks before
        // reading the reply.
        request.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(OkGoRequester sender, int requestCode, 
                Throwable error, Response response, Object argObj, 
                int argCode) {
                return onSubmitFailed(sender, requestCode, error, response, argObj, argCode);
            }
        }
        , 106); 
        
        request.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(OkGoRequester sender, int requestCode, 
                String responseStr, Response response, Object responseObj, 
                int byteCount) {
                return onSubmitSuccess(sender, requestCode, responseStr, response, responseObj, byteCount);
            }
        }
        , 106); 
    }
    
    /**
     * Only argCode 1 closes the page, using transition style 3; every other code, including the
     * right-side icon, is ignored.
     */
    protected int onPointsBarClicked(TitleBar sender, int argCount, int argCode, LinearControl item)
    {
        if (argCode == 1) {
            // 左侧按钮：关闭当前页面
            AndComActivity.finishWithTransition(this, 3);
        }
        return 0;
    }

    /**
     * Closes the loading dialog first, then shows the text that ErrorUtil derives from the
     * throwable.
     */
    protected int onSubmitFailed(OkGoRequester sender, int requestCode, Throwable error, Response response, Object argObj, int argCode)
    {
        LoadingDialogUtil.dismissDialog();
        AndComActivity.showInfoDialog(this, ErrorUtil.getErrorMessage(error));
        return 0;
    }

    /**
     * The loading dialog is dismissed before the request code check, so it closes even for codes
     * other than 106.
     */
    protected int onSubmitSuccess(OkGoRequester sender, int requestCode, String responseStr, Response response, Object responseObj, int byteCount)
    {
        LoadingDialogUtil.dismissDialog();
        
        if (requestCode == 106) {
            
            Logger.dbg_log(responseStr, "");
            
            // The reply nests its result under the key "8021", matching the type that was sent;
            // code and msg are then read from that inner JSON, and a missing key gives "".
            String retStr = JsonHelper.getString(responseStr, "8021", "");
            
            String code = JsonHelper.getString(retStr, "code", "");
            String msg = JsonHelper.getString(retStr, "msg", "");
            
            // A code of "0" means success, and msg then carries the points awarded, shown after
            // the page is finished; any other code, including a missing one, shows msg in an error
            // dialog and leaves the page open.
            if (code.equals("0")) {
                // 返回上一个页面
                AndComActivity.finishActivity(this);
                
                ToastHelper.showInfo("恭喜获得积分:" + msg, false);
            } else {
                // 错误提示
                AndComActivity.showErrorDialog(this, msg);
            }
        }
        
        return 0;
    }
    
}
