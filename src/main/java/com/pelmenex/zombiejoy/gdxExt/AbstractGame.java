/*
 * Base game that owns the active screen and runs each frame: it disposes a stage handed over by a
 * screen that was hidden, advances the shared timer and renders the screen with the timer's delta.
 * Screens switch through changeScreen, which records the screen before the library's setScreen
 * hides the old one and shows the new one. Pause, resume and dispose are forwarded to the current
 * screen.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.pelmenex.zombiejoy.basic.Global;

public abstract class AbstractGame extends Game {

	/**
	 * Set by disposeStage and cleared in render once the handed-over stage has been disposed.
	 */
	protected boolean disposeStage;
	protected Stage stage;
	protected AbstractScreen currentScreen;

	public void saveScore(int score) {
	}

	public void showLeaderboard() {
	}

	@Override
	public void create() {
		disposeStage = false;
		// Keeps the back key from closing the app, so screens can handle it in their own
		// checkBackKey.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void resize(int width, int height) {
	}

	public void disposeStage(Stage thisStage) {
		stage = thisStage;
		disposeStage = true;
	}

	public boolean isDisposeStage() {
		return disposeStage;
	}

	/**
	 * Disposal happens here, at the start of the next frame, instead of inside the screen's hide.
	 * The screen is then drawn with the timer's delta, not the raw frame time, so pausing the
	 * timer slows or stops the screen's actions.
	 */
	@Override
	public void render() {
		if (disposeStage) {
			stage.dispose();
			disposeStage = false;
		}
		Global.timer.tick();
		getScreen().render(Global.timer.getDelta());
	}

	@Override
	public void pause() {
		getScreen().pause();
	}

	@Override
	public void resume() {
		getScreen().resume();
	}

	@Override
	public void dispose() {
		getScreen().dispose();
	}

	/**
	 * currentScreen is stored first, so code that runs during setScreen's hide and show calls
	 * already sees the new screen.
	 */
	public void changeScreen(AbstractScreen screen) {
		currentScreen = screen;
		setScreen(currentScreen);
	}

	public AbstractScreen getCurrentScreen() {
		return currentScreen;
	}

	public void gameOver() {
		Gdx.app.exit();
	}

}
