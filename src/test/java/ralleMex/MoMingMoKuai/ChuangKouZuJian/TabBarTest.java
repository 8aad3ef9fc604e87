/*
 * Builds an activity the same way the home screen does and checks its bottom tab bar. Home creates
 * the bar when the activity initialises, adds four pages in onPageStart, and records what the
 * tab-change listener receives. start runs setup and drains the main looper, and clickTab clicks
 * one slot of the strip's RecyclerView. The tests check that a click selects the page, puts its
 * view in the pager and passes tag, page and title to the listener. They also check that five
 * slots front four pages, so slots after the centre map to pages one lower.
 */
package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.TalmeTor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.LinearControl;

/** Home's bottom tab bar: four pages behind a five-slot strip whose centre slot is the round button. */
@RunWith(RobolectricTestRunner.class)
public class TabBarTest {

	// 与 HomeActivity 相同的建法: 页面创建时建标签栏, 页面开始时加四个标签
	public static class Home extends BaseActivity {
		BottomMenu tabBar;
		final LinearControl[] pages = new LinearControl[4];
		/**
		 * -1 means the listener has not fired; the tests read these fields after a click.
		 */
		int changedTag = -1;
		int changedPage = -1;
		String changedTitle;

		@Override
		protected boolean onInitAndroidActivity() {
			BottomMenuLayout root = new BottomMenuLayout(this);
			setContentView(root);
			tabBar = new BottomMenu(this, root);
			tabBar.onInitControlContent(this, null);
			tabBar.setRightMargin(25);
			tabBar.setLeftMargin(25);
			// The 7 given after the listener comes back as dispatch's tag argument, which the
			// first test checks.
			tabBar.setTabChangeListener(new BottomNavigationBase.TabChangeListener() {
				@Override
				public int dispatch(BottomNavigationBase bar, int tag, int position, String title) {
					changedTag = tag;
					changedPage = position;
					changedTitle = title;
					return 0;
				}
			}, 7);
			return true;
		}

		@Override
		public void onPageStart(Intent intent, Object[] params, int flags) {
			tabBar.setTabOffset(32.0, 32.0);
			String[] names = {"失信", "服务", "知识", "我的"};
			for (int i = 0; i < 4; i++) {
				// Each page is kept in pages so a test can find its view under the pager.
				pages[i] = LinearControl.sNewInstance(this);
				tabBar.addTab(R.drawable.dha1, names[i], 0xFF808080, R.drawable.dhb1, "", 0xFFFF1313, i == 0, pages[i], 0);
			}
		}
	}

	private static Home start() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		// Idling runs whatever setup left queued on the main looper, so the strip's view holders
		// exist when clickTab looks them up.
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	private static void clickTab(Home home, int slot) {
		RecyclerView strip = (RecyclerView) home.tabBar.tabStrip.navBar.GetView();
		// findViewHolderForAdapterPosition gives null for a slot not laid out, which fails here
		// with an exception; performClick returns true only if a click listener was attached.
		assertTrue(strip.findViewHolderForAdapterPosition(slot).itemView.performClick());
		// The click's queued work must run before the assertions read the bar.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void clickingATabShowsItsPageAndTellsTheListener() {
		Home home = start();
		clickTab(home, 1);
		assertEquals(1, home.tabBar.getCurrentItem2());
		// The chosen page's view is attached directly to the pager's ViewPager.
		assertTrue(home.pages[1].GetView().getParent() == home.tabBar.pager.GetViewPager());
		assertEquals(7, home.changedTag);
		assertEquals(1, home.changedPage);
		assertEquals("服务", home.changedTitle);
	}

	@Test
	public void slotsAfterTheCentreButtonMapToPagesOneLower() {
		Home home = start();
		// Five strip slots against four pager pages: the extra slot is the centre button.
		assertEquals(5, home.tabBar.tabStrip.navBar.getItemCount());
		assertEquals(4, home.tabBar.pager.GetViewPager().getAdapter().getCount());

		// Slot 4, the last, maps to page 3, "我的", since the centre slot 2 has no page.
		clickTab(home, 4);
		assertEquals(3, home.tabBar.getCurrentItem2());
		assertEquals(3, home.changedPage);
		assertEquals("我的", home.changedTitle);

		// 从代码选页面 2: 标签条选中其后一格, 页面为 2
		home.tabBar.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, home.tabBar.getCurrentItem2());
		// The reverse mapping: page 2 selects strip slot 3.
		assertEquals(3, home.tabBar.tabStrip.getSelectedIndex());
	}
}
