package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7104;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n7308;
import teldaVex.RalleMex.JiBen.rg_n8150;

/**
 * Wraps the inflated driver licence layout and binds one wrapper field per view, looked up by
 * resource id, so that result code can fill in the public value fields.
 */
public class DriverLicenseInfoLayout extends AndroidLayout {

    /**
     * 我的驾驶证
     */
    protected rg_n7264        headerBar;

    protected rg_n7264        headerIconBar;

    protected rg_n7308         headerFrame;

    /**
     * 我的驾驶证
     */
    protected rg_n8150          titleText;

    protected rg_n7139       titleDivider;

    protected rg_n7139       topDivider;

    protected rg_n7264        licenseRow;

    protected rg_n7308         licenseIconFrame;

    protected rg_n7178         licenseImage;

    /**
     * Public so that result handling outside this class can write the remaining points; unlike the
     * other value fields it gets no placeholder text here.
     */
    public rg_n8150             annualPointsValue;

    /**
     * 年度剩分
     */
    protected rg_n8150          annualPointsLabel;

    /**
     * 驾驶证号码：
     */
    protected rg_n7264        licenseNoRow;

    protected rg_n7264        licenseNoLabelBox;

    /**
     * 驾驶证号码：
     */
    protected rg_n8150          licenseNoLabel;

    /**
     * Public value fields start as "-" so that a row still shows a placeholder when the query
     * returns nothing for it.
     */
    public rg_n8150             licenseNoValue;

    /**
     * 发证地区：
     */
    protected rg_n7264        issueAreaRow;

    /**
     * 发证地区：
     */
    protected rg_n8150          issueAreaLabel;

    public rg_n8150             issueAreaValue;

    /**
     * 姓名与驾驶证号(验证)：
     */
    protected rg_n7264        nameRow;

    protected rg_n8150          nameLabel;

    public rg_n8150             nameValue;

    /**
     * 审验有效期止：
     */
    protected rg_n7264        validUntilRow;

    /**
     * 审验有效期止：
     */
    protected rg_n8150          validUntilLabel;

    public rg_n8150             validUntilValue;

    /**
     * 下一清分日期：
     */
    protected rg_n7264        nextClearRow;

    /**
     * 下一清分日期：
     */
    protected rg_n8150          nextClearLabel;

    public rg_n8150             nextClearValue;

    protected rg_n7139       vehicleTypeDivider;

    protected rg_n7264        vehicleTypeRow;

    /**
     * 准驾车型
     */
    protected rg_n8150          vehicleTypeLabel;

    public rg_n8150             vehicleTypeValue;

    protected rg_n7139       statusDivider;

    /**
     * 驾驶证状态
     */
    protected rg_n7264        statusRow;

    /**
     * 证件状态
     */
    protected rg_n8150          statusLabel;

    public rg_n8150             statusValue;

    protected rg_n7139       bottomDivider;

    protected rg_n7264        footerRow;

    protected rg_n7264        tipRow;

    /**
     * These three public text fields get no initial text, so they stay as the layout resource
     * leaves them until another class writes to them.
     */
    public rg_n8150             spareTextA;

    public rg_n8150             spareTextB;

    public rg_n8150             spareTextC;

    /**
     * 提示：驾驶证累积记分满12分的，应当在十五日内到驾驶证核发地或者违法行为地公安机关交通管理部门参加为期七日的道路交通安全法律、法规和相关知识学习并参加考试。以上展示的结果仅供参考,注：【部分地区驾照显示详情(状态,类型)[其他地区显示累计扣分]。
     */
    protected rg_n8150          tipText;



    /**
     * 创建布局
     *
     */
    @Override
    protected LinearLayout onCreateLayout(){

        //加载布局资源
        View v = null;
        // Any exception from inflation is swallowed and reported as a null layout, so callers must
        // treat null as "no layout" rather than expect an exception.
        try {
            final LayoutInflater li = LayoutInflater.from(m_context);
            v = li.inflate(R.layout.rg_n87292, null);
        } catch (Exception e1) {
            // Returning here leaves every wrapper field null, so code that fills the value fields
            // must not run after a failed creation.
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
            headerBar = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87293));
            // Every wrapper is initialised right after construction and before any setter call;
            // the same order repeats for each control below.
            headerBar.onInitControlContent(m_context, null);
            // The header bar gets a fixed light grey ARGB colour (0xffe4e4e4); the alpha byte ff
            // makes it fully opaque.
            headerBar.rg_n6588(0xffe4e4e4);

            headerIconBar = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87294));
            headerIconBar.onInitControlContent(m_context, null);
            // The header icon bar uses the same drawable as the identity result layout, which
            // keeps the two result screens consistent.
            headerIconBar.rg_n6586(R.drawable.bjt_xinxi_yj);

            headerFrame = new rg_n7308(m_context, (FrameLayout) root.findViewById(R.id.rg_n87295));
            headerFrame.onInitControlContent(m_context, null);

            //我的驾驶证
            titleText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87296));
            titleText.onInitControlContent(m_context, null);
            titleText.rg_n8170("我的驾驶证");

            // The findViewById result is cast to rg_n7104, so the view with this id in the layout
            // must be of that type or the cast throws.
            titleDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87297));
            titleDivider.onInitControlContent(m_context, null);
            // The title divider is the only divider here that gets 5.0, a blue colour and the
            // rg_n7151(true) call; the other dividers below use 1.0 and 0xffefefef.
            titleDivider.rg_n7148(5.0);
            titleDivider.rg_n7142(0xff0080ff);
            titleDivider.rg_n7151(true);

            // Divider between the header and the licence block, using the same light settings as
            // the dividers further down.
            topDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87298));
            topDivider.onInitControlContent(m_context, null);
            topDivider.rg_n7148(1.0);
            topDivider.rg_n7142(0xffefefef);

            //驾驶证
            licenseRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87299));
            licenseRow.onInitControlContent(m_context, null);

            licenseIconFrame = new rg_n7308(m_context, (FrameLayout) root.findViewById(R.id.rg_n87300));
            licenseIconFrame.onInitControlContent(m_context, null);

            licenseImage = new rg_n7178(m_context, (ImageView) root.findViewById(R.id.rg_n87301));
            licenseImage.onInitControlContent(m_context, null);
            // The licence image drawable is fixed at creation and is not changed anywhere in this
            // class.
            licenseImage.rg_n6586(R.drawable.ae1);

            // Value fields are created before their labels here, following the child order of the
            // licence row.
            annualPointsValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87302));
            annualPointsValue.onInitControlContent(m_context, null);

            //年度剩分
            annualPointsLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87303));
            annualPointsLabel.onInitControlContent(m_context, null);
            annualPointsLabel.rg_n8170("年度剩分");

            //驾驶证号码：
            licenseNoRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87304));
            licenseNoRow.onInitControlContent(m_context, null);

            // Extra container between the licence number row and its label; it takes no settings
            // beyond initialisation.
            licenseNoLabelBox = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87305));
            licenseNoLabelBox.onInitControlContent(m_context, null);

            licenseNoLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87306));
            licenseNoLabel.onInitControlContent(m_context, null);
            licenseNoLabel.rg_n8170("驾驶证号码：");

            licenseNoValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87307));
            licenseNoValue.onInitControlContent(m_context, null);
            // Each row's label gets fixed text while its value gets the "-" placeholder, so only
            // the value side needs updating later.
            licenseNoValue.rg_n8170("-");

            //发证地区：
            issueAreaRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87308));
            issueAreaRow.onInitControlContent(m_context, null);

            issueAreaLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87309));
            issueAreaLabel.onInitControlContent(m_context, null);
            issueAreaLabel.rg_n8170("发证地区：");

            issueAreaValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87310));
            issueAreaValue.onInitControlContent(m_context, null);
            issueAreaValue.rg_n8170("-");

            //姓名与驾驶证号(验证)：
            nameRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87311));
            nameRow.onInitControlContent(m_context, null);

            nameLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87312));
            nameLabel.onInitControlContent(m_context, null);
            // The label text names both the person's name and the licence number, so whatever
            // fills nameValue should cover both.
            nameLabel.rg_n8170("姓名与驾驶证号(验证)：");

            nameValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87313));
            nameValue.onInitControlContent(m_context, null);
            nameValue.rg_n8170("-");

            //审验有效期止：
            validUntilRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87314));
            validUntilRow.onInitControlContent(m_context, null);

            validUntilLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87315));
            validUntilLabel.onInitControlContent(m_context, null);
            validUntilLabel.rg_n8170("审验有效期止：");

            validUntilValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87316));
            validUntilValue.onInitControlContent(m_context, null);
            validUntilValue.rg_n8170("-");

            //下一清分日期：
            nextClearRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87317));
            nextClearRow.onInitControlContent(m_context, null);

            nextClearLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87318));
            nextClearLabel.onInitControlContent(m_context, null);
            nextClearLabel.rg_n8170("下一清分日期：");

            nextClearValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87319));
            nextClearValue.onInitControlContent(m_context, null);
            nextClearValue.rg_n8170("-");

            // The three dividers above the vehicle type, status and footer rows share the same 1.0
            // and 0xffefefef settings, so changing one alone breaks the uniform look.
            vehicleTypeDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87320));
            vehicleTypeDivider.onInitControlContent(m_context, null);
            vehicleTypeDivider.rg_n7148(1.0);
            vehicleTypeDivider.rg_n7142(0xffefefef);

            vehicleTypeRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87321));
            vehicleTypeRow.onInitControlContent(m_context, null);

            vehicleTypeLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87322));
            vehicleTypeLabel.onInitControlContent(m_context, null);
            vehicleTypeLabel.rg_n8170("准驾车型");

            vehicleTypeValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87323));
            vehicleTypeValue.onInitControlContent(m_context, null);
            vehicleTypeValue.rg_n8170("-");
            // The vehicle type and status values share this drawable on top of the "-" text, which
            // sets them apart from the plain value rows.
            vehicleTypeValue.rg_n6586(R.drawable.bjjiashizhengwodeixnxi1);

            statusDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87324));
            statusDivider.onInitControlContent(m_context, null);
            statusDivider.rg_n7148(1.0);
            statusDivider.rg_n7142(0xffefefef);

            statusRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87325));
            statusRow.onInitControlContent(m_context, null);

            statusLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87326));
            statusLabel.onInitControlContent(m_context, null);
            // The label shows "证件状态" while the field comment says "驾驶证状态"; the text shown is the
            // one set here.
            statusLabel.rg_n8170("证件状态");

            statusValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87327));
            statusValue.onInitControlContent(m_context, null);
            statusValue.rg_n8170("-");
            statusValue.rg_n6586(R.drawable.bjjiashizhengwodeixnxi1);

            bottomDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87328));
            bottomDivider.onInitControlContent(m_context, null);
            bottomDivider.rg_n7148(1.0);
            bottomDivider.rg_n7142(0xffefefef);

            footerRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87329));
            footerRow.onInitControlContent(m_context, null);

            tipRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87330));
            tipRow.onInitControlContent(m_context, null);

            // Spare text fields are only initialised; no text, colour or drawable is set on them
            // in this class.
            spareTextA = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87331));
            spareTextA.onInitControlContent(m_context, null);

            spareTextB = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87332));
            spareTextB.onInitControlContent(m_context, null);

            spareTextC = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87333));
            spareTextC.onInitControlContent(m_context, null);

            //提示内容
            tipText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87334));
            tipText.onInitControlContent(m_context, null);
            // The tip text is a fixed notice that matches the field comment above; it is not built
            // from query data.
            tipText.rg_n8170("提示：驾驶证累积记分满12分的，应当在十五日内到驾驶证核发地或者违法行为地公安机关交通管理部门参加为期七日的道路交通安全法律、法规和相关知识学习并参加考试。以上展示的结果仅供参考,注：【部分地区驾照显示详情(状态,类型)[其他地区显示累计扣分]。");
            // Dark grey (0xff2f2f2f) sets the tip apart from the label and value text;
            // rg_n6366(true) is the last call in the setup.
            tipText.rg_n8226(0xff2f2f2f);
            tipText.rg_n6366(true);
        }

        //返回结果
        return (LinearLayout) v;
    }

}
