/*
 * Builds the first-run privacy screen from the privacy_policy layout and wraps each view in a
 * framework control. Both buttons call onChoice, and only the click tag tells them apart: 0 means
 * refuse and 1 means agree. Agreeing stores a fresh random id and closes only this page. Refusing
 * closes every activity in the task.
 */
package com.TalmeTor;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SolviDex.AppConfig;

import java.util.UUID;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.PropertiesFileUtils;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;

/**
 * 首次启动的隐私政策页: 同意后在 conf.dat 记下 shouquan 并设置 AppConfig.deviceId,
 * 开场页的轮询随即继续; 不同意则退出应用.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    protected LinearControl rootLayout;
    protected TextControl titleText;
    protected TextControl contentText;
    protected ButtonControl refuseButton;
    protected ButtonControl agreeButton;

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // Stops setup when the base class initialisation fails, so no layout or listeners are
        // attached in that case.
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        // The layout must be set before any findViewById call below; otherwise each lookup returns
        // null and the wrappers would hold no view.
        setContentView(R.layout.privacy_policy);
        rootLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.privacy_root));
        rootLayout.onInitControlContent(this, null);
        titleText = new TextControl(this, (TextView) findViewById(R.id.privacy_title));
        titleText.onInitControlContent(this, null);
        titleText.setText("隐私政策");
        contentText = new TextControl(this, (TextView) findViewById(R.id.privacy_text));
        contentText.onInitControlContent(this, null);
        contentText.setText("欢迎使用本应用。在您使用前，请阅读以下说明：\n\n"
                + "1. 为提供查询、会员、积分与支付服务，我们会在您注册和登录时使用您的手机号，并在本机保存登录凭证。\n"
                + "2. 您发起的查询、订单与评价会发送到我们的服务器，仅用于为您提供相应服务。\n"
                + "3. 应用更新时会下载安装包，需要您授权安装。\n\n"
                + "点击“同意”即表示您已阅读并同意以上内容。");
        refuseButton = new ButtonControl(this, (Button) findViewById(R.id.privacy_refuse));
        refuseButton.onInitControlContent(this, null);
        refuseButton.setText("不同意");
        // The tag 0 given with this listener reaches onChoice as its argument and selects the
        // refuse branch.
        refuseButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView sender, int tag) {
                return onChoice(tag);
            }
        }, 0);
        agreeButton = new ButtonControl(this, (Button) findViewById(R.id.privacy_agree));
        agreeButton.onInitControlContent(this, null);
        agreeButton.setText("同意");
        // Registered with tag 1, which onChoice treats as consent.
        agreeButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView sender, int tag) {
                return onChoice(tag);
            }
        }, 1);
        return true;
    }

    // 1: 同意, 0: 不同意
    protected int onChoice(int agreed) {
        if (agreed == 1) {
            // A new random UUID is made on every agreement. It is passed to
            // PropertiesFileUtils.saveProperty before being copied into AppConfig.deviceId.
            String deviceId = UUID.randomUUID().toString();
            PropertiesFileUtils.saveProperty(AppConfig.sessionKey, "shouquan", deviceId);
            AppConfig.deviceId = deviceId;
            AndComActivity.finishActivity(this);
        } else {
            // finishAffinity ends this activity and the activities below it in the same task, so
            // the app does not keep running behind the page.
            finishAffinity();
        }
        return 0;
    }
}
