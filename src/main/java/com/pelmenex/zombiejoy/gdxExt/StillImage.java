/*
 * An image that keeps its place on screen while the stage root is moved. It records the root
 * position when added to a stage and, on every draw, shifts itself by the opposite of the root's
 * movement since the last draw. For example, at x = 100 with the root moving from 0 to -50, x
 * becomes 150, so the drawn position (-50 + 150) is still 100.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class StillImage extends ScaledImage {
	protected Group root;
	protected float lastX;
	protected float lastY;

	public StillImage(TextureRegion region) {
		super(region);
		lastX = 0;
		lastY = 0;
	}

	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		// On removal the stage is null: root keeps the old stage's root, and nothing is drawn.
		if (stage == null) {
			return;
		}
		root = stage.getRoot();
		lastX = root.getX();
		lastY = root.getY();
	}

	/**
	 * lastX and lastY keep their default 0 until the image is added to a stage.
	 */
	public StillImage(Texture texture) {
		super(texture);
	}

	/**
	 * Needs root, so this only works once the image has been added to a stage.
	 */
	protected void updatePosition() {
		setPosition(
			getX() + lastX - root.getX(), 
			getY() + lastY - root.getY());
		lastX = root.getX();
		lastY = root.getY();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		updatePosition();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
			getRotation());
	}
}
