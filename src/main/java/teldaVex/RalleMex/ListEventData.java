/*
 * Shows an icon string before plain text in one TextView, with the icon's colour and size set
 * apart from the text, plus a hint that can have its own size. Each setter stores its value and
 * rebuilds the whole string, so setters can be called in any order and all current values always
 * apply together. A null icon, text or hint is stored as the empty string.
 */
package teldaVex.RalleMex;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import teldaVex.RalleMex.JiBen.TextControl;

/**
 * 图标按钮: 图标字符显示在文本前, 图标的大小和颜色可单独设置.
 */
public class ListEventData extends TextControl {
	private String m_icon = "";
	private String m_text = "";
	private int m_iconSize;
	private int m_iconColor;
	private String m_hint = "";
	private int m_hintSize;

	public ListEventData(Context context, TextView view, Object attr) {
		super(context, view, attr);
		// The icon colour starts as the view's current text colour, so an icon with no colour set
		// looks like the text.
		m_iconColor = view.getCurrentTextColor();
	}

	public static ListEventData sNewInstance(Context context, Object attr) {
		ListEventData control = new ListEventData(context, new TextView(context), attr);
		control.onInitControlContent(context, attr);
		return control;
	}

	@Override
	public void setText(String text) {
		m_text = text == null ? "" : text;
		render();
	}

	public void setIcon(String icon) {
		m_icon = icon == null ? "" : icon;
		render();
	}

	// 图标大小(sp), 0 表示与文本同样大小
	public void setIconSize(int size) {
		m_iconSize = size;
		render();
	}

	public void setIconColor(int color) {
		m_iconColor = color;
		render();
	}

	public void setHintColor(int color) {
		GetTextView().setHintTextColor(color);
	}

	@Override
	public void setHint(String hint) {
		m_hint = hint == null ? "" : hint;
		renderHint();
	}

	// 提示文字大小(sp), 0 表示与文本同样大小
	public void setHintTextSize(int size) {
		m_hintSize = size;
		renderHint();
	}

	private void renderHint() {
		SpannableString hint = new SpannableString(m_hint);
		if (m_hintSize > 0) {
			// The true argument makes the size unit sp; a size of 0 or less leaves the hint at the
			// view's text size.
			hint.setSpan(new AbsoluteSizeSpan(m_hintSize, true), 0, m_hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		GetTextView().setHint(hint);
	}

	private void render() {
		SpannableStringBuilder text = new SpannableStringBuilder(m_icon);
		// With an empty icon this span covers zero characters.
		text.setSpan(new ForegroundColorSpan(m_iconColor), 0, m_icon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (m_iconSize > 0) {
			text.setSpan(new AbsoluteSizeSpan(m_iconSize, true), 0, m_icon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// The space is added only when both parts exist: icon "★" and text "OK" give "★ OK", and
		// an empty icon gives just "OK".
		if (m_icon.length() > 0 && m_text.length() > 0) {
			text.append(' ');
		}
		text.append(m_text);
		GetTextView().setText(text);
	}
}
