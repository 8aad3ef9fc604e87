/*
 * Wraps an Android View so callers set layout, padding, margins and listeners through plain int
 * and boolean calls. Each listener is called back with the wrapper and a caller-chosen tag. Every
 * wrapper built with a view registers itself in a shared weak map, so sSafeGetVolView can find the
 * wrapper for a raw View. Most setters change the view at once; the layout listener also needs
 * setLayoutEventEnabled(true) before it fires.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * 视图封装基类: 保存被封装的 View, 并以登记时的标签回调各监听器.
 * 构造后由调用者执行 onInitControlContent, 它依次调用各初始化钩子.
 */
public class AndroidView {
	// 点击监听器
	public interface ClickListener {
		int dispatch(AndroidView sender, int tag);
	}

	// 长按监听器
	public interface LongClickListener {
		int dispatch(AndroidView sender, int tag);
	}

	// 触摸监听器, 返回非 0 表示已处理
	public interface TouchListener {
		int dispatch(AndroidView sender, int tag, MotionEvent event);
	}

	// 焦点变化监听器
	public interface FocusChangeDispatcher {
		int dispatch(AndroidView sender, int tag, boolean hasFocus);
	}

	// 布局变化监听器
	public interface OnLayoutListener {
		int dispatch(AndroidView sender, int tag);
	}

	/**
	 * Keys are held weakly, and every access locks the map itself.
	 */
	private static final WeakHashMap<View, AndroidView> s_views = new WeakHashMap<View, AndroidView>();

	private View m_view;
	protected Object m_attr;
	private Object m_data;
	/**
	 * False by default, so layout callbacks are ignored until setLayoutEventEnabled(true).
	 */
	private boolean m_layoutEventEnabled;
	private OnLayoutListener m_layoutListener;
	private int m_layoutListenerTag;

	// 视图种类标记, 由使用者自由设置; 未设置时为空串
	public String viewKind = "";

	/**
	 * Leaves the view null and registers nothing; any method that touches the view then throws
	 * NullPointerException.
	 */
	public AndroidView() {
	}

	public AndroidView(Context context, View view) {
		this(context, view, null);
	}

	public AndroidView(Context context, View view, Object attr) {
		m_view = view;
		m_attr = attr;
		synchronized (s_views) {
			// A later wrapper for the same view replaces the earlier one in the map.
			s_views.put(view, this);
		}
	}

	/**
	 * 取已封装该视图的对象, 没有时返回 null.
	 */
	public static AndroidView sSafeGetVolView(View view) {
		if (view == null) {
			return null;
		}
		synchronized (s_views) {
			return s_views.get(view);
		}
	}

	public View GetView() {
		return m_view;
	}

	public Activity getContext() {
		// Casts the view's context, so a view created with a non-Activity context, such as the
		// application context, throws ClassCastException.
		return (Activity) m_view.getContext();
	}

	public Context getAndroidContext() {
		return m_view.getContext();
	}

	/**
	 * 按顺序执行初始化钩子, 每个钩子只执行一次.
	 */
	public void onInitControlContent(Context context, Object attr) {
		// The hooks run in this fixed order with the same context and attr. The base versions do
		// nothing, so subclasses override only the steps they need.
		OnInitView(context, attr);
		onInitControl(context, attr);
		initControls(context, attr);
		initContent(context, attr);
		onInitContent(context, attr);
	}

	protected void OnInitView(Context context, Object attr) {
	}

	protected void onInitControl(Context context, Object attr) {
	}

	protected void initControls(Context context, Object attr) {
	}

	protected void initContent(Context context, Object attr) {
	}

	protected void onInitContent(Context context, Object attr) {
	}

	public void setData(Object data) {
		m_data = data;
	}

	public void setControlId(int id) {
		m_view.setId(id);
	}

	public void setVisibility(int visibility) {
		m_view.setVisibility(visibility);
	}

	public void setEnabled(boolean enabled) {
		m_view.setEnabled(enabled);
	}

	public void setClickable(boolean clickable) {
		m_view.setClickable(clickable);
	}

	public void setLongClickable(boolean longClickable) {
		m_view.setLongClickable(longClickable);
	}

	public void setFocusable(boolean focusable) {
		m_view.setFocusable(focusable);
	}

	public void setSelectable(boolean selectable) {
		// Sets the view's selected state, which drives selected-state drawables.
		m_view.setSelected(selectable);
	}

	// 文本对齐方式(View.TEXT_ALIGNMENT_*)
	public void setTextAlignment(int alignment) {
		m_view.setTextAlignment(alignment);
	}

	// 纵向平移(像素)
	public void rg_n6514(int offset) {
		m_view.setTranslationY(offset);
	}

	// 显示纵向滚动条
	public void rg_n6545(boolean enabled) {
		m_view.setVerticalScrollBarEnabled(enabled);
	}

	public void setAlpha(double alpha) {
		// Cast to float: 0 is fully transparent and 1 fully opaque.
		m_view.setAlpha((float) alpha);
	}

	public void setBackgroundColor(int color) {
		m_view.setBackgroundColor(color);
	}

	public void setBackgroundResource(int resId) {
		m_view.setBackgroundResource(resId);
	}

	// 0: 无主题背景
	public void setBackgroundStyle(int style) {
		// Any non-zero style leaves the background unchanged.
		if (style == 0) {
			m_view.setBackground(null);
		}
	}

	/**
	 * 对齐: 文本视图设置其内容对齐, 其它视图设置在父布局中的对齐.
	 */
	public void setAlignment(int gravity) {
		// For text views the gravity places the text inside the view; for example, Gravity.CENTER
		// centres it.
		if (m_view instanceof TextView) {
			((TextView) m_view).setGravity(gravity);
			return;
		}
		ViewGroup.LayoutParams lp = getLayoutParams();
		// Only linear and frame layout parameters have a gravity field; any other parameter type
		// is set back unchanged.
		if (lp instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams) lp).gravity = gravity;
		} else if (lp instanceof FrameLayout.LayoutParams) {
			((FrameLayout.LayoutParams) lp).gravity = gravity;
		}
		m_view.setLayoutParams(lp);
	}

	public void setAlignment(int horizontal, int vertical) {
		// Gravity flags combine by bitwise OR; for example, CENTER_HORIZONTAL | CENTER_VERTICAL
		// equals CENTER.
		setAlignment(horizontal | vertical);
	}

	// 内边距, -1 表示保持原值
	public void setPadding(int left, int top, int right, int bottom) {
		// Any negative value, not just -1, keeps that side as it is. For example, setPadding(8,
		// -1, -1, -1) changes only the left padding.
		m_view.setPadding(left < 0 ? m_view.getPaddingLeft() : left, top < 0 ? m_view.getPaddingTop() : top,
				right < 0 ? m_view.getPaddingRight() : right, bottom < 0 ? m_view.getPaddingBottom() : bottom);
	}

	public void setPadding(int padding) {
		setPadding(padding, padding, padding, padding);
	}

	public void setPaddingLeft(int padding) {
		setPadding(padding, -1, -1, -1);
	}

	public void setPaddingTop(int padding) {
		setPadding(-1, padding, -1, -1);
	}

	public void setPaddingRight(int padding) {
		setPadding(-1, -1, padding, -1);
	}

	public void setPaddingBottom(int padding) {
		setPadding(-1, -1, -1, padding);
	}

	public void setPaddingStart(int padding) {
		// Relative padding: start is the left side in left-to-right layouts and the right side in
		// right-to-left ones.
		m_view.setPaddingRelative(padding, m_view.getPaddingTop(), m_view.getPaddingEnd(), m_view.getPaddingBottom());
	}

	public void setPaddingEnd(int padding) {
		m_view.setPaddingRelative(m_view.getPaddingStart(), m_view.getPaddingTop(), padding, m_view.getPaddingBottom());
	}

	/**
	 * 取布局参数, 视图尚无参数时新建(宽高包裹内容).
	 */
	protected ViewGroup.LayoutParams getLayoutParams() {
		ViewGroup.LayoutParams lp = m_view.getLayoutParams();
		if (lp == null) {
			// New parameters are not attached to the view here; callers pass them to
			// setLayoutParams, as setLayoutSize and setMargins do.
			lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		return lp;
	}

	// 布局宽高(像素), -1 填满父布局, -2 包裹内容
	public void setLayoutSize(int width, int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		// -1 and -2 equal MATCH_PARENT and WRAP_CONTENT, so those constants can be passed
		// directly.
		lp.width = width;
		lp.height = height;
		m_view.setLayoutParams(lp);
	}

	public void setLayoutWidth(int width) {
		setLayoutSize(width, getLayoutParams().height);
	}

	public void setHeight(int height) {
		setLayoutSize(getLayoutParams().width, height);
	}

	public void setWidthDp(int width) {
		// The value goes through DimensionUtils.lpToDefaultDp and is truncated to int before being
		// used as the width.
		setLayoutWidth((int) DimensionUtils.lpToDefaultDp(width));
	}

	public void setHeightDp(int height) {
		setHeight((int) DimensionUtils.lpToDefaultDp(height));
	}

	public void setFillWidth(boolean fill) {
		setLayoutWidth(fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setFillHeight(boolean fill) {
		setHeight(fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	// 外边距(像素), -1 表示保持原值
	public void setMargins(int left, int top, int right, int bottom) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		// Parameters without margin fields are copied into new MarginLayoutParams, which keep only
		// the width and height.
		ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams
				? (ViewGroup.MarginLayoutParams) lp : new ViewGroup.MarginLayoutParams(lp);
		// Negative values keep the current margin, as with padding; for example, setMarginLeft(16)
		// changes only the left margin.
		mlp.setMargins(left < 0 ? mlp.leftMargin : left, top < 0 ? mlp.topMargin : top,
				right < 0 ? mlp.rightMargin : right, bottom < 0 ? mlp.bottomMargin : bottom);
		m_view.setLayoutParams(mlp);
	}

	public void setMarginLeft(int left) {
		setMargins(left, -1, -1, -1);
	}

	// 最小高度, 负数忽略
	public void setMinHeight(int height) {
		if (height >= 0) {
			m_view.setMinimumHeight(height);
		}
	}

	public void setMinimumSize(int width, int height) {
		// Unlike setMinHeight, no values are skipped here, including negative ones.
		m_view.setMinimumWidth(width);
		m_view.setMinimumHeight(height);
	}

	public void setClickListener(final ClickListener listener, final int tag) {
		// A null listener removes the click handler; otherwise each click calls dispatch with this
		// wrapper and the tag given here.
		m_view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
			public void onClick(View v) {
				listener.dispatch(AndroidView.this, tag);
			}
		});
	}

	public void setLongClickListener(final LongClickListener listener, final int tag) {
		m_view.setOnLongClickListener(listener == null ? null : new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				listener.dispatch(AndroidView.this, tag);
				// Returning true consumes the long press, so a normal click does not also fire
				// afterwards.
				return true;
			}
		});
	}

	public void setTouchListener(final TouchListener listener, final int tag) {
		m_view.setOnTouchListener(listener == null ? null : new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// A non-zero result marks the event as handled and stops the view's own touch
				// handling.
				return listener.dispatch(AndroidView.this, tag, event) != 0;
			}
		});
	}

	public void setFocusChangeDispatcher(final FocusChangeDispatcher listener, final int tag) {
		m_view.setOnFocusChangeListener(listener == null ? null : new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				listener.dispatch(AndroidView.this, tag, hasFocus);
			}
		});
	}

	/**
	 * 布局变化时(允许布局事件期间)回调监听器.
	 */
	public void setOnLayoutListener(OnLayoutListener listener, int tag) {
		m_layoutListener = listener;
		m_layoutListenerTag = tag;
		// Each call adds a change listener to the view. The callback reads the stored listener and
		// tag when the event fires, so it always uses the latest ones.
		m_view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
				if (m_layoutEventEnabled && m_layoutListener != null) {
					m_layoutListener.dispatch(AndroidView.this, m_layoutListenerTag);
				}
			}
		});
	}

	public void setLayoutEventEnabled(boolean enabled) {
		// While this is false, layout changes are dropped, not queued.
		m_layoutEventEnabled = enabled;
	}
}
