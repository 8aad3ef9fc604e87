/*
 * Builds the result screen for an identity check and fills it with one record's data.
 * onCreateLayout inflates an XML layout, wraps each child view in a control object held in a
 * field, and gives each its fixed label text or line style. onBindData must come after a
 * successful onCreateLayout, because it writes straight into those fields. It takes the name, ID
 * number and face image URL from the args Bundle, and address, birthday, sex, message and score
 * from the payload's "data" JSON node. It then picks the liveness icon from the message text it
 * has just shown.
 */
package com.brasalor.result.layout;

import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.StringUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;

/**
 * Each protected field below is assigned once in onCreateLayout and then written to in onBindData;
 * until onCreateLayout has run they are all null.
 */
public class IdCardResultLayout extends AndroidLayout {

    /**
     * Title row of the first card; gets the same background drawable as faceRowBackground and
     * addressRowBackground.
     */
    protected LinearControl titleRow;
    protected LinearControl titleContainer;
    /** 线条控件：标题栏 */
    protected DividerControl titleBar;
    /** 文字标签控件：头部 */
    protected TextControl titleText;
    /** 线条控件：底部分隔线 */
    protected DividerControl titleDivider;
    /**
     * Row holding licenseNoLabel and, going by the field order, nameValue.
     */
    protected LinearControl licenseNoRow;
    /**
     * Static label; its text is set once here and onBindData never changes it.
     */
    protected TextControl licenseNoLabel;
    /** 文字标签控件：姓名 */
    protected TextControl nameValue;
    /**
     * Row holding archiveNoLabel and, going by the field order, idCardValue.
     */
    protected LinearControl archiveNoRow;
    protected TextControl archiveNoLabel;
    /**
     * Filled from the "idcard" Bundle entry in onBindData, not from the JSON payload.
     */
    protected TextControl idCardValue;
    /**
     * Background container of the face card; shares the card background drawable.
     */
    protected LinearControl faceRowBackground;
    protected LinearControl faceRow;
    protected DividerControl faceBar;
    protected TextControl faceImageLabel;
    protected DividerControl faceFrame;
    /** 图片控制控件：人脸图像 */
    protected ImageControl faceImage;
    /**
     * Thin separator styled the same as titleDivider.
     */
    protected DividerControl faceDivider;
    /**
     * Top-level container; it is the first control created in onCreateLayout.
     */
    protected LinearControl headerContainer;
    protected LinearControl addressRowBackground;
    protected LinearControl addressRow;
    /** 文字标签控件：地址层：小标签 */
    protected TextControl addressLabel;
    /**
     * Filled from "address" in the JSON data node.
     */
    protected TextControl addressValue;
    protected LinearControl birthdayRow;
    /** 文字标签控件：生日 */
    protected TextControl birthdayLabel;
    /**
     * Filled from "birthday" in the JSON data node.
     */
    protected TextControl birthdayValue;
    protected LinearControl sexRow;
    /** 文字标签控件：性别 */
    protected TextControl sexLabel;
    /**
     * Filled from "sex" in the JSON data node.
     */
    protected TextControl sexValue;
    protected LinearControl livenessRow;
    /** 文字标签控件：真实性验证：小标签 */
    protected TextControl livenessLabel;
    /**
     * Filled from the JSON "msg" field; its shown text also decides which livenessIcon image is
     * used.
     */
    protected TextControl livenessValue;
    /**
     * Image chosen in onBindData, after livenessValue has been set.
     */
    protected ImageControl livenessIcon;
    protected LinearControl similarityRow;
    /** 文字标签控件：证与人像相似度：小标签 */
    protected TextControl similarityLabel;
    /**
     * Shows the JSON score as a whole percentage with a "%" suffix.
     */
    protected TextControl similarityValue;
    /**
     * Image set once at creation; onBindData leaves it alone.
     */
    protected ImageControl similarityIcon;

    // 子布局的参数信息
    protected Bundle argsBundle = new Bundle();

    /**
     * 描述：布局对象子类重要函数：创建布局控件
     */
    @Override
    protected LinearLayout onCreateLayout() {
        // Null-typed local so the catch branch can return the same null result as the type checks
        // further down.
        LinearLayout _return_null = null;
        LayoutInflater _factory = null;

        // 渲染XML布局
        View _tempContentView = null;
        try {
            // m_context comes from the AndroidLayout base class; any exception from getting the
            // inflater or from inflating makes the method return null instead of a layout.
            _factory = LayoutInflater.from(m_context);
            // With a null root, the inflated tree is not attached to a parent, and the root's
            // layout_ attributes are not applied against one.
            _tempContentView = _factory.inflate(R.layout.rg_n87512, null);
        } catch (Exception e) {
            return _return_null;
        }

        // The root must be a LinearLayout because the method returns it cast to that type; any
        // other root type, or none, gives null instead of a ClassCastException at the return.
        if (_tempContentView == null) {
            return null;
        } else if (_tempContentView instanceof LinearLayout) {
            // Empty statement: a LinearLayout root simply goes on to building the controls.
            ;
        } else {
            return null;
        }

        // Each block below uses the same pattern. It looks up a child by id in the inflated tree,
        // casts it to the view type its control wraps (a ClassCastException if the XML uses
        // another type), calls onInitControlContent, and only then applies setters.
        headerContainer = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87513));
        {
            ((LinearControl)headerContainer).onInitControlContent(m_context, null);
        }

        // Three section containers (this one, faceRowBackground and addressRowBackground) get the
        // same background drawable, so the cards share one look.
        titleRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87514));
        {
            ((LinearControl)titleRow).onInitControlContent(m_context, null);
            ((LinearControl)titleRow).setBackgroundResource(R.drawable.bjt_xinxi_yj);
        }

        titleContainer = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87515));
        {
            ((LinearControl)titleContainer).onInitControlContent(m_context, null);
        }

        // Thick, round-capped accent bar for the title; faceBar below uses the same thickness and
        // cap with a different colour.
        titleBar = new DividerControl(m_context, (LineView)_tempContentView.findViewById(R.id.rg_n87516));
        {
            ((DividerControl)titleBar).onInitControlContent(m_context, null);
            ((DividerControl)titleBar).setThickness(5);
            ((DividerControl)titleBar).setColor(0xFF00E080);
            ((DividerControl)titleBar).setRoundCap(true);
        }

        // Section heading text; the only label here set to size 12 with explicit colour, besides
        // the address and later labels.
        titleText = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87517));
        {
            ((TextControl)titleText).onInitControlContent(m_context, null);
            ((TextControl)titleText).setText("基础信息");
            ((TextControl)titleText).setTextSize(12);
            ((TextControl)titleText).setTextColor(0xFF000000);
        }

        // One-pixel separator; faceDivider repeats these exact settings.
        titleDivider = new DividerControl(m_context, (LineView)_tempContentView.findViewById(R.id.rg_n87518));
        {
            ((DividerControl)titleDivider).onInitControlContent(m_context, null);
            ((DividerControl)titleDivider).setThickness(1);
            ((DividerControl)titleDivider).setColor(0xFFC0C0C0);
        }

        licenseNoRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87519));
        {
            ((LinearControl)licenseNoRow).onInitControlContent(m_context, null);
        }

        // The two labels in the first card use size 13 and no explicit colour, unlike the labels
        // in the lower card, which use 12 and an explicit colour.
        licenseNoLabel = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87520));
        {
            ((TextControl)licenseNoLabel).onInitControlContent(m_context, null);
            ((TextControl)licenseNoLabel).setText("驾驶证号码：");
            ((TextControl)licenseNoLabel).setTextSize(13);
        }

        // Left empty here; onBindData sets it from the "names" Bundle entry.
        nameValue = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87521));
        {
            ((TextControl)nameValue).onInitControlContent(m_context, null);
        }

        archiveNoRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87522));
        {
            ((LinearControl)archiveNoRow).onInitControlContent(m_context, null);
        }

        archiveNoLabel = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87523));
        {
            ((TextControl)archiveNoLabel).onInitControlContent(m_context, null);
            ((TextControl)archiveNoLabel).setText("档案编号：");
            ((TextControl)archiveNoLabel).setTextSize(13);
        }

        idCardValue = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87524));
        {
            ((TextControl)idCardValue).onInitControlContent(m_context, null);
        }

        faceRowBackground = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87525));
        {
            ((LinearControl)faceRowBackground).onInitControlContent(m_context, null);
            ((LinearControl)faceRowBackground).setBackgroundResource(R.drawable.bjt_xinxi_yj);
        }

        faceRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87526));
        {
            ((LinearControl)faceRow).onInitControlContent(m_context, null);
        }

        // Same shape as titleBar, but in its own colour, marking the face card.
        faceBar = new DividerControl(m_context, (LineView)_tempContentView.findViewById(R.id.rg_n87527));
        {
            ((DividerControl)faceBar).onInitControlContent(m_context, null);
            ((DividerControl)faceBar).setThickness(5);
            ((DividerControl)faceBar).setColor(0xFFFF0000);
            ((DividerControl)faceBar).setRoundCap(true);
        }

        // setMaxLines(1) keeps the label on a single line.
        faceImageLabel = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87528));
        {
            ((TextControl)faceImageLabel).onInitControlContent(m_context, null);
            ((TextControl)faceImageLabel).setText("人脸图像：");
            ((TextControl)faceImageLabel).setTextSize(12);
            ((TextControl)faceImageLabel).setTextColor(0xFF0088FF);
            ((TextControl)faceImageLabel).setMaxLines(1);
        }

        // Only initialised, with no style applied, unlike the other divider controls.
        faceFrame = new DividerControl(m_context, (LineView)_tempContentView.findViewById(R.id.rg_n87529));
        {
            ((DividerControl)faceFrame).onInitControlContent(m_context, null);
        }

        // Its picture is loaded later by ImageLoader from the "img" URL.
        faceImage = new ImageControl(m_context, (ImageView)_tempContentView.findViewById(R.id.rg_n87530));
        {
            ((ImageControl)faceImage).onInitControlContent(m_context, null);
        }

        faceDivider = new DividerControl(m_context, (LineView)_tempContentView.findViewById(R.id.rg_n87531));
        {
            ((DividerControl)faceDivider).onInitControlContent(m_context, null);
            ((DividerControl)faceDivider).setThickness(1);
            ((DividerControl)faceDivider).setColor(0xFFC0C0C0);
        }

        addressRowBackground = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87532));
        {
            ((LinearControl)addressRowBackground).onInitControlContent(m_context, null);
            ((LinearControl)addressRowBackground).setBackgroundResource(R.drawable.bjt_xinxi_yj);
        }

        addressRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87533));
        {
            ((LinearControl)addressRow).onInitControlContent(m_context, null);
        }

        addressLabel = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87534));
        {
            ((TextControl)addressLabel).onInitControlContent(m_context, null);
            ((TextControl)addressLabel).setText("身份发证地：");
            ((TextControl)addressLabel).setTextSize(12);
            ((TextControl)addressLabel).setTextColor(0xFF000000);
        }

        addressValue = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87535));
        {
            ((TextControl)addressValue).onInitControlContent(m_context, null);
        }

        birthdayRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87536));
        {
            ((LinearControl)birthdayRow).onInitControlContent(m_context, null);
        }

        birthdayLabel = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87537));
        {
            ((TextControl)birthdayLabel).onInitControlContent(m_context, null);
            ((TextControl)birthdayLabel).setText("生  日：");
            ((TextControl)birthdayLabel).setTextSize(12);
            ((TextControl)birthdayLabel).setTextColor(0xFF000000);
        }

        birthdayValue = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87538));
        {
            ((TextControl)birthdayValue).onInitControlContent(m_context, null);
        }

        sexRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87539));
        {
            ((LinearControl)sexRow).onInitControlContent(m_context, null);
        }

        sexLabel = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87540));
        {
            ((TextControl)sexLabel).onInitControlContent(m_context, null);
            ((TextControl)sexLabel).setText("性  别：");
            ((TextControl)sexLabel).setTextSize(12);
            ((TextControl)sexLabel).setTextColor(0xFF000000);
        }

        sexValue = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87541));
        {
            ((TextControl)sexValue).onInitControlContent(m_context, null);
        }

        livenessRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87542));
        {
            ((LinearControl)livenessRow).onInitControlContent(m_context, null);
        }

        livenessLabel = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87543));
        {
            ((TextControl)livenessLabel).onInitControlContent(m_context, null);
            ((TextControl)livenessLabel).setText("真实性验证：");
            ((TextControl)livenessLabel).setTextSize(12);
            ((TextControl)livenessLabel).setTextColor(0xFF000000);
        }

        // Value control that is styled here, unlike most value fields, so its text colour and size
        // are set before onBindData writes into it.
        livenessValue = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87544));
        {
            ((TextControl)livenessValue).onInitControlContent(m_context, null);
            ((TextControl)livenessValue).setTextSize(12);
            ((TextControl)livenessValue).setTextColor(0xFFFF0000);
        }

        // No image at creation; onBindData picks one of two drawables.
        livenessIcon = new ImageControl(m_context, (ImageView)_tempContentView.findViewById(R.id.rg_n87545));
        {
            ((ImageControl)livenessIcon).onInitControlContent(m_context, null);
        }

        similarityRow = new LinearControl(m_context, (LinearLayout)_tempContentView.findViewById(R.id.rg_n87546));
        {
            ((LinearControl)similarityRow).onInitControlContent(m_context, null);
        }

        similarityLabel = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87547));
        {
            ((TextControl)similarityLabel).onInitControlContent(m_context, null);
            ((TextControl)similarityLabel).setText("证与人像相似度：");
            ((TextControl)similarityLabel).setTextSize(12);
            ((TextControl)similarityLabel).setTextColor(0xFF000000);
        }

        similarityValue = new TextControl(m_context, (TextView)_tempContentView.findViewById(R.id.rg_n87548));
        {
            ((TextControl)similarityValue).onInitControlContent(m_context, null);
        }

        // The only icon given a fixed image at creation.
        similarityIcon = new ImageControl(m_context, (ImageView)_tempContentView.findViewById(R.id.rg_n87549));
        {
            ((ImageControl)similarityIcon).onInitControlContent(m_context, null);
            ((ImageControl)similarityIcon).setImageResource(R.drawable.xsd1);
        }

        // Safe to cast: the instanceof check above has already confirmed the root type.
        return (LinearLayout) _tempContentView;
    }


    /**
     * 描述：数据绑定
     */
    @Override
    public void onBindData(AndroidViewGroup vg, Object bindingData, Object args) {
        // Base binding runs first, before any field here is touched.
        super.onBindData(vg, bindingData, args);

        // 参数
        argsBundle = (Bundle) args;
        // argsBundle has already been replaced with the new args, so even on the early return
        // below the field holds this call's Bundle.
        String dataValue = String.valueOf(bindingData);

        // bindingData goes through String.valueOf, so a null payload arrives here as the text
        // "null" rather than as a null reference. Whether that counts as empty is up to
        // StringUtils.isEmpty. On an early return no field is updated, and the controls keep
        // whatever they last showed.
        if (StringUtils.isEmpty(dataValue)) {
            // Also skips the log line, the image load and the icon choice.
            return;
        }

        // Logs the raw payload string before it is parsed.
        Logger.dbg_log("输出的信息：" + dataValue, "");

        // nameValue
        nameValue.setText(argsBundle.getString("names", ""));
        // idCardValue
        idCardValue.setText(argsBundle.getString("idcard", ""));
        // faceImage
        String imgUrl = argsBundle.getString("img", "");
        // A missing "img" key passes an empty URL; the load uses the Activity from the base class.
        ImageLoader.loadImage(super.getActivity(), imgUrl, faceImage);

        // 取出 data 节点
        String strData = JsonHelper.getString(dataValue, "data", "");
        // addressValue
        addressValue.setText(JsonHelper.getString(strData, "address", ""));
        // birthdayValue
        birthdayValue.setText(JsonHelper.getString(strData, "birthday", ""));
        // sexValue
        sexValue.setText(JsonHelper.getString(strData, "sex", ""));
        // livenessValue
        livenessValue.setText(JsonHelper.getString(strData, "msg", ""));
        // similarityValue
        String strScore = JsonHelper.getString(strData, "score", "");
        // The score is read as a fraction and shown as a rounded percentage: "0.8734" gives 87.34,
        // rounded to 87, shown as "87%". What an empty or non-numeric score parses to depends on
        // StringUtils.toDouble, so the percentage shown for a missing score follows from that
        // call.
        similarityValue.setText(String.valueOf((int)Math.round(StringUtils.toDouble(strScore) * 100)) + "%");

        // livenessIcon
        int kpType = StringUtil.indexOf(String.valueOf(livenessValue.GetTextView().getText()), "同一人", 0);
        // indexOf returns -1 only when "同一人" is absent. For example, a msg of "是同一人" gives index 1
        // and selects kp2. Because the text is read back from livenessValue, the choice follows
        // exactly what was just displayed.
        if (kpType != -1) {
            livenessIcon.setImageResource(R.drawable.kp2);
        } else {
            // Any msg without that phrase, including an empty one, selects kp1.
            livenessIcon.setImageResource(R.drawable.kp1);
        }
    }
}
