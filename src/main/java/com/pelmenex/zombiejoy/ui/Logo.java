package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

/**
 * The logotype, centred at the top of the menu.
 */
public class Logo extends ScaledImage {
  public Logo(TextureRegion region) {
    super(region);

    setPosition(Global.resolution.screenInfo.width/2 - getWidth()/2, Global.resolution.screenInfo.height - getHeight());
  }
}
