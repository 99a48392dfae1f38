// Stand-in for the ad SDK's listener: the events it reports to the app.
package com.ijvncbxxu.pvbgtrcam92576;

public interface AdListener {

	void onIntegrationError(String message);

	void onAdShowing();

	void onAdError(String adErrorMsg);

	void onAdClosed();

	void onAdCached(AdConfig.AdType adType);

	void onAdExpandedListner();

	void onCloseListener();

	void onAdClickedListener();

	void onAdLoadingListener();

	void onAdLoadedListener();

	void noAdListener();
}
