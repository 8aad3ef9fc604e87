/*
 * Builds and runs a phone-number registration screen. onInitAndroidActivity inflates the layout
 * and wraps each view in a control. It wires focus, click and title-bar callbacks into the handler
 * methods below. onRegisterClick validates the phone number, both passwords and the agreement box,
 * shows a loading dialog and posts the form with a fresh OkGoRequester. onRegisterSuccess or
 * onRegisterError then dismisses that dialog; on a "0" code the stored temp key is saved, the
 * fields are cleared and the screen is swapped for HomeActivity.
 */
package com.ObviRa;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.DanChuang.LoadingDialogUtil;
import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.StringUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.voldp.StatusBarUtil;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.LorviNor.AgreementActivity;
import com.CaltaDor.HomeActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.CheckBoxControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;

/**
 * Every control field stays null until onInitAndroidActivity has run, so the page callbacks and
 * handlers below depend on initialization having succeeded first.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Root wrapper returned by GetAndroidActivityContainer; onPageStart sets its fitsSystemWindows
     * and background through that method.
     */
    protected LinearControl rootLayout;

    protected LinearControl titleLayout;

    protected TitleBar titleBar;

    protected DividerControl headerDivider;

    protected LinearControl phoneRow;
    protected LinearControl phoneInputLayout;
    protected ImageControl phoneIcon;
    protected EditTextView phoneEdit;
    /**
     * One of the three row underlines that highlightStep restyles, so their thickness and color
     * change with focus after the defaults set during init.
     */
    protected DividerControl phoneLine;

    protected LinearControl passwordRow;
    protected ImageControl passwordIcon;
    protected EditTextView passwordEdit;
    protected DividerControl passwordLine;

    protected LinearControl confirmRow;
    protected ImageControl confirmIcon;
    protected EditTextView confirmEdit;
    protected DividerControl confirmLine;

    protected LinearControl agreementRow;
    protected CheckBoxControl agreementCheckBox;
    protected TextControl agreementLink;

    protected ButtonControl registerButton;
    /**
     * Requester created with the activity; the constructor attaches the register handlers to it,
     * while onRegisterClick sends its request through its own new OkGoRequester.
     */
    protected OkGoRequester request = new OkGoRequester();

    /**
     * Registers onRegisterSuccess and onRegisterError on the field requester with a tag of 0, so
     * any response it delivers goes through the same two handlers as the click-time requester.
     */
    public RegisterActivity() {
        request.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, String returnMsg, Response resp, Object arg, int flags) {
                return onRegisterSuccess(requester, requestCode, returnMsg, resp, arg, flags);
            }
        }, 0);
        request.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, Throwable e, Response resp, Object arg, int flags) {
                return onRegisterError(requester, requestCode, e, resp, arg, flags);
            }
        },0);
    }

    /**
     * Returns rootLayout, which is null until onInitAndroidActivity has assigned it; callers such
     * as onPageStart therefore need init to have completed.
     */
    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return this.rootLayout;
    }

    /**
     * Returns false without touching the layout when the base init fails, and true once every
     * control is wrapped and wired.
     */
    @Override
    protected boolean onInitAndroidActivity() {
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        // The content view must be set before any findViewById call below, since each lookup
        // searches this inflated layout.
        setContentView(R.layout.rg_n89203);

        // 根容器
        this.rootLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89203));
        // Each wrapper gets onInitControlContent right after construction and before any setter is
        // called on it; the same order is kept for every control below.
        this.rootLayout.onInitControlContent(this, null);

        // 自定义标题容器
        this.titleLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89204));
        this.titleLayout.onInitControlContent(this, null);

        // 标题栏 TitleBar
        this.titleBar = new TitleBar(this, (ChatListModel) findViewById(R.id.rg_n89205));
        this.titleBar.onInitControlContent(this, null);
        // Title-bar group-one events go to onTitleBarAction, which only reacts to act 1.
        this.titleBar.setGroupOneListener(new TitleBar.GroupOneListener() {
            @Override
            public int dispatch(TitleBar sender, int type, int act, LinearControl owner) {
                return onTitleBarAction(sender, type, act, owner);
            }
        }, 0);

        // 标题栏与输入区之间的细分割线
        this.headerDivider = new DividerControl(this, (LineView) findViewById(R.id.rg_n89206));
        this.headerDivider.onInitControlContent(this, null);
        this.headerDivider.setThickness(1);
        // The header divider keeps this grey for the life of the page; highlightStep never touches
        // it.
        this.headerDivider.setColor(0xFFC0C0C0);

        // 手机号行
        this.phoneRow = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89207));
        this.phoneRow.onInitControlContent(this, null);

        // 手机号输入包装容器
        this.phoneInputLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89208));
        this.phoneInputLayout.onInitControlContent(this, null);

        // 手机号图标
        this.phoneIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89209));
        this.phoneIcon.onInitControlContent(this, null);
        this.phoneIcon.setImageResource(R.drawable.bp1);

        // 手机号输入框
        this.phoneEdit = new EditTextView(this, (EditText) findViewById(R.id.rg_n89210));
        this.phoneEdit.onInitControlContent(this, null);
        this.phoneEdit.setHint("输入11位大陆手机号");
        // Numeric input matches the 11-digit length check that onRegisterClick applies to this
        // text.
        this.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.phoneEdit.setBackgroundResource(R.drawable.bj_baise);
        this.phoneEdit.setTextSize(15);
        this.phoneEdit.setSingleLine(true);
        // Focus changes on each of the three edits go to onEditFocusChanged, which maps the
        // sending edit to a highlight step.
        this.phoneEdit.setFocusChangeDispatcher(new AndroidView.FocusChangeDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag, boolean hasFocus) {
                return onEditFocusChanged((EditTextView) view, tag, hasFocus);
            }
        },0);
        this.phoneEdit.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onAgreementClick((TextControl) view, tag);
            }
        },0);

        // 手机号行下分割线（聚焦时加粗）
        this.phoneLine = new DividerControl(this, (LineView) findViewById(R.id.rg_n89211));
        this.phoneLine.onInitControlContent(this, null);
        this.phoneLine.setThickness(1);
        this.phoneLine.setColor(0xFFC0C0C0);

        // 密码行
        this.passwordRow = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89212));
        this.passwordRow.onInitControlContent(this, null);

        // 密码图标
        this.passwordIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89213));
        this.passwordIcon.onInitControlContent(this, null);
        this.passwordIcon.setImageResource(R.drawable.bp2);

        // 密码输入框
        this.passwordEdit = new EditTextView(this, (EditText) findViewById(R.id.rg_n89214));
        this.passwordEdit.onInitControlContent(this, null);
        this.passwordEdit.setHint("输入数字密码");
        this.passwordEdit.setTextSize(15);
        this.passwordEdit.setSingleLine(true);
        // Number class plus password variation gives a digits-only keypad with masked characters;
        // the confirm field uses the same flags so the two values can be compared as typed.
        this.passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.passwordEdit.setBackgroundResource(R.drawable.bj_baise);
        this.passwordEdit.setFocusChangeDispatcher(new AndroidView.FocusChangeDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag, boolean hasFocus) {
                return onEditFocusChanged((EditTextView) view, tag, hasFocus);
            }
        },0);
        this.passwordEdit.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onAgreementClick((TextControl) view, tag);
            }
        },0);

        // 密码行下分割线
        this.passwordLine = new DividerControl(this, (LineView) findViewById(R.id.rg_n89215));
        this.passwordLine.onInitControlContent(this, null);
        this.passwordLine.setThickness(1);
        // Starts lighter than the phone underline; after the first focus event highlightStep
        // resets all three lines to the same inactive grey.
        this.passwordLine.setColor(0xFFECECEC);

        // 再次输入密码行
        this.confirmRow = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89216));
        this.confirmRow.onInitControlContent(this, null);

        // 再次输入密码图标
        this.confirmIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89217));
        this.confirmIcon.onInitControlContent(this, null);
        this.confirmIcon.setImageResource(R.drawable.bp2);

        // 再次输入密码输入框
        this.confirmEdit = new EditTextView(this, (EditText) findViewById(R.id.rg_n89218));
        this.confirmEdit.onInitControlContent(this, null);
        this.confirmEdit.setHint("再次输入数字密码");
        this.confirmEdit.setTextSize(15);
        this.confirmEdit.setSingleLine(true);
        this.confirmEdit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.confirmEdit.setBackgroundResource(R.drawable.bj_baise);
        this.confirmEdit.setFocusChangeDispatcher(new AndroidView.FocusChangeDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag, boolean hasFocus) {
                return onEditFocusChanged((EditTextView) view, tag, hasFocus);
            }
        },0);
        this.confirmEdit.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onAgreementClick((TextControl) view, tag);
            }
        },0);

        // 再次输入密码行下分割线
        this.confirmLine = new DividerControl(this, (LineView) findViewById(R.id.rg_n89219));
        // No thickness or color is set here, so this underline shows the layout's own style until
        // highlightStep first restyles it.
        this.confirmLine.onInitControlContent(this, null);

        // 协议勾选行
        this.agreementRow = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89221));
        this.agreementRow.onInitControlContent(this, null);

        // 协议勾选框
        this.agreementCheckBox = new CheckBoxControl(this, (CheckBox) findViewById(R.id.rg_n89222));
        this.agreementCheckBox.onInitControlContent(this, null);
        // Its checked state is read only in onRegisterClick, as the last condition before the
        // request is built.
        this.agreementCheckBox.setText("我同意注册协议");
        this.agreementCheckBox.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onRegisterClick((ButtonControl) view, tag);
            }
        },0);

        // 《注册协议》文字
        this.agreementLink = new TextControl(this, (TextView) findViewById(R.id.rg_n89223));
        this.agreementLink.onInitControlContent(this, null);
        this.agreementLink.setUnderlined(true);
        this.agreementLink.setGravity(0);
        this.agreementLink.setTextColor(0xFF0088FF);
        // The underlined link is the one control that onAgreementClick acts on; it opens the
        // agreement page.
        this.agreementLink.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onAgreementClick((TextControl) view, tag);
            }
        },0);

        // 注册按钮
        this.registerButton = new ButtonControl(this, (Button) findViewById(R.id.rg_n89224));
        this.registerButton.onInitControlContent(this, null);
        this.registerButton.setBackgroundResource(R.drawable.bjt_denglu);
        this.registerButton.setText("注 册");
        this.registerButton.setTextSize(15);
        this.registerButton.setTextColor(0xFFFFFFFF);
        // The register button is the only control that passes the identity check at the top of
        // onRegisterClick.
        this.registerButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onRegisterClick((ButtonControl) view, tag);
            }
        },0);

        // Returning true tells the base class that the layout and all controls are ready.
        return true;
    }

    @Override
    public void onPageStart(Intent intent, Object[] userArgs, int flags) {
        super.onPageStart(intent, userArgs, flags);
        AndComActivity.setFullScreenMode(this, true);

        // ===== 状态栏：透明 =====
        this.GetAndroidActivityContainer().setFitsSystemWindows(true);
        this.GetAndroidActivityContainer().setBackgroundColor(0xFFFFFFFF);
        // Alpha 0 makes the status bar fully transparent; fitsSystemWindows on the container keeps
        // the content below it.
        StatusBarUtil.setTranslucent(this, 0); // 透明背景

        // 标题栏
        this.titleBar.setTitleText("用户注册",0xFF181818,16,false,0xFFFFFFFF);
        // Puts the ThemeResources.IMAGE_F1 icon at a 28 by 28 size in group one with empty text,
        // which acts as the back control handled by onTitleBarAction.
        this.titleBar.setGroupOne(ThemeResources.IMAGE_F1,"",0xFFffffff,14,true,true,28,28);

    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // Leaves full-screen mode when the page pauses so the next screen does not inherit it.
        AndComActivity.setFullScreenMode(this, false);
    }

    /* ===================== 逻辑 ===================== */

    protected void highlightStep(int focusStep) {
        // 1=手机号, 2=密码, 3=再次输入密码
        if (focusStep == 1) {
            this.phoneLine.setThickness(1.2);
            this.passwordLine.setThickness(1);
            this.confirmLine.setThickness(1);

            this.phoneLine.setColor(0xFF0080FF);
            this.passwordLine.setColor(0xFFC0C0C0);
            this.confirmLine.setColor(0xFFC0C0C0);
        } else if (focusStep == 2) {
            this.phoneLine.setColor(0xFFC0C0C0);
            this.passwordLine.setColor(0xFF0080FF);
            this.confirmLine.setColor(0xFFC0C0C0);

            this.phoneLine.setThickness(1);
            this.passwordLine.setThickness(1.2);
            this.confirmLine.setThickness(1);
        } else if (focusStep == 3){
            this.phoneLine.setColor(0xFFC0C0C0);
            this.passwordLine.setColor(0xFFC0C0C0);
            this.confirmLine.setColor(0xFF0080FF);

            this.phoneLine.setThickness(1);
            this.passwordLine.setThickness(1);
            this.confirmLine.setThickness(1.2);
        }
    }

    /**
     * hasFocus is not consulted, so a focus-lost event also highlights the sender's row. Any
     * sender that is neither the phone nor the password edit falls into step 3.
     */
    protected int onEditFocusChanged(EditTextView ctrl, int tag, boolean hasFocus) {
        if (ctrl==this.phoneEdit) {
            highlightStep(1);
        }else if(ctrl==this.passwordEdit){
            highlightStep(2);
        }else {
            highlightStep(3);
        }
        return 0;
    }

    /**
     * Runs the checks in a fixed order and shows only the first failing message: phone, then
     * password length, then confirm length, then equality, then the agreement box. Only when all
     * of these pass is a request sent. The returned 0 is the same in every case.
     */
    protected int onRegisterClick(ButtonControl ctrl, int tag) {
        if (ctrl==this.registerButton) {
            // The phone passes only if its text length is exactly 11 and
            // StringUtil.extractSubstring with these arguments returns "1". For example, the
            // 10-character entry "1381234567" fails the length test and goes straight to the
            // wrong-number dialog at the else branch.
            if(StringUtil.getLength(String.valueOf(this.phoneEdit.GetTextView().getText()))==11&&StringUtil.extractSubstring(String.valueOf(this.phoneEdit.GetTextView().getText()),"",1,false).equals("1")){
                // A minimum of six characters is checked separately for each field, so "12345" in
                // either box stops the flow before the two values are compared.
                if(String.valueOf(this.passwordEdit.GetTextView().getText()).length()<6){
                    AndComActivity.showInfoDialog(this,"输入数字密码,密码不能低于6位");
                }else if(String.valueOf(this.confirmEdit.GetTextView().getText()).length()<6){
                    AndComActivity.showInfoDialog(this,"再次输入数字密码,密码不能低于6位");
                }else if(!StringUtils.isEqual(String.valueOf(this.passwordEdit.GetTextView().getText()),String.valueOf(this.confirmEdit.GetTextView().getText()),false)){
                     AndComActivity.showInfoDialog(this,"两次输入的密码不一致");
                }else {
                    if(!this.agreementCheckBox.GetCompoundButton().isChecked()){
                        AndComActivity.showInfoDialog(this,"请勾选我同意注册协议");
                    }else {
                        HttpParams httpParams = new HttpParams();
                        // A new requester is built for every accepted click, so its listeners are
                        // attached here and not taken from the request field.
                        OkGoRequester r = new OkGoRequester();

                        //显示加载弹窗
                        LoadingDialogUtil.showDialog(this,"","请求中");

                        // The form carries the operation code "8001" with the phone and the raw
                        // password; onRegisterSuccess looks for the same "8001" key in the reply.
                        httpParams.put("type", "8001",false);
                        httpParams.put("phone",String.valueOf(this.phoneEdit.GetTextView().getText()),false);
                        httpParams.put("password",String.valueOf(this.passwordEdit.GetTextView().getText()),false);

                        r.execute("http://service.example:12566", 1, httpParams, null, -1, -1, null, 0, false, false, null, null, null, null);
                        // Both listeners use StringUtils.toInt("8001") as their tag, the same
                        // conversion that onRegisterSuccess compares requestCode against.
                        r.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
                            @Override
                            public int dispatch(OkGoRequester requester, int requestCode, String returnMsg, Response resp, Object arg, int flags) {
                                return onRegisterSuccess(requester, requestCode, returnMsg, resp, arg, flags);
                            }
                        }, StringUtils.toInt("8001"));
                        r.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
                            @Override
                            public int dispatch(OkGoRequester requester, int requestCode, Throwable e, Response resp, Object arg, int flags) {
                                return onRegisterError(requester, requestCode, e, resp, arg, flags);
                            }
                        }, StringUtils.toInt("8001"));
                    }
                }
            }else {
                AndComActivity.showInfoDialog(this,"请输入正确的手机号");
            }
        }
        return 0;
    }

    /**
     * Only act 1 closes the page, using transition style 1; every other title-bar action is
     * ignored.
     */
    protected int onTitleBarAction(TitleBar ctrl, int type, int act, LinearControl owner){
        if (act==1) {
            AndComActivity.finishWithTransition(this,1);
        }
        return 0;
    }

    /**
     * Dismisses the loading dialog before any check, so it closes even when requestCode does not
     * match. It then reads the reply as nested JSON: the "8001" member of returnMsg yields data,
     * and code, msg and tempkey are read from data.
     */
    protected int onRegisterSuccess(OkGoRequester requester, int requestCode, String returnMsg, Response resp, Object arg, int flags) {
        LoadingDialogUtil.dismissDialog();
        if (requestCode==StringUtils.toInt("8001")) {
            // Each lookup passes "" as the last argument. A reply shaped like
            // {"8001":{"code":"0","msg":"ok","tempkey":"k"}} gives a state of "0" and a msg of
            // "ok".
            String data=JsonHelper.getString(returnMsg,"8001","");

            String state=JsonHelper.getString(data,"code","");
            String msg=JsonHelper.getString(data,"msg","");

            // Only the exact string "0" counts as success. Any other code, including the "" that a
            // missing code field would yield through the fallback argument, shows msg as an error
            // toast and keeps the form as it is.
            if (state.equals("0")) {
                // The key is stored in the shared static AppConfig.tempKey, where other screens
                // can read it.
                AppConfig.tempKey=JsonHelper.getString(data,"tempkey","");

                phoneEdit.setText("");
                passwordEdit.setText("");
                confirmEdit.setText("");

                ToastHelper.showSuccess(msg,false);

                // This page is finished and then HomeActivity is started, so back navigation does
                // not return to the filled-in form.
                AndComActivity.finishActivity(this);
                AndComActivity.sStartNewActivity(this, HomeActivity.class,null,0,0);
            }else {
                ToastHelper.showError(msg,false);
            }

        }
        return 0;
    }

    /**
     * Dismisses the loading dialog first, then shows the message that ErrorUtil builds from the
     * throwable in a blocking info dialog; requestCode is not checked.
     */
    protected int onRegisterError(OkGoRequester requester, int requestCode, Throwable e, Response resp, Object arg, int flags) {
        LoadingDialogUtil.dismissDialog();
        AndComActivity.showInfoDialog(this,ErrorUtil.getErrorMessage(e));
        return 0;
    }

    // 打开注册协议
    protected int onAgreementClick(TextControl ctrl, int tag) {
        if (ctrl==this.agreementLink) {
            Bundle bundle = new Bundle();
            bundle.putString("url",AppConfig.REGISTER_URL);
            bundle.putString("names","注册协议");
            //跳转页面
            AndComActivity.sStartNewActivity(this, AgreementActivity.class,bundle,0,0);
            AndComActivity.overrideTransition(this,2);
        }
        return 0;
    }

}
