/*
 * An image carousel: a ViewPager filling this FrameLayout shows one page per model. Each page is
 * an ImageControl's image view, created on demand and filled by the XBannerAdapter given to
 * loadImage. Clicks go to the item click listener with that page's model and position. Auto-play
 * posts a main-thread Runnable that moves forward one page and reposts itself. setAutoPalyTime and
 * attaching start it; detaching removes it, and it is also removed before each restart, so at most
 * one copy is queued.
 */
package teldaVex.RalleMex.ZuJian.LunBoTu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import teldaVex.RalleMex.JiBen.ImageControl;

/**
 * 轮播图: 每张图一页, 页面是已封装为 ImageControl 的图片视图, 图片由 loadImage 设置的适配器加载;
 * 设置了轮播间隔时自动翻页.
 */
public class XBanner extends FrameLayout {
	public interface OnItemClickListener {
		void onItemClick(XBanner banner, Object model, View view, int position);
	}

	public interface XBannerAdapter {
		void loadBanner(XBanner banner, Object model, View view, int position);
	}

	private final ViewPager m_pager;
	private final ArrayList<Object> m_models = new ArrayList<Object>();
	private OnItemClickListener m_clickListener;
	private XBannerAdapter m_adapter;
	private int m_autoPlayTime;
	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private final Runnable m_next = new Runnable() {
		public void run() {
			// With zero or one page there is nothing to turn to, but the runnable still reposts so
			// the timer keeps running.
			if (m_models.size() > 1) {
				// It wraps around: with 3 images, page 2 advances to (2+1)%3 = 0.
				m_pager.setCurrentItem((m_pager.getCurrentItem() + 1) % m_models.size());
			}
			m_handler.postDelayed(this, m_autoPlayTime);
		}
	};

	public XBanner(Context context) {
		this(context, null);
	}

	public XBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		m_pager = new ViewPager(context);
		addView(m_pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		m_pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return m_models.size();
			}

			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			public int getItemPosition(Object object) {
				// POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new setData
				// list replaces all the old images.
				return POSITION_NONE;
			}

			public Object instantiateItem(ViewGroup container, final int position) {
				ImageControl image = ImageControl.sNewInstance(getContext(), null);
				ImageView view = image.GetImageView();
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				view.setOnClickListener(new OnDoubleClickListener() {
					public void onNoDoubleClick(View v) {
						if (m_clickListener != null) {
							// position is fixed when the page is built; because every page is
							// rebuilt on a data change, it stays in step with m_models.
							m_clickListener.onItemClick(XBanner.this, m_models.get(position), v, position);
						}
					}
				});
				container.addView(view);
				if (m_adapter != null) {
					// The image is loaded after the view is in the container; with no adapter set,
					// no image is loaded.
					m_adapter.loadBanner(XBanner.this, m_models.get(position), view, position);
				}
				return view;
			}

			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		m_clickListener = listener;
	}

	public void loadImage(XBannerAdapter adapter) {
		m_adapter = adapter;
	}

	// 轮播间隔(毫秒)
	public void setAutoPalyTime(int autoPlayTime) {
		m_autoPlayTime = autoPlayTime;
		// Removing first means repeated calls never queue two runnables, which would advance two
		// pages per interval.
		m_handler.removeCallbacks(m_next);
		// An interval of 0 or less stops auto-play.
		if (autoPlayTime > 0) {
			m_handler.postDelayed(m_next, autoPlayTime);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts auto-play with the stored interval, because detaching removed the runnable.
		setAutoPalyTime(m_autoPlayTime);
	}

	@Override
	protected void onDetachedFromWindow() {
		// The handler runs on the main looper, so the runnable is removed here to stop it from
		// turning pages while the view is detached.
		m_handler.removeCallbacks(m_next);
		super.onDetachedFromWindow();
	}

	// 图片地址为各页的数据; 不显示标题
	public void setData(List<String> images, List<String> titles) {
		m_models.clear();
		// images must not be null, or addAll throws.
		m_models.addAll(images);
		m_pager.getAdapter().notifyDataSetChanged();
	}
}
