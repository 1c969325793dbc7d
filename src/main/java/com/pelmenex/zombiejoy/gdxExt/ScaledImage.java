/*
 * Wraps a texture region as a scene2d actor whose size is the region's pixel size times
 * Global.resolution.graphicsScaler, so art from the chosen resolution folder shows at the picked
 * screen scale. Subclasses place the image, and SoundButton swaps region to change the picture
 * while the size stays as first set.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelmenex.zombiejoy.basic.Global;

/**
 * An image sized by the resolution's graphics scaler. It draws with the actor's colour, origin,
 * scale and rotation.
 */
public class ScaledImage extends Actor {
	protected TextureRegion region;

	/**
	 * Global.resolution has to be picked before any of these is built. With a scaler of 1.5, a
	 * 40x60 region becomes a 60x90 actor.
	 */
	public ScaledImage(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth() * Global.resolution.graphicsScaler, region.getRegionHeight() * Global.resolution.graphicsScaler);
	}

	public ScaledImage(Texture texture) {
		this(new TextureRegion(texture));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Multiplying by parentAlpha lets a fade on an enclosing group reach this image too.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Scale and rotation act around the origin, which is why Blood moves its origin to its
		// centre before growing.
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
			getRotation());
	}
}
