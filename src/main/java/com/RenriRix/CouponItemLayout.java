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
 * Row layout for one coupon entry; all text and icons except the discount style are public and
 * filled by the caller.
 */
public class CouponItemLayout extends AndroidLayout {
	protected rg_n7264 rootLayout;
	public rg_n7178 iconView;
	public rg_n8150 nameText;
	public rg_n8150 priceText;
	public rg_n8150 discountText;
	public rg_n7178 statusIcon;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout layContent = null;
		View view = null;
		
		// Single-pass loop used as a breakable block; inflate errors, a null view or a
		// non-LinearLayout root all make the method return null.
		while (true) {
			try {
				view = LayoutInflater.from(m_context).inflate(R.layout.rg_n87574, null);
			} catch (Exception e) {
				break;
			}
			
			if (view == null) {
				break;
			}
			if (!(view instanceof LinearLayout)) {
				break;
			}
			
			rootLayout = new rg_n7264(m_context, 
				(LinearLayout)view.findViewById(R.id.rg_n87575)
			);
			rootLayout.onInitControlContent(m_context, null);

			iconView = new rg_n7178(m_context, 
				(ImageView)view.findViewById(R.id.rg_n87576)
			);
			iconView.onInitControlContent(m_context, null);

			nameText = new rg_n8150(m_context, 
				(TextView)view.findViewById(R.id.rg_n87577)
			);
			nameText.onInitControlContent(m_context, null);

			priceText = new rg_n8150(m_context, 
				(TextView)view.findViewById(R.id.rg_n87578)
			);
			priceText.onInitControlContent(m_context, null);
			
			discountText = new rg_n8150(m_context, 
				(TextView)view.findViewById(R.id.rg_n87579)
			);
			discountText.onInitControlContent(m_context, null);
			discountText.rg_n8220(11.0);
			// -65536 is 0xFFFF0000, opaque red.
			discountText.rg_n8226(-65536);

			statusIcon = new rg_n7178(m_context, 
				(ImageView)view.findViewById(R.id.rg_n87580)
			);
			statusIcon.onInitControlContent(m_context, null);
			
			// Only reached when every child was wrapped, so callers get either a fully built row
			// or null.
			layContent = (LinearLayout)view;
			break;
		}
		
		return layContent;
	}
}
