package com.chartboost.sdk;

/**
 * Stand-in for the Chartboost SDK's callback type; the game passes none.
 */
public interface ChartboostDelegate {
}
