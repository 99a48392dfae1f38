// Stand-in for the ad SDK: no ad server; a 360 banner is a placeholder bar over the activity,
// whose load, tap and close reach the listener given to AdConfig.
package com.ijvncbxxu.pvbgtrcam92576;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Main {

	private static final String BANNER_TAG = "360 banner";

	public Main(Activity activity) {
	}

	public void start360BannerAd(Activity activity) {
		final AdListener listener = AdConfig.listener;
		View previous = activity.getWindow().getDecorView().findViewWithTag(BANNER_TAG);
		if (previous != null) {
			((ViewGroup) previous.getParent()).removeView(previous);
		}
		final LinearLayout bar = new LinearLayout(activity);
		bar.setTag(BANNER_TAG);
		bar.setBackgroundColor(Color.rgb(40, 90, 160));
		bar.addView(label(activity, "Ad", Color.TRANSPARENT), new LinearLayout.LayoutParams(0, 120, 1));
		TextView close = label(activity, "X", Color.rgb(170, 30, 30));
		bar.addView(close, new LinearLayout.LayoutParams(120, 120));
		bar.setOnClickListener(v -> listener.onAdClickedListener());
		close.setOnClickListener(v -> {
			((ViewGroup) bar.getParent()).removeView(bar);
			listener.onCloseListener();
		});
		activity.addContentView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		listener.onAdLoadedListener();
	}

	private static TextView label(Activity activity, String text, int color) {
		TextView label = new TextView(activity);
		label.setText(text);
		label.setTextColor(Color.WHITE);
		label.setGravity(Gravity.CENTER);
		label.setBackgroundColor(color);
		return label;
	}
}
