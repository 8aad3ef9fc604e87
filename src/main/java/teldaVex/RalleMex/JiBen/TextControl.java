/*
 * Wraps a TextView with setters that forward to it. Several setters read the current state first
 * so that a change touches only part of it: the gravity setters keep the other axis, setUnderlined
 * changes one paint flag, and setTextStyle keeps the current typeface family. Text-change events
 * reach a TextDispatcher together with a caller-chosen tag.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.widget.TextView;

// 文本视图封装
public class TextControl extends AndroidView {
	// 文本变化监听器
	public interface TextDispatcher {
		int dispatch(TextControl sender, int tag);
	}

	public TextControl() {
	}

	public TextControl(Context context, TextView textView) {
		this(context, textView, null);
	}

	public TextControl(Context context, TextView textView, Object attr) {
		super(context, textView, attr);
	}

	public static TextControl sNewInstance(Context context, Object attr) {
		TextControl control = new TextControl(context, new TextView(context), attr);
		control.onInitControlContent(context, attr);
		return control;
	}

	public TextView GetTextView() {
		return (TextView) GetView();
	}

	public void setText(String text) {
		GetTextView().setText(text);
	}

	public void appendText(String text) {
		GetTextView().append(text);
	}

	// 富文本, 其中的链接可点击
	public void setHtmlText(CharSequence text) {
		// The text is set as given, with no HTML parsing here; LinkMovementMethod makes its
		// ClickableSpans respond to taps.
		GetTextView().setText(text);
		GetTextView().setMovementMethod(LinkMovementMethod.getInstance());
	}

	public void setTextColor(int color) {
		GetTextView().setTextColor(color);
	}

	public void setTextSize(double size) {
		// setTextSize(float) uses sp units.
		GetTextView().setTextSize((float) size);
	}

	// 0: 常规, 1: 粗体
	public void setTextStyle(int style) {
		// Typeface.create keeps the current family; style is a Typeface constant, with 2 for
		// italic and 3 for bold italic.
		GetTextView().setTypeface(Typeface.create(GetTextView().getTypeface(), style));
	}

	public void setBold(boolean bold) {
		setTextStyle(bold ? Typeface.BOLD : Typeface.NORMAL);
	}

	public void setTypeface(Typeface typeface) {
		GetTextView().setTypeface(typeface);
	}

	/**
	 * 水平对齐; 未给出垂直对齐时保留原来的垂直对齐.
	 */
	public void setGravity(int gravity) {
		if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
			// Example: with the current gravity LEFT|TOP (0x33), the argument CENTER_HORIZONTAL
			// (0x01) has no vertical bits, so 0x30 is added and 0x31 is set.
			gravity |= GetTextView().getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
		}
		GetTextView().setGravity(gravity);
	}

	/**
	 * 垂直对齐; 未给出水平对齐时保留原来的水平对齐.
	 */
	public void setTextGravity(int gravity) {
		if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
			// Example: with the current gravity LEFT|TOP (0x33), the argument CENTER_VERTICAL
			// (0x10) has no horizontal bits, so 0x03 is added and 0x13 is set.
			gravity |= GetTextView().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
		}
		GetTextView().setGravity(gravity);
	}

	// 超长省略方式: 1 开头, 2 中间, 3 结尾, 4 跑马灯
	public void rg_n8184(int mode) {
		// Mode 3 picks index 2, which is END. 0 or any other value outside 1..4 passes null, which
		// turns ellipsizing off.
		GetTextView().setEllipsize(mode >= 1 && mode <= 4 ? TextUtils.TruncateAt.values()[mode - 1] : null);
	}

	// 跑马灯重复次数, -1 为不停
	public void rg_n8187(int repeat) {
		GetTextView().setMarqueeRepeatLimit(repeat);
	}

	// 选中(跑马灯只在选中时滚动)
	public void rg_n8262(boolean selected) {
		GetTextView().setSelected(selected);
	}

	public void setHint(String hint) {
		GetTextView().setHint(hint);
	}

	public void setInputType(int type) {
		GetTextView().setInputType(type);
	}

	public void setSingleLine(boolean singleLine) {
		GetTextView().setSingleLine(singleLine);
	}

	// 自动换行; 不换行时一行显示, 超出部分不显示
	public void setAutoWrap(boolean wrap) {
		// With horizontal scrolling on, lines are not wrapped at the view's width.
		GetTextView().setHorizontallyScrolling(!wrap);
	}

	/**
	 * 对文字 [start, end) 加 StyleSpan(style 同 Typeface 常量). 其余参数的含义调用处(ChatListView
	 * 提示行, 2, 1, level, level, 10, 2, true)看不出, 不使用.
	 */
	public void setSpanStyle(int kind, int style, int start, int end, int size, int flags, boolean inclusive) {
		// Works on a spannable copy of the current text and sets the result back. start and end
		// are clamped to the text length, so with 5 characters, 2..10 becomes 2..5.
		SpannableString text = new SpannableString(GetTextView().getText());
		GetTextView().setText(SpanUtils.applySpan(text, new StyleSpan(style), Math.min(start, text.length()), Math.min(end, text.length()), SpanFlags.SPAN_EXCLUSIVE));
	}

	public void setMaxLines(int lines) {
		GetTextView().setMaxLines(lines);
	}

	public void setMaxLength(int length) {
		// Replaces every existing input filter with one LengthFilter; with 10, text beyond 10
		// characters is cut.
		GetTextView().setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
	}

	public void setMaxWidth(int width) {
		GetTextView().setMaxWidth(width);
	}

	public void setMinWidth(int width) {
		GetTextView().setMinWidth(width);
	}

	public void setLineSpacing(double multiplier) {
		// No extra pixels are added; 1.5 gives one and a half times the normal line height.
		GetTextView().setLineSpacing(0, (float) multiplier);
	}

	public void setLineSpacing(int add, int multiplier) {
		// multiplier is an int turned into float, so only whole factors such as 1 or 2 are
		// possible.
		GetTextView().setLineSpacing(add, multiplier);
	}

	public void setUnderlined(boolean underlined) {
		int flags = GetTextView().getPaintFlags();
		// Only the underline bit changes: flags 9 (anti-alias 1 plus underline 8) become 1 when
		// underlining is turned off.
		GetTextView().setPaintFlags(underlined ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
	}

	// 可编辑: 可否获得焦点输入
	public void setEditable(boolean editable) {
		// Disabling also stops clicks; focus in touch mode decides whether a tap can start input.
		GetTextView().setEnabled(editable);
		GetTextView().setFocusableInTouchMode(editable);
	}

	/**
	 * 文本左侧的图标, 缩放为 width x height, 与文本间距 padding.
	 */
	public void setIcon(int resId, int width, int height, int padding, int reserved) {
		// getDrawable throws Resources.NotFoundException for an unknown id.
		Drawable icon = GetTextView().getContext().getResources().getDrawable(resId, null);
		// setCompoundDrawables uses the bounds as given, so without these bounds the icon would
		// have zero size.
		icon.setBounds(0, 0, width, height);
		// The top, right and bottom drawables are cleared.
		GetTextView().setCompoundDrawables(icon, null, null, null);
		GetTextView().setCompoundDrawablePadding(padding);
	}

	public void setTextChangeDispatcher(final TextDispatcher listener, final int tag) {
		// Watchers are added, not replaced, so each call adds another one. afterTextChanged fires
		// for user edits and for setText from code.
		GetTextView().addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				listener.dispatch(TextControl.this, tag);
			}
		});
	}
}
