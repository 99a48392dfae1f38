package com.fennerex.psiphonlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class MainBase {

	/**
	 * Base of the app's main activity: sets the app's content view.
	 */
	public static class TabbedActivityBase extends Activity {

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(new View(this));
		}
	}
}
