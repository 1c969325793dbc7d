package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's ad request: a request with no targeting.
 */
public class AdRequest {
}
