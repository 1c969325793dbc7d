package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

/**
 * A splash that grows and fades where the hand is stabbed, leaving a stain in the decals.
 */
public class Blood extends ScaledImage {
	protected BloodDecals decals;

	public Blood(TextureRegion region, BloodDecals tdecals) {
		super(region);
		decals = tdecals;
		setOrigin(getWidth() / 2, getHeight() / 2);
		getColor().a = 0;
	}

	public void appear(float x, float y) {
		clearActions();
		setPosition(x - getWidth() / 2, y - getHeight() / 2);
		setScale(0.5f);
		addAction(Actions.sequence(
			Actions.alpha(1),
			Actions.scaleTo(2f, 2f, 0.3f),
			Actions.fadeOut(1f)));
		decals.leave(x, y);
	}
}
