package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

/**
 * The hand picture in the left half of the menu.
 */
public class RateUsBackground extends ScaledImage {
  public RateUsBackground(TextureRegion region) {
    super(region);

    setPosition(Global.resolution.screenInfo.width/4f - getWidth()/2, Global.resolution.screenInfo.height/2 - getHeight()/2);
  }
}
