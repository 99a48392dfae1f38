/*
 * Shows a banner from a bundled ad SDK each time the activity resumes, but only once a stored
 * wake-up time has passed. The listener pushes that time forward in shared preferences after a
 * banner loads, is closed or is clicked, so later resumes skip the banner until the delay runs
 * out. The prefs field is set only in showAirpushAds, which the listener's delayNextBanner relies
 * on.
 */
package com.garvelia.adnetwork;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.ijvncbxxu.pvbgtrcam92576.AdConfig;
import com.ijvncbxxu.pvbgtrcam92576.AdListener;
import com.ijvncbxxu.pvbgtrcam92576.Main;
import com.garvelia.ads.AbstractAdNetwork;
import com.garvelia.ads.data.vo.AppScreenVO;

public class FreeSiteVersionAdNetwork extends AbstractAdNetwork {

	public static final String CODE = "";

	// Airpush app id (placeholder)
	private static final int AIRPUSH_APP_ID = 0;

	private final boolean DEBUG = false;

	private final boolean OMIT_ADS_DELAY = false; 

	/**
	 * Milliseconds added to the current time: 10 after a load, 100 after a close, 30000 (30
	 * seconds) after a click.
	 */
	private final long BANNER_LOADED_DELAY = 10L;
	private final long BANNER_CLOSED_DELAY = 100L;
	private final long BANNER_CLICKED_DELAY = 30000L;

	private SharedPreferences prefs;

	public FreeSiteVersionAdNetwork(AppScreenVO screenVO, Activity context, ViewGroup bannerContainer) {
		super(CODE, screenVO, context, bannerContainer);
	}

	@Override
	public void onActivityCreate() {
		super.onActivityCreate();
	}
	
	private Main main;

	private void showAirpushAds() {
		// The stored time defaults to 0, so on the first resume the check passes and a banner is
		// shown.
		prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
		long now = System.currentTimeMillis();
		// Only show a banner once the stored delay has passed
		if (now >= prefs.getLong("", 0)) {
			// The SDK configuration is set before a new Main is built and started, and each
			// passing resume creates a fresh Main.
			AdConfig.setAppId(AIRPUSH_APP_ID);
			AdConfig.setApiKey("");
			AdConfig.setAdListener(airpushListener);
			AdConfig.setPlacementId(0);
			main = new Main(context);
			main.start360BannerAd(context);
		}		
	}
	
	private AdListener airpushListener = new AdListener() {
		
		@Override
		public void onIntegrationError(String message) {
			
		}
		
		@Override
		public void onAdShowing() {
			
		}	
		@Override
		public void onAdError(String adErrorMsg) {
			
		}
		@Override
		public void onAdClosed() {

		}
		
		@Override
		public void onAdCached(AdConfig.AdType adType) {

		}
		
		@Override
		public void onAdExpandedListner() {

		}
		
		@Override
		public void onCloseListener() {
			delayNextBanner(BANNER_CLOSED_DELAY);
		}
		
		@Override
		public void onAdClickedListener() {
			delayNextBanner(BANNER_CLICKED_DELAY);
		}
		@Override
		public void onAdLoadingListener() {

		}
		@Override
		public void onAdLoadedListener() {
			delayNextBanner(BANNER_LOADED_DELAY);
		}
		@Override
		public void noAdListener() {

		}
	};
	
	/**
	 * A click at time T stores T + 30000, so any resume before then skips the banner; commit
	 * writes synchronously.
	 */
	private void delayNextBanner(long milis) {
		long time = System.currentTimeMillis() + milis;
		prefs.edit().putLong("", time).commit();
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
		// The delay is checked again on every resume, so returning to the activity can show
		// another banner.
		showAirpushAds();
	}

	@Override
	public void onActivityPause() {
		super.onActivityPause();
		
	}

	@Override
	public void onActivityDestroy() {
		super.onActivityDestroy();
	}

	@Override
	public boolean blockBackButton() {
		// Returning false lets the back press reach the activity.
		return false;
	}

	@Override
	public void onActivityonBackPressed() {
		super.onActivityonBackPressed();
	}

}
