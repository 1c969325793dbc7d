package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

/**
 * The knife behind the Play button, in the right half of the menu.
 */
public class PlayBackground extends ScaledImage {
  public PlayBackground(TextureRegion region) {
    super(region);

    setPosition(Global.resolution.screenInfo.width * 3/4f - getWidth()/2, Global.resolution.screenInfo.height/2 - getHeight()/2);
  }
}
