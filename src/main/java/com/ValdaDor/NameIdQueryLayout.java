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
 * 由布局文件 rg_n87002.xml 加载
 * 表单页面：填写姓名和身份证号码
 */
public class NameIdQueryLayout extends AndroidLayout {

    // ========== 表单字段1：姓名 ==========
    protected rg_n7264 nameRow;
    protected rg_n7264 nameFieldRow;
    protected rg_n8150 nameLabel;
    public rg_n8357 nameInput;
    protected rg_n7139 nameDivider;

    // ========== 表单字段2：身份证号码 ==========
    protected rg_n7264 idRow;
    protected rg_n8150 idLabel;
    public rg_n8357 idInput;
    protected rg_n7139 idDivider;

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
     * Inflates R.layout.rg_n87002 and returns the root. It returns null if inflation throws or the
     * root is not a LinearLayout, and all fields stay null then.
     */
    @Override
    protected LinearLayout onCreateLayout() {
        // Null is the result for every failure path. Only a valid LinearLayout root replaces it.
        LinearLayout layoutView = null;
        View rootView;

        try {
            // With no parent, the root's layout params from the XML are not applied here.
            rootView = LayoutInflater.from(m_context).inflate(R.layout.rg_n87002, null);
        } catch (Exception e) {
            // Inflation errors are swallowed, so callers see only a null layout.
            return layoutView;
        }
        if (rootView != null && rootView instanceof LinearLayout) {
            layoutView = (LinearLayout) rootView;

            // 姓名字段行
            nameRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87003));
            // Init comes first for every wrapper, before any setter. Keep this order when adding
            // widgets.
            nameRow.onInitControlContent(m_context, null);
            nameRow.rg_n6586(R.drawable.jszb1);

            nameFieldRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87004));
            nameFieldRow.onInitControlContent(m_context, null);

            nameLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87005));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.rg_n8170("姓名:");

            // Unlike the driver licence page, neither input here gets rg_n8179(true).
            nameInput = new rg_n8357(m_context, (EditText) rootView.findViewById(R.id.rg_n87006));
            nameInput.onInitControlContent(m_context, null);
            nameInput.rg_n8238("输入姓名");
            nameInput.rg_n6586(R.drawable.jszbjk1);
            nameInput.rg_n8220(12.0);

            // The dividers on this page only get their init call, with no further settings.
            nameDivider = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87007));
            nameDivider.onInitControlContent(m_context, null);

            // 身份证号码字段行
            idRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87008));
            idRow.onInitControlContent(m_context, null);

            idLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87009));
            idLabel.onInitControlContent(m_context, null);
            idLabel.rg_n8170("身份证号码:");

            idInput = new rg_n8357(m_context, (EditText) rootView.findViewById(R.id.rg_n87010));
            idInput.onInitControlContent(m_context, null);
            idInput.rg_n6586(R.drawable.jszbjk1);
            idInput.rg_n8220(12.0);
            // The hint names 18 digits, but nothing in this class checks the length.
            idInput.rg_n8238("输入18位身份证件号码");

            idDivider = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87011));
            idDivider.onInitControlContent(m_context, null);

            // 按钮行
            buttonRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87012));
            buttonRow.onInitControlContent(m_context, null);

            // 示例按钮（黑色文字）
            exampleButton = new rg_n8371(m_context, (Button) rootView.findViewById(R.id.rg_n87013));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.rg_n8170("示例");
            exampleButton.rg_n8226(0xFF000000);
            exampleButton.rg_n6586(R.drawable.bjt_yanglianniu);

            // 立即查询按钮（白色文字）
            queryButton = new rg_n8371(m_context, (Button) rootView.findViewById(R.id.rg_n87014));
            queryButton.onInitControlContent(m_context, null);
            queryButton.rg_n8170("立即查询");
            queryButton.rg_n6586(R.drawable.bjt_kjtjiao);
            queryButton.rg_n8226(0xFFFFFFFF);

            // 查询授权协议行
            agreementRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87015));
            agreementRow.onInitControlContent(m_context, null);

            // Public so the page can read whether the agreement is ticked.
            agreementCheckBox = new rg_n8389(m_context, (CheckBox) rootView.findViewById(R.id.rg_n87016));
            agreementCheckBox.onInitControlContent(m_context, null);

            agreementText = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87017));
            agreementText.onInitControlContent(m_context, null);
            agreementText.rg_n8170("我已阅读并同意查询服务");
            agreementText.rg_n8220(12.0);

            // Only the link gets rg_n6366(true) and the 0xFF0080FF colour, which marks it apart
            // from the plain agreement text.
            authorizationLink = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87018));
            authorizationLink.onInitControlContent(m_context, null);
            authorizationLink.rg_n8220(12.0);
            authorizationLink.rg_n8170("《查询授权协议》");
            authorizationLink.rg_n8226(0xFF0080FF);
            authorizationLink.rg_n6366(true);
        }

        return layoutView;
    }
}
