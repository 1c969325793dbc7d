/*
 * A green label on the end-of-round screen that slides in from the left. Touching it makes
 * Global.game change to a new GameScreen, which RoundTest expects to show the menu with its Play
 * button.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;
import com.pelmenex.zombiejoy.screens.GameScreen;

public class MenuButton extends SizedLabel {
  public MenuButton() {
    // GeneralSetup.font has to be loaded before this runs. SizedLabel packs the label to its text,
    // so the width and height used below are the size of "Menu".
    super("Menu", new Label.LabelStyle(GeneralSetup.font, Color.GREEN));

    // Mirrors Play Again: starts just past the left edge and slides in after 0.2 s, leaving its
    // left edge 0.1 widths inside the screen.
    setPosition(-getWidth(), getHeight()/2.5f);

    // For a label 100 wide: it starts at x -100, moves by 110 and ends at x 10.
    // Interpolation.exp10 eases both the start and the end of the slide.
    addAction(Actions.delay(0.2f, Actions.moveBy(getWidth() * 1.1f, 0, 0.3f, Interpolation.exp10)));

    addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Gdx.input.vibrate(15);
        // A fresh GameScreen is built on every touch.
        Global.game.changeScreen(new GameScreen());
        return true;
      }
    });
  }
}
