/*
 * Stand-in for the rating widget bundled with the app's build tool (com.voldp.smilerating), which
 * no registry serves: a row of five tappable faces, worst to best (0-4). A tap on an enabled widget
 * selects that face and tells the listener; setRating selects without telling.
 */
package com.voldp.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileyRating extends LinearLayout {
	private static final String[] FACES = {"😫", "🙁", "😐", "🙂", "😄"};

	private OnSmileySelectedListener listener;

	public interface OnSmileySelectedListener {
		void onSmileySelected(int smiley);
	}

	public SmileyRating(Context context) {
		this(context, null);
	}

	public SmileyRating(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		for (int i = 0; i < FACES.length; i++) {
			final int smiley = i;
			TextView face = new TextView(context);
			face.setText(FACES[i]);
			face.setTextSize(28);
			face.setGravity(Gravity.CENTER);
			face.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!isEnabled()) return;
					setRating(smiley);
					if (listener != null) listener.onSmileySelected(smiley);
				}
			});
			addView(face, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		setRating(-1);
	}

	/** Selects face 0-4 (-1: none); the selected face is drawn solid, the others faded. */
	public void setRating(int smiley) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setAlpha(i == smiley ? 1f : 0.35f);
		}
	}

	public void setSmileySelectedListener(OnSmileySelectedListener listener) {
		this.listener = listener;
	}
}
