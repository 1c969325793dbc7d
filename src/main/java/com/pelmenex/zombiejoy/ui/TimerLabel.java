/*
 * Counts down from 31 seconds using the frame deltas passed to act, updates its "Time: N" text,
 * and when time runs out calls the registered callback and removes itself.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;

public class TimerLabel extends SizedLabel {
  private float stateTime = 0;
  private Runnable onExpire;
  private int time = 31;

  public TimerLabel() {
    super("Time: 31", new Label.LabelStyle(GeneralSetup.smallFont, Color.GREEN));

    setPosition(0, Global.resolution.screenInfo.height - getHeight());
  }

  /**
   * Must be called before 31 seconds have passed, because act calls the callback without a null
   * check.
   */
  public void onExpire(Runnable runnable) {
    onExpire = runnable;
  }

  @Override
  public void act(float delta) {
    stateTime += delta;

    // At 31 s or more the callback runs, the text is set to 0 and the label leaves its parent.
    if (stateTime >= 31) {
      onExpire.run();
      setTime(0);
      remove();
    }

    if ((int)(30 - stateTime) != time ) {
      // Shows the whole seconds left of 31, rounded down, for example 31 − 10.2 gives 20, and
      // never goes below 0.
      time = (int)(31 - stateTime);
      if(time < 0) {
        time = 0;
      }
      setTime(time);
    }
  }

  @Override
  public void setParent(Group parent) {
    super.setParent(parent);

    // Adding the label to a parent restarts the countdown, so the same instance can be reused for
    // a new round.
    if (parent != null) {
      time = 30;
      stateTime = 0;
    }
  }

  private void setTime(int time) {
    setText("Time: " + time);
  }
}
