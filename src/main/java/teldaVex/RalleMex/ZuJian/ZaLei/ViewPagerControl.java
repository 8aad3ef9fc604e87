/*
 * Wraps a ViewPager whose adapter shows page views added one at a time through addPage. Each
 * page's view is put into the pager when needed and removed when the pager destroys it. Page
 * selection and scroll events go to listeners registered with an integer tag, which is passed back
 * on each call. sNewInstance builds the pager as the nested Pager, and only that class honours
 * setScrollEnabled.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import teldaVex.RalleMex.JiBen.AndroidViewGroup;

/**
 * 分页视图封装: 页面为 AndroidViewGroup, 选中和滚动以登记时的标签回调.
 */
public class ViewPagerControl extends AndroidViewGroup {
	public interface OnPageSelectedListener {
		int dispatch(ViewPagerControl pager, int tag, int position);
	}

	public interface OnPageScrollListener {
		int dispatch(ViewPagerControl pager, int tag, int position);
	}

	// 可禁止手势翻页的 ViewPager
	static class Pager extends ViewPager {
		/**
		 * The flag is read on every touch event, so a change takes effect with the next gesture.
		 */
		boolean scrollEnabled = true;

		Pager(Context context) {
			super(context);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			// Returning false here and in onTouchEvent stops swiping, while setCurrentItem still
			// changes pages.
			return scrollEnabled && super.onInterceptTouchEvent(ev);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			return scrollEnabled && super.onTouchEvent(ev);
		}
	}

	private final ArrayList<View> m_pages = new ArrayList<View>();
	private OnPageSelectedListener m_selectedListener;
	private int m_selectedTag;
	private OnPageScrollListener m_scrollListener;
	private int m_scrollTag;

	public ViewPagerControl(Context context, ViewPager pager, Object attr) {
		super(context, pager, attr);
		pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				// The default getItemPosition keeps existing pages in place on
				// notifyDataSetChanged, which holds because pages are only appended.
				return m_pages.size();
			}

			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				// The stored view is reused rather than rebuilt, so a page keeps its state when
				// the pager destroys and re-creates it.
				container.addView(m_pages.get(position));
				return m_pages.get(position);
			}

			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			public void onPageSelected(int position) {
				if (m_selectedListener != null) {
					m_selectedListener.dispatch(ViewPagerControl.this, m_selectedTag, position);
				}
			}

			public void onPageScrolled(int position, float offset, int offsetPixels) {
				if (m_scrollListener != null) {
					// This is called repeatedly during a swipe with the position of the leftmost
					// visible page; the offsets are not passed on.
					m_scrollListener.dispatch(ViewPagerControl.this, m_scrollTag, position);
				}
			}
		});
	}

	public static ViewPagerControl sNewInstance(Context context, Object attr) {
		ViewPagerControl control = new ViewPagerControl(context, new Pager(context), attr);
		control.onInitControlContent(context, attr);
		return control;
	}

	public ViewPager GetViewPager() {
		return (ViewPager) GetView();
	}

	public void addPage(AndroidViewGroup page) {
		// A page view must not already have a parent, or adding it to the pager later throws.
		m_pages.add(page.GetView());
		GetViewPager().getAdapter().notifyDataSetChanged();
	}

	public void setCurrentItem(int position) {
		// A page change made here also reaches the selected listener.
		GetViewPager().setCurrentItem(position);
	}

	public void setScrollEnabled(boolean enabled) {
		// This has no effect on a plain ViewPager passed to the constructor.
		if (GetViewPager() instanceof Pager) {
			((Pager) GetViewPager()).scrollEnabled = enabled;
		}
	}

	public void setOnPageSelectedListener(OnPageSelectedListener listener, int tag) {
		m_selectedListener = listener;
		m_selectedTag = tag;
	}

	public void setOnPageScrollListener(OnPageScrollListener listener, int tag) {
		m_scrollListener = listener;
		m_scrollTag = tag;
	}
}
