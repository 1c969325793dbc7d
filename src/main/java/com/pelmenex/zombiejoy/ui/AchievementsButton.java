/*
 * A menu button that opens the leaderboard service's achievements screen when touched. It places
 * itself against the leaderboard button, so that button has to be built and positioned first.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class AchievementsButton extends ScaledImage {
  public AchievementsButton(LeaderboardButton leaderboard) {
    super(Global.assets.get("Achievements"));

    // Just left of the leaderboard button, on the same line.
    setPosition(leaderboard.getX() - getWidth(), leaderboard.getY());

    addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // A 15 ms buzz confirms the touch.
        Gdx.input.vibrate(15);
        Global.leaderboard.showAchievementsScreen();
        // Returning true marks the touch as handled, so this listener also receives the rest of
        // that touch.
        return true;
      }
    });
  }
}
