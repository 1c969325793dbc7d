/*
 * Builds an image button placed relative to the given SoundButton; it fades in like the play
 * button, and a click vibrates the device and opens a store page in the platform browser.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class ToiletPaperButton extends ScaledImage {
  public ToiletPaperButton(SoundButton button) {
    super(Global.assets.get("ToiletPaper"));

    // The x value is the Gdx window width minus the sound button's right edge, and y sits 0.15
    // image heights below that button.
    setPosition(Gdx.graphics.getWidth() - button.getRight(), button.getY() - getHeight() * 0.15f);

    addAction(Actions.alpha(0));
    addAction(Actions.delay(0.5f, Actions.fadeIn(0.5f)));

    // A ClickListener fires clicked only when the press is released over the image, unlike the
    // touchDown handlers used by the other buttons.
    addListener(new ClickListener() {
      public void clicked (InputEvent event, float x, float y) {
        Gdx.input.vibrate(15);

        Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.toiletpaper");
      }
    });
  }
}
