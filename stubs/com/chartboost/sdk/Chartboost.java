package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the Chartboost SDK; no ad service is reached. It tracks the session and whether its
 * interstitial is open, which a back press closes.
 */
public class Chartboost {
	private static final Chartboost shared = new Chartboost();

	private boolean session;
	private boolean interstitialOpen;

	public static Chartboost sharedChartboost() {
		return shared;
	}

	/**
	 * A new activity starts with no session and no ad open.
	 */
	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		session = false;
		interstitialOpen = false;
	}

	public void startSession() {
		session = true;
	}

	public boolean hasSession() {
		return session;
	}

	/**
	 * Ads show only within a session.
	 */
	public void showInterstitial() {
		interstitialOpen = session;
	}

	public boolean isInterstitialOpen() {
		return interstitialOpen;
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
		interstitialOpen = false;
	}

	/**
	 * True when the back press closed the open interstitial.
	 */
	public boolean onBackPressed() {
		boolean used = interstitialOpen;
		interstitialOpen = false;
		return used;
	}
}
