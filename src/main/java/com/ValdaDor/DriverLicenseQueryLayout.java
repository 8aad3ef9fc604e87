package com.ValdaDor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7104;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.RalleMex.JiBen.rg_n8357;
import teldaVex.RalleMex.JiBen.rg_n8371;
import teldaVex.RalleMex.JiBen.rg_n8389;

/**
 * 驾照信息查询页面布局
 * 由布局文件 rg_n86981.xml 加载
 * 表单页面：填写证件名字、驾驶证号和档案编号
 */
public class DriverLicenseQueryLayout extends AndroidLayout {

    // ========== 姓名行 ==========
    protected rg_n7264 nameRow;
    protected rg_n7264 nameFieldRow;
    protected rg_n8150 nameLabel;
    public rg_n8357 nameInput;
    protected rg_n7139 nameDivider;

    // ========== 驾驶证号行 ==========
    protected rg_n7264 licenseRow;
    protected rg_n8150 licenseLabel;
    public rg_n8357 licenseInput;
    protected rg_n7139 licenseDivider;

    // ========== 档案编号行 ==========
    protected rg_n7264 archiveRow;
    protected rg_n8150 archiveLabel;
    public rg_n8357 archiveInput;
    protected rg_n7139 archiveDivider;

    // ========== 按钮行 ==========
    protected rg_n7264 buttonRow;
    public rg_n8371 exampleButton;
    public rg_n8371 queryButton;

    // ========== 授权协议 ==========
    protected rg_n7264 agreementRow;
    public rg_n8389 agreementCheckBox;
    protected rg_n8150 agreementText;
    public rg_n8150 authorizationLink;

    /**
     * Builds the form from R.layout.rg_n86981 and returns its root, or null when inflation fails
     * or the root is not a LinearLayout. Callers must check for null, because every widget field
     * stays null in those cases.
     */
    @Override
    protected LinearLayout onCreateLayout() {
        // Stays null until the root passes the type check, so each early exit returns null.
        LinearLayout layoutView = null;
        View rootView;

        try {
            // A null parent means the root view is not attached here. Layout params from the XML
            // root are not applied to any container at this point.
            rootView = LayoutInflater.from(m_context).inflate(R.layout.rg_n86981, null);
        } catch (Exception e) {
            // Any inflation error, such as a missing resource or bad XML, is swallowed here and
            // turned into a null result.
            return layoutView;
        }
        // The instanceof test already rejects null. The explicit null check only keeps the intent
        // visible.
        if (rootView != null && rootView instanceof LinearLayout) {
            layoutView = (LinearLayout) rootView;

            // ========== 姓名行 ==========
            nameRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86982));
            // Every wrapper gets onInitControlContent right after it is built, before any other
            // call on it. New widgets should follow the same order.
            nameRow.onInitControlContent(m_context, null);
            nameRow.rg_n6586(R.drawable.jszb1);

            nameFieldRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86983));
            nameFieldRow.onInitControlContent(m_context, null);
            // The casts on findViewById are outside the try. An id whose view type does not match
            // the XML throws ClassCastException to the caller.
            nameLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n86984));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.rg_n8170("证件名字:");
            nameInput = new rg_n8357(m_context, (EditText) rootView.findViewById(R.id.rg_n86985));
            nameInput.onInitControlContent(m_context, null);
            // All three inputs get the same 12.0 value. Keep them matching the label and agreement
            // text, which use the same number.
            nameInput.rg_n8220(12.0);
            nameInput.rg_n8238("填写自己的姓名");
            nameInput.rg_n8179(true);
            // The name row and its input use different drawables, jszb1 and jszbjk1. Every input
            // on this page uses jszbjk1.
            nameInput.rg_n6586(R.drawable.jszbjk1);

            // The view is cast to rg_n7104 rather than a platform class, so the XML must declare
            // that custom view type at this id.
            nameDivider = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n86986));
            nameDivider.onInitControlContent(m_context, null);
            // The name and license dividers get the same two settings. The archive divider below
            // only gets its init call.
            nameDivider.rg_n7142(0xFFC0C0C0);
            nameDivider.rg_n7148(1.0);

            // ========== 驾驶证号行 ==========
            licenseRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86987));
            licenseRow.onInitControlContent(m_context, null);
            licenseLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n86988));
            licenseLabel.onInitControlContent(m_context, null);
            licenseLabel.rg_n8170("驾驶证号:");
            licenseInput = new rg_n8357(m_context, (EditText) rootView.findViewById(R.id.rg_n86989));
            licenseInput.onInitControlContent(m_context, null);
            licenseInput.rg_n6586(R.drawable.jszbjk1);
            licenseInput.rg_n8220(12.0);
            // The hint asks for an 18-digit ID number in the license field. No length or format
            // check is done in this class.
            licenseInput.rg_n8238("填写18位身份证号码");
            licenseInput.rg_n8179(true);

            licenseDivider = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n86990));
            licenseDivider.onInitControlContent(m_context, null);
            licenseDivider.rg_n7142(0xFFC0C0C0);
            licenseDivider.rg_n7148(1.0);

            // ========== 档案编号行 ==========
            archiveRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86991));
            archiveRow.onInitControlContent(m_context, null);
            archiveLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n86992));
            archiveLabel.onInitControlContent(m_context, null);
            archiveLabel.rg_n8170("档案编号:");
            archiveInput = new rg_n8357(m_context, (EditText) rootView.findViewById(R.id.rg_n86993));
            archiveInput.onInitControlContent(m_context, null);
            // The hint asks for a 12-digit archive number. Only this input also gets rg_n8167(2),
            // and no length is enforced here.
            archiveInput.rg_n8238("填写12位的档案编号");
            archiveInput.rg_n6586(R.drawable.jszbjk1);
            archiveInput.rg_n8220(12.0);
            archiveInput.rg_n8167(2);
            archiveInput.rg_n8179(true);

            // Unlike the two dividers above, this one keeps whatever the XML gives it.
            archiveDivider = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n86994));
            archiveDivider.onInitControlContent(m_context, null);

            // ========== 按钮行 ==========
            buttonRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86995));
            buttonRow.onInitControlContent(m_context, null);

            // 示例按钮（黑色文字）
            exampleButton = new rg_n8371(m_context, (Button) rootView.findViewById(R.id.rg_n86996));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.rg_n8170("示例");
            // Black text here pairs with white text on the query button. Each colour goes with its
            // own drawable.
            exampleButton.rg_n8226(0xFF000000);
            exampleButton.rg_n6586(R.drawable.bjt_yanglianniu);

            // 立即查询按钮（白色文字）
            queryButton = new rg_n8371(m_context, (Button) rootView.findViewById(R.id.rg_n86997));
            queryButton.onInitControlContent(m_context, null);
            queryButton.rg_n8170("立即查询");
            queryButton.rg_n6586(R.drawable.bjt_kjtjiao);
            queryButton.rg_n8226(0xFFFFFFFF);

            // ========== 授权协议行 ==========
            agreementRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86998));
            agreementRow.onInitControlContent(m_context, null);

            // Public so the page can read the check state before querying. Nothing here sets an
            // initial state.
            agreementCheckBox = new rg_n8389(m_context, (CheckBox) rootView.findViewById(R.id.rg_n86999));
            agreementCheckBox.onInitControlContent(m_context, null);

            agreementText = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87000));
            agreementText.onInitControlContent(m_context, null);
            agreementText.rg_n8170("我已阅读并同意查询服务");
            agreementText.rg_n8220(12.0);

            // Public so the page can react to taps on the agreement title, shown in the link
            // colour.
            authorizationLink = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87001));
            authorizationLink.onInitControlContent(m_context, null);
            authorizationLink.rg_n8220(12.0);
            authorizationLink.rg_n8170("《查询授权协议》");
            authorizationLink.rg_n8226(0xFF0080FF);
            // Only this text view gets rg_n6366(true), which sets it apart from the plain
            // agreement text beside it.
            authorizationLink.rg_n6366(true);
        }

        return layoutView;
    }
}
