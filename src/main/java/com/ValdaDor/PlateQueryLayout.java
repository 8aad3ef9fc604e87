/*
 * Builds a licence-plate query form with a plate prefix and suffix, a vehicle-type dropdown, a
 * frame-number input, example and query buttons, and an agreement row. onCreateLayout inflates an
 * XML layout, wraps each child found by id in a control from the teldaVex library, styles it, and
 * returns the root LinearLayout. If inflation throws or the root is not a LinearLayout, it returns
 * null and assigns no field. The inherited m_context is used throughout and must be ready first.
 * Public fields are the controls other classes read or drive after the method succeeds; the
 * protected ones are fixed captions, rows and dividers.
 */
package com.ValdaDor;

import ralleMex.MoMingMoKuai.LieBiaoZuJian.DropdownList;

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
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.CheckBoxControl;

/**
 * 车牌号查询布局
 */
public class PlateQueryLayout extends AndroidLayout {

    /** 顶部图标块 */
    protected LinearControl logoBlockTop;

    /** 车牌号输入行块 */
    protected LinearControl plateRowBlock;
    protected TextControl plateLabel;
    /**
     * The prefix is a label rather than an input and is preset to one value in onCreateLayout.
     * Because it is public, other classes can change it.
     */
    public TextControl platePrefixLabel;
    /**
     * Holds the rest of the plate after the prefix. The hint asks for 5 to 6 characters, but
     * nothing here checks the length.
     */
    public EditTextView plateSuffixInput;

    protected DividerControl plateDivider;

    /** 车辆类型选择行块 */
    protected LinearControl vehicleTypeRowBlock;
    protected TextControl vehicleTypeLabel;
    /**
     * Dropdown over a ChatListModel view from the layout; onCreateLayout sets only its text size
     * and adds no entries.
     */
    public DropdownList vehicleTypeSpinner;

    protected DividerControl vehicleTypeDivider;

    /** 车架号输入行块 */
    protected LinearControl frameRowBlock;
    protected TextControl frameLabel;
    /**
     * Frame-number input. It gets a hint, size and background, but its text is not cleared, so any
     * text from the inflated view stays.
     */
    public EditTextView frameInput;

    protected DividerControl frameDivider;

    /** 按钮行块（示例 + 立即查询） */
    protected LinearControl tipsRowBlock;
    public ButtonControl exampleButton;
    public ButtonControl queryButton;

    /** 同意协议行块 */
    protected LinearControl agreementRowBlock;
    public CheckBoxControl agreementCheck;
    protected TextControl agreementLabel;
    public TextControl authLinkLabel;

    /**
     * Called by the AndroidLayout base to produce the root view; null means the form could not be
     * built.
     */
    @Override
    protected LinearLayout onCreateLayout() {
        View inflated;
        try {
            // A null parent leaves the view detached and drops the root's XML layout parameters.
            // Any exception becomes a null return with no field assigned.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n86816, null);
        } catch (Exception e) {
            return null;
        }
        // A null root, or any type other than LinearLayout, also returns null, so the cast below
        // cannot throw.
        if (inflated == null || !(inflated instanceof LinearLayout)) {
            return null;
        }
        LinearLayout rootLayout = (LinearLayout) inflated;

        logoBlockTop = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86817));
        // Each control is wrapped, initialised with onInitControlContent and a null second
        // argument, and only then styled; every block below repeats this order.
        logoBlockTop.onInitControlContent(m_context, null);
        logoBlockTop.setBackgroundResource(R.drawable.jszb1);

        // 车牌号输入行
        plateRowBlock = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86818));
        plateRowBlock.onInitControlContent(m_context, null);

        plateLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86819));
        plateLabel.onInitControlContent(m_context, null);
        plateLabel.setText("车牌号:");

        platePrefixLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86820));
        platePrefixLabel.onInitControlContent(m_context, null);
        // The prefix gets white text, an underline, its own background, left and top padding of
        // 10, and a 30 by 30 dp box so it reads as a badge beside the suffix.
        platePrefixLabel.setTextColor(Color.WHITE);
        platePrefixLabel.setTextSize(13.0);
        platePrefixLabel.setUnderlined(true);
        platePrefixLabel.setBackgroundResource(R.drawable.bjt_chepaiqianzhui);
        platePrefixLabel.setPaddingLeft(10);
        platePrefixLabel.setPaddingTop(10);
        platePrefixLabel.setWidthDp(30);
        platePrefixLabel.setHeightDp(30);
        // Setting a fixed one-character default replaces any text from the inflated view.
        platePrefixLabel.setText("粤");

        plateSuffixInput = new EditTextView(m_context, (EditText) rootLayout.findViewById(R.id.rg_n86821));
        plateSuffixInput.onInitControlContent(m_context, null);
        plateSuffixInput.setBackgroundResource(R.drawable.jszbjk1);
        plateSuffixInput.setTextSize(12.0);
        // Only the hint is set here; the suffix text itself is left as inflated.
        plateSuffixInput.setHint("填写车牌后缀(5-6位)");

        // 车牌号分割线
        plateDivider = new DividerControl(m_context, (LineView) rootLayout.findViewById(R.id.rg_n86822));
        plateDivider.onInitControlContent(m_context, null);

        // 车辆类型选择行
        vehicleTypeRowBlock = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86823));
        vehicleTypeRowBlock.onInitControlContent(m_context, null);

        vehicleTypeLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86824));
        vehicleTypeLabel.onInitControlContent(m_context, null);
        vehicleTypeLabel.setText("车辆类型:");

        // The view at this id is cast to ChatListModel, so a different view type there would throw
        // ClassCastException instead of returning null.
        vehicleTypeSpinner = new DropdownList(m_context, (ChatListModel) rootLayout.findViewById(R.id.rg_n86825));
        vehicleTypeSpinner.onInitControlContent(m_context, null);
        // Size 13.0 matches the prefix label, while the inputs and agreement texts use 12.0.
        vehicleTypeSpinner.setTextSize(13.0);

        // 车辆类型分割线
        vehicleTypeDivider = new DividerControl(m_context, (LineView) rootLayout.findViewById(R.id.rg_n86826));
        vehicleTypeDivider.onInitControlContent(m_context, null);

        // 车架号输入行
        frameRowBlock = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86827));
        frameRowBlock.onInitControlContent(m_context, null);

        frameLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86828));
        frameLabel.onInitControlContent(m_context, null);
        frameLabel.setText("车架号:");

        frameInput = new EditTextView(m_context, (EditText) rootLayout.findViewById(R.id.rg_n86829));
        frameInput.onInitControlContent(m_context, null);
        // The hint asks for 17 characters; no length limit or check is applied here.
        frameInput.setHint("17位车架号");
        frameInput.setTextSize(12.0);
        frameInput.setBackgroundResource(R.drawable.jszbjk1);

        // 车架号分割线
        frameDivider = new DividerControl(m_context, (LineView) rootLayout.findViewById(R.id.rg_n86830));
        frameDivider.onInitControlContent(m_context, null);

        // 按钮行（示例 + 立即查询）
        tipsRowBlock = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86831));
        tipsRowBlock.onInitControlContent(m_context, null);

        // The example button gets black text on one background, and the query button gets white
        // text on another.
        exampleButton = new ButtonControl(m_context, (Button) rootLayout.findViewById(R.id.rg_n86832));
        exampleButton.onInitControlContent(m_context, null);
        exampleButton.setText("示例");
        exampleButton.setTextColor(Color.BLACK);
        exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);

        queryButton = new ButtonControl(m_context, (Button) rootLayout.findViewById(R.id.rg_n86833));
        queryButton.onInitControlContent(m_context, null);
        queryButton.setText("立即查询");
        queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
        queryButton.setTextColor(Color.WHITE);

        // 同意协议行
        agreementRowBlock = new LinearControl(m_context, (LinearLayout) rootLayout.findViewById(R.id.rg_n86834));
        agreementRowBlock.onInitControlContent(m_context, null);

        agreementCheck = new CheckBoxControl(m_context, (CheckBox) rootLayout.findViewById(R.id.rg_n86835));
        // No checked state is set, so agreement starts in whatever state the inflated checkbox
        // has.
        agreementCheck.onInitControlContent(m_context, null);

        agreementLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86836));
        agreementLabel.onInitControlContent(m_context, null);
        agreementLabel.setText("我已阅读并同意查询服务");
        agreementLabel.setTextSize(12.0);

        authLinkLabel = new TextControl(m_context, (TextView) rootLayout.findViewById(R.id.rg_n86837));
        authLinkLabel.onInitControlContent(m_context, null);
        authLinkLabel.setTextSize(12.0);
        authLinkLabel.setText("《查询授权协议》");
        // An opaque ARGB color (top byte 0xff). With the underline it makes the label look like a
        // link, but no click behaviour is attached here.
        authLinkLabel.setTextColor(0xff0080ff);
        authLinkLabel.setUnderlined(true);

        // Reached only when inflation succeeded; every field now wraps a child of this root.
        return rootLayout;
    }
}
