package com.garvelia.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.garvelia.adnetwork.FreeSiteVersionAdNetwork;
import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the screen configuration asset (screen name to its list of {"type", "network"} options)
 * and creates the ad networks of one screen.
 */
public class AdNetworkManager extends AdNetworkManagerBase {

	private static final String SCREENS_ASSET = "moolpx_screens.json";

	public AdNetworkManager(Activity activity, String screenName, ViewGroup bannerView) throws IOException, JSONException {
		JSONArray options;
		try (InputStream in = activity.getAssets().open(SCREENS_ASSET)) {
			options = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONArray(screenName);
		}
		// A screen that is not configured gets no ads
		if (options == null) {
			return;
		}
		screenVO = new AppScreenVO();
		for (int i = 0; i < options.length(); i++) {
			JSONObject json = options.getJSONObject(i);
			AdOptionVO option = new AdOptionVO(json.getString("type"), json.getString("network"));
			screenVO.options.add(option);
			if (option.networkCode.equals(FreeSiteVersionAdNetwork.CODE)) {
				networks.add(new FreeSiteVersionAdNetwork(screenVO, activity, bannerView));
			}
		}
	}
}
