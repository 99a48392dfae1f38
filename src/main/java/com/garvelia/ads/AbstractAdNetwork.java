/*
 * Base class for one ad network: every lifecycle hook does nothing and both boolean hooks answer
 * false, so a subclass overrides only the calls it needs. AdNetworkManagerBase passes each
 * activity call on to every network.
 */
package com.garvelia.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.garvelia.ads.data.vo.AppScreenVO;

/**
 * One ad network of a screen; the manager hands it the activity's lifecycle.
 */
public abstract class AbstractAdNetwork {

	protected Activity context;

	public AbstractAdNetwork(String code, AppScreenVO screenVO, Activity context, ViewGroup bannerContainer) {
		this.context = context;
	}

	public void onActivityCreate() {
	}

	public void onActivityStart() {
	}

	public void onActivityResume() {
	}

	public void onActivityPause() {
	}

	public void onActivityDestroy() {
	}

	public void onActivityonBackPressed() {
	}

	/**
	 * Returning false leaves the manager's OR over all networks to decide, so the activity keeps
	 * the back button unless some network blocks it.
	 */
	public boolean blockBackButton() {
		return false;
	}

	public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public void onActivityConfigurationChanged(Configuration newConfig) {
	}
}
