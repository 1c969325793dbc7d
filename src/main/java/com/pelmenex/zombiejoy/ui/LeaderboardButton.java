/*
 * A menu button in the bottom-right corner that asks Global.game to show the leaderboard when
 * touched. AchievementsButton and SoundButton take their places from this one.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class LeaderboardButton extends ScaledImage {
  public LeaderboardButton() {
    super(Global.assets.get("Leaderboard"));

    // The bottom-right corner of the screen.
    setPosition(Global.resolution.screenInfo.width - getWidth(), 0);

    addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // A 15 ms buzz confirms the touch.
        Gdx.input.vibrate(15);
        Global.game.showLeaderboard();
        // True marks the touch as handled for scene2d.
        return true;
      }
    });
  }
}
