package com.google.ads;

import android.app.Activity;

/**
 * Stand-in for the old AdMob SDK's full-screen ad; the game shows Chartboost's instead.
 */
public class InterstitialAd {
	public InterstitialAd(Activity activity, String adUnitId) {
	}
}
