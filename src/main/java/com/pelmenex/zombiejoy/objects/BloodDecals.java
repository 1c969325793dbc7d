package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The lasting blood stains of a round, left where blood appeared.
 */
public class BloodDecals extends Marks {
	public BloodDecals(TextureRegion region) {
		super(region);
	}
}
