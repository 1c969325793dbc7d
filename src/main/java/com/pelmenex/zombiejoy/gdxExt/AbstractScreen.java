/*
 * Base screen: show creates a stretch-viewport stage the size of the screen, makes it the input
 * processor and calls pullResources. Each render clears to the background color, records the
 * root's offset in the shared screen info, advances and draws the stage with the timer's delta,
 * then checks the back key. hide hands the stage to the game for deferred disposal, clears
 * resources, resumes the timer and flushes the saved preferences. Pausing and resuming go through
 * the shared timer.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.pelmenex.zombiejoy.basic.Global;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractScreen implements Screen {

	/**
	 * Static, so a back key still held when one screen replaces another does not fire again on the
	 * new screen.
	 */
	protected static boolean backKeyPressed = false;
	protected Stage stage;
	protected Map<String, TextureRegion> assets;
	protected boolean screenPaused;
	protected Color backgroundColor;

	public AbstractScreen() {
		assets = new HashMap<String, TextureRegion>(20);
		screenPaused = false;
		backgroundColor = Color.BLACK;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, backgroundColor.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The root is shifted to scroll the view; negating its offset gives the left and bottom
		// edge of what is visible.
		Global.resolution.screenInfo.x = stage.getRoot().getX() * -1;
		Global.resolution.screenInfo.y = stage.getRoot().getY() * -1;
		// Uses the shared timer's delta rather than the delta passed in, so the stage stops
		// advancing while the timer is paused.
		stage.act(Global.timer.getDelta());
		stage.draw();
		checkBackKey();
	}

	@Override
	public void resize(int width, int height) {
	}

	public void showEnd() {
	}

	@Override
	public void show() {
		stage = new Stage(new StretchViewport(Global.resolution.screenInfo.width, Global.resolution.screenInfo.height));
		Gdx.input.setInputProcessor(stage);
		pullResources();
	}

	@Override
	public void hide() {
		// The stage is not disposed here; AbstractGame disposes it at the start of its next
		// render.
		Global.game.disposeStage(stage);
		removeResources();
		// Resumes the timer so that leaving a paused screen does not leave the next screen frozen.
		Global.timer.resume();
		dispose();
	}

	protected void pullResources() {
	}

	public void removeResources() {
		assets.clear();
	}

	public void screenPause() {
		Global.timer.pause();
		screenPaused = true;
	}

	public void screenResume() {
		Global.timer.resume();
		screenPaused = false;
	}

	public void changeScreen(AbstractScreen screen) {
		Global.game.changeScreen(screen);
	}

	@Override
	public void pause() {
		screenPause();
	}

	@Override
	public void resume() {
		screenResume();
	}

	@Override
	public void dispose() {
		Global.gameInfo.flush();
	}

	/**
	 * Edge detection: backKey runs once when the key goes down and not again until it has been
	 * released.
	 */
	protected void checkBackKey() {
		if (Gdx.input.isKeyPressed(Keys.BACK) == true) {
			if (backKeyPressed == false) {
				backKey();
				backKeyPressed = true;
			}
		} else {
			backKeyPressed = false;
		}
	}

	protected void backKey() {
	}

	protected void setBackgroundColor() {
		backgroundColor = new Color(0, 0, 0, 1);
	}
}
