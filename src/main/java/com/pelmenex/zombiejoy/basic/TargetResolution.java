/*
 * Scales the real screen against a target size and builds asset folder paths from the chosen
 * graphics and font sizes. The constructor only stores sizes and leaves every scaler at 1;
 * setupGraphicsScaler and setupNumberScaler compute scales from screenInfo.width and height, so
 * those must be filled in first. Other code reads numberScalerH and numberScalerV to turn fixed
 * coordinates into device pixels.
 */
package com.pelmenex.zombiejoy.basic;

public class TargetResolution {
	public ScreenInfo screenInfo;

	/**
	 * Averages the horizontal and vertical ratios. For example, an 800x480 screen against a
	 * 1280x720 target gives sx = 62.5 and sy = 66.67, so the result is about 0.646. A zero target
	 * size divides by zero and yields an infinite float rather than an exception.
	 */
	protected float setupScaler(int targetWidth, int targetHeight) {
		// average of the X and Y scales of device and target
		float sx = screenInfo.width * 100f / targetWidth;
		float sy = screenInfo.height * 100f / targetHeight;
		return (sx + sy) / 2 / 100;
	}

	protected float setupScalerByWidth(int targetWidth) {
		// determine X scale of device and target
		float sx = screenInfo.width * 100f / targetWidth;
		return sx / 100;
	}

	protected float setupScalerByHeight(int targetHeight) {
		// determine Y scale of device and target
		float sy = screenInfo.height * 100f / targetHeight;
		return sy / 100;
	}

	/**
	 * Size of the graphics set in use; it names the folder in getGraphicsFolder and is the target
	 * for graphicsScaler.
	 */
	public int resolutionWidth;
	public int resolutionHeight;
	public int smallFontSize;
	public int bigFontSize;
	public float graphicsScaler;
	public float numberScaler;
	public float numberScalerH;
	public float numberScalerV;
	public int resolutionTargetWidth;
	public int resolutionTargetHeight;

	public TargetResolution(int width, int height, int sfs, int bfs) {
		resolutionWidth = width;
		resolutionHeight = height;
		smallFontSize = sfs;
		bigFontSize = bfs;
		graphicsScaler = 1;
		numberScaler = 1;
		numberScalerH = 1;
		numberScalerV = 1;
		// Stays 0 until setupNumberScaler stores the size that the number scalers were computed
		// against.
		resolutionTargetWidth = 0;
		resolutionTargetHeight = 0;
		screenInfo = new ScreenInfo();
	}

	public void setupGraphicsScaler() {
		graphicsScaler = setupScaler(resolutionWidth, resolutionHeight);
	}

	/**
	 * Unlike setupScaler, the width and height scales are also kept apart, so a shape stretches
	 * exactly with each axis when the screen's aspect differs from the target's, as the averaged
	 * numberScaler would not.
	 */
	public void setupNumberScaler(int width, int height) {
		resolutionTargetWidth = width;
		resolutionTargetHeight = height;
		numberScaler = setupScaler(resolutionTargetWidth, resolutionTargetHeight);
		numberScalerH = setupScalerByWidth(resolutionTargetWidth);
		numberScalerV = setupScalerByHeight(resolutionTargetHeight);
	}

	/**
	 * For example, a 1280x720 set gives "Graphics/1280x720"; the font folders likewise append the
	 * point size to "Fonts/".
	 */
	public String getGraphicsFolder() {
		return "Graphics/" + resolutionWidth + "x" + resolutionHeight;
	}

	public String getSmallFontFolder() {
		return "Fonts/" + smallFontSize;
	}

	public String getBigFontFolder() {
		return "Fonts/" + bigFontSize;
	}
}
