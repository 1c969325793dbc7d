/*
 * Builds the end-of-game label that shows the stab count, read once from GeneralSetup.gameScore
 * when it is constructed, and slides it in from the left.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;

public class FinalScore extends SizedLabel {
  public FinalScore() {
    super("Stabs: " + GeneralSetup.gameScore, new Label.LabelStyle(GeneralSetup.font, Color.GREEN));

    // It starts fully off-screen, one label width left of x = 0, and is centred vertically on the
    // screen.
    setPosition(-getWidth(), Global.resolution.screenInfo.height/2 - getHeight()/2);

    // Moving right by 1.3 widths over 0.3 s leaves its left edge at 0.3 × width, so a
    // 100-pixel-wide label stops at x = 30.
    addAction(Actions.moveBy(getWidth() * 1.3f, 0, 0.3f, Interpolation.exp10));
  }
}
