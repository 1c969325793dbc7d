/*
 * Builds the game-over caption: it picks a comment from the final score and the stored high score,
 * plays a good or bad sound, and drops the text in from the top edge.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;

public class GameOverTitle extends SizedLabel {
  public GameOverTitle() {
    super("Game Over", new Label.LabelStyle(GeneralSetup.smallFont, Color.GREEN));

    String text = "";

    // The best-score message needs a nonzero earlier high score, so a first game never gets it;
    // when it does not apply, the score bands are checked from highest to lowest.
    if(GeneralSetup.gameScore > GeneralSetup.highscore && GeneralSetup.highscore != 0) {
      text = "You've done it! Best score!!1";
    } else if(GeneralSetup.gameScore > 300) {
      text = "You are a pro at this!";
    } else if(GeneralSetup.gameScore > 200) {
      text = "Impressive!";
    } else if(GeneralSetup.gameScore >= 125) {
      text = "Great show!";
    } else if(GeneralSetup.gameScore <= 20) {
      text = "Really?...";
    } else if(GeneralSetup.gameScore < 125) {
      text = "Good enough";
    }

    // The sound uses the same cut-off of 20 as "Really?...", so a score of 20 plays Bad.ogg and 21
    // plays Good.ogg.
    if(GeneralSetup.gameScore > 20) {
      Global.audioPlayer.playSound("data/Audio/Good.ogg");
    } else {
      Global.audioPlayer.playSound("data/Audio/Bad.ogg");
    }

    setText(text);

    setPosition(getWidth()/2, Global.resolution.screenInfo.height);

    // The label starts with its bottom at the top edge and slides down four label heights in 0.3
    // s.
    addAction(Actions.moveBy(0, -getHeight() * 4, 0.3f, Interpolation.exp10));
  }
}
