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
 * 查询页面布局
 * 由布局文件 rg_n87019.xml 加载
 * 表单页面：填写身份证姓名和公民身份证号码
 */
public class CitizenIdQueryLayout extends AndroidLayout {

    // ========== 表单字段1：姓名 ==========
    protected rg_n7264 nameRow;
    protected rg_n7264 nameFieldRow;
    protected rg_n8150 nameLabel;
    public rg_n8357 nameInput;
    protected rg_n7139 nameDivider;

    // ========== 表单字段2：身份证号码 ==========
    protected rg_n7264 citizenIdRow;
    protected rg_n8150 citizenIdLabel;
    public rg_n8357 citizenIdInput;
    protected rg_n7139 citizenIdDivider;

    // ========== 操作按钮 ==========
    protected rg_n7264 buttonRow;
    public rg_n8371 exampleButton;
    public rg_n8371 queryButton;

    // ========== 查询授权协议 ==========
    protected rg_n7264 agreementRow;
    public rg_n8389 agreementCheckBox;
    protected rg_n8150 agreementText;
    public rg_n8150 authorizationLink;

    /**
     * Inflates R.layout.rg_n87019 and returns the root. It returns null on an inflation error or a
     * non-LinearLayout root, and in those cases every field stays null.
     */
    @Override
    protected LinearLayout onCreateLayout() {
        // Remains null unless the root type check passes.
        LinearLayout layoutView = null;
        View rootView;

        try {
            // The null parent means the root's XML layout params are not applied here.
            rootView = LayoutInflater.from(m_context).inflate(R.layout.rg_n87019, null);
        } catch (Exception e) {
            // Exceptions are swallowed, so failure shows only as a null return.
            return layoutView;
        }
        if (rootView != null && rootView instanceof LinearLayout) {
            layoutView = (LinearLayout) rootView;

            // 姓名字段行
            nameRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87020));
            // Each wrapper is initialised before any setter call. New widgets should keep that
            // order.
            nameRow.onInitControlContent(m_context, null);
            nameRow.rg_n6586(R.drawable.jszb1);

            nameFieldRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87021));
            nameFieldRow.onInitControlContent(m_context, null);

            nameLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87022));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.rg_n8170("姓名:");

            nameInput = new rg_n8357(m_context, (EditText) rootView.findViewById(R.id.rg_n87023));
            nameInput.onInitControlContent(m_context, null);
            nameInput.rg_n6586(R.drawable.jszbjk1);
            nameInput.rg_n8220(12.0);
            nameInput.rg_n8238("填写身份证姓名");
            // Only this page sets the inputs to an empty string, after the hint. Any text left in
            // the control from init is cleared.
            nameInput.rg_n8170("");

            nameDivider = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87024));
            nameDivider.onInitControlContent(m_context, null);

            // 身份证号码字段行
            citizenIdRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87025));
            citizenIdRow.onInitControlContent(m_context, null);

            citizenIdLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87026));
            citizenIdLabel.onInitControlContent(m_context, null);
            citizenIdLabel.rg_n8170("身份证号码:");

            // The same empty-string step follows below, so both inputs start blank with only their
            // hints showing.
            citizenIdInput = new rg_n8357(m_context, (EditText) rootView.findViewById(R.id.rg_n87027));
            citizenIdInput.onInitControlContent(m_context, null);
            citizenIdInput.rg_n6586(R.drawable.jszbjk1);
            citizenIdInput.rg_n8220(12.0);
            // The hint asks for 18 digits. No length check exists in this class.
            citizenIdInput.rg_n8238("填写18位公民身份证号码");
            citizenIdInput.rg_n8170("");

            // As on the name-and-ID page, dividers here get only their init call.
            citizenIdDivider = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87028));
            citizenIdDivider.onInitControlContent(m_context, null);

            // 按钮行
            buttonRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87029));
            buttonRow.onInitControlContent(m_context, null);

            // 示例按钮（黑色文字）
            exampleButton = new rg_n8371(m_context, (Button) rootView.findViewById(R.id.rg_n87030));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.rg_n8170("示例");
            exampleButton.rg_n8226(0xFF000000);
            exampleButton.rg_n6586(R.drawable.bjt_yanglianniu);

            // 立即查询按钮（白色文字）
            queryButton = new rg_n8371(m_context, (Button) rootView.findViewById(R.id.rg_n87031));
            queryButton.onInitControlContent(m_context, null);
            queryButton.rg_n8170("立即查询");
            queryButton.rg_n6586(R.drawable.bjt_kjtjiao);
            queryButton.rg_n8226(0xFFFFFFFF);

            // 查询授权协议行
            agreementRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87032));
            agreementRow.onInitControlContent(m_context, null);

            // Public so the owner can read the ticked state before running a query.
            agreementCheckBox = new rg_n8389(m_context, (CheckBox) rootView.findViewById(R.id.rg_n87033));
            agreementCheckBox.onInitControlContent(m_context, null);

            agreementText = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87034));
            agreementText.onInitControlContent(m_context, null);
            agreementText.rg_n8170("我已阅读并同意查询服务");
            agreementText.rg_n8220(12.0);

            // Only the link gets rg_n6366(true) and the blue colour, which sets it apart from the
            // plain agreement text.
            authorizationLink = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87035));
            authorizationLink.onInitControlContent(m_context, null);
            authorizationLink.rg_n8220(12.0);
            authorizationLink.rg_n8170("《查询授权协议》");
            authorizationLink.rg_n8226(0xFF0080FF);
            authorizationLink.rg_n6366(true);
        }

        return layoutView;
    }
}
