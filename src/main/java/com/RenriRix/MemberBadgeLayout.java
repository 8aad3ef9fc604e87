/*
 * Inflates a small badge layout holding one clickable member icon and returns its root
 * LinearLayout. It returns null when inflation fails or the root is not a LinearLayout.
 */
package com.RenriRix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;

public class MemberBadgeLayout extends AndroidLayout {
	protected LinearControl iconContainer;
	public ImageControl memberIcon;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout layContent = null;
		View view = null;
		
		// Single-pass loop; any break returns null.
		while (true) {
			try {
				view = LayoutInflater.from(m_context).inflate(R.layout.rg_n87581, null);
			} catch (Exception e) {
				break;
			}
			
			if (view == null) {
				break;
			}
			if (!(view instanceof LinearLayout)) {
				break;
			}
			
			iconContainer = new LinearControl(m_context,
				(LinearLayout)view.findViewById(R.id.rg_n87582)
			);
			iconContainer.onInitControlContent(m_context, null);

			memberIcon = new ImageControl(m_context, 
				(ImageView)view.findViewById(R.id.rg_n87583)
			);
			memberIcon.onInitControlContent(m_context, null);
			memberIcon.setImageResource(R.drawable.huiyuan);
			// Marked clickable but given no listener here; memberIcon is public so the caller can
			// attach one.
			memberIcon.setClickable(true);
			
			layContent = (LinearLayout)view;
			break;
		}
		
		return layContent;
	}
}
