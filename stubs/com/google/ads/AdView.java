package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the old AdMob SDK's banner view; no ad service is reached. It is a plain view of the
 * banner's size.
 */
public class AdView extends View {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
	}

	/**
	 * No ad is fetched: the banner stays a plain view.
	 */
	public void loadAd(AdRequest request) {
	}

	/**
	 * Nothing is fetched or refreshed, so there is nothing to release.
	 */
	public void destroy() {
	}
}
