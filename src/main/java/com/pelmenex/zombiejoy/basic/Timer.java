package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.Gdx;

/**
 * The game's clock. tick() runs once a frame; while paused the delta is 0, so actions stand still.
 */
public class Timer {
	protected float delta;
	protected boolean paused;

	public Timer() {
		delta = 0;
		paused = false;
	}

	public void tick() {
		delta = Gdx.graphics.getDeltaTime();
	}

	public float getDelta() {
		return paused ? 0 : delta;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}
}
