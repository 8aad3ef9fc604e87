/*
 * Builds a frame with a page pager filling it and a tab strip overlaid along its bottom, and keeps
 * the selected tab and the shown page in step in both directions. Tab selections and clicks from
 * the strip, and page changes and scrolls from the pager, arrive through callbacks registered in
 * initControls. Each kind of event is forwarded to at most one listener, along with that
 * listener's own tag. When the instance is a BottomMenu with styleEnabled, an empty placeholder
 * tab sits among the real tabs, so tab and page indices differ and every callback maps between
 * them. The pager's height is set once, after the strip has first been measured.
 */
package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import android.content.Context;
import android.view.Gravity;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.ZuJian.ZaLei.ViewPagerControl;

/**
 * Frame control that owns pager and tabStrip; both stay null until initControls runs.
 */
public class BottomNavigationBase extends FrameControl {
	protected ViewPagerControl pager;
	protected BottomNavigation tabStrip;
	private TabChangeListener tabChangeListener;
	/**
	 * Each tag field is passed back as the state argument when its listener is dispatched.
	 */
	private int tabChangeListenerTag;
	private TabClickListener tabClickListener;
	private int tabClickListenerTag;
	private PageChangeListener pageChangeListener;
	private int pageChangeListenerTag;
	private PageScrollListener pageScrollListener;
	private int pageScrollListenerTag;
	/**
	 * With styleEnabled on a BottomMenu, true puts the placeholder at tab index 2 and allows four
	 * pages; false puts it at tab index 1 and allows two pages.
	 */
	public boolean leadingPlaceholder = true;
	/**
	 * Only takes effect when this is a BottomMenu; otherwise tab and page indices are always
	 * equal.
	 */
	public boolean styleEnabled = false;

	/**
	 * Leaves the view and children unset; the factories below are the path that also initializes
	 * content.
	 */
	public BottomNavigationBase() {
	}

	public BottomNavigationBase(Context context, BottomMenuLayout bottomMenuLayout) {
		this(context, bottomMenuLayout, null);
	}

	public BottomNavigationBase(Context context, BottomMenuLayout bottomMenuLayout, Object tag) {
		super(context, bottomMenuLayout, tag);
	}

	public static BottomNavigationBase sNewInstance(Context context) {
		return BottomNavigationBase.sNewInstanceAndAttachView(context, new BottomMenuLayout(context));
	}

	public static BottomNavigationBase sNewInstance(Context context, Object tag) {
		return BottomNavigationBase.sNewInstanceAndAttachView(context, new BottomMenuLayout(context), tag);
	}

	public static BottomNavigationBase sNewInstanceAndAttachView(Context context, BottomMenuLayout bottomMenuLayout) {
		return sNewInstanceAndAttachView(context, bottomMenuLayout, null);
	}

	public static BottomNavigationBase sNewInstanceAndAttachView(Context context, BottomMenuLayout bottomMenuLayout,
			Object tag) {
		// Content is initialized right after construction; an instance made through a constructor
		// alone skips this step.
		BottomNavigationBase bottomNavigationBase = new BottomNavigationBase(context, bottomMenuLayout, tag);
		bottomNavigationBase.onInitControlContent(context, tag);
		return bottomNavigationBase;
	}

	/**
	 * Returns the root view, cast back to the BottomMenuLayout handed to the constructor.
	 */
	public BottomMenuLayout Getvol_GaoJiDiBuDaoHang() {
		return (BottomMenuLayout) this.GetView();
	}

	@Override
	protected void initControls(Context context, Object tag) {
		super.initControls(context, tag);
		// 底层
		pager = ViewPagerControl.sNewInstance(this.GetView().getContext(), null);
		// 上层
		tabStrip = BottomNavigation.sNewInstance(this.GetView().getContext(), null);
		// The pager is added before the strip so that the strip lies above it; the pager fills the
		// frame, and the strip is full width, wrap height and pinned bottom center.
		addView(pager, null);
		addView(tabStrip, null);
		tabStrip.setLayoutSize(-1, -2);
		pager.setLayoutSize(-1, -1);
		setChildGravity(tabStrip, Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM);
		// Layout events stay on until onTabMeasured sees real heights and turns them off.
		tabStrip.setLayoutEventEnabled(true);
		// 监听TabChange事件
		tabStrip.setOnSelectListener(new BottomNavigation.OnSelectListener() {
			@Override
			public int dispatch(BottomNavigation bottomNavigation, int state, int index, String msg, boolean enable) {
				return onTabSelected(bottomNavigation, state, index, msg, enable);
			}
		}, 0);
		tabStrip.setOnItemClickListener(new BottomNavigation.OnItemClickListener() {
			@Override
			public int dispatch(BottomNavigation bottomNavigation, int state, int index, String msg) {
				return onTabClick(bottomNavigation, state, index, msg);
			}
		}, 0);
		// tabStrip测量完成后，动态设置pager的高度
		tabStrip.setOnLayoutListener(new AndroidView.OnLayoutListener() {
			@Override
			public int dispatch(AndroidView androidView, int state) {
				return onTabMeasured((BottomNavigation) androidView, state);
			}
		}, 0);
		// 监听Pager动作
		pager.setOnPageSelectedListener(new ViewPagerControl.OnPageSelectedListener() {
			@Override
			public int dispatch(ViewPagerControl pager, int state, int position) {
				return onPagerChanged(pager, state, position);
			}
		}, 0);
		pager.setOnPageScrollListener(new ViewPagerControl.OnPageScrollListener() {
			@Override
			public int dispatch(ViewPagerControl pagerSlidingTabStrip, int state, int position) {
				return onPagerScrolled(pagerSlidingTabStrip, state, position);
			}
		}, 0);
		pager.setScrollEnabled(true);
		// -1 is the ARGB value for opaque white.
		pager.setBackgroundColor(-1);
	}

	/**
	 * 添加一个项
	 * 
	 * @param androidViewGroup
	 *            各项对应的内容视图
	 */
	public void addTab(int id, String text, int iconResIds, int iconSelectResId, String bottom, int msgNum,
			boolean enable, AndroidViewGroup androidViewGroup, int tag) {
		
		// Page count is read from the pager adapter. In leading mode the empty, disabled
		// placeholder goes in when two pages exist, giving tabs page0, page1, placeholder, page2,
		// page3. Otherwise it goes in after one page, giving page0, placeholder, page1. Adds past
		// the limit are logged and dropped, with no tab or page added.
		if (this instanceof BottomMenu && styleEnabled) {
			if (leadingPlaceholder) {
				if (pager.GetViewPager().getAdapter().getCount() == 4) {
					Logger.print("设置了“导航样式”属性，导航只能添加四个");
					return;
				}else if(pager.GetViewPager().getAdapter().getCount() == 2) {
					tabStrip.addItem("","",0,"","",0,false,0);
				}
				tabStrip.addItemRes(id, text, iconResIds, iconSelectResId, bottom, msgNum, enable, tag);
				pager.addPage(androidViewGroup);
			} else {
				if (pager.GetViewPager().getAdapter().getCount() == 2) {
					Logger.print("设置了“导航样式”属性，导航只能添加两个");
					return;
				}else if (pager.GetViewPager().getAdapter().getCount() == 1) {
					tabStrip.addItem("","",0,"","",0,false,0);
				}
				tabStrip.addItemRes(id, text, iconResIds, iconSelectResId, bottom, msgNum, enable, tag);
				pager.addPage(androidViewGroup);
			}
		} else {
			tabStrip.addItemRes(id, text, iconResIds, iconSelectResId, bottom, msgNum, enable, tag);
			pager.addPage(androidViewGroup);
		}

	}

	/**
	 * Start and end are passed straight to the strip's item sizing.
	 */
	public void setTabOffset(double start, double end) {
		tabStrip.setItemSize(start, end);
	}

	/**
	 * 获取当前选中的页面
	 */
	public int getCurrentItem2() {
		// Reads the pager, so this is a page index, not a tab index.
		return pager.GetViewPager().getCurrentItem();
	}

	/**
	 * 设置当前选中的页面<br/>
	 * 
	 * @param position
	 *            页面号
	 */
	public void setCurrentItem(int position) {
		// Converts the page index to a tab index. In leading mode, pages above 1 skip the
		// placeholder at 2, so page 3 becomes tab 4; otherwise page 1 becomes tab 2.
		if (this instanceof BottomMenu && styleEnabled) {
			int tab = position;
			if (leadingPlaceholder && position > 1) {
				++tab;
			} else if (!leadingPlaceholder && position == 1) {
				tab = 2;
			}
			tabStrip.selectItem(tab);
			pager.setCurrentItem(position);
		} else {
			tabStrip.selectItem(position);
			pager.setCurrentItem(position);
		}
	}

	/**
	 * pager改变时，同步tabStrip
	 */
	protected int onPagerChanged(ViewPagerControl pagerSlidingTabStrip, int state, int position) {
		if (this instanceof BottomMenu && styleEnabled) {
			// The test reads the pager's current item rather than position. For page 2 in leading
			// mode, tab 3 is selected and 2 is dispatched as the page.
			if (leadingPlaceholder && pager.GetViewPager().getCurrentItem() > 1) {
				position = position + 1;
				dispatchPageChange(position - 1);
			} else if (!leadingPlaceholder && pager.GetViewPager().getCurrentItem() == 1) {
				position = 2;
				dispatchPageChange(1);
			} else {
				dispatchPageChange(position);
			}
			tabStrip.selectItem(position);
		} else {
			tabStrip.selectItem(position);
			dispatchPageChange(position);
		}
		return 0;
	}

	/**
	 * pager滑动时，分发滑动事件
	 */
	protected int onPagerScrolled(ViewPagerControl pagerSlidingTabStrip, int state, int position) {
		// Scroll positions go out unmapped, as page indices from the pager.
		dispatchPageScroll(position);
		return 0;
	}

	/**
	 * Tab项选中时
	 * 
	 * @param position
	 *            位置
	 */
	protected int onTabSelected(BottomNavigation pagerSlidingTabStrip, int state, int position, String msg,
			boolean iconIndex) {
		// Events whose last flag is false are ignored; the placeholder tabs are added with that
		// flag false.
		if (iconIndex) {
			if (this instanceof BottomMenu && styleEnabled) {
				// Maps the tab to a page: leading tab 4 becomes page 3, and in the other mode tab
				// 2 becomes page 1; tabs before the placeholder keep their index.
				if (leadingPlaceholder && position > 2) {
					position = position - 1;
				} else if (!leadingPlaceholder && position == 2) {
					position = 1;
				}
				pager.setCurrentItem(position);
				dispatchTabChange(position, msg);
			} else {
				pager.setCurrentItem(position);
				dispatchTabChange(position, msg);
			}
		}
		return 0;
	}

	protected int onTabClick(BottomNavigation pagerSlidingTabStrip, int state, int position, String msg) {
		if (this instanceof BottomMenu && styleEnabled) {
			// Clicks are reported by page index. The placeholder tab is not passed on.
			if (leadingPlaceholder && position > 2) {
				dispatchTabClick(position - 1, msg);
			} else if (!leadingPlaceholder && position == 2) {
				dispatchTabClick(1, msg);
			} else if (position != (leadingPlaceholder ? 2 : 1)) {
				dispatchTabClick(position, msg);
			}
		} else {
			dispatchTabClick(position, msg);
		}
		return 0;
	}

	/**
	 * tabStrip测量完成后，动态设置pager的高度
	 */
	protected int onTabMeasured(BottomNavigation bnavigation, int state) {
		// Runs only once both heights are known, and disabling layout events then stops later
		// calls. Example: a 1000 px frame and a 120 px strip give the pager 880 plus the converted
		// 4 units, so it reaches slightly under the strip.
		if (bnavigation.GetView().getMeasuredHeight() > 0 && this.GetView().getMeasuredHeight() > 0) {
			bnavigation.setLayoutEventEnabled(false);
			pager.setLayoutSize(-1, this.GetView().getMeasuredHeight() - bnavigation.GetView().getMeasuredHeight()
					+ (int) DimensionUtils.lpToDefaultDp(4.0));
		}
		return 0;
	}

	/**
	 * The listener and tag are read together under the lock, so a concurrent set cannot pair one
	 * listener with another's tag, and the callback then runs outside the lock. Returns 0 when no
	 * listener is set.
	 */
	public int dispatchTabChange(int position, String title) {
		int ret = 0;
		TabChangeListener listenerSelf;
		int tag;
		synchronized (this) {
			listenerSelf = tabChangeListener;
			tag = tabChangeListenerTag;
		}
		if (listenerSelf != null) {
			ret = listenerSelf.dispatch(this, tag, position, title);
		}
		return ret;
	}

	/**
	 * Same snapshot-then-call pattern; positions arriving here are already page indices.
	 */
	public int dispatchTabClick(int position, String msg) {
		int ret = 0;
		TabClickListener listenerSelf;
		int tag;
		synchronized (this) {
			listenerSelf = tabClickListener;
			tag = tabClickListenerTag;
		}
		if (listenerSelf != null) {
			ret = listenerSelf.dispatch(this, tag, position, msg);
		}
		return ret;
	}

	public int dispatchPageChange(int position) {
		int ret = 0;
		PageChangeListener listenerSelf;
		int tag;
		synchronized (this) {
			listenerSelf = pageChangeListener;
			tag = pageChangeListenerTag;
		}
		if (listenerSelf != null) {
			ret = listenerSelf.dispatch(this, tag, position);
		}
		return ret;
	}

	public int dispatchPageScroll(int position) {
		int ret = 0;
		PageScrollListener listenerSelf;
		int tag;
		synchronized (this) {
			listenerSelf = pageScrollListener;
			tag = pageScrollListenerTag;
		}
		if (listenerSelf != null) {
			ret = listenerSelf.dispatch(this, tag, position);
		}
		return ret;
	}

	/**
	 * Replaces any earlier listener, and null stops dispatch; the other three setters follow the
	 * same rule.
	 */
	public void setTabChangeListener(TabChangeListener listener, int tag) {
		synchronized (this) {
			this.tabChangeListener = listener;
			this.tabChangeListenerTag = tag;
		}
	}

	public void setTabClickListener(TabClickListener listener, int tag) {
		synchronized (this) {
			this.tabClickListener = listener;
			this.tabClickListenerTag = tag;
		}
	}

	public void setPageChangeListener(PageChangeListener listener, int tag) {
		synchronized (this) {
			this.pageChangeListener = listener;
			this.pageChangeListenerTag = tag;
		}
	}

	public void setPageScrollListener(PageScrollListener listener, int tag) {
		synchronized (this) {
			this.pageScrollListener = listener;
			this.pageScrollListenerTag = tag;
		}
	}

	// TabChange
	public static interface TabChangeListener {
		/**
		 * state carries the tag given to setTabChangeListener, and position is a page index.
		 */
		int dispatch(BottomNavigationBase bottomNavigationBase, int state, int position, String title);
	}

	// TabClick
	public static interface TabClickListener {
		int dispatch(BottomNavigationBase bottomNavigationBase, int state, int position, String title);
	}

	// PageChange
	public static interface PageChangeListener {
		int dispatch(BottomNavigationBase bottomNavigationBase, int state, int position);
	}

	// PageScroll
	public static interface PageScrollListener {
		int dispatch(BottomNavigationBase bottomNavigationBase, int state, int position);
	}
}
