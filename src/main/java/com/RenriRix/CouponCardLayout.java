package com.RenriRix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n7308;
import teldaVex.RalleMex.JiBen.rg_n8150;

/**
 * Card layout for one coupon; only the public fields are meant to be set by the caller, the
 * containers are styled here.
 */
public class CouponCardLayout extends AndroidLayout {
	protected rg_n7264 cardLayout;
	public rg_n7308 topFrame;
	protected rg_n7264 leftBackground;
	protected rg_n7308 bottomFrame;
	protected rg_n7264 amountContainer;
	public rg_n8150 amountText;
	public rg_n7178 couponIcon;
	public rg_n8150 titleText;
	protected rg_n7264 infoContainer;
	public rg_n8150 infoText;
	protected rg_n7264 validityContainer;
	public rg_n8150 validityText;
	public rg_n8150 useButton;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout layContent = null;
		View view = null;
		
		// Breakable single pass; on inflate failure, null or a non-LinearLayout root, the method
		// returns null and no fields are usable.
		while (true) {
			try {
				view = LayoutInflater.from(m_context).inflate(R.layout.rg_n87587, null);
			} catch (Exception e) {
				break;
			}
			
			if (view == null) {
				break;
			}
			if (!(view instanceof LinearLayout)) {
				break;
			}
			
			cardLayout = new rg_n7264(m_context,
				(LinearLayout)view.findViewById(R.id.rg_n87588)
			);
			cardLayout.onInitControlContent(m_context, null);

			topFrame = new rg_n7308(m_context, 
				(FrameLayout)view.findViewById(R.id.rg_n87589)
			);
			topFrame.onInitControlContent(m_context, null);

			titleText = new rg_n8150(m_context,
				(TextView)view.findViewById(R.id.rg_n87590)
			);
			titleText.onInitControlContent(m_context, null);
			// -1 is 0xFFFFFFFF, white text over the card background.
			titleText.rg_n8226(-1);
			titleText.rg_n8220(18.0);

			leftBackground = new rg_n7264(m_context, 
				(LinearLayout)view.findViewById(R.id.rg_n87591)
			);
			leftBackground.onInitControlContent(m_context, null);
			leftBackground.rg_n6586(R.drawable.bjt_yhq_2);
			
			bottomFrame = new rg_n7308(m_context, 
				(FrameLayout) view.findViewById(R.id.rg_n87592)
			);
			bottomFrame.onInitControlContent(m_context, null);

			amountContainer = new rg_n7264(m_context, 
				(LinearLayout) view.findViewById(R.id.rg_n87593)
			);
			amountContainer.onInitControlContent(m_context, null);

			amountText = new rg_n8150(m_context,
				(TextView)view.findViewById(R.id.rg_n87594)
			);
			amountText.onInitControlContent(m_context, null);
			amountText.rg_n8220(12.0);
			amountText.rg_n8226(-1);
			
			couponIcon = new rg_n7178(m_context, 
				(ImageView)view.findViewById(R.id.rg_n87595)
			);
			couponIcon.onInitControlContent(m_context, null);
			
			infoContainer = new rg_n7264(m_context, 
				(LinearLayout)view.findViewById(R.id.rg_n87596)
			);
			infoContainer.onInitControlContent(m_context, null);

			infoText = new rg_n8150(m_context, 
				(TextView)view.findViewById(R.id.rg_n87597)
			);
			infoText.onInitControlContent(m_context, null);
			infoText.rg_n8220(10.0);
			// -10461088 is 0xFF606060, a dark gray.
			infoText.rg_n8226(-10461088);

			validityContainer = new rg_n7264(m_context, 
				(LinearLayout)view.findViewById(R.id.rg_n87598)
			);
			validityContainer.onInitControlContent(m_context, null);
			
			validityText = new rg_n8150(m_context, 
				(TextView)view.findViewById(R.id.rg_n87599)
			);
			validityText.onInitControlContent(m_context, null);
			validityText.rg_n8226(-4144960);
			validityText.rg_n8220(10.0);

			// Wrapped as a text control, not a button, so its styling and click flag come only
			// from the calls below.
			useButton = new rg_n8150(m_context, 
				(TextView)view.findViewById(R.id.rg_n87600)
			);
			useButton.onInitControlContent(m_context, null);
			useButton.rg_n6586(R.drawable.bjt_yhq_anniu);
			// -2078625 is 0xFFE0485F in ARGB.
			useButton.rg_n8226(-2078625);
			useButton.rg_n8220(10.0);
			useButton.rg_n6366(true);
			
			layContent = (LinearLayout)view;
			break;
		}
		
		return layContent;
	}
}
