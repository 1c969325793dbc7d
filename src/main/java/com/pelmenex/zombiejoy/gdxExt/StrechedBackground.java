/*
 * Covers the whole screen with one region, whatever the region's aspect ratio.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Global;

/**
 * The region stretched over the whole screen.
 */
public class StrechedBackground extends ScaledImage {
	public StrechedBackground(TextureRegion region) {
		super(region);
		// setBounds replaces the scaled size that ScaledImage set, so the picture is stretched to
		// the screen's width and height and loses its proportions.
		setBounds(0, 0, Global.resolution.screenInfo.width, Global.resolution.screenInfo.height);
	}
}
