package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

/**
 * The knife marks of a round. They stay until the group is removed.
 */
public class Marks extends Group {
	protected TextureRegion region;

	public Marks(TextureRegion region) {
		this.region = region;
	}

	/**
	 * Leaves a mark centred on x, y.
	 */
	public void leave(float x, float y) {
		ScaledImage mark = new ScaledImage(region);
		mark.setPosition(x - mark.getWidth() / 2, y - mark.getHeight() / 2);
		addActor(mark);
	}
}
