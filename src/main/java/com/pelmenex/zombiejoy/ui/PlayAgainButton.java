/*
 * Builds the "Play Again" label that slides in from the right after a short delay and starts a new
 * game on the given GameScreen when touched.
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

public class PlayAgainButton extends SizedLabel {
  protected FullScreenActor invisible;
  protected GameScreen gameScreen;

  public PlayAgainButton(GameScreen tgameScreen) {
    super("Play Again", new Label.LabelStyle(GeneralSetup.font, Color.GREEN));

    // A FullScreenActor is created for the same screen and kept in a field; this class does not
    // add it to any stage.
    invisible = new FullScreenActor(tgameScreen);

    gameScreen = tgameScreen;

    // The label starts just past the right edge, raised by 1/2.5 of its own height.
    setPosition(Global.resolution.screenInfo.width, getHeight()/2.5f);

    // After 0.2 s it moves left by 1.1 widths, so its right edge ends 0.1 widths inside the
    // screen.
    addAction(Actions.delay(0.2f, Actions.moveBy(-getWidth() * 1.1f, 0, 0.3f, Interpolation.exp10)));

    addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        gameScreen.beginGame();
        Gdx.input.vibrate(15);
        return true;
      }
    });
  }
}
