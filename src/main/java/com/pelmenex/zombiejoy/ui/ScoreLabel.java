/*
 * Shows the running score, or "Miss", as a label that briefly bounces and then fades out, with
 * more exclamation marks as the score rises.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;

public class ScoreLabel extends Label {
  protected String exclamations;
  /**
   * Holds the score from the most recent update(); nothing in this class reads it back.
   */
  protected int lastValue = 0;

  public ScoreLabel() {
    super("0", new Label.LabelStyle(GeneralSetup.font, Color.GREEN));

    setPosition(Global.resolution.screenInfo.width, Global.resolution.screenInfo.height);
  }

  /**
   * Shows a red "Miss" that dips down and back up and takes 6 s to fade, twice as long as a normal
   * score update.
   */
  public void showMiss() {
    // Cancels any fade or bounce still running, so the alpha reset below starts a fresh fade.
    clearActions();
    addAction(Actions.sequence(Actions.alpha(1), Actions.fadeOut(6)));
    setExclamations();
    setText("Miss");
    setColor(Color.RED);

    addAction(Actions.sequence(
      Actions.moveBy(0, -20 * Global.resolution.numberScaler, 0.1f),
      Actions.moveBy(0, 20 * Global.resolution.numberScaler, 0.1f)
    ));
  }

  /**
   * Picks the suffix from the current score, for example 60 gives "!!", 150 gives "!!!!" and
   * anything under 35 gives none.
   */
  protected void setExclamations() {
    if(GeneralSetup.gameScore >= 35 && GeneralSetup.gameScore < 50) {
      exclamations = "!";
    } else if(GeneralSetup.gameScore >= 50 && GeneralSetup.gameScore < 85) {
      exclamations = "!!";
    } else if(GeneralSetup.gameScore >= 85 && GeneralSetup.gameScore < 120) {
      exclamations = "!!!";
    } else if(GeneralSetup.gameScore >= 120 && GeneralSetup.gameScore < 200) {
      exclamations = "!!!!";
    } else if(GeneralSetup.gameScore >= 200) {
      exclamations = "!!!!! OMG!";
    } else {
      exclamations = "";
    }
  }

  /**
   * Call after each change to the score: it shows the score with its suffix in white, bounces up
   * 20 × numberScaler and back over 0.2 s, then fades out over 3 s.
   */
  public void update() {
    clearActions();

    addAction(Actions.sequence(Actions.alpha(1), Actions.fadeOut(3)));

    setExclamations();

    setText(GeneralSetup.gameScore + exclamations);
    setColor(Color.WHITE);

    addAction(Actions.sequence(
      Actions.moveBy(0, 20 * Global.resolution.numberScaler, 0.1f),
      Actions.moveBy(0, -20 * Global.resolution.numberScaler, 0.1f)
    ));

    lastValue = GeneralSetup.gameScore;
  }
}
