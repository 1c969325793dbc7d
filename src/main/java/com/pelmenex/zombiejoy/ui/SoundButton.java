package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

/**
 * Switches sound and music off and on. Its picture shows which: "SoundOn" or "SoundOff".
 */
public class SoundButton extends ScaledImage {
  public SoundButton(float top, float right) {
    super(Global.assets.get("SoundOn"));
    showState();

    // Stands on the leaderboard button, right edges lined up.
    setPosition(right - getWidth(), top);

    addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Gdx.input.vibrate(15);
        Global.audioPlayer.switchSound();
        showState();
        return true;
      }
    });
  }

  protected void showState() {
    region = Global.assets.get(Global.audioPlayer.isSoundOn() ? "SoundOn" : "SoundOff");
  }
}
