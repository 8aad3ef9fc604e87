/*
 * Checks the runtime's base classes under Robolectric. Page is a BaseActivity that keeps whatever
 * parameters onPageStart hands it. One test checks that parameters given to sStartNewActivity
 * reach the started page and leave the global data cache. The others check that list rows come
 * from the dispatcher with its tag, that a PollingTask ticks on the main looper until stopped,
 * that an AndroidLayout builds its view for the activity and gets its bind data, and that a
 * TitleBar click reaches its listener with its tag.
 */
package teldaVex.RalleMex.JiBen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.RenriRix.EmptyCouponLayout;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

/** The runtime's own rules: page start parameters, list rows, polling, layouts and clicks. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {

	public static class Page extends BaseActivity {
		/**
		 * Stays null when the page starts without parameters, which the first test's last line
		 * relies on.
		 */
		Object[] params;

		@Override
		public void onPageStart(Intent intent, Object[] params, int flags) {
			this.params = params;
		}
	}

	@Test
	public void startedPageReadsBackItsParametersOnce() {
		Page from = Robolectric.buildActivity(Page.class).setup().get();
		// "plate" and 7 are the varargs page parameters that travel to the new page with the
		// intent.
		AndComActivity.sStartNewActivity(from, Page.class, null, 0, 0, "plate", 7);
		// The shadow returns the intent without launching anything; buildActivity then starts a
		// Page from it.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Page started = Robolectric.buildActivity(Page.class, intent).setup().get();
		assertArrayEquals(new Object[] {"plate", 7}, started.params);
		// The intent carries an index into the global cache under "@activity_params"; Pop giving
		// null shows the started page already took the entry, so the parameters are read once.
		assertNull(AppHelper.sGetGlobalDataCache().Pop(intent.getIntExtra("@activity_params", 0)));

		// A start that fails before anything was pushed removes index 0, which must be harmless.
		assertFalse(AndComActivity._sStartNewActivity(null, Page.class, null, 0, 0));
		// A page built after the failed start still receives null parameters.
		assertNull(Robolectric.buildActivity(Page.class).setup().get().params);
	}

	@Test
	public void listRowsAreBuiltByTheSlotDispatcherWithItsTag() {
		Activity activity = Robolectric.buildActivity(Page.class).setup().get();
		ListViewController list = ListViewController.sNewInstance(activity, null);
		final List<Integer> tags = new ArrayList<Integer>();
		list.setDispatcher(new ListViewController.ListItemDispatcher() {
			@Override
			public int dispatch(ListViewController sender, int tag, ItemEvent slot) {
				tags.add(tag);
				TextControl text = TextControl.sNewInstance(sender.GetView().getContext(), null);
				text.setText((String) slot.data);
				LinearControl row = LinearControl.sNewInstance(sender.GetView().getContext(), null);
				row.addView(text, null);
				// The row is handed back through slot.itemView, not through the return value.
				slot.itemView = row;
				return 0;
			}
		}, 42);
		list.getItems().addItem("first", -1, false);
		list.getItems().addItem("second", -1, true);

		// Asking the adapter for row 1 yields the text the dispatcher set from that slot's data,
		// and the recorded tag is the 42 given to setDispatcher.
		View row = list.GetListView().getAdapter().getView(1, null, list.GetListView());
		assertEquals("second", ((TextView) ((LinearLayout) row).getChildAt(0)).getText().toString());
		assertEquals(Integer.valueOf(42), tags.get(0));
	}

	@Test
	public void pollingTicksOnTheMainLooperUntilStopped() {
		final PollingTask task = new PollingTask();
		final int[] ticks = {0};
		// With a 1000 ms interval, no tick occurs within 999 ms; over the next 10 s the count
		// stops at exactly 3 because the third tick calls stop.
		task.interval = 1000;
		task.setActionListener(new PollingTask.ActionListener() {
			@Override
			public int dispatch(PollingTask t, int tag) {
				// Asserting inside the callback fails the test if a tick runs off the UI thread.
				assertTrue(AppHelper.sIsUiThread());
				if (++ticks[0] == 3) {
					t.stop();
				}
				return 0;
			}
		}, 5);
		task.start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
		assertEquals(0, ticks[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(3, ticks[0]);
	}

	@Test
	public void layoutIsCreatedInItsPageAndGetsItsData() {
		final Activity activity = Robolectric.buildActivity(Page.class).setup().get();
		final Object[] bound = new Object[2];
		AndroidLayout layout = new AndroidLayout() {
			@Override
			protected LinearLayout onCreateLayout() {
				// m_context is usable here: createView has been given the activity before the
				// layout is built, as getActivity confirms below.
				return new LinearLayout(m_context);
			}

			@Override
			public void onBindData(AndroidViewGroup root, Object data, Object extra) {
				bound[0] = data;
				bound[1] = extra;
			}
		};
		// "json" and null arrive in onBindData as data and extra.
		LinearControl view = layout.createView(activity, false, "json", null);
		assertTrue(view.GetView() instanceof LinearLayout);
		assertTrue(layout.getActivity() == activity);
		assertArrayEquals(new Object[] {"json", null}, bound);

		EmptyCouponLayout empty = new EmptyCouponLayout();
		LinearControl inflated = empty.createView(activity, false, null, null);
		assertEquals("暂无可用内容", empty.emptyTitleText.GetTextView().getText().toString());
		android.view.ViewParent parent = empty.emptyTitleText.GetView().getParent();
		// Walking up the parents proves the title view lies inside the view createView returned.
		while (parent != null && parent != inflated.GetView()) {
			parent = parent.getParent();
		}
		assertTrue(parent == inflated.GetView());
	}

	@Test
	public void clickReachesItsListenerWithItsTag() {
		Activity activity = Robolectric.buildActivity(Page.class).setup().get();
		TitleBar bar = TitleBar.sNewInstance(activity);
		final int[] got = new int[2];
		bar.setGroupOneListener(new TitleBar.GroupOneListener() {
			@Override
			public int dispatch(TitleBar owner, int tag, int which, LinearControl view) {
				got[0] = tag;
				got[1] = which;
				return 0;
			}
		}, 9);
		bar.setGroupOne(0, "返回", -1, 14, true, false, 28, 28);
		LinearLayout root = (LinearLayout) ((LinearLayout) bar.GetView()).getChildAt(0);
		// The row is found by position in TitleBar's view tree: the bar's first child, its first
		// FrameLayout, that frame's second child, then its first child; a change to TitleBar's
		// layout breaks this path.
		View row = ((LinearLayout) ((android.widget.FrameLayout) root.getChildAt(0)).getChildAt(1)).getChildAt(0);
		assertTrue(row.performClick());
		// The tag is the 9 given to the setter; which arrives as 1 although setGroupOne was given
		// 0.
		assertArrayEquals(new int[] {9, 1}, got);
	}
}
