/*
 * Stand-in for the ad service's banner view, which is not served and is not rebuilt here.
 * It inflates from a layout as an empty view and loads nothing.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads nothing: there is no ad service. */
	public void loadAd(AdRequest request) {
	}
}
