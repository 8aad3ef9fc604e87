/*
 * Builds the placeholder shown when there is nothing to list: a tinted background, a fixed icon, a
 * default title and an unset subtitle. onCreateLayout inflates the resource and returns its root
 * LinearLayout. It returns null if inflation throws, returns null or gives another root type.
 */
package com.RenriRix;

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

public class EmptyCouponLayout extends AndroidLayout {
	//backgroundLayout--setBackgroundColor(-1250068)
	protected LinearControl backgroundLayout;
	protected ImageControl emptyIcon;
	public TextControl emptyTitleText;
	public TextControl emptySubtitleText;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout layContent = null;
		View view = null;
		
		// Executes once; each break skips control setup and returns null.
		while (true) {
			try {
				view = LayoutInflater.from(m_context).inflate(R.layout.rg_n87565, null);
			} catch (Exception e) {
				break;
			}
			
			if (view == null) {
				break;
			}
			if (!(view instanceof LinearLayout)) {
				break;
			}
			
			backgroundLayout = new LinearControl(m_context,
				(LinearLayout)view.findViewById(R.id.rg_n87566) 
			);
			backgroundLayout.onInitControlContent(m_context, null);
			// Applies the same value noted in the field comment above.
			backgroundLayout.setBackgroundColor(-1250068);
			
			emptyIcon = new ImageControl(m_context,
				(ImageView)view.findViewById(R.id.rg_n87567)
			);
			emptyIcon.onInitControlContent(m_context, null);
			emptyIcon.setImageResource(R.drawable.tishitu);

			emptyTitleText = new TextControl(m_context,
				(TextView)view.findViewById(R.id.rg_n87568)
			);
			emptyTitleText.onInitControlContent(m_context, null);
			emptyTitleText.setTextColor(-16744193);
			// The title gets a default text here but stays public, so a caller can replace it; the
			// subtitle gets only a colour.
			emptyTitleText.setText("暂无可用内容");

			emptySubtitleText = new TextControl(m_context,
				(TextView)view.findViewById(R.id.rg_n87569)
			);
			emptySubtitleText.onInitControlContent(m_context, null);
			emptySubtitleText.setTextColor(-8355712);
			
			layContent = (LinearLayout)view;
			break;
		}
		
		return layContent;
	}
}
