/*
 * Inflates a coupon list row, wraps its icon, name, price, discount and status views in controls,
 * and returns the root LinearLayout. It returns null if inflation fails or the root is not a
 * LinearLayout. Only the discount text gets fixed styling here, red at size 11; the other public
 * controls keep the layout's own look and are filled in by the caller.
 */
package com.RenriRix;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;

public class CouponItemLayout extends AndroidLayout {
	protected LinearControl rootLayout;
	public ImageControl iconView;
	public TextControl nameText;
	public TextControl priceText;
	public TextControl discountText;
	public ImageControl statusIcon;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout layContent = null;
		View view = null;
		
		// Runs once as a breakable block. An exception, a null view or a non-LinearLayout root
		// breaks out with layContent still null.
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
			
			rootLayout = new LinearControl(m_context, 
				(LinearLayout)view.findViewById(R.id.rg_n87575)
			);
			rootLayout.onInitControlContent(m_context, null);

			iconView = new ImageControl(m_context, 
				(ImageView)view.findViewById(R.id.rg_n87576)
			);
			iconView.onInitControlContent(m_context, null);

			nameText = new TextControl(m_context, 
				(TextView)view.findViewById(R.id.rg_n87577)
			);
			nameText.onInitControlContent(m_context, null);

			// Name and price get no styling here, unlike discountText below.
			priceText = new TextControl(m_context, 
				(TextView)view.findViewById(R.id.rg_n87578)
			);
			priceText.onInitControlContent(m_context, null);
			
			discountText = new TextControl(m_context, 
				(TextView)view.findViewById(R.id.rg_n87579)
			);
			discountText.onInitControlContent(m_context, null);
			discountText.setTextSize(11.0);
			discountText.setTextColor(Color.RED);

			statusIcon = new ImageControl(m_context, 
				(ImageView)view.findViewById(R.id.rg_n87580)
			);
			statusIcon.onInitControlContent(m_context, null);
			
			// Only reached when every control above has been created.
			layContent = (LinearLayout)view;
			break;
		}
		
		return layContent;
	}
}
