package com.RenriRix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;

/**
 * Placeholder layout shown when a coupon list has nothing to show; the subtitle text is left for
 * the caller to set.
 */
public class EmptyCouponLayout extends AndroidLayout {
	//backgroundLayout--rg_n6588(-1250068)
	protected rg_n7264 backgroundLayout;
	protected rg_n7178 emptyIcon;
	public rg_n8150 emptyTitleText;
	public rg_n8150 emptySubtitleText;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout layContent = null;
		View view = null;
		
		// Single-pass loop used as a breakable block: any failure leaves layContent null and the
		// method returns null.
		while (true) {
			try {
				view = LayoutInflater.from(m_context).inflate(R.layout.rg_n87565, null);
			} catch (Exception e) {
				break;
			}
			
			if (view == null) {
				break;
			}
			// The root is cast to LinearLayout below, so any other root type is treated as
			// failure.
			if (!(view instanceof LinearLayout)) {
				break;
			}
			
			backgroundLayout = new rg_n7264(m_context,
				(LinearLayout)view.findViewById(R.id.rg_n87566) 
			);
			backgroundLayout.onInitControlContent(m_context, null);
			// ARGB packed color: -1250068 is 0xFFECECEC, a light gray.
			backgroundLayout.rg_n6588(-1250068);
			
			emptyIcon = new rg_n7178(m_context,
				(ImageView)view.findViewById(R.id.rg_n87567)
			);
			emptyIcon.onInitControlContent(m_context, null);
			emptyIcon.rg_n7199(R.drawable.tishitu);

			emptyTitleText = new rg_n8150(m_context,
				(TextView)view.findViewById(R.id.rg_n87568)
			);
			emptyTitleText.onInitControlContent(m_context, null);
			emptyTitleText.rg_n8226(-16744193);
			emptyTitleText.rg_n8170("暂无可用内容");

			emptySubtitleText = new rg_n8150(m_context,
				(TextView)view.findViewById(R.id.rg_n87569)
			);
			emptySubtitleText.onInitControlContent(m_context, null);
			// Only the color is set; the text is public and filled by the caller.
			emptySubtitleText.rg_n8226(-8355712);
			
			layContent = (LinearLayout)view;
			break;
		}
		
		return layContent;
	}
}
