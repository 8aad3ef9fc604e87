/*
 * Inflates one layout resource into a LinearLayout and wraps each child view it needs in a control
 * object kept in a field, producing a driver-licence summary card with fixed Chinese labels.
 * onCreateLayout does the work in a fixed order: it inflates, checks the root type, then builds
 * the controls one after another and calls onInitControlContent on each before any setter. Label
 * and container fields stay protected. The value fields are public so that other code can write
 * into them once the layout exists. The method returns null when inflation throws or the root is
 * not a LinearLayout, and in that case no field is assigned.
 */
package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;

/**
 * Subclass of AndroidLayout whose only override is onCreateLayout; every control field stays null
 * until that method has run and succeeded.
 */
public class DriverLicenseInfoLayout extends AndroidLayout {

    /**
     * 我的驾驶证
     */
    protected LinearControl        headerBar;

    /**
     * Row that is wrapped and given the bjt_xinxi_yj drawable as its background during
     * onCreateLayout; the same drawable backs the header rows of IdentityVerifyResultLayout.
     */
    protected LinearControl        headerIconBar;

    protected FrameControl         headerFrame;

    /**
     * 我的驾驶证
     */
    protected TextControl          titleText;

    protected DividerControl       titleDivider;

    protected DividerControl       topDivider;

    protected LinearControl        licenseRow;

    protected FrameControl         licenseIconFrame;

    /**
     * Wraps an ImageView, but its picture is applied as a background resource rather than through
     * an image setter.
     */
    protected ImageControl         licenseImage;

    /**
     * Public like the other value views, but it is the one value view that gets no setText call in
     * onCreateLayout, so it shows whatever text the layout resource defines until other code sets
     * it.
     */
    public TextControl             annualPointsValue;

    /**
     * 年度剩分
     */
    protected TextControl          annualPointsLabel;

    /**
     * 驾驶证号码：
     */
    protected LinearControl        licenseNoRow;

    /**
     * Inner container of the licence-number row; it is only wrapped and initialised, with no
     * styling applied.
     */
    protected LinearControl        licenseNoLabelBox;

    /**
     * 驾驶证号码：
     */
    protected TextControl          licenseNoLabel;

    /**
     * Public so that other code can write the licence number; onCreateLayout first sets it to the
     * placeholder "-".
     */
    public TextControl             licenseNoValue;

    /**
     * 发证地区：
     */
    protected LinearControl        issueAreaRow;

    /**
     * 发证地区：
     */
    protected TextControl          issueAreaLabel;

    public TextControl             issueAreaValue;

    /**
     * 姓名与驾驶证号(验证)：
     */
    protected LinearControl        nameRow;

    protected TextControl          nameLabel;

    /**
     * Public value view for the name row; it holds the placeholder "-" after creation.
     */
    public TextControl             nameValue;

    /**
     * 审验有效期止：
     */
    protected LinearControl        validUntilRow;

    /**
     * 审验有效期止：
     */
    protected TextControl          validUntilLabel;

    public TextControl             validUntilValue;

    /**
     * 下一清分日期：
     */
    protected LinearControl        nextClearRow;

    /**
     * 下一清分日期：
     */
    protected TextControl          nextClearLabel;

    public TextControl             nextClearValue;

    protected DividerControl       vehicleTypeDivider;

    protected LinearControl        vehicleTypeRow;

    /**
     * 准驾车型
     */
    protected TextControl          vehicleTypeLabel;

    /**
     * Public; besides the "-" placeholder it gets a drawable background, and statusValue is the
     * only other view given that drawable.
     */
    public TextControl             vehicleTypeValue;

    protected DividerControl       statusDivider;

    /**
     * 驾驶证状态
     */
    protected LinearControl        statusRow;

    /**
     * 证件状态
     */
    protected TextControl          statusLabel;

    public TextControl             statusValue;

    protected DividerControl       bottomDivider;

    /**
     * Footer container that is wrapped and initialised only; no setter is called on it here.
     */
    protected LinearControl        footerRow;

    protected LinearControl        tipRow;

    /**
     * Public, like spareTextB and spareTextC, yet none of the three gets text, colour or
     * background in onCreateLayout.
     */
    public TextControl             spareTextA;

    public TextControl             spareTextB;

    public TextControl             spareTextC;

    /**
     * 提示：驾驶证累积记分满12分的，应当在十五日内到驾驶证核发地或者违法行为地公安机关交通管理部门参加为期七日的道路交通安全法律、法规和相关知识学习并参加考试。以上展示的结果仅供参考,注：【部分地区驾照显示详情(状态,类型)[其他地区显示累计扣分]。
     */
    protected TextControl          tipText;



    /**
     * 创建布局
     *
     */
    @Override
    protected LinearLayout onCreateLayout(){

        //加载布局资源
        View v = null;
        // Only the inflation is inside the try, so a ClassCastException from a findViewById cast
        // further down propagates to the caller instead of turning into a null return.
        try {
            final LayoutInflater li = LayoutInflater.from(m_context);
            // Inflating with a null parent means the view is not attached to any container here,
            // and the root's layout parameters are not resolved against a parent.
            v = li.inflate(R.layout.rg_n87292, null);
        } catch (Exception e1) {
            // Any exception during inflation ends the method with null before a single control
            // field is assigned.
            return null;
        }

        //无效布局
        if (v == null || !(v instanceof LinearLayout))
            return null;

        //接管布局
        {
            //取根布局
            LinearLayout root = (LinearLayout) v;

            //创建布局
            headerBar = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87293));
            // Every control follows the same two steps: construct it around the found view, then
            // call onInitControlContent before any colour, text or resource setter.
            headerBar.onInitControlContent(m_context, null);
            // Colours are ARGB ints, so the leading ff is full opacity and e4e4e4 is a light grey.
            headerBar.setBackgroundColor(0xffe4e4e4);

            headerIconBar = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87294));
            headerIconBar.onInitControlContent(m_context, null);
            headerIconBar.setBackgroundResource(R.drawable.bjt_xinxi_yj);

            headerFrame = new FrameControl(m_context, (FrameLayout) root.findViewById(R.id.rg_n87295));
            headerFrame.onInitControlContent(m_context, null);

            //我的驾驶证
            titleText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87296));
            titleText.onInitControlContent(m_context, null);
            // Label text is set in code, so it replaces any text the layout resource gave this
            // view.
            titleText.setText("我的驾驶证");

            // The findViewById result is cast to LineView, so the view with this id in the layout
            // must be of that type or the cast throws.
            titleDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87297));
            titleDivider.onInitControlContent(m_context, null);
            // The title divider is the only divider here that gets 5.0, a blue colour and the
            // setRoundCap(true) call; the other dividers below use 1.0 and 0xffefefef.
            titleDivider.setThickness(5.0);
            titleDivider.setColor(0xff0080ff);
            titleDivider.setRoundCap(true);

            topDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87298));
            topDivider.onInitControlContent(m_context, null);
            topDivider.setThickness(1.0);
            topDivider.setColor(0xffefefef);

            //驾驶证
            licenseRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87299));
            licenseRow.onInitControlContent(m_context, null);

            licenseIconFrame = new FrameControl(m_context, (FrameLayout) root.findViewById(R.id.rg_n87300));
            licenseIconFrame.onInitControlContent(m_context, null);

            licenseImage = new ImageControl(m_context, (ImageView) root.findViewById(R.id.rg_n87301));
            licenseImage.onInitControlContent(m_context, null);
            licenseImage.setBackgroundResource(R.drawable.ae1);

            annualPointsValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87302));
            // Left as the layout resource defines it; unlike the other value views it gets no "-"
            // placeholder.
            annualPointsValue.onInitControlContent(m_context, null);

            //年度剩分
            annualPointsLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87303));
            annualPointsLabel.onInitControlContent(m_context, null);
            annualPointsLabel.setText("年度剩分");

            //驾驶证号码：
            licenseNoRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87304));
            licenseNoRow.onInitControlContent(m_context, null);

            licenseNoLabelBox = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87305));
            licenseNoLabelBox.onInitControlContent(m_context, null);

            licenseNoLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87306));
            licenseNoLabel.onInitControlContent(m_context, null);
            licenseNoLabel.setText("驾驶证号码：");

            licenseNoValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87307));
            licenseNoValue.onInitControlContent(m_context, null);
            // "-" marks a value that has not been filled yet; issueAreaValue, nameValue,
            // validUntilValue, nextClearValue, vehicleTypeValue and statusValue receive the same
            // placeholder below.
            licenseNoValue.setText("-");

            //发证地区：
            issueAreaRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87308));
            issueAreaRow.onInitControlContent(m_context, null);

            issueAreaLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87309));
            issueAreaLabel.onInitControlContent(m_context, null);
            issueAreaLabel.setText("发证地区：");

            issueAreaValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87310));
            issueAreaValue.onInitControlContent(m_context, null);
            issueAreaValue.setText("-");

            //姓名与驾驶证号(验证)：
            nameRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87311));
            nameRow.onInitControlContent(m_context, null);

            nameLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87312));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.setText("姓名与驾驶证号(验证)：");

            nameValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87313));
            nameValue.onInitControlContent(m_context, null);
            nameValue.setText("-");

            //审验有效期止：
            validUntilRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87314));
            validUntilRow.onInitControlContent(m_context, null);

            validUntilLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87315));
            validUntilLabel.onInitControlContent(m_context, null);
            validUntilLabel.setText("审验有效期止：");

            validUntilValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87316));
            validUntilValue.onInitControlContent(m_context, null);
            validUntilValue.setText("-");

            //下一清分日期：
            nextClearRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87317));
            nextClearRow.onInitControlContent(m_context, null);

            nextClearLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87318));
            nextClearLabel.onInitControlContent(m_context, null);
            nextClearLabel.setText("下一清分日期：");

            nextClearValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87319));
            nextClearValue.onInitControlContent(m_context, null);
            nextClearValue.setText("-");

            // Created after the next-clear row and before the vehicle-type row, with the same 1.0
            // thickness and 0xffefefef colour as topDivider.
            vehicleTypeDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87320));
            vehicleTypeDivider.onInitControlContent(m_context, null);
            vehicleTypeDivider.setThickness(1.0);
            vehicleTypeDivider.setColor(0xffefefef);

            vehicleTypeRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87321));
            vehicleTypeRow.onInitControlContent(m_context, null);

            vehicleTypeLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87322));
            vehicleTypeLabel.onInitControlContent(m_context, null);
            vehicleTypeLabel.setText("准驾车型");

            vehicleTypeValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87323));
            vehicleTypeValue.onInitControlContent(m_context, null);
            vehicleTypeValue.setText("-");
            // A drawable background is added after the placeholder text, which gives this value a
            // different look from the plain values in the rows above.
            vehicleTypeValue.setBackgroundResource(R.drawable.bjjiashizhengwodeixnxi1);

            statusDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87324));
            statusDivider.onInitControlContent(m_context, null);
            statusDivider.setThickness(1.0);
            statusDivider.setColor(0xffefefef);

            statusRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87325));
            statusRow.onInitControlContent(m_context, null);

            statusLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87326));
            statusLabel.onInitControlContent(m_context, null);
            statusLabel.setText("证件状态");

            statusValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87327));
            statusValue.onInitControlContent(m_context, null);
            statusValue.setText("-");
            statusValue.setBackgroundResource(R.drawable.bjjiashizhengwodeixnxi1);

            bottomDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87328));
            bottomDivider.onInitControlContent(m_context, null);
            bottomDivider.setThickness(1.0);
            bottomDivider.setColor(0xffefefef);

            footerRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87329));
            footerRow.onInitControlContent(m_context, null);

            tipRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87330));
            tipRow.onInitControlContent(m_context, null);

            spareTextA = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87331));
            // The spare text views are initialised and then left untouched.
            spareTextA.onInitControlContent(m_context, null);

            spareTextB = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87332));
            spareTextB.onInitControlContent(m_context, null);

            spareTextC = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87333));
            spareTextC.onInitControlContent(m_context, null);

            //提示内容
            tipText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87334));
            tipText.onInitControlContent(m_context, null);
            // The literal matches the doc comment on the tipText field word for word, so a change
            // to the wording should be made in both places.
            tipText.setText("提示：驾驶证累积记分满12分的，应当在十五日内到驾驶证核发地或者违法行为地公安机关交通管理部门参加为期七日的道路交通安全法律、法规和相关知识学习并参加考试。以上展示的结果仅供参考,注：【部分地区驾照显示详情(状态,类型)[其他地区显示累计扣分]。");
            // Dark grey (0xff2f2f2f) sets the tip apart from the label and value text;
            // setClickable(true) is the last call in the setup.
            tipText.setTextColor(0xff2f2f2f);
            // A clickable view consumes touch events, but this method attaches no click listener
            // to it.
            tipText.setClickable(true);
        }

        //返回结果
        return (LinearLayout) v;
    }

}
