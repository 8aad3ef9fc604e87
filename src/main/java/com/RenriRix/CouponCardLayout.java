/*
 * Builds one coupon card view from a layout resource, wraps its child views in controls and
 * applies fixed colours, sizes and backgrounds. onCreateLayout returns the inflated root
 * LinearLayout. It returns null when inflation throws, yields nothing or yields a root of another
 * type. The public controls are left for the caller to fill with per-coupon content such as
 * amount, title, info, validity and icon, while the containers stay protected.
 */
package com.RenriRix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;

public class CouponCardLayout extends AndroidLayout {
	protected LinearControl cardLayout;
	/**
	 * The public fields are the parts a caller sets per coupon; each is null until onCreateLayout
	 * succeeds.
	 */
	public FrameControl topFrame;
	protected LinearControl leftBackground;
	protected FrameControl bottomFrame;
	protected LinearControl amountContainer;
	public TextControl amountText;
	public ImageControl couponIcon;
	public TextControl titleText;
	protected LinearControl infoContainer;
	public TextControl infoText;
	protected LinearControl validityContainer;
	public TextControl validityText;
	public TextControl useButton;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout layContent = null;
		View view = null;
		
		// Runs once as a breakable block. Every break before the end leaves layContent null, which
		// is what the method returns on failure.
		while (true) {
			try {
				// Inflated with a null parent, so the view is not attached and the caller must add
				// it to a parent itself.
				view = LayoutInflater.from(m_context).inflate(R.layout.rg_n87587, null);
			} catch (Exception e) {
				break;
			}
			
			if (view == null) {
				break;
			}
			// The final cast needs a LinearLayout root, so another root type is treated as failure
			// instead of throwing.
			if (!(view instanceof LinearLayout)) {
				break;
			}
			
			// Children are looked up on the inflated view, not on an activity, since this layout
			// is not attached to any screen yet.
			cardLayout = new LinearControl(m_context,
				(LinearLayout)view.findViewById(R.id.rg_n87588)
			);
			cardLayout.onInitControlContent(m_context, null);

			topFrame = new FrameControl(m_context, 
				(FrameLayout)view.findViewById(R.id.rg_n87589)
			);
			topFrame.onInitControlContent(m_context, null);

			titleText = new TextControl(m_context,
				(TextView)view.findViewById(R.id.rg_n87590)
			);
			titleText.onInitControlContent(m_context, null);
			titleText.setTextColor(-1);
			titleText.setTextSize(18.0);

			leftBackground = new LinearControl(m_context, 
				(LinearLayout)view.findViewById(R.id.rg_n87591)
			);
			leftBackground.onInitControlContent(m_context, null);
			leftBackground.setBackgroundResource(R.drawable.bjt_yhq_2);
			
			bottomFrame = new FrameControl(m_context, 
				(FrameLayout) view.findViewById(R.id.rg_n87592)
			);
			bottomFrame.onInitControlContent(m_context, null);

			amountContainer = new LinearControl(m_context, 
				(LinearLayout) view.findViewById(R.id.rg_n87593)
			);
			amountContainer.onInitControlContent(m_context, null);

			amountText = new TextControl(m_context,
				(TextView)view.findViewById(R.id.rg_n87594)
			);
			amountText.onInitControlContent(m_context, null);
			amountText.setTextSize(12.0);
			amountText.setTextColor(-1);
			
			couponIcon = new ImageControl(m_context, 
				(ImageView)view.findViewById(R.id.rg_n87595)
			);
			couponIcon.onInitControlContent(m_context, null);
			
			infoContainer = new LinearControl(m_context, 
				(LinearLayout)view.findViewById(R.id.rg_n87596)
			);
			infoContainer.onInitControlContent(m_context, null);

			infoText = new TextControl(m_context, 
				(TextView)view.findViewById(R.id.rg_n87597)
			);
			infoText.onInitControlContent(m_context, null);
			infoText.setTextSize(10.0);
			infoText.setTextColor(-10461088);

			validityContainer = new LinearControl(m_context, 
				(LinearLayout)view.findViewById(R.id.rg_n87598)
			);
			validityContainer.onInitControlContent(m_context, null);
			
			validityText = new TextControl(m_context, 
				(TextView)view.findViewById(R.id.rg_n87599)
			);
			validityText.onInitControlContent(m_context, null);
			validityText.setTextColor(-4144960);
			validityText.setTextSize(10.0);

			// A TextView given a background, colour and setClickable so it serves as the card's
			// use button. No click listener is set here.
			useButton = new TextControl(m_context, 
				(TextView)view.findViewById(R.id.rg_n87600)
			);
			useButton.onInitControlContent(m_context, null);
			useButton.setBackgroundResource(R.drawable.bjt_yhq_anniu);
			useButton.setTextColor(-2078625);
			useButton.setTextSize(10.0);
			useButton.setClickable(true);
			
			// Reached only after all controls are built, so a non-null return means every field
			// above has been assigned.
			layContent = (LinearLayout)view;
			break;
		}
		
		return layContent;
	}
}
