/*
 * Lets the game show or hide a banner ad and ask for a full-screen ad.
 */
package com.eltemex.zombieknife;

public interface AdBridge
{   
	void showAds(boolean show);
	void showFullScreenAd();
}
