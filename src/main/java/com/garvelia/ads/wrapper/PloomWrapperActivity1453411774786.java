package com.garvelia.ads.wrapper;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennerex.psiphonlibrary.MainBase;
import com.garvelia.ads.AdNetworkManagerBase;
import com.garvelia.ads.PloomLinearLayout;
import com.garvelia.ads.ViewUtil;
import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class PloomWrapperActivity1453411774786 extends MainBase.TabbedActivityBase {

	protected boolean	initialized	= false;

	// Resource package of Ploom SDK + Ad libraries
	protected String	resourcePackageName	= null;

	// Main SDK class that manages all ad providers
	protected AdNetworkManagerBase	adNetworkManager;

	// Banner ad view is added to Activity content view as FrameLayout.LayoutParams. It takes view set to android.R.id.content
	private ViewGroup			androidContent;
	// Parent of banner ad view and application content view
	private ViewGroup			rootGroup;
	// Parent of views added by user
	private ViewGroup			contentGroup;
	// App's top content view added to root view
	private View				contentView;
	// Banner ad view
	private PloomLinearLayout	bannerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Initializes all ads.
	 * 
	 */
	protected void initAds() {
		// Read Ploom SDK + Ad libraries resource package name from asset file
		try {
			// Reads the whole asset byte by byte. toString() decodes with the platform charset;
			// surrounding whitespace such as a trailing newline is trimmed from the name.
			InputStream inputStream = getAssets().open("moolpx_pkg.cfg");
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			int c = inputStream.read();
			while (c != -1) {
				buffer.write(c);
				c = inputStream.read();
			}
			inputStream.close();
			resourcePackageName = buffer.toString().trim();
		} catch (Exception e) {
			// If asset file is missing, application's package name is used as default
			resourcePackageName = this.getPackageName();
		}
		// Must be set before the getIdentifier lookup below, which reads it.
		ViewUtil.RESOURCE_PACKAGE_NAME = resourcePackageName; // to be able to use getIdentifier() in ViewUtil class

		try {
			// Initialize main banner that shows or refreshes an ad.
			// This banner is hidden until it is resized
			int resId = getApplication().getResources().getIdentifier("moolpx_view_banner", "layout", ViewUtil.RESOURCE_PACKAGE_NAME);
			// If the layout is not found, getIdentifier returns 0 and inflate throws; bannerView
			// then stays null and is passed to initNetworks as null.
			bannerView = (PloomLinearLayout) getLayoutInflater().inflate(resId, null);
			// Becomes visible only in updateContentMargin, after the first resize.
			bannerView.setVisibility(View.INVISIBLE);
			bannerView.setOnPloomViewChangedListener(new PloomLinearLayout.OnPloomViewChanged() {

				@Override
				public void onResized(int width, int dynamicHeight) {
					updateContentMargin(dynamicHeight);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		androidContent = findViewById(android.R.id.content);
		// Both fields refer to the same content container.
		rootGroup = findViewById(android.R.id.content);

		try {
			// Initialize network providers
			initNetworks(bannerView);

			FrameLayout.LayoutParams bannerlp = null;
			// If initNetworks failed, the manager is null and this throws. The catch below leaves
			// it null, so every lifecycle override skips the ad calls.
			AppScreenVO screenVO = adNetworkManager.getScreenVO();
			// Without a screen configuration no ads are managed
			if (screenVO == null) {
				adNetworkManager = null;
			} else {
				AdOptionVO optionVO = screenVO.getFirstOption("banner");
				// Add main banner view to Activity's content view container
				if (optionVO != null) {
					if (optionVO.networkCode.equals("stap") || optionVO.networkCode.equals("mobvista")) {
						// These two networks get a fixed 50dp height; at density 2.0 that is 100
						// px.
						int margin = (int) ViewUtil.convertDpToPixel(50, this);
						bannerlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, margin, Gravity.TOP);
					} else {
						bannerlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
					}

					contentGroup = (ViewGroup) ((ViewGroup) getWindow().getDecorView().getRootView()).getChildAt(0);
					// Appended as the last child, so it draws above the app content; Gravity.TOP
					// pins it to the top edge.
					rootGroup.addView(bannerView, rootGroup.getChildCount(), bannerlp); // put banner on bottom of the root group
				}
				// Call onActivityCreate function of all ad networks
				adNetworkManager.onActivityCreate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void updateContentMargin(int dynamicHeight) {
		// Assumes child 0 is the app content with FrameLayout params. Its top margin is set to the
		// banner height so the banner does not cover it.
		contentView = rootGroup.getChildAt(0);
		FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) contentView.getLayoutParams();
		parms.topMargin = dynamicHeight;
		contentView.setLayoutParams(parms);
		bannerView.setVisibility(View.VISIBLE);
	}

	/**
	 * Initialize the provider network SDKs.
	 * 
	 * @param bannerView
	 *        Main banner view
	 */
	protected void initNetworks(ViewGroup bannerView) {

		try {
			// Pass Activity and banner ad view to SDK

			Class<?> cls = Class.forName("com.garvelia.ads.AdNetworkManager");
			// A missing class or a constructor with a different signature is caught here and
			// leaves the manager null.
			adNetworkManager = (AdNetworkManagerBase) cls.getConstructor(Activity.class, String.class, ViewGroup.class).newInstance(this, "mainActivity", bannerView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStart() {
		// On the first start this runs before initAds, so the manager is still null and
		// onActivityStart is skipped that time.
		if (adNetworkManager != null) {
			adNetworkManager.onActivityStart();
		}
		super.onStart();
	}

	@Override
	protected void onResume() {
		// Runs once, on the first resume. The flag is set even when init failed, because initAds
		// catches its own exceptions, so it is never retried.
		if (!initialized) {
			initAds();
			initialized = true;
		}
		if (adNetworkManager != null) {
			adNetworkManager.onActivityResume();
		}
		super.onResume();
	};

	@Override
	protected void onPause() {
		if (adNetworkManager != null) {
			adNetworkManager.onActivityPause();
		}
		super.onPause();
	};

	@Override
	protected void onDestroy() {
		if (adNetworkManager != null) {
			adNetworkManager.onActivityDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (adNetworkManager != null) {
			adNetworkManager.onActivityonBackPressed();

			if (!adNetworkManager.blockBackButton()) {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (adNetworkManager != null) {
			handled = adNetworkManager.onActivityKeyDown(keyCode, event);
		}
		// The activity handles the key only when the manager did not.
		return handled || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (adNetworkManager != null) {
			adNetworkManager.onActivityConfigurationChanged(newConfig);
		}
	}

	protected void startUp() {
		// Subclasses must override this; the base version always throws.
		throw new AbstractMethodError();
	}
}
