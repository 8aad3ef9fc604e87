/*
 * Runs a login screen that accepts a phone number with a password, or a WeChat, QQ or Alipay
 * sign-in, and turns each into one request to the same login server. onLoginButtonClicked checks
 * the phone fields; third-party results arrive through helper listeners set in the constructor and
 * are sent by loginByType with a type code. Each request shows a loading dialog that
 * onLoginResponse or onRequestError dismisses. On code "0" the returned tempkey replaces the
 * shared AppConfig.tempKey, which password login also sends as appkey, and the activity finishes.
 * onInitAndroidActivity must build the controls before onPageStart styles them and configures the
 * helpers.
 */
package com.FenmeRen;

import android.view.View;
import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.DanChuang.LoadingDialogUtil;
import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.StringUtil;

import android.content.Intent;
import android.voldp.StatusBarUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.TalmeTor.wxapi.WXEntryActivity;
import com.TalmeTor.wxapi.PayWaiter;
import com.SolviDex.ConfigStrings;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.EvdeMex.ForgotPasswordActivity;
import com.ObviRa.RegisterActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.DiSanFang.ZaLei.QqAuthShare;
import teldaVex.RalleMex.DiSanFang.ZaLei.AlipayAuthHelper;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;

/**
 * Every handler in this class returns 0 whatever it does; the int return only satisfies the
 * dispatcher interfaces, and no shown handler signals anything through it.
 */
public class LoginActivity extends BaseActivity
{

    protected LinearControl headerLayout;

    protected TitleBar titleBar;

    protected DividerControl topDivider;

    /**
     * Hidden or shown only by the layout until onLinkClicked makes it visible when the SMS login
     * link is tapped.
     */
    protected LinearControl registerPanel;

    protected LinearControl passwordPanel;

    protected ImageControl phoneIcon;

    protected EditTextView phoneInput;

    /**
     * Underline of the phone field; switchTabHighlight thickens and recolors it when the phone
     * field reports a focus change.
     */
    protected DividerControl phoneTabLine;

    protected LinearControl passwordRow;

    protected ImageControl passwordIcon;

    protected EditTextView passwordInput;

    /**
     * Underline of the password field, the counterpart of phoneTabLine in switchTabHighlight.
     */
    protected DividerControl passwordTabLine;

    protected ButtonControl loginButton;

    protected LinearControl linkRow;

    protected TextControl forgotPasswordLink;

    protected TextControl linkSeparator;

    protected TextControl registerLink;

    protected TextControl quickLoginLink;

    protected LinearControl smsRow;

    /**
     * Hidden by onLinkClicked when the SMS login link is tapped, at the same moment registerPanel
     * is shown.
     */
    protected LinearControl passwordLoginPanel;

    protected LinearControl smsLoginPanel;

    protected ImageControl simIcon;

    protected ButtonControl smsLoginButton;

    protected LinearControl smsLinkRow;

    protected TextControl smsLoginLink;

    protected LinearControl thirdPartyRow;

    protected DividerControl thirdPartyTopDivider;

    protected TextControl thirdPartyHint;

    protected DividerControl bottomDivider;

    protected LinearControl thirdPartyIconsRow;

    protected ImageControl wechatLoginIcon;

    protected ImageControl qqLoginIcon;

    protected ImageControl alipayLoginIcon;

    /**
     * Carries the WeChat login outcome; onPageStart hands it to WXEntryActivity, and its result
     * listener, set in the constructor, leads to onWechatLoginResult.
     */
    protected PayWaiter wechatHelper = new PayWaiter();

    protected OkGoRequester httpClient = new OkGoRequester();

    /**
     * Its complete listener leads to onQqLoginResult; it is initialised in onPageStart and
     * receives activity results through onActivityResult.
     */
    protected QqAuthShare qqLoginHelper = new QqAuthShare();

    /**
     * Its auth listener leads to onAlipayLoginResult; onPageStart gives it its parameters before
     * the Alipay icon can start auth.
     */
    protected AlipayAuthHelper alipayLoginHelper = new AlipayAuthHelper();

    /**
     * Stays null until onInitAndroidActivity runs, so GetAndroidActivityContainer and onPageStart
     * rely on initialisation having happened first.
     */
    protected LinearControl rootContainer;

    /**
     * Field initialisers run before this body, so the four helpers already exist when their
     * listeners are attached; each anonymous listener only forwards its arguments to the matching
     * protected handler below.
     */
    public LoginActivity()
    {
        wechatHelper.setResultListener(new PayWaiter.ResultListener()
        {
            public int dispatch(PayWaiter payWaiter, int nFlags, boolean bSuccess, String result)
            {
                return onWechatLoginResult(payWaiter, nFlags, bSuccess, result);
            }
        }, 0);

        httpClient.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
        {
            public int dispatch(OkGoRequester okGoRequester, int nFlags, String result, Response response, Object tag, int nRequestId)
            {
                return onLoginResponse(okGoRequester, nFlags, result, response, tag, nRequestId);
            }
        }, 0);

        httpClient.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
        {
            public int dispatch(OkGoRequester okGoRequester, int nFlags, Throwable throwable, Response response, Object tag, int nRequestId)
            {
                return onRequestError(okGoRequester, nFlags, throwable, response, tag, nRequestId);
            }
        }, 0);

        qqLoginHelper.setCompleteListener(new QqAuthShare.CompleteListener()
        {
            public int dispatch(QqAuthShare qqAuthShare, int qqAuthShareFlags, Object response)
            {
                return onQqLoginResult(qqAuthShare, qqAuthShareFlags, response);
            }
        }, 0);

        alipayLoginHelper.setAuthListener(new AlipayAuthHelper.AuthListener()
        {
            public int dispatch(AlipayAuthHelper alipayAuthHelper, int nFlags, boolean bSuccess, String authCode)
            {
                return onAlipayLoginResult(alipayAuthHelper, nFlags, bSuccess, authCode);
            }
        }, 0);
	}

    /**
     * Returns the root layout wrapper, which is null before onInitAndroidActivity has run.
     */
    public AndroidViewGroup GetAndroidActivityContainer()
    {
        return rootContainer;
    }

    /**
     * Builds the whole control tree and returns true only if the base initialisation succeeds; the
     * do-while(false) lets a failed super call break out with bResult still false.
     */
    protected boolean onInitAndroidActivity()
    {
        boolean bResult = false;

        do {
            if (!super.onInitAndroidActivity()) {
                break;
            }

            // The layout must be set before any findViewById call below, otherwise those lookups
            // find no views to wrap.
            setContentView(R.layout.rg_n89265);

            // Each control wraps a view already in the layout, found by id, and gets
            // onInitControlContent before any property is set; every control below follows this
            // same order.
            rootContainer = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89265));
            rootContainer.onInitControlContent(this, null);
            headerLayout = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89266));
            headerLayout.onInitControlContent(this, null);
            titleBar = new TitleBar(this,(ChatListModel)findViewById(R.id.rg_n89267));
            titleBar.onInitControlContent(this, null);
            // Title bar group-one events go to onTitleBarAction, which closes the screen when the
            // message is 1.
            titleBar.setGroupOneListener(new TitleBar.GroupOneListener()
            {
                public int dispatch(TitleBar titledMenuWindow, int nSender, int nMsg, LinearControl linearControl)
                {
                    return onTitleBarAction(titledMenuWindow, nSender, nMsg, linearControl);
                }
            }, 0);
            topDivider = new DividerControl(this,(LineView)findViewById(R.id.rg_n89268));
            topDivider.onInitControlContent(this, null);
            topDivider.setThickness(1.0);
            topDivider.setColor(-4144960);
            registerPanel = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89269));
            registerPanel.onInitControlContent(this, null);
            passwordPanel = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89270));
            passwordPanel.onInitControlContent(this, null);
            phoneIcon = new ImageControl(this,(ImageView)findViewById(R.id.rg_n89271));
            phoneIcon.onInitControlContent(this, null);
            phoneIcon.setImageResource(R.drawable.bp1);
            // The phone, password and SIM icons also route to onIconClicked, but that method only
            // acts on the three third-party icons, so taps on these have no effect.
            phoneIcon.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onIconClicked((ImageControl)v, nFlags);
                }
            },0);
            phoneInput = new EditTextView(this,(EditText)findViewById(R.id.rg_n89272));
            phoneInput.onInitControlContent(this, null);
            phoneInput.setHint("输入11位大陆手机号");
            phoneInput.setInputType(2);
            phoneInput.setBackgroundResource(R.drawable.bj_baise);
            phoneInput.setTextSize(15.0);
            phoneInput.setEditable(true);
            phoneInput.setText("");
            // Any focus change on this field, gained or lost, selects tab 1 in switchTabHighlight
            // through onInputFocusChanged.
            phoneInput.setFocusChangeDispatcher(new AndroidView.FocusChangeDispatcher(){
                public int dispatch(AndroidView v,int nFlags, boolean hasFocus)
                {
                    return onInputFocusChanged((EditTextView)v, nFlags, hasFocus);
                }
            },0);
            phoneInput.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLinkClicked((TextControl)v, nFlags);
                }
            },0);
            phoneTabLine = new DividerControl(this,(LineView)findViewById(R.id.rg_n89273));
            phoneTabLine.onInitControlContent(this, null);
            phoneTabLine.setThickness(1.0);
            phoneTabLine.setColor(-4144960);
            passwordRow = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89274));
            passwordRow.onInitControlContent(this, null);
            passwordIcon = new ImageControl(this,(ImageView)findViewById(R.id.rg_n89275));
            passwordIcon.onInitControlContent(this, null);
            passwordIcon.setImageResource(R.drawable.bp2);
            passwordIcon.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onIconClicked((ImageControl)v, nFlags);
                }
            },0);
            passwordInput = new EditTextView(this,(EditText)findViewById(R.id.rg_n89276));
            passwordInput.onInitControlContent(this, null);
            passwordInput.setHint("输入数字密码");
            passwordInput.setTextSize(15.0);
            passwordInput.setEditable(true);
            passwordInput.setInputType(18);
            passwordInput.setBackgroundResource(R.drawable.bj_baise);
            passwordInput.setText("");
            // Any focus change on the password field selects tab 2, moving the underline highlight
            // away from the phone field.
            passwordInput.setFocusChangeDispatcher(new AndroidView.FocusChangeDispatcher(){
                public int dispatch(AndroidView v,int nFlags, boolean hasFocus)
                {
                    return onInputFocusChanged((EditTextView)v, nFlags, hasFocus);
                }
            },0);
            passwordInput.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLinkClicked((TextControl)v, nFlags);
                }
            },0);
            passwordTabLine = new DividerControl(this,(LineView)findViewById(R.id.rg_n89277));
            passwordTabLine.onInitControlContent(this, null);
            passwordTabLine.setThickness(1.0);
            passwordTabLine.setColor(-1250068);
            loginButton = new ButtonControl(this,(Button)findViewById(R.id.rg_n89278));
            loginButton.onInitControlContent(this, null);
            loginButton.setBackgroundResource(R.drawable.bjt_denglu);
            loginButton.setText("登 录");
            loginButton.setTextSize(15.0);
            loginButton.setTextColor(-1);
            // Clicks reach onLoginButtonClicked, which validates the two fields before sending the
            // password login request.
            loginButton.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLoginButtonClicked((ButtonControl)v, nFlags);
                }
            },0);
            linkRow = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89279));
            linkRow.onInitControlContent(this, null);
            forgotPasswordLink = new TextControl(this,(TextView)findViewById(R.id.rg_n89280));
            forgotPasswordLink.onInitControlContent(this, null);
            forgotPasswordLink.setText("找回密码");
            forgotPasswordLink.setTextColor(-14211289);
            forgotPasswordLink.setTextSize(13.0);
            forgotPasswordLink.setClickable(true);
            // Opens the password recovery screen through onLinkClicked.
            forgotPasswordLink.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLinkClicked((TextControl)v, nFlags);
                }
            },0);
            linkSeparator = new TextControl(this,(TextView)findViewById(R.id.rg_n89281));
            linkSeparator.onInitControlContent(this, null);
            // The separator, quick-login link and third-party hint also route to onLinkClicked,
            // which has no branch for any of them, so their clicks do nothing.
            linkSeparator.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLinkClicked((TextControl)v, nFlags);
                }
            },0);
            registerLink = new TextControl(this,(TextView)findViewById(R.id.rg_n89282));
            registerLink.onInitControlContent(this, null);
            registerLink.setText("新用户注册");
            registerLink.setTextColor(-16742145);
            registerLink.setTextSize(13.0);
            registerLink.setClickable(true);
            // Opens the registration screen through onLinkClicked, using transition 2.
            registerLink.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLinkClicked((TextControl)v, nFlags);
                }
            },0);
            quickLoginLink = new TextControl(this,(TextView)findViewById(R.id.rg_n89283));
            quickLoginLink.onInitControlContent(this, null);
            quickLoginLink.setText("去手机号一键登录");
            quickLoginLink.setClickable(true);
            quickLoginLink.setTextColor(-16742145);
            quickLoginLink.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLinkClicked((TextControl)v, nFlags);
                }
            },0);
            smsRow = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89284));
            smsRow.onInitControlContent(this, null);
            passwordLoginPanel = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89285));
            passwordLoginPanel.onInitControlContent(this, null);
            smsLoginPanel = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89286));
            smsLoginPanel.onInitControlContent(this, null);
            simIcon = new ImageControl(this,(ImageView)findViewById(R.id.rg_n89287));
            simIcon.onInitControlContent(this, null);
            simIcon.setImageResource(R.drawable.sim);
            simIcon.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onIconClicked((ImageControl)v, nFlags);
                }
            },0);
            smsLoginButton = new ButtonControl(this,(Button)findViewById(R.id.rg_n89288));
            smsLoginButton.onInitControlContent(this, null);
            smsLoginButton.setText("手机号认证一键登录");
            smsLoginButton.setTextSize(15.0);
            smsLoginButton.setTextColor(-1);
            smsLoginButton.setBackgroundResource(R.drawable.bjt_denglu);
            // Shares onLoginButtonClicked with loginButton, but that method acts only when the
            // button is loginButton, so a click here leads to no request.
            smsLoginButton.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLoginButtonClicked((ButtonControl)v, nFlags);
                }
            },0);
            smsLinkRow = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89289));
            smsLinkRow.onInitControlContent(this, null);
            smsLoginLink = new TextControl(this,(TextView)findViewById(R.id.rg_n89290));
            smsLoginLink.onInitControlContent(this, null);
            smsLoginLink.setText("手机号码注册登录");
            smsLoginLink.setClickable(true);
            smsLoginLink.setTextColor(-4144960);
            // In onLinkClicked this link swaps passwordLoginPanel out and registerPanel in.
            smsLoginLink.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLinkClicked((TextControl)v, nFlags);
                }
            },0);
            thirdPartyRow = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89291));
            thirdPartyRow.onInitControlContent(this, null);
            thirdPartyTopDivider = new DividerControl(this,(LineView)findViewById(R.id.rg_n89292));
            thirdPartyTopDivider.onInitControlContent(this, null);
            thirdPartyTopDivider.setThickness(1.0);
            thirdPartyTopDivider.setColor(-1250068);
            thirdPartyHint = new TextControl(this,(TextView)findViewById(R.id.rg_n89293));
            thirdPartyHint.onInitControlContent(this, null);
            thirdPartyHint.setTextColor(-8355712);
            thirdPartyHint.setText("推荐第三方快速登录");
            thirdPartyHint.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onLinkClicked((TextControl)v, nFlags);
                }
            },0);
            bottomDivider = new DividerControl(this,(LineView)findViewById(R.id.rg_n89294));
            bottomDivider.onInitControlContent(this, null);
            bottomDivider.setThickness(1.0);
            bottomDivider.setColor(-1250068);
            thirdPartyIconsRow = new LinearControl(this,(LinearLayout)findViewById(R.id.rg_n89295));
            thirdPartyIconsRow.onInitControlContent(this, null);
            wechatLoginIcon = new ImageControl(this,(ImageView)findViewById(R.id.rg_n89296));
            wechatLoginIcon.onInitControlContent(this, null);
            wechatLoginIcon.setImageResource(R.drawable.do1);
            wechatLoginIcon.setClickable(true);
            // The three third-party icons are made clickable and all go to onIconClicked, which
            // tells them apart by identity.
            wechatLoginIcon.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onIconClicked((ImageControl)v, nFlags);
                }
            },0);
            qqLoginIcon = new ImageControl(this,(ImageView)findViewById(R.id.rg_n89297));
            qqLoginIcon.onInitControlContent(this, null);
            qqLoginIcon.setImageResource(R.drawable.do2);
            qqLoginIcon.setClickable(true);
            qqLoginIcon.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onIconClicked((ImageControl)v, nFlags);
                }
            },0);
            alipayLoginIcon = new ImageControl(this,(ImageView)findViewById(R.id.rg_n89298));
            alipayLoginIcon.onInitControlContent(this, null);
            alipayLoginIcon.setImageResource(R.drawable.ap1);
            alipayLoginIcon.setClickable(true);
            alipayLoginIcon.setClickListener(new AndroidView.ClickListener(){
                public int dispatch(AndroidView v,int nFlags)
                {
                    return onIconClicked((ImageControl)v, nFlags);
                }
            },0);



            // Reached only when no step above broke out of the loop.
            bResult = true;
        } while(false);

        return bResult;
    }

    /**
     * Runs after the controls exist: it styles the status bar and root container, sets the title
     * and group-one image, then configures the three third-party helpers that the icon clicks
     * depend on.
     */
    public void onPageStart(Intent intent, Object[] args, int nFlags)
    {
        super.onPageStart(intent, args, nFlags);

        AndComActivity.setLightStatusBar(this, true);

        // GetAndroidActivityContainer returns rootContainer, so this needs onInitAndroidActivity
        // to have succeeded first.
        GetAndroidActivityContainer().setFitsSystemWindows(true);
        GetAndroidActivityContainer().setBackgroundColor(-1);

        StatusBarUtil.setTranslucent(this,0);
        titleBar.setTitleText("用户登录", 0xff181818, 16, false, 0xffffffff);

        titleBar.setGroupOne(ThemeResources.IMAGE_F1,"",0xffffffff,14,true,true,28,28);

        // Registers wechatHelper with WXEntryActivity under AppConfig.token so the WeChat callback
        // can reach onWechatLoginResult through the listener attached in the constructor.
        WXEntryActivity.registerWaiter(this, AppConfig.token, wechatHelper);

        qqLoginHelper.init(this,"YOUR_QQ_APP_ID",true);

        // The Alipay auth parameters come from ConfigStrings; the auth started from onIconClicked
        // uses whatever was set here.
        alipayLoginHelper.setAuthParams(ConfigStrings.configValue1,ConfigStrings.configValue2,ConfigStrings.configValue3,"");
	}

    public void onPagePause()
    {
        super.onPagePause();

        AndComActivity.setFullScreenMode(this, false);
    }

    /**
     * Forwards every activity result to the QQ helper, the route by which the QQ login started
     * from onIconClicked gets its answer back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        qqLoginHelper.onActivityResult(requestCode,resultCode,data);

    }

    /**
     * Tab 1 highlights the phone underline and dims the password one, tab 2 does the reverse; the
     * highlighted line gets thickness 1.2 against 1.0 and a different color. Any other value
     * leaves both lines as they are.
     */
    protected void switchTabHighlight(int nTab)
    {
        if (nTab == 1)
        {
            phoneTabLine.setThickness(1.2);
            passwordTabLine.setThickness(1.0);
            phoneTabLine.setColor(-16744193);
            passwordTabLine.setColor(-4144960);
        }
        else if ( nTab == 2)
        {
            phoneTabLine.setColor(-4144960);
            passwordTabLine.setColor(-16744193);
            phoneTabLine.setThickness(1.0);
            passwordTabLine.setThickness(1.2);
        }
    }

    /**
     * Reacts to focus gained and lost alike, because hasFocus is never read; for example, the
     * password field losing focus still selects tab 2.
     */
    protected int onInputFocusChanged(EditTextView editText, int nFlags, boolean hasFocus)
    {
        if (editText == phoneInput)
        {
            switchTabHighlight(1);
        }
        else if (editText == passwordInput)
        {
            switchTabHighlight(2);
        }
        return 0;
    }
   /**
    * Only starts a third-party login for the tapped icon; each result comes back later through
    * that helper's listener, not through this return value.
    */
   protected int onIconClicked(ImageControl icon, int nFlags)
   {
       // This check stands apart from the chain below; for the Alipay icon the later conditions
       // are all false, so only the Alipay auth runs.
       if (icon == this.alipayLoginIcon)
       {
           alipayLoginHelper.auth(this, true );
       }
       if (icon == this.wechatLoginIcon)
       {
           // WeChat login starts only when the app is installed; otherwise a dialog asks the user
           // to install it and no login is attempted.
           boolean isIntalled = WXEntryActivity.isWeChatInstalled();
           if(!isIntalled)
           {
               AndComActivity.showInfoDialog(this,"你的设备没有安装微信,请先安装！");
           }
           else
           {
               WXEntryActivity.launchWeChatLogin();
           }
       }
       else if(icon == this.qqLoginIcon)
       {
           qqLoginHelper.login(this, true);
       }
       return 0;
   }

   /**
    * Runs the password login for loginButton only: it checks the phone number, then the password
    * length, then sends a type 8004 request whose answer goes to onLoginResponse or
    * onRequestError.
    */
   protected int onLoginButtonClicked(ButtonControl button, int nFlags)
   {
       if (button == this.loginButton)
       {
           // The phone text must be exactly 11 characters long and StringUtil.extractSubstring
           // with these arguments must return "1"; any other input shows the wrong-number dialog
           // in the else branch.
           if(StringUtil.getLength(String.valueOf(phoneInput.GetTextView().getText())) == 11 && StringUtil.extractSubstring(String.valueOf(phoneInput.GetTextView().getText()), "", 1, false).equals("1"))
           {
               // Passwords shorter than 6 characters are rejected, e.g. "12345" has length 5 and
               // shows the dialog; this branch checks nothing else about the password's content.
               if (String.valueOf(passwordInput.GetTextView().getText()).length() < 6)
               {
                   AndComActivity.showInfoDialog(this, "请输入数字密码");
               }
               else
               {
                   // A fresh requester is used for each attempt; the loading dialog shown next is
                   // closed again in onLoginResponse or onRequestError.
                   HttpParams params = new HttpParams();
                   OkGoRequester requester = new OkGoRequester();
                   LoadingDialogUtil.showDialog(this, "", "登录中");
                   // Type 8004 selects password login; the current AppConfig.tempKey goes along as
                   // appkey, and a successful response replaces it.
                   params.put("type", "8004", false);
                   params.put("appkey", AppConfig.tempKey, false);
                   params.put("phone", String.valueOf(phoneInput.GetTextView().getText()), false);
                   params.put("password", String.valueOf(passwordInput.GetTextView().getText()), false);
                   requester.execute("http://login-server.example:12566", 1, params,
                           null, -1, -1, null, 0, false, false,
                           null, null, null, null);
                   // Both listeners are registered with the flag parsed from "8004", the same code
                   // sent as type; onLoginResponse uses the flag it receives as the JSON key to
                   // read.
                   requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
                   {
                       public int dispatch(OkGoRequester okGoRequester, int nFlags, String result, Response response, Object tag, int nRequestId)
                       {
                           return onLoginResponse(okGoRequester, nFlags, result, response, tag, nRequestId);
                       }
                   }, StringUtils.toInt("8004"));

                   requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
                   {
                       public int dispatch(OkGoRequester okGoRequester, int nFlags, Throwable throwable, Response response, Object tag, int nRequestId)
                       {
                           return onRequestError(okGoRequester,nFlags,throwable,response,tag,nRequestId);
                       }
                   }, StringUtils.toInt("8004"));
               }
           }
           else
           {
               AndComActivity.showInfoDialog(this,"请输入正确的手机号");
           }

       }
       return 0;
   }

    /**
     * On success the WeChat result string is sent as the identifier with Type 0; on failure only a
     * toast appears and no request is made.
     */
    protected int onWechatLoginResult(PayWaiter nPayWaiter, int nFlags, boolean bSuccess, String result)
    {
        if(bSuccess == false)
        {
            AppHelper.showToast("微信登录失败",false);
        }
        else
        {
            loginByType(result,0);
        }
        return 0;
    }

    /**
     * Sends one third-party login request: Type picks the server type code and the field holding
     * the identifier (0 gives 8005 with wxchat, 1 gives 8006 with openid, 2 gives 9001 with
     * base64), and both listeners are registered with that same code as flag. The shown callers
     * pass 0 for WeChat, 1 for QQ and 2 for Alipay.
     */
    protected void loginByType(String Openid,int Type)
    {
        HttpParams params = new HttpParams();
        OkGoRequester requester = new OkGoRequester();
        // Shown before the request is built and closed by whichever of onLoginResponse or
        // onRequestError handles the outcome.
        LoadingDialogUtil.showDialog(this,"","登陆中");
        if(Type==0)
        {
            params.put("type", "8005", false);
            params.put("wxchat",Openid, false);

            requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
            {
                public int dispatch(OkGoRequester okGoRequester, int nFlags, String result, Response response, Object tag, int nRequestId)
                {
                    return onLoginResponse(okGoRequester, nFlags, result, response, tag, nRequestId);
                }
            }, StringUtils.toInt("8005"));

            requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
            {
                public int dispatch(OkGoRequester okGoRequester, int nFlags, Throwable throwable, Response response, Object tag, int nRequestId)
                {
                    return onRequestError(okGoRequester,nFlags,throwable,response,tag,nRequestId);
                }
            }, StringUtils.toInt("8005"));
        }
        else if(Type==1)
        {
            params.put("type", "8006", false);
            params.put("openid",Openid, false);

            requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
            {
                public int dispatch(OkGoRequester okGoRequester, int nFlags, String result, Response response, Object tag, int nRequestId)
                {
                    return onLoginResponse(okGoRequester, nFlags, result, response, tag, nRequestId);
                }
            }, StringUtils.toInt("8006"));

            requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
            {
                public int dispatch(OkGoRequester okGoRequester, int nFlags, Throwable throwable, Response response, Object tag, int nRequestId)
                {
                    return onRequestError(okGoRequester,nFlags,throwable,response,tag,nRequestId);
                }
            }, StringUtils.toInt("8006"));
        }
        else if(Type==2)
        {
            params.put("type", "9001", false);
            params.put("base64",Openid, false);

            requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
            {
                public int dispatch(OkGoRequester okGoRequester, int nFlags, String result, Response response, Object tag, int nRequestId)
                {
                    return onLoginResponse(okGoRequester, nFlags, result, response, tag, nRequestId);
                }
            }, StringUtils.toInt("9001"));

            requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
            {
                public int dispatch(OkGoRequester okGoRequester, int nFlags, Throwable throwable, Response response, Object tag, int nRequestId)
                {
                    return onRequestError(okGoRequester,nFlags,throwable,response,tag,nRequestId);
                }
            }, StringUtils.toInt("9001"));
        }
        // Sent after the branch above has filled in params and listeners; the URL and argument
        // pattern match the password login request.
        requester.execute("http://login-server.example:12566",1,params,
                null,-1,-1,null, 0,false,false,
                null,null,null,null);

    }

    /**
     * Closes the screen with transition 1 only for message 1 from this activity's own title bar;
     * other messages are ignored.
     */
    protected int onTitleBarAction(TitleBar titledMenuWindow, int nSender, int nMsg, LinearControl linearControl)
    {
        if (titledMenuWindow == this.titleBar && nMsg == 1)
        {
            AndComActivity.finishWithTransition(this, 1);
        }
        return 0;
    }

    /**
     * Shared success handler for all four request types. It reads the value under the key
     * String.valueOf(nFlags), so with flag 8004 it expects a body shaped like {"8004": {...}},
     * then takes tempkey, code and msg from that value, each defaulting to an empty string.
     */
    protected int onLoginResponse(OkGoRequester okGoRequester, int nFlags, String result, Response response, Object tag, int nRequestId)
    {
        // Dismissed before any branching, so the loading dialog closes whether the login succeeded
        // or not.
        LoadingDialogUtil.dismissDialog();
        String Result =  JsonHelper.getString(result,String.valueOf(nFlags),"");
        String TempKey = JsonHelper.getString(Result,"tempkey","");
        String Conder = JsonHelper.getString(Result,"code","");
        String Message = JsonHelper.getString(Result,"msg","");
        // Only code "0" counts as success; a missing key or missing field yields "" and falls into
        // the warning branch, which then shows msg even if it is empty.
        if(Conder.equals("0"))
        {
            // The new key is set in memory before saving, so later requests use it even if saving
            // fails; the activity finishes in either case.
            AppConfig.tempKey = TempKey;
            boolean isSave = AppConfig.saveTempKey(AppConfig.tempKey);
            if(isSave == false)
            {
                AppHelper.showToast("保存密钥失败",false);
            }
            else
            {
                ToastHelper.showSuccess(Message,false);
            }
            AndComActivity.finishActivity(this);
        }
        else
        {
            AndComActivity.showWarnDialog(this,Message);
        }
        return 0;
    }

    /**
     * Shared error handler: closes the loading dialog and shows the message ErrorUtil derives from
     * the throwable, leaving the user on the screen to retry.
     */
    protected int onRequestError(OkGoRequester okGoRequester, int nFlags, Throwable throwable, Response response, Object tag, int nRequestId)
    {
        LoadingDialogUtil.dismissDialog();
        AndComActivity.showInfoDialog(this, ErrorUtil.getErrorMessage(throwable));
        return 0;
    }

    /**
     * A null response is ignored silently; a response without an openid shows an error toast;
     * otherwise the openid is sent with Type 1.
     */
    protected int onQqLoginResult(QqAuthShare qqAuthShare, int qqAuthShareFlags, Object response)
    {
        if(response != null)
        {
            // The response object is turned into text and read as JSON for its openid field,
            // defaulting to an empty string.
            String qqOpenid = JsonHelper.getString(String.valueOf(response),"openid","");
            if( qqOpenid.equals(""))
            {
                ToastHelper.showError("QQ唤醒登录失败,请使用其他登陆方式！",false);
            }
            else
            {
                loginByType(qqOpenid,1);
            }
        }
        return 0;
    }

    /**
     * Tells links apart by identity: the register and forgot-password links open their screens
     * with transition 2, and the SMS link swaps panels; any other control falls through with no
     * effect.
     */
    protected int onLinkClicked(TextControl textControl, int nFlags)
    {
        if (textControl == this.registerLink)
        {
            AndComActivity.sStartNewActivity(this, RegisterActivity.class, null, 0,0);
            AndComActivity.overrideTransition(this, 2);
        }
        else if(textControl == this.forgotPasswordLink)
        {
            AndComActivity.sStartNewActivity(this, ForgotPasswordActivity.class, null, 0,0);
            AndComActivity.overrideTransition(this, 2);
        }
        else if(textControl == this.smsLoginLink)
        {
            // Hides the password login panel and shows registerPanel in its place; nothing in the
            // shown code switches them back.
            passwordLoginPanel.setVisibility(View.GONE);
            registerPanel.setVisibility(View.VISIBLE);
        }

        return 0;
    }
    
    /**
     * Acts only for this activity's own Alipay helper and sends the auth code with Type 2, which
     * loginByType puts in the base64 field.
     */
    protected int onAlipayLoginResult(AlipayAuthHelper alipayAuthHelper, int nFlags, boolean bSuccess, String authCode)
    {
        if (alipayAuthHelper == alipayLoginHelper)
        {
            loginByType(authCode,2);
        }
        return 0;
    }
}
