/*
 * Builds a query screen from an inflated layout: a header with a title bar, a banner with fixed
 * text and tag labels, and a form with a name field, an optional ID field and a submit button.
 * onCreateLayout wraps each inflated view in a control and wires the title-bar and button
 * callbacks, and onBindData then sets the status bar color and the icons. Both the submit button
 * and the right title-bar group resolve a record from the cached JSON in DataCache.lastValue. They
 * then call navigateTo, which opens a login prompt when AppConfig.tempKey is empty, a detail page
 * for a matched record, or a web page for a URL.
 */
package com.CaltaDor;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.voldp.StatusBarUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MiraBex.DriverQueryActivity;
import com.GalnoDex.LoginPromptActivity;
import com.TalmeTor.R;
import com.RalviNo.MemberCenterActivity;
import com.SolviDex.AppConfig;
import com.SolviDex.DataCache;
import com.LorviNor.AgreementActivity;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.HeaderControl;
import teldaVex.RalleMex.JiBen.HeaderView;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;

/**
 * Controls are kept as fields because onBindData and the click handlers run after onCreateLayout
 * and must reach the same wrapped views.
 */
public class DishonestQueryLayout extends AndroidLayout {

    protected LinearControl headerContainer;
    protected LinearControl headerBar;
    protected TitleBar titleBar;
    protected HeaderControl recordList;
    protected LinearControl bannerContainer;
    protected LinearControl bannerLayout;
    protected LinearControl bannerTextContainer;
    protected LinearControl bannerBody;
    protected TextControl titleText;
    protected TextControl subtitleText;
    protected TextControl appLinkText;

    protected LinearControl statusContainer;
    protected ImageControl statusIcon;

    protected LinearControl tagContainer;
    protected TextControl creditTagText;
    protected TextControl limitTagText;
    protected TextControl blacklistTagText;
    protected TextControl enforceTagText;

    protected LinearControl queryContainer;
    protected TextControl queryHintText;
    protected EditTextView nameInput;
    protected EditTextView idInput;
    protected ButtonControl submitButton;

    @Override
    protected LinearLayout onCreateLayout() {
        View view = null;

        // Any inflation failure yields null instead of propagating, so the caller must accept a
        // null layout.
        try {
            view = LayoutInflater.from(this.m_context).inflate(R.layout.rg_n88285, null);
        } catch (Exception ex) {
            return null;
        }
        // The root must be a LinearLayout because it is returned cast to that type; any other root
        // also yields null.
        if (view == null || !(view instanceof LinearLayout)) {
            return null;
        }
        // Every control follows the same two steps: wrap the view found by id, then call
        // onInitControlContent before any property is set.
        headerContainer = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88286));
        headerContainer.onInitControlContent(this.m_context, null);
        headerBar = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88287));
        headerBar.onInitControlContent(this.m_context, null);
        // The same color value is passed to StatusBarUtil.setColor in onBindData, so the header
        // bar and the status bar match.
        headerBar.setBackgroundColor(-15395563);
        titleBar = new TitleBar(this.m_context, (ChatListModel) view.findViewById(R.id.rg_n88288));
        titleBar.onInitControlContent(this.m_context, null);
        // Both title-bar groups forward to handlers that filter by actionType: the left handler
        // acts on 1 and the right handler on 2.
        titleBar.setGroupOneListener(new TitleBar.GroupOneListener() {
            @Override
            public int dispatch(TitleBar group, int buttonId, int actionType, LinearControl element) {
                return onTitleBarLeftClick(group, buttonId, actionType, element);
            }
        }, 0);
        titleBar.setGroupTwoListener(new TitleBar.GroupTwoListener() {
            @Override
            public int dispatch(TitleBar group, int buttonId, int actionType, LinearControl element) {
                return onTitleBarRightClick(group, buttonId, actionType, element);
            }
        }, 0);
        recordList = new HeaderControl(this.m_context, (HeaderView) view.findViewById(R.id.rg_n88289));
        recordList.onInitControlContent(this.m_context, null);
        bannerContainer = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88290));
        bannerContainer.onInitControlContent(this.m_context, null);
        bannerLayout = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88291));
        bannerLayout.onInitControlContent(this.m_context, null);
        bannerLayout.setBackgroundResource(R.drawable.bjt_a2);
        bannerTextContainer = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88292));
        bannerTextContainer.onInitControlContent(this.m_context, null);
        bannerBody = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88293));
        bannerBody.onInitControlContent(this.m_context, null);
        titleText = new TextControl(this.m_context, (TextView) view.findViewById(R.id.rg_n88294));
        titleText.onInitControlContent(this.m_context, null);
        titleText.setText("失信人报告");
        titleText.setTextSize(22);
        titleText.setTextStyle(1);
        titleText.setTextColor(Color.WHITE);
        subtitleText = new TextControl(this.m_context, (TextView) view.findViewById(R.id.rg_n88295));
        subtitleText.onInitControlContent(this.m_context, null);
        subtitleText.setText("全国失信被执行人报告");
        subtitleText.setTextSize(15);
        subtitleText.setTextStyle(0);
        subtitleText.setTextColor(Color.WHITE);
        appLinkText = new TextControl(this.m_context, (TextView) view.findViewById(R.id.rg_n88296));
        appLinkText.onInitControlContent(this.m_context, null);
        appLinkText.setText("五星推荐应用 >");
        appLinkText.setTextSize(12);
        appLinkText.setTextStyle(0);
        appLinkText.setBackgroundResource(R.drawable.bjt_a1);
        appLinkText.setPaddingLeft(15);
        appLinkText.setPaddingRight(15);
        appLinkText.setPaddingBottom(10);
        appLinkText.setPaddingTop(10);
        appLinkText.setTextColor(Color.WHITE);
        // The label is only made clickable here; no listener is attached to it in this class.
        appLinkText.setClickable(true);
        statusContainer = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88297));
        statusContainer.onInitControlContent(this.m_context, null);
        statusIcon = new ImageControl(this.m_context, (ImageView) view.findViewById(R.id.rg_n88298));
        statusIcon.onInitControlContent(this.m_context, null);
        statusIcon.setImageResource(R.drawable.bg);
        statusIcon.setScaleType(2);
        tagContainer = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88299));
        tagContainer.onInitControlContent(this.m_context, null);
        creditTagText = new TextControl(this.m_context, (TextView) view.findViewById(R.id.rg_n88300));
        creditTagText.onInitControlContent(this.m_context, null);
        creditTagText.setText(" · 失信无信用");
        creditTagText.setTextSize(10);
        creditTagText.setTextColor(Color.WHITE);
        limitTagText = new TextControl(this.m_context, (TextView) view.findViewById(R.id.rg_n88301));
        limitTagText.onInitControlContent(this.m_context, null);
        limitTagText.setText(" · 被限高消费");
        limitTagText.setTextSize(10);
        limitTagText.setTextColor(Color.WHITE);
        blacklistTagText = new TextControl(this.m_context, (TextView) view.findViewById(R.id.rg_n88302));
        blacklistTagText.onInitControlContent(this.m_context, null);
        blacklistTagText.setText(" · 黑名单风险");
        blacklistTagText.setTextSize(10);
        blacklistTagText.setTextColor(Color.WHITE);
        enforceTagText = new TextControl(this.m_context, (TextView) view.findViewById(R.id.rg_n88303));
        enforceTagText.onInitControlContent(this.m_context, null);
        enforceTagText.setText(" · 被执行老赖");
        enforceTagText.setTextSize(10);
        enforceTagText.setTextColor(Color.WHITE);
        queryContainer = new LinearControl(this.m_context, (LinearLayout) view.findViewById(R.id.rg_n88304));
        queryContainer.onInitControlContent(this.m_context, null);
        queryHintText = new TextControl(this.m_context, (TextView) view.findViewById(R.id.rg_n88305));
        queryHintText.onInitControlContent(this.m_context, null);
        queryHintText.setText("输入立查 | 秒出结果");
        queryHintText.setTextSize(22);
        queryHintText.setTextColor(Color.BLACK);
        queryHintText.setSingleLine(true);
        queryHintText.setTextStyle(1);
        // The name field is the only required input, and onSubmitClick checks it before
        // navigating.
        nameInput = new EditTextView(this.m_context, (EditText) view.findViewById(R.id.rg_n88306));
        nameInput.onInitControlContent(this.m_context, null);
        nameInput.setTextSize(15);
        nameInput.setBackgroundResource(R.drawable.bjt_a3);
        nameInput.setHint("姓名");
        nameInput.setTextColor(-10461088);
        nameInput.setPaddingLeft(5);
        // The ID text is passed on as entered, even when empty, because it is optional.
        idInput = new EditTextView(this.m_context, (EditText) view.findViewById(R.id.rg_n88307));
        idInput.onInitControlContent(this.m_context, null);
        idInput.setTextSize(15);
        idInput.setBackgroundResource(R.drawable.bjt_a3);
        idInput.setHint("(选填)18位证件号码");
        idInput.setTextColor(-10461088);
        idInput.setPaddingLeft(5);
        submitButton = new ButtonControl(this.m_context, (Button) view.findViewById(R.id.rg_n88308));
        submitButton.onInitControlContent(this.m_context, null);
        submitButton.setBackgroundResource(R.drawable.bjt_a4);
        submitButton.setText("提交查询");
        submitButton.setTextSize(18);
        submitButton.setTextColor(Color.WHITE);
        // The listener casts the view back to ButtonControl, and onSubmitClick compares it with
        // submitButton by identity.
        submitButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int event) {
                return onSubmitClick((ButtonControl) view, event);
            }
        }, 0);

        return (LinearLayout) view;
    }

    @Override
    public void onBindData(AndroidViewGroup anchor, Object data, Object rowView) {
        // The base bind runs first; the status bar color and icons are then applied to controls
        // created in onCreateLayout.
        super.onBindData(anchor, data, rowView);
        StatusBarUtil.setColor(super.getActivity(), -15395563, 0);
        titleBar.setGroupOne(R.drawable.v11, "", -1, 14, true, true, 28, 28);
        titleBar.setGroupThree(R.drawable.v33, "", -1, 14, true, true, 28, 28);
        // Icon width and height both come from DimensionUtils.lpToDefaultDp(25), truncated to int.
        nameInput.setIcon(R.drawable.xa1, (int) DimensionUtils.lpToDefaultDp(25), (int) DimensionUtils.lpToDefaultDp(25), 8, 8);
        idInput.setIcon(R.drawable.xa2, (int) DimensionUtils.lpToDefaultDp(25), (int) DimensionUtils.lpToDefaultDp(25), 8, 8);
    }

    /**
     * Branch order matters: an empty AppConfig.tempKey opens the login prompt before TNumber or
     * url is checked. Otherwise a non-empty TNumber takes priority over url, and when both are
     * empty nothing happens.
     */
    protected void navigateTo(String TNumber, String url, String names, String idcard) {
        if (StringUtils.isEmpty(AppConfig.tempKey)) {
            AndComActivity.sStartNewActivity((Activity) this.m_context, LoginPromptActivity.class, null, 0, 0);
        } else if (!TNumber.equals("")) {
            // The record list is the array "dataoC" inside the value stored under key "8000" of
            // the cached JSON, and each element is itself a JSON string.
            String rawJson = JsonHelper.getString(DataCache.lastValue, "8000", "");
            String[] authList = JsonHelper.getStringArray(rawJson, "dataoC", null);
            // When that array is missing, this branch ends without navigating and without a toast.
            if (authList != null) {
                String detail = "";
                // The scan uses the first element whose TNumber equals the argument, so later
                // duplicates are ignored.
                for (int i = 0; i < authList.length; i++) {
                    String TNumber2 = JsonHelper.getString(authList[i], "TNumber", "");
                    if (TNumber2.equals(TNumber)) {
                        detail = authList[i];
                        break;
                    }
                }
                // An empty detail means no element matched, so a warning is shown instead of
                // navigating.
                if (!detail.equals("")) {
                    Bundle bundle = new Bundle();
                    // Record fields keep their JSON key names. The user's input goes under "name"
                    // and "idcard", so "names" (from the record) and "name" (typed by the user)
                    // are separate keys.
                    bundle.putString("names", JsonHelper.getString(detail, "names", ""));
                    bundle.putString("TNumber", JsonHelper.getString(detail, "TNumber", ""));
                    bundle.putString("state", JsonHelper.getString(detail, "state", ""));
                    bundle.putString("msg", JsonHelper.getString(detail, "msg", ""));
                    bundle.putString("pingf", JsonHelper.getString(detail, "pingf", ""));
                    bundle.putString("jieshao", JsonHelper.getString(detail, "jieshao", ""));
                    bundle.putString("biaoqian", JsonHelper.getString(detail, "biaoqian", ""));
                    bundle.putString("name", names);
                    bundle.putString("idcard", idcard);
                    AndComActivity.sStartNewActivity((Activity) this.m_context, DriverQueryActivity.class, bundle, 0, 0);
                } else {
                    ToastHelper.showWarning("暂无跳转地址呢", false);
                }
            }
        } else if (!url.equals("")) {
            // An empty "names" title is sent, so AgreementActivity falls back to the title of the
            // loaded page.
            Bundle bundle = new Bundle();
            bundle.putString("names", "");
            bundle.putString("url", url);
            AndComActivity.sStartNewActivity((Activity) this.m_context, AgreementActivity.class, bundle, 0, 0);
        }
    }

    // Returns the matching record, or the last parsed one when nothing matches.
    protected ServiceItem findRecordByNumber(String TNumber) {
        // Reads the same cached array that navigateTo reads.
        String rawJson = JsonHelper.getString(DataCache.lastValue, "8000", "");
        String[] items = JsonHelper.getStringArray(rawJson, "dataoC", null);
        // A single item is created and overwritten on each pass, so its fields hold the latest
        // element read; if the array is missing, the new item is returned unchanged. Example: with
        // elements whose TNumber are "1000" and "2004", a search for "2004" returns on the second
        // pass, while a search for "3000" returns the item still holding the fields of "2004".
        ServiceItem result = new ServiceItem();

        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                result.imageUrl = JsonHelper.getString(items[i], "img", "");
                result.names = JsonHelper.getString(items[i], "names", "");
                result.state = JsonHelper.getString(items[i], "state", "");
                result.tNumber = JsonHelper.getString(items[i], "TNumber", "");
                result.msg = JsonHelper.getString(items[i], "msg", "");
                result.intro = JsonHelper.getString(items[i], "jieshao", "");
                result.tags = JsonHelper.getString(items[i], "biaoqian", "");
                result.pingfen = JsonHelper.getString(items[i], "pingf", "");
                // The comparison comes after all fields are copied, so a returned match is fully
                // filled in.
                if (result.tNumber.equals(TNumber)) {
                    return result;
                }
            }
        }
        return result;
    }

    protected int onTitleBarLeftClick(TitleBar group, int buttonId, int actionType, LinearControl element) {
        // Only actionType 1 from this screen's own title bar opens the member center, and the
        // handler returns 0 in every case.
        if (group == titleBar && actionType == 1) {
            AndComActivity.sStartNewActivity((Activity) this.m_context, MemberCenterActivity.class, null, 0, 0);
        }
        return 0;
    }

    protected int onTitleBarRightClick(TitleBar group, int buttonId, int actionType, LinearControl element) {
        // Action type 2 from the right group opens the fixed record "2004" through
        // queryDefaultRecord.
        if (group == titleBar && actionType == 2) {
            queryDefaultRecord();
        }
        return 0;
    }

    protected void queryDefaultRecord() {
        // findRecordByNumber as shown always returns an object, so navigateTo gets the matched
        // number or, when nothing matches, the last element's TNumber.
        ServiceItem rec = this.findRecordByNumber("2004");
        Bundle bundle = new Bundle();
        if (rec != null) {
            // With empty url, name and ID, nothing past the login check happens if the record's
            // tNumber is empty too.
            this.navigateTo(rec.tNumber, "", "", "");
        } else {
            ToastHelper.showError("无法载入页面", false);
        }
    }

    protected int onSubmitClick(ButtonControl view, int event) {
        if (view == submitButton) {
            // String.valueOf turns the EditText's current CharSequence into a String so
            // StringUtils.isEmpty can test it.
            if (StringUtils.isEmpty(String.valueOf(nameInput.GetTextView().getText()))) {
                ToastHelper.showWarning("请输入合法的姓名", false);
            } else {
                // The form always looks up record "2004" and passes the entered name together with
                // the raw ID text, which may be empty.
                this.navigateTo("2004", "", String.valueOf(nameInput.GetTextView().getText()), String.valueOf(idInput.GetTextView().getText()));
            }
        }
        return 0;
    }
}
