// Stand-in for the ad SDK's configuration: there is no ad server here, so only the listener is kept.
package com.ijvncbxxu.pvbgtrcam92576;

public class AdConfig {

	// Kinds of ads the SDK caches; the stand-in caches none
	public enum AdType {
	}

	static AdListener listener;

	public static void setAppId(int appId) {
	}

	public static void setApiKey(String apiKey) {
	}

	public static void setPlacementId(int placementId) {
	}

	public static void setAdListener(AdListener adListener) {
		listener = adListener;
	}
}
