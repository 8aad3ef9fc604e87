package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.rg_n15125;
import teldaVex.RalleMex.JiBen.rg_n7104;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n7308;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;

/**
 * Wraps the identity check result layout, shows fixed labels, and fills the values and pass or
 * fail state from the JSON result passed to rg_n7326.
 */
public class IdentityVerifyResultLayout extends AndroidLayout {
	// 控体

	protected rg_n7264 headerRow;

	protected rg_n7264 headerIconRow;

	protected rg_n7264 titleRow;

	protected rg_n7139 titleDivider;

	protected rg_n8150 titleText;

	protected rg_n7139 titleBottomDivider;

	protected rg_n7264 licenseNoRow;

	protected rg_n8150 licenseNoLabel;

	protected rg_n8150 licenseNoValue;

	protected rg_n7264 archiveNoRow;

	protected rg_n8150 archiveNoLabel;

	protected rg_n8150 archiveNoValue;


	protected rg_n7264 identityHeaderRow;

	protected rg_n7264 identityRow;

	protected rg_n7139 identityDivider;

	protected rg_n8150 identityResultLabel;

	protected rg_n7139 identityBottomDivider;

	
	protected rg_n7308   resultFrame;

	protected rg_n7178   resultIcon;

	protected rg_n7308   resultFrameTwo;

	protected rg_n8150    resultText;

	// 重写函数

	/**
	 * 创建布局
	 * 
	 */
	@Override
	protected LinearLayout onCreateLayout() {
		// 加载布局资源
		View v = null;
		// Inflation failures become a null return, the same as in the driver licence layout, and
		// leave every field null.
		try {
			final LayoutInflater li = LayoutInflater.from(m_context);
			v = li.inflate(R.layout.rg_n87335, null);
		} catch (Exception e1) {
			return null;
		}

		// 无效布局
		if (v == null || !(v instanceof LinearLayout))
			return null;

		// 接管布局
		{
			// 取根布局
			LinearLayout root = (LinearLayout) v;

			// 创建布局
			{
				// 创建布局
				headerRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87336));
				headerRow.onInitControlContent(m_context, null);

				// 创建布局
				headerIconRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87337));
				headerIconRow.onInitControlContent(m_context, null);
				headerIconRow.rg_n6586(R.drawable.bjt_xinxi_yj);

				// 创建布局
				titleRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87338));
				titleRow.onInitControlContent(m_context, null);

				// 创建布局
				titleDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87339));
				titleDivider.onInitControlContent(m_context, null);
				titleDivider.rg_n7148(5.0);
				// This title divider is green (0xff00e080) while the identity divider below is
				// blue, which tells the two sections apart.
				titleDivider.rg_n7142(0xff00e080);
				titleDivider.rg_n7151(true);

				// 创建布局
				titleText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87340));
				titleText.onInitControlContent(m_context, null);
				titleText.rg_n8170("基础信息");
				titleText.rg_n8220(12.0);
				titleText.rg_n8226(0xFF000000);

				// 创建布局
				titleBottomDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87341));
				titleBottomDivider.onInitControlContent(m_context, null);
				titleBottomDivider.rg_n7148(1.0);
				titleBottomDivider.rg_n7142(0xffc0c0c0);

				// 创建布局
				licenseNoRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87342));
				licenseNoRow.onInitControlContent(m_context, null);

				// 创建布局
				licenseNoLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87343));
				licenseNoLabel.onInitControlContent(m_context, null);
				licenseNoLabel.rg_n8170("驾驶证号码：");
				licenseNoLabel.rg_n8220(13.0);
				
				// 创建布局
				licenseNoValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87344));
				licenseNoValue.onInitControlContent(m_context, null);
				
				// 创建布局
				archiveNoRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87345));
				archiveNoRow.onInitControlContent(m_context, null);
				
				// 创建布局
				archiveNoLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87346));
				archiveNoLabel.onInitControlContent(m_context, null);
				archiveNoLabel.rg_n8170("档案编号：");
				archiveNoLabel.rg_n8220(13.0);

				// 创建布局
				archiveNoValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87347));
				archiveNoValue.onInitControlContent(m_context, null);
				

				// 创建布局
				identityHeaderRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87348));
				identityHeaderRow.onInitControlContent(m_context, null);
				identityHeaderRow.rg_n6586(R.drawable.bjt_xinxi_yj);

				// 创建布局
				identityRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87349));
				identityRow.onInitControlContent(m_context, null);

				// 创建布局
				identityDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87350));
				identityDivider.onInitControlContent(m_context, null);
				identityDivider.rg_n7148(5.0);
				identityDivider.rg_n7142(0xff0080ff);
				identityDivider.rg_n7151(true);

				// 创建布局
				identityResultLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87351));
				identityResultLabel.onInitControlContent(m_context, null);
				identityResultLabel.rg_n8170("身份证件验证结果：");
				identityResultLabel.rg_n8220(12.0);
				identityResultLabel.rg_n8226(0xFF000000);

				// 创建布局
				identityBottomDivider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87352));
				identityBottomDivider.onInitControlContent(m_context, null);
				identityBottomDivider.rg_n7148(1.0);
				identityBottomDivider.rg_n7142(0xffc0c0c0);

				// 创建布局
				resultFrame = new rg_n7308(m_context, (FrameLayout) root.findViewById(R.id.rg_n87353));
				resultFrame.onInitControlContent(m_context, null);
				
				// 创建布局
				resultIcon = new rg_n7178(m_context, (ImageView) root.findViewById(R.id.rg_n87354));
				resultIcon.onInitControlContent(m_context, null);
				
				// 创建布局
				resultFrameTwo = new rg_n7308(m_context, (FrameLayout) root.findViewById(R.id.rg_n87355));
				resultFrameTwo.onInitControlContent(m_context, null);
				
				// 创建布局
				resultText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87356));
				resultText.onInitControlContent(m_context, null);
				
			}
		}

		// 返回结果
		return (LinearLayout) v;
	}
	
	@Override
	public void rg_n7326(AndroidViewGroup assistView, Object theResult, Object theNote) {
		// The base handling runs first, before any early return, so it always runs even when the
		// result is empty.
		super.rg_n7326(assistView, theResult, theNote);
		
		// String.valueOf turns a null result into the text "null", so the emptiness check below
		// sees that text, not a null reference.
		String result = String.valueOf(theResult);
		
		//如果空
		if (StringUtils.isEmpty(result))
			return;
		rg_n15125.dbg_log("输出的信息："+result, "");
		
		//分析JSON
		result = JsonHelper.getString(result, "result", "");
		String name = JsonHelper.getString(result, "name", "");
		String idcard = JsonHelper.getString(result, "idcard", "");
		// The "name" value goes to licenseNoValue and "idcard" to archiveNoValue, which line up
		// with the labels set in onCreateLayout.
		licenseNoValue.rg_n8170(name);
		archiveNoValue.rg_n8170(idcard);
		
		//res: 1=通过
		String id_result = JsonHelper.getString(result, "res", "");
		String id_note = JsonHelper.getString(result, "description", "");
		// Only the exact text "1" counts as a pass; a missing "res" (default "") or any other
		// value takes the failure branch.
		if(id_result.equals("1")){
			resultText.rg_n8170("姓名与号码一致通过！~");
			resultText.rg_n8226(0xFF00D700);
			resultIcon.rg_n7199(R.drawable.yes);
		}else{
			// On failure the service "description" is shown as is; if it is missing the text is
			// empty and only the red colour and the nop icon mark the failure.
			resultText.rg_n8170(id_note);
			resultIcon.rg_n7199(R.drawable.nop);
			resultText.rg_n8226(0xFFFF4D4D);
		}
	}
	
}
