package com.pelmenex.zombiejoy.basic;

public class TargetResolutionPicker {

	/**
	 * Chooses the largest candidate that fits inside the screen, else the smallest one, and sets up
	 * its scalers for that screen. For example, 1280x720 picks 800x480 from 480x320, 800x480 and
	 * 1280x800.
	 */
	public static TargetResolution pick(int targetWidth, int targetHeight, ScreenInfo screen, TargetResolution... candidates) {
		TargetResolution best = null;
		TargetResolution smallest = candidates[0];
		for (TargetResolution candidate : candidates) {
			if (area(candidate) < area(smallest)) {
				smallest = candidate;
			}
			boolean fits = candidate.resolutionWidth <= screen.width && candidate.resolutionHeight <= screen.height;
			if (fits && (best == null || area(candidate) > area(best))) {
				best = candidate;
			}
		}
		if (best == null) {
			best = smallest;
		}
		best.screenInfo = screen;
		best.setupGraphicsScaler();
		best.setupNumberScaler(targetWidth, targetHeight);
		return best;
	}

	protected static int area(TargetResolution resolution) {
		return resolution.resolutionWidth * resolution.resolutionHeight;
	}
}
