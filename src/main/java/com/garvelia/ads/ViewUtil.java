package com.garvelia.ads;

import android.content.Context;

public class ViewUtil {

	// Package whose resources getIdentifier() looks up
	public static String RESOURCE_PACKAGE_NAME;

	public static float convertDpToPixel(float dp, Context context) {
		return dp * context.getResources().getDisplayMetrics().density;
	}
}
