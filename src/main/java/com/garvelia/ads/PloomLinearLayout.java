/*
 * A LinearLayout that passes each size change to one optional listener, after the superclass has
 * handled it; the launch tests rely on this to keep the app content's top margin equal to the
 * banner height.
 */
package com.garvelia.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Banner container that reports each change of its size.
 */
public class PloomLinearLayout extends LinearLayout {

	public interface OnPloomViewChanged {
		void onResized(int width, int dynamicHeight);
	}

	private OnPloomViewChanged listener;

	public PloomLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnPloomViewChangedListener(OnPloomViewChanged listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// With no listener set, size changes are just skipped.
		if (listener != null) {
			listener.onResized(w, h);
		}
	}
}
