/*
 * Puts a blood picture at a random place, wholly inside the screen whenever it fits.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.Random;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

/**
 * A blood mark at a random place on the screen.
 */
public class BloodMark extends ScaledImage {
  public BloodMark(TextureRegion region) {
    super(region);

    // Math.max keeps each upper bound at 0 or more when the image is wider or taller than the
    // screen, so the image then sits at 0.
    setPosition(Random.integer(0, Math.max(0, Global.resolution.screenInfo.width - (int) getWidth())),
      Random.integer(0, Math.max(0, Global.resolution.screenInfo.height - (int) getHeight())));
  }
}
