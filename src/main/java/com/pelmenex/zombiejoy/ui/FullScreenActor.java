/*
 * Provides an invisible actor that covers the whole screen, so a touch anywhere starts a new game
 * on the given GameScreen with a short vibration.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.InvisibleActor;
import com.pelmenex.zombiejoy.screens.GameScreen;

public class FullScreenActor extends InvisibleActor {
  protected GameScreen gameScreen;

  public FullScreenActor(GameScreen tgameScreen) {
    gameScreen = tgameScreen;

    // The bounds match the full screen size so the actor can receive touches anywhere on the
    // screen.
    setBounds(0, 0, Global.resolution.screenInfo.width, Global.resolution.screenInfo.height);

    addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        gameScreen.beginGame();
        Gdx.input.vibrate(15);
        // Returning true claims the touch, so scene2d sends the rest of that pointer's events to
        // this listener.
        return true;
      }
    });
  }
}
