/*
 * Builds a frame-number query form. onCreateLayout inflates an XML layout, wraps each child view
 * in a control from the teldaVex library, and sets captions, hint, text sizes, colors and
 * backgrounds. It returns the root LinearLayout. If inflation throws or the root has another type,
 * it returns null and assigns no field. The inherited m_context is used at every step, so it must
 * be ready before the call. The input, both buttons, the checkbox and the link label are public so
 * other classes can reach them; they stay null until the method succeeds.
 */
package com.ValdaDor;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.CheckBoxControl;

/**
 * 车架号查询布局
 */
public class FrameNumberQueryLayout extends AndroidLayout {

    //---------顶部区域---------
    /** 顶部图标块 */
    protected LinearControl logoBlockTop;

    //---------车架号输入区域---------
    /** 车架号输入行块 */
    protected LinearControl frameRowBlock;
    /**
     * Caption beside the input; onCreateLayout sets it to a fixed string.
     */
    protected TextControl frameLabel;
    /** 车架号输入框 */
    public EditTextView frameInput;

    //---------车架号 分割线---------
    protected DividerControl frameDivider;

    //---------按钮区域（示例+立即查询）---------
    /** 按钮行块 */
    protected LinearControl tipsRowBlock;
    /** 示例按钮 */
    public ButtonControl exampleButton;
    /** 立即查询按钮 */
    public ButtonControl queryButton;

    //---------同意协议行块---------
    /** 同意协议行块 */
    protected LinearControl agreementRowBlock;
    /** 同意协议复选框 */
    public CheckBoxControl agreementCheck;
    /** 同意协议文本 */
    protected TextControl agreementLabel;
    /** 查询授权协议链接 */
    public TextControl authLinkLabel;

    /**
     * 初始化布局
     */
    @Override
    protected LinearLayout onCreateLayout() {
        View inflated;
        // Inflating with a null parent leaves the view detached and ignores the root's XML layout
        // parameters. Any exception here is swallowed and shows up only as a null return.
        try {
            //解析布局xml
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n86803, null);
        } catch (Exception e) {
            return null;
        }
        // A null or non-LinearLayout root also yields null, which keeps the cast below from
        // throwing.
        if (inflated == null || !(inflated instanceof LinearLayout)) {
            return null;
        }
        LinearLayout rootLayout = (LinearLayout) inflated;

        //顶部图标块
        logoBlockTop = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86804));
        // Every control here follows the same order: wrap the found view, call
        // onInitControlContent with a null second argument, then apply styling.
        logoBlockTop.onInitControlContent(m_context, null);
        logoBlockTop.setBackgroundResource(R.drawable.jszb1);

        //车架号输入区域
        frameRowBlock = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86805));
        frameRowBlock.onInitControlContent(m_context, null);

        frameLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86806));
        frameLabel.onInitControlContent(m_context, null);
        frameLabel.setText("车架号:");

        frameInput = new EditTextView(m_context, (EditText) rootLayout.findViewById(R.id.rg_n86807));
        frameInput.onInitControlContent(m_context, null);
        frameInput.setBackgroundResource(R.drawable.jszbjk1);
        frameInput.setTextSize(12.0);
        // The hint asks for 17 characters, but nothing in this method limits or checks the length.
        frameInput.setHint("输入17位车架号");
        // Clearing the text overrides any initial value the inflated view carries, so the field
        // starts empty.
        frameInput.setText("");

        //车架号 分割线
        frameDivider = new DividerControl(m_context, (LineView) rootLayout.findViewById(R.id.rg_n86808));
        frameDivider.onInitControlContent(m_context, null);

        //按钮区域（示例+立即查询）
        tipsRowBlock = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86809));
        tipsRowBlock.onInitControlContent(m_context, null);

        // The example button gets black text on one background, and the query button gets white
        // text on another.
        exampleButton = new ButtonControl(m_context, (Button) rootLayout.findViewById(R.id.rg_n86810));
        exampleButton.onInitControlContent(m_context, null);
        exampleButton.setText("示例");
        exampleButton.setTextColor(Color.BLACK);
        exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);

        queryButton = new ButtonControl(m_context, (Button) rootLayout.findViewById(R.id.rg_n86811));
        queryButton.onInitControlContent(m_context, null);
        queryButton.setText("立即查询");
        queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
        queryButton.setTextColor(Color.WHITE);

        //同意协议行块
        agreementRowBlock = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86812));
        agreementRowBlock.onInitControlContent(m_context, null);

        // No checked state is set, so the checkbox keeps whatever state the inflated view starts
        // with.
        agreementCheck = new CheckBoxControl(m_context, (CheckBox) rootLayout.findViewById(R.id.rg_n86813));
        agreementCheck.onInitControlContent(m_context, null);

        agreementLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86814));
        agreementLabel.onInitControlContent(m_context, null);
        agreementLabel.setText("我已阅读并同意查询服务");
        agreementLabel.setTextSize(12.0);

        authLinkLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86815));
        authLinkLabel.onInitControlContent(m_context, null);
        authLinkLabel.setTextSize(12.0);
        authLinkLabel.setText("《查询授权协议》");
        // The top byte 0xff makes this ARGB color opaque. With the underline it styles the label
        // like a link, though no click behaviour is attached here.
        authLinkLabel.setTextColor(0xff0080ff);
        authLinkLabel.setUnderlined(true);

        // On success every field holds a wrapper around a child of this root.
        return rootLayout;
    }
}
