/*
 * Builds the "Play" image button: it sits right of centre, fades in after half a second, and
 * starts the game on the given GameScreen with a short vibration when touched.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;
import com.pelmenex.zombiejoy.screens.GameScreen;

public class PlayButton extends ScaledImage {
  protected GameScreen gameScreen;

  public PlayButton(GameScreen tgameScreen) {
    super(Global.assets.get("Play"));

    gameScreen = tgameScreen;

    // Adding half the image width to the screen midpoint puts its left edge that far right of
    // centre, while the y value centres it vertically.
    setPosition(Global.resolution.screenInfo.width/2 + getWidth()/2, Global.resolution.screenInfo.height/2 - getHeight()/2);

    // Both actions run in parallel: alpha(0) hides the image at once, then the delayed fade-in
    // brings it to full opacity between 0.5 s and 1 s.
    addAction(Actions.alpha(0));
    addAction(Actions.delay(0.5f, Actions.fadeIn(0.5f)));

    addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        gameScreen.beginGame();
        Gdx.input.vibrate(15);
        return true;
      }
    });
  }
}
