/*
 * A target mark that pops in, fades out and removes itself, after which it tells its creator to
 * carry on and plays a sound. reset starts that sequence over, with shorter durations at higher
 * GeneralSetup.difficulty. check tests a stab point against the spot's limits: a point inside
 * plays the hit sound and removes the spot at once, and any other point plays the miss sound.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class Spot extends ScaledImage {
	protected SpotCreator creator;
	protected float maxY;
	protected float minX;
	protected float maxX;

	public Spot(TextureRegion region, float tx, float ty, float tmaxy, float tminx, float tmaxx, SpotCreator tcreator) {
		super(region);
		creator = tcreator;
		maxY = tmaxy;
		minX = tminx;
		maxX = tmaxx;
		setOrigin(getWidth()  / 2, getHeight() / 2);
		// The origin is set to the center so scaling grows from the middle. The spot is centered
		// horizontally on tx and placed half its height above ty.
		setPosition(tx - getWidth() / 2, getHeight() / 2 + ty);
	}	

	public void spotEnd() {
		remove();
		creator.carryon();
		Global.audioPlayer.playSound("data/Audio/Spot.ogg");
	}

	/**
	 * Starts from scale 0 so the spot grows in. With difficulty 0.1 the steps last 0.3 s, 0.1 s
	 * and a 1.8 s fade.
	 */
	public void reset() {
		clearActions();
		setScale(0f, 0f);
		addAction(
			Actions.sequence(
				Actions.alpha(1f), 
				Actions.scaleTo(
					1.2f, 
					1.2f, 
					0.4f - GeneralSetup.difficulty), 
					Actions.scaleTo(
						1f, 
						1f, 
						0.2f - GeneralSetup.difficulty), 
						Actions.fadeOut(2f - GeneralSetup.difficulty * 2), 
						Actions.run(new Runnable() {
							@Override
							public void run() {
								spotEnd();
							}
						})));
	}

	/**
	 * A point counts only if minX <= x <= maxX and y <= maxY; there is no lower limit on y.
	 */
	public boolean check(float x, float y) {
		boolean ret = false;
		if (x < minX) {
			Global.audioPlayer.playSound("data/Audio/Stab2.ogg");
		} else if (x > maxX) {
			Global.audioPlayer.playSound("data/Audio/Stab2.ogg");			
		} else if (y > maxY) {
			Global.audioPlayer.playSound("data/Audio/Stab2.ogg");
		} else {
			Global.audioPlayer.playSound("data/Audio/Stab1.ogg");
			// Removed from its stage, the spot stops acting, so the fade sequence never reaches
			// spotEnd and creator.carryon is not called on this path.
			remove();
			ret = true;
		}
		return ret;
	}
}
