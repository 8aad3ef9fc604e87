/*
 * Shows a password-recovery form with a phone field, a captcha image with its text field, a submit
 * button and a close icon, and sends the phone and captcha text to the server. Init wraps each
 * layout view in a control and wires its clicks. Every page start, captcha tap and server reply
 * loads a new captcha image into captchaImage. Submitting checks the inputs, shows a loading
 * dialog and posts a request whose reply or error is routed to onVerifyResponse or onVerifyError.
 * Those two handlers close the dialog. The string "8002" is the request type, the listener code
 * and the key of the reply section, so these values must change together.
 */
package com.EvdeMex;

import android.view.View;
import ralleMex.MoMingMoKuai.DanChuang.LoadingDialogUtil;
import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.StringUtil;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.LineView;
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
 * Each field wraps one view from the layout and stays null until onInitAndroidActivity succeeds.
 * The click handlers compare the sender against these fields to tell the controls apart.
 */
public class ForgotPasswordActivity extends BaseActivity {

    protected LinearControl rootContainer;
    protected LinearControl backgroundLayout;
    protected LinearControl headerLayout;
    protected LinearControl contentLayout;
    protected TextControl titleText;
    protected LinearControl formLayout;
    protected ImageControl phoneIcon;
    protected EditTextView phoneInput;
    protected DividerControl phoneUnderline;
    protected LinearControl captchaLayout;
    protected EditTextView captchaInput;
    protected ImageControl captchaImage;
    protected DividerControl captchaUnderline;
    protected ButtonControl submitButton;
    protected LinearControl bottomLayout;
    protected ImageControl closeIcon;

    /**
     * Returns null if called before init has set rootContainer.
     */
    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return rootContainer;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // If the base init fails, this returns false before the layout is set, so no control
        // exists and the handlers below must not run.
        if (!super.onInitAndroidActivity())
            return false;

        // Every control follows the same steps: find its view by id, wrap it, call
        // onInitControlContent, then set text, colours, images or listeners.
        setContentView(R.layout.rg_n88869);
        rootContainer = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88869));
        rootContainer.onInitControlContent(this, null);
        backgroundLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88870));
        backgroundLayout.onInitControlContent(this, null);
        backgroundLayout.setBackgroundResource(R.drawable.bjt_zhengti);
        headerLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88871));
        headerLayout.onInitControlContent(this, null);
        contentLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88872));
        contentLayout.onInitControlContent(this, null);
        contentLayout.setBackgroundResource(R.drawable.bjt);
        titleText = new TextControl(this, (TextView) findViewById(R.id.rg_n88873));
        titleText.onInitControlContent(this, null);
        titleText.setTextSize(15.0);
        titleText.setTextColor(0xFF000000);
        titleText.setText("找回密码");
        formLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88874));
        formLayout.onInitControlContent(this, null);
        phoneIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n88875));
        phoneIcon.onInitControlContent(this, null);
        phoneIcon.setImageResource(R.drawable.bp1);
        // phoneIcon shares onIconClick with the captcha image and close icon, but matches neither
        // branch there, so tapping it does nothing.
        phoneIcon.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView sender, int p) {
                return onIconClick((ImageControl) sender, p);
            }
        }, 0);
        phoneInput = new EditTextView(this, (EditText) findViewById(R.id.rg_n88876));
        phoneInput.onInitControlContent(this, null);
        phoneInput.setHint("填写注册时的手机号");
        phoneInput.setBackgroundResource(R.drawable.bjt_yuanjiaobeijingbaise);
        phoneUnderline = new DividerControl(this, (LineView) findViewById(R.id.rg_n88877));
        phoneUnderline.onInitControlContent(this, null);
        phoneUnderline.setThickness(1.0);
        phoneUnderline.setColor(0xFF808080);
        captchaLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88878));
        captchaLayout.onInitControlContent(this, null);
        captchaInput = new EditTextView(this, (EditText) findViewById(R.id.rg_n88879));
        captchaInput.onInitControlContent(this, null);
        captchaInput.setHint("填写图形验证码");
        captchaInput.setBackgroundResource(R.drawable.bjt_yuanjiaobeijingbaise);
        captchaImage = new ImageControl(this, (ImageView) findViewById(R.id.rg_n88880));
        captchaImage.onInitControlContent(this, null);
        // The captcha image is made visible and clickable so a tap can ask for a new image through
        // onIconClick.
        captchaImage.setVisibility(View.VISIBLE);
        captchaImage.setClickable(true);
        captchaImage.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView sender, int p) {
                return onIconClick((ImageControl) sender, p);
            }
        }, 0);
        captchaUnderline = new DividerControl(this, (LineView) findViewById(R.id.rg_n88881));
        captchaUnderline.onInitControlContent(this, null);
        captchaUnderline.setThickness(1.0);
        captchaUnderline.setColor(0xFF808080);
        submitButton = new ButtonControl(this, (Button) findViewById(R.id.rg_n88882));
        submitButton.onInitControlContent(this, null);
        submitButton.setTextSize(13.0);
        submitButton.setTextColor(0xFFFFFFFF);
        submitButton.setBackgroundResource(R.drawable.bjt_anniubu);
        submitButton.setText("找回密码");
        // The submit listener passes the button as sender, and onSubmitClick acts only when that
        // sender is submitButton.
        submitButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView sender, int p) {
                return onSubmitClick((ButtonControl) sender, p);
            }
        }, 0);
        bottomLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88883));
        bottomLayout.onInitControlContent(this, null);
        closeIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n88884));
        closeIcon.onInitControlContent(this, null);
        closeIcon.setImageResource(R.drawable.guanbi);
        closeIcon.setClickable(true);
        closeIcon.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView sender, int p) {
                return onIconClick((ImageControl) sender, p);
            }
        }, 0);

        return true;
    }

    @Override
    public void onPageStart(Intent intent, Object[] requestParams, int requestCode) {
        super.onPageStart(intent, requestParams, requestCode);
        // A captcha image is requested every time the page starts, after the base class has
        // handled the intent.
        requestCaptcha();
    }

    /**
     * Picks the action by comparing the sender with the stored fields. The close icon finishes the
     * activity, the captcha image reloads, and any other sender is ignored. It always returns 0.
     */
    protected int onIconClick(ImageControl sender, int p) {
        if (closeIcon == sender) {
            AndComActivity.finishActivity(this);
        } else if (captchaImage == sender) {
            requestCaptcha();
        }
        return 0;
    }

    protected void requestCaptcha() {
        // Loads the image without the cache, so each call can show a new image rather than a
        // stored copy.
        ImageLoader.loadImageNoCache(this, "http://api.service.example:12566/api/passwordcode", captchaImage);
    }

    /**
     * Checks run in order: a bad phone number shows one dialog, then a captcha shorter than 4
     * characters shows another, and only then is a request sent. For example, "13800000000" is 11
     * characters and starts with "1", so it passes; "23800000000" fails and shows the phone
     * dialog.
     */
    protected int onSubmitClick(ButtonControl sender, int p) {
        if (sender == submitButton) {
            // phone number must be 11 characters and start with "1"
            if (StringUtil.getLength(phoneInput.GetTextView().getText() + "") == 11
                    && StringUtil.extractSubstring(phoneInput.GetTextView().getText() + "", "", 1, false).equals("1")) {
                // A captcha of 3 characters such as "ab3" stops here with a dialog; 4 or more
                // characters go on to the request.
                if ((captchaInput.GetTextView().getText() + "").length() < 4) {
                    AndComActivity.showInfoDialog(this, "请填写右侧图形码");
                } else {
                    HttpParams params = new HttpParams();
                    OkGoRequester requester = new OkGoRequester();
                    // The loading dialog stays open until onVerifyResponse or onVerifyError
                    // dismisses it.
                    LoadingDialogUtil.showDialog(this, "请求中", "");
                    // The request carries the type, the app key from AppConfig, the phone text and
                    // the captcha text.
                    params.put("type", "8002", false);
                    params.put("appkey", AppConfig.tempKey, false);
                    params.put("phone", phoneInput.GetTextView().getText() + "", false);
                    params.put("messagecode", captchaInput.GetTextView().getText() + "", false);
                    // The request goes to the service root, and the handlers below are registered
                    // on the same requester.
                    requester.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
                    requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
                        @Override
                        public int dispatch(OkGoRequester sender, int code, String body, Response response,
                                Object refreshKey, int requestCode) {
                            return onVerifyResponse(sender, code, body, response, refreshKey, requestCode);
                        }
                    }, StringUtils.toInt("8002"));
                    requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
                        @Override
                        public int dispatch(OkGoRequester sender, int code, Throwable error, Response response,
                                Object refreshKey, int requestCode) {
                            return onVerifyError(sender, code, error, response, refreshKey, requestCode);
                        }
                    }, StringUtils.toInt("8002"));
                }
            } else {
                AndComActivity.showInfoDialog(this, "请填写正确的手机号");
            }
        }
        return 0;
    }

    /**
     * Closes the loading dialog and shows the text that ErrorUtil derives from the thrown error.
     * The form fields and the captcha image stay as they were.
     */
    protected int onVerifyError(OkGoRequester sender, int code, Throwable error, Response response, Object refreshKey,
            int requestCode) {
        LoadingDialogUtil.dismissDialog();
        AndComActivity.showInfoDialog(this, ErrorUtil.getErrorMessage(error));
        return 0;
    }

    /**
     * Replies whose code is not 8002 only close the dialog. For 8002, the "8002" field of the body
     * is read as JSON, and its "code" and "msg" fields decide the result; a missing field reads as
     * an empty string.
     */
    protected int onVerifyResponse(OkGoRequester sender, int code, String body, Response response, Object refreshKey,
            int requestCode) {
        LoadingDialogUtil.dismissDialog();
        if (code == StringUtils.toInt("8002")) {
            String json = JsonHelper.getString(body, "8002", "");
            String status = JsonHelper.getString(json, "code", "");
            String msg = JsonHelper.getString(json, "msg", "");
            // A status of "0" clears both fields, loads a new captcha and shows msg as a success
            // toast. Any other status, including an empty one, keeps the phone text and shows msg
            // in a dialog.
            if (status.equals("0")) {
                phoneInput.setText("");
                captchaInput.setText("");
                requestCaptcha();
                ToastHelper.showSuccess(msg, true);
            } else {
                // A failed attempt also loads a new captcha image, so the user must type the new
                // code before trying again.
                requestCaptcha();
                AndComActivity.showInfoDialog(this, msg);
            }
        }
        return 0;
    }
}
