package com.garvelia.ads;

import android.content.res.Configuration;
import android.view.KeyEvent;

import com.garvelia.ads.data.vo.AppScreenVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a screen and its ad networks, and hands each activity call on to every network.
 */
public class AdNetworkManagerBase {

	protected AppScreenVO screenVO;
	protected final List<AbstractAdNetwork> networks = new ArrayList<AbstractAdNetwork>();

	public AppScreenVO getScreenVO() {
		return screenVO;
	}

	public void onActivityCreate() {
		for (AbstractAdNetwork network : networks) network.onActivityCreate();
	}

	public void onActivityStart() {
		for (AbstractAdNetwork network : networks) network.onActivityStart();
	}

	public void onActivityResume() {
		for (AbstractAdNetwork network : networks) network.onActivityResume();
	}

	public void onActivityPause() {
		for (AbstractAdNetwork network : networks) network.onActivityPause();
	}

	public void onActivityDestroy() {
		for (AbstractAdNetwork network : networks) network.onActivityDestroy();
	}

	public void onActivityonBackPressed() {
		for (AbstractAdNetwork network : networks) network.onActivityonBackPressed();
	}

	public void onActivityConfigurationChanged(Configuration newConfig) {
		for (AbstractAdNetwork network : networks) network.onActivityConfigurationChanged(newConfig);
	}

	/** True when any network keeps the back button from the activity. */
	public boolean blockBackButton() {
		boolean block = false;
		for (AbstractAdNetwork network : networks) block |= network.blockBackButton();
		return block;
	}

	/** True when any network handled the key. */
	public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		for (AbstractAdNetwork network : networks) handled |= network.onActivityKeyDown(keyCode, event);
		return handled;
	}
}
