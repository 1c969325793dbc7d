package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Draws nothing, but still takes touches within its bounds.
 */
public class InvisibleActor extends Actor {
	public InvisibleActor() {
		setTouchable(Touchable.enabled);
	}
}
