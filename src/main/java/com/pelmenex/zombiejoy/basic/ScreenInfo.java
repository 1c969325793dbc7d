package com.pelmenex.zombiejoy.basic;

/**
 * The device screen's size, and the offset of the visible area that AbstractScreen.render records.
 */
public class ScreenInfo {
	public int width;
	public int height;
	public float x;
	public float y;

	public ScreenInfo() {
		this(0, 0);
	}

	public ScreenInfo(int width, int height) {
		this.width = width;
		this.height = height;
		x = 0;
		y = 0;
	}
}
