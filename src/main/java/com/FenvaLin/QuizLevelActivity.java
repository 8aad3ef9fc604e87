/*
 * Shows a quiz-progress screen that fetches the user's remaining, answered and bonus counts from a
 * backend and routes the three button taps. onInitAndroidActivity binds every layout view to a
 * control wrapper, and onPageStart then styles the status bar, title and tip area. Each
 * onPageResume calls loadQuizInfo, whose success or error callback fills the three counters or
 * shows a dialog. AppConfig.tempKey is shared state: it is sent with each request, cleared when
 * the server returns a non-zero code, and checked by the start button to choose between the quiz
 * and the login screen.
 */
package com.FenvaLin;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

import android.content.Intent;
import android.view.View;
import android.voldp.StatusBarUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quiz.QuizActivity;
import com.ZenreLor.PointsPayActivity;
import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.FenmeRen.LoginActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;

/**
 * Activity whose views live in the XML layout and are driven through the LinearControl,
 * TextControl, ImageControl and ButtonControl wrappers, not through raw Android views.
 */
public class QuizLevelActivity extends BaseActivity {
    protected LinearControl headerLayout;
    protected LinearControl bodyLayout;
    protected TitleBar titleBar;
    protected ImageControl quizIcon;
    protected LinearControl tipLayout;
    protected ImageControl tipIcon;
    protected TextControl tipText;
    protected LinearControl tipBannerLayout;
    protected LinearControl statsRow;
    protected LinearControl remainingRow;
    protected TextControl remainingCountValue;
    protected TextControl remainingCountLabel;
    protected LinearControl answeredRow;
    protected TextControl answeredCountValue;
    protected TextControl answeredCountLabel;
    protected LinearControl bonusRow;
    protected TextControl totalBonusValue;
    protected TextControl totalBonusLabel;
    protected LinearControl buttonRow;
    protected ButtonControl startButton;
    protected ButtonControl shareButton;
    protected ButtonControl quickPointsButton;
    protected LinearControl rootLayout;
    protected String extraText = "";

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        // Returns the root wrapper, so the calls in onPageStart that go through
        // GetAndroidActivityContainer act on the outermost layout.
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // If the base initialisation reports failure, nothing is inflated or bound and false is
        // passed on.
        if(!super.onInitAndroidActivity()) return false;
        // The layout must be set before any findViewById call below, since each lookup searches
        // this content view.
        setContentView(R.layout.rg_n90618);
        // Every view follows the same two steps: wrap the found view, then call
        // onInitControlContent before setting any property on the wrapper.
        rootLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90618));
        rootLayout.onInitControlContent(this, null);
        headerLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90619));
        headerLayout.onInitControlContent(this, null);
        headerLayout.setBackgroundColor(-1250068);
        bodyLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90620));
        bodyLayout.onInitControlContent(this, null);
        bodyLayout.setBackgroundColor(-44214);
        titleBar = new TitleBar(this, (ChatListModel)findViewById(R.id.rg_n90621));
        titleBar.onInitControlContent(this, null);
        // The title bar's group-one events are forwarded to onTitleBarAction, which closes the
        // page for one event value.
        titleBar.setGroupOneListener(new TitleBar.GroupOneListener () {
            @Override
            public int dispatch(TitleBar v, int WparamInt1, int WparamInt2, LinearControl MparamControl1) {
                return onTitleBarAction(v, WparamInt1, WparamInt2, MparamControl1);
            }

        }, 0);
        quizIcon = new ImageControl(this, (ImageView)findViewById(R.id.rg_n90622));
        quizIcon.onInitControlContent(this, null);
        quizIcon.setScaleType(0);
        quizIcon.setImageResource(R.drawable.dati);
        tipLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90623));
        tipLayout.onInitControlContent(this, null);
        tipLayout.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        tipIcon = new ImageControl(this, (ImageView)findViewById(R.id.rg_n90624));
        tipIcon.onInitControlContent(this, null);
        tipIcon.setImageResource(R.drawable.ts);
        tipText = new TextControl(this, (TextView)findViewById(R.id.rg_n90625));
        tipText.onInitControlContent(this, null);
        tipText.setTextSize(11.0);
        tipText.setLineSpacing(1.5);
        tipText.setTextColor(-47032);
        tipBannerLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90626));
        tipBannerLayout.onInitControlContent(this, null);
        tipBannerLayout.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        statsRow = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90627));
        statsRow.onInitControlContent(this, null);
        remainingRow = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90628));
        remainingRow.onInitControlContent(this, null);
        remainingCountValue = new TextControl(this, (TextView)findViewById(R.id.rg_n90629));
        remainingCountValue.onInitControlContent(this, null);
        // This text stays until onQuizInfoLoaded overwrites it, and onQuizButtonClick reads it
        // back; "8888" is not "0", so the start button is not blocked before a response arrives.
        remainingCountValue.setText("8888");
        remainingCountValue.setTextSize(25.0);
        remainingCountValue.setTextColor(-15000805);
        remainingCountLabel = new TextControl(this, (TextView)findViewById(R.id.rg_n90630));
        remainingCountLabel.onInitControlContent(this, null);
        remainingCountLabel.setText("剩余次数");
        remainingCountLabel.setTextColor(-14277082);
        answeredRow = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90631));
        answeredRow.onInitControlContent(this, null);
        answeredCountValue = new TextControl(this, (TextView)findViewById(R.id.rg_n90632));
        answeredCountValue.onInitControlContent(this, null);
        answeredCountValue.setText("8888");
        answeredCountValue.setTextSize(25.0);
        answeredCountValue.setTextColor(-15000805);
        answeredCountLabel = new TextControl(this, (TextView)findViewById(R.id.rg_n90633));
        answeredCountLabel.onInitControlContent(this, null);
        answeredCountLabel.setText("已答题");
        answeredCountLabel.setTextColor(-14277082);
        bonusRow = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90634));
        bonusRow.onInitControlContent(this, null);
        totalBonusValue = new TextControl(this, (TextView)findViewById(R.id.rg_n90635));
        totalBonusValue.onInitControlContent(this, null);
        totalBonusValue.setText("8888");
        totalBonusValue.setTextSize(25.0);
        totalBonusValue.setTextColor(-41969);
        totalBonusLabel = new TextControl(this, (TextView)findViewById(R.id.rg_n90636));
        totalBonusLabel.onInitControlContent(this, null);
        totalBonusLabel.setText("累计奖励");
        totalBonusLabel.setTextColor(-14277082);
        buttonRow = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n90637));
        buttonRow.onInitControlContent(this, null);
        startButton = new ButtonControl(this, (Button)findViewById(R.id.rg_n90638));
        startButton.onInitControlContent(this, null);
        startButton.setBackgroundResource(R.drawable.bjt_xinxi_yj2);
        startButton.setText("开始闯关");
        startButton.setTextColor(-1);
        startButton.setTextSize(15.0);
        // All three buttons share onQuizButtonClick, which tells them apart by comparing object
        // identity with the fields.
        startButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int pparam) {
                return onQuizButtonClick((ButtonControl) v, pparam);
            }
        }, 0);
        shareButton = new ButtonControl(this, (Button)findViewById(R.id.rg_n90639));
        shareButton.onInitControlContent(this, null);
        shareButton.setText("分享获积分");
        shareButton.setBackgroundResource(R.drawable.bjt_xinxi_yj3);
        shareButton.setTextColor(-41909);
        shareButton.setTextSize(15.0);
        shareButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int pparam) {
                return onQuizButtonClick((ButtonControl) v, pparam);
            }
        }, 0);
        quickPointsButton = new ButtonControl(this, (Button)findViewById(R.id.rg_n90640));
        quickPointsButton.onInitControlContent(this, null);
        quickPointsButton.setBackgroundResource(R.drawable.bjt_xinxi_yj3);
        quickPointsButton.setText("快速获积分");
        quickPointsButton.setTextColor(-41909);
        quickPointsButton.setTextSize(15.0);
        quickPointsButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int pparam) {
                return onQuizButtonClick((ButtonControl) v, pparam);
            }
        }, 0);
        return true;
    }

    @Override
    public void onPageStart(Intent pintent, Object[] pvandroids, int devid) {
        super.onPageStart(pintent, pvandroids, devid);
        // Status-bar and container styling runs on each page start, before the title bar is
        // filled.
        AndComActivity.setLightStatusBar(this, false);
        GetAndroidActivityContainer().setClickable(true);
        GetAndroidActivityContainer().setBackgroundColor(-44470);
        StatusBarUtil.setTranslucent(this, 0);
        titleBar.setGroupOne(ThemeResources.IMAGE_R_B, "", -1, 14, true, true, 28, 28);
        titleBar.setTitleText("答题闯关", -1, 16, false, -1);
        // The tip row appears only when a phone number is configured; the early return leaves it
        // hidden and tipText unchanged.
        if(StringUtils.isEmpty(AppConfig.phoneNumber)) {
            tipLayout.setVisibility(View.GONE);
            return;
        }
        tipLayout.setVisibility(View.VISIBLE);
        tipText.setText(AppConfig.phoneNumber);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Counts are fetched again on every resume, so returning from QuizActivity or
        // LoginActivity refreshes the three counters.
        loadQuizInfo();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // Full-screen mode is switched off whenever the page is paused.
        AndComActivity.setFullScreenMode(this, false);
    }

    protected void loadQuizInfo() {
        HttpParams params = new HttpParams();
        OkGoRequester httpRequester = new OkGoRequester();
        // The request carries the action code "8023" and the session key; an empty tempKey is
        // still sent as is.
        params.put("type", "8023", false);
        params.put("tempkey", AppConfig.tempKey, false);
        // The success and error listeners are attached after execute, each registered with 1000,
        // the same value onQuizInfoLoaded checks before it acts.
        httpRequester.execute("http://backend.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
        httpRequester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(OkGoRequester v, int WparamInt1, String StringParam2, Response Obj3, Object Obj4, int FeedID) {
                return onQuizInfoLoaded(v, WparamInt1, StringParam2, Obj3, Obj4, FeedID);
            }
        }, 1000);
        httpRequester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(OkGoRequester v, int WparamInt1, Throwable ThParam2, Response Obj3, Object Obj4, int FeedID) {
                return onQuizInfoError(v, WparamInt1, ThParam2, Obj3, Obj4, FeedID);
            }
        }, 1000);
    }

    protected int onTitleBarAction(TitleBar windows, int WparamInt1, int WparamInt2, LinearControl MparamControl1) {
        // Only the title bar's own event with a second value of 1 closes the activity; every other
        // combination is ignored and 0 is returned.
        if(windows == titleBar && WparamInt2 == 1) {
            AndComActivity.finishActivity(this); //关闭本页窗口
        }
        return 0;
    }

    protected int onQuizInfoLoaded(OkGoRequester requester, int WparamInt1, String StringParam2, Response Obj3, Object Obj4, int FeedID) {
        // A success call whose first int is not 1000 changes nothing.
        if(WparamInt1 == 1000) {
            // The reply nests its payload under the "8023" key, then under "dataoj". For example,
            // {"8023":{"code":"0","dataoj":{"answernum":"3","surplus":"2","bonus":"10"}}} sets
            // answered to 3, remaining to 2 and bonus to 10.
            String msgstr = JsonHelper.getString(StringParam2, "8023", "");
            String codestr = JsonHelper.getString(msgstr, "code", "");
            String msgStr = JsonHelper.getString(msgstr, "msg", "");
            // Only the exact string "0" counts as success; any other code, including an empty one
            // from a malformed reply, takes the error branch.
            if(codestr.equals("0")) {
                String dataojstr = JsonHelper.getString(msgstr, "dataoj", "");
                answeredCountValue.setText(JsonHelper.getString(dataojstr, "answernum", ""));
                remainingCountValue.setText(JsonHelper.getString(dataojstr, "surplus", ""));
                totalBonusValue.setText(JsonHelper.getString(dataojstr, "bonus", ""));
            } else {
                // Clearing the session key here means the next tap on the start button goes to
                // LoginActivity rather than QuizActivity.
                AppConfig.tempKey = "";
                // The server's msg text is shown as is; the counters keep whatever values they
                // held before.
                AndComActivity.showInfoDialog(this, msgStr);
            }
        }
        return 0;
    }

    protected int onQuizInfoError(OkGoRequester requester, int WparamInt1, Throwable ThParam2, Response Obj3, Object Obj4, int FeedID) {
        // A transport failure leaves tempKey and the displayed counters unchanged and only shows
        // the error message built from the throwable.
        AndComActivity.showInfoDialog(this, ErrorUtil.getErrorMessage(ThParam2));
        return 0;
    }

    /**
     * The start button needs a non-empty session key and a remaining count other than "0"; the
     * quick-points button always opens PointsPayActivity.
     */
    protected int onQuizButtonClick(ButtonControl button, int eventId) {
        if(startButton == button) {
            // An empty tempKey, whether never set or cleared by a failed load, sends the user to
            // the login page instead.
            if(!AppConfig.tempKey.equals("")) {
                //剩余可答题数量不为0提示
                if(!String.valueOf((remainingCountValue.GetTextView().getText())).equals("0")) {
                    AndComActivity.sStartNewActivity(this, QuizActivity.class, null, 0, 0);
                }else {
                    AndComActivity.showInfoDialog(this, "您今天的答题剩余次数已用完啦,改天再来！");
                }
            }else {
                //没有登录跳转登录页面
                AndComActivity.sStartNewActivity(this, LoginActivity.class, null, 0, 0);
            }
        }else if(button == quickPointsButton) {
            // This opens the points purchase page with no extras, whether or not a session key is
            // present.
            AndComActivity.sStartNewActivity(this, PointsPayActivity.class, null, 0, 0);
        }
        // Every path returns 0, the same value the other handlers in this class return.
        return 0;
    }

}
