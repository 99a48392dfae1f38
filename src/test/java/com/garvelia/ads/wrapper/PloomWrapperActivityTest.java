/*
 * Robolectric tests that launch the app's own launcher activity and check the wrapped ad layout.
 * In the content frame, child 0 is the app content, child 1 the PloomLinearLayout banner and child
 * 2 the 360 ad bar. The helpers drain the main looper so that posted layout work runs before the
 * asserts, and they read the next ad show time from shared preferences. The tests cover the banner
 * margin, back handling, how a click and a close schedule the next ad, and which screens the asset
 * configures.
 */
package com.garvelia.ads.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvelia.ads.AdNetworkManager;
import com.garvelia.ads.PloomLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class PloomWrapperActivityTest {

	/** Starts the manifest's launcher activity, as Android does, and lays it out. */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launcher is resolved from the manifest at run time, so the tests follow whichever
		// activity the package declares.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		// setup() drives create through resume; idling afterwards runs posted work such as layout
		// and size callbacks.
		idle();
		return controller;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static long nextShowTime(Activity activity) {
		// Returns 0 when the wrapper has not stored a next show time yet.
		return activity.getSharedPreferences("", Context.MODE_PRIVATE).getLong("", 0);
	}

	@Test
	public void startsWithTheBannerOverTheContentAndTheAdShown() throws Exception {
		long before = System.currentTimeMillis();
		Activity activity = launch().get();
		// Prints the view tree to standard output, which helps when the child-index asserts below
		// fail.
		ShadowView.dump(activity.getWindow().getDecorView());
		ViewGroup content = activity.findViewById(android.R.id.content);
		View appContent = content.getChildAt(0);
		View banner = content.getChildAt(1);
		assertTrue(banner instanceof PloomLinearLayout);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.getLayoutParams().height);
		assertEquals(banner.getHeight(), ((FrameLayout.LayoutParams) appContent.getLayoutParams()).topMargin);
		// The third child is the ad bar that the SDK adds through addContentView.
		assertEquals(3, content.getChildCount());
		// Showing an ad must push the next show time at least 10 ms past launch.
		assertTrue(nextShowTime(activity) >= before + 10);
	}

	@Test
	public void contentMarginFollowsTheBannerHeight() throws Exception {
		Activity activity = launch().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		ViewGroup banner = (ViewGroup) content.getChildAt(1);
		// The banner wraps its content, so a 40-pixel child makes it 40 high after layout, and the
		// resize callback copies that height into the content's top margin.
		banner.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
		idle();
		assertEquals(40, banner.getHeight());
		assertEquals(40, ((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).topMargin);
	}

	@Test
	public void backFinishesTheActivityWhenNoNetworkBlocksIt() throws Exception {
		Activity activity = launch().get();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void clickKeepsTheNextBannerAwayWhileCloseLetsItBackSoon() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		Activity activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		ViewGroup ad = (ViewGroup) content.getChildAt(2);

		long clicked = System.currentTimeMillis();
		ad.performClick();
		// A click must hold the next ad back by at least 30 seconds, so a pause and resume right
		// after keeps the same bar.
		assertTrue(nextShowTime(activity) >= clicked + 30000);
		controller.pause().resume();
		assertSame(ad, content.getChildAt(2));

		long closed = System.currentTimeMillis();
		// Child 1 of the bar is the close label; closing removes the bar and schedules the next ad
		// within about 100 ms.
		ad.getChildAt(1).performClick();
		assertEquals(2, content.getChildCount());
		long next = nextShowTime(activity);
		assertTrue(next >= closed + 100 && next <= System.currentTimeMillis() + 100);
		// Sleeps just past the scheduled time, so the resume below must show a new bar.
		Thread.sleep(Math.max(0, next - System.currentTimeMillis() + 1));
		controller.pause().resume();
		assertNotSame(ad, content.getChildAt(2));
	}

	@Test
	public void onlyConfiguredScreensGetAds() throws Exception {
		Activity activity = launch().get();
		// otherActivity is not in the asset, so the constructor returns before creating a screen;
		// mainActivity is configured but has no interstitial option.
		assertNull(new AdNetworkManager(activity, "otherActivity", null).getScreenVO());
		assertNull(new AdNetworkManager(activity, "mainActivity", null).getScreenVO().getFirstOption("interstitial"));
	}
}
