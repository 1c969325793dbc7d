package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

/**
 * Strikes at each stabbed point, leaves a mark there and hands the point to the spot creator.
 */
public class Knife extends ScaledImage {
	protected Marks marks;
	protected SpotCreator spotCreator;

	public Knife(TextureRegion region, Marks tmarks, SpotCreator tspotCreator) {
		super(region);
		marks = tmarks;
		spotCreator = tspotCreator;
		// Hidden until the first stab.
		getColor().a = 0;
	}

	/**
	 * The blade's tip, the bottom centre of the image, comes down from above onto x, y, then the
	 * knife fades.
	 */
	public void stab(float x, float y) {
		clearActions();
		setPosition(x - getWidth() / 2, y + getHeight() / 4);
		addAction(Actions.sequence(
			Actions.alpha(1),
			Actions.moveTo(x - getWidth() / 2, y, 0.05f),
			Actions.fadeOut(0.5f)));
		marks.leave(x, y);
		spotCreator.checkSpot(x, y);
	}
}
