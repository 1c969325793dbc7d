package com.eltemex.zombieknife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.IntArray;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.objects.Spot;
import com.pelmenex.zombiejoy.screens.GameScreen;
import com.pelmenex.zombiejoy.ui.PlayButton;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.GLThread;

/**
 * Starts MainActivity as Android does and drives the game as the device's GL thread would.
 */
public class GameRun {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;

	public GameRun(int width, int height) {
		ShadowLog.stream = System.out;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
		GLThread.surfaceCreated(activity, width, height);
		while (!(Global.game.getScreen() instanceof GameScreen)) {
			frame();
		}
		frame();
	}

	/**
	 * The shown screen's stage, which takes the input.
	 */
	public static Stage stage() {
		return (Stage) Gdx.input.getInputProcessor();
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frame() {
		GLThread.frame(activity);
		idle();
	}

	/**
	 * Lets the given seconds of game time pass, a frame every 20 ms.
	 */
	public void play(float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end) {
			sleep(20);
			frame();
		}
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A finger down and up at a screen point, y counted from the top, with a frame after each.
	 */
	public void touch(float x, float y) {
		long t = SystemClock.uptimeMillis();
		android.view.View view = ((AndroidGraphics) activity.getGraphics()).getView();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		frame();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
		frame();
	}

	/**
	 * The first actor of the type on the shown stage, searched through the groups; null if none.
	 */
	public static <T extends Actor> T find(Class<T> type) {
		return find(stage().getRoot(), type);
	}

	private static <T extends Actor> T find(Group group, Class<T> type) {
		for (Actor actor : group.getChildren()) {
			T found = type.isInstance(actor) ? type.cast(actor) : actor instanceof Group ? find((Group) actor, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Touches the centre of the actor as it shows on the screen.
	 */
	public void tap(Actor actor) {
		Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		touch(centre.x, Gdx.graphics.getHeight() - centre.y);
	}

	/**
	 * Starts a round from the menu and waits until the hand has risen and the first spot shows.
	 */
	public void startRound() {
		tap(find(PlayButton.class));
		play(1.1f);
	}

	/**
	 * Stabs the shown spot n times, each time in its middle.
	 */
	public void hitSpots(int n) {
		for (int i = 0; i < n; i++) {
			tap(find(Spot.class));
		}
	}

	/**
	 * How often the sound has played, counted up to 8 by its stream ids.
	 */
	public static int plays(String name) throws ReflectiveOperationException {
		Sound sound = Global.assetManager.get("data/Audio/" + name + ".ogg", Sound.class);
		Field streams = sound.getClass().getDeclaredField("streamIds");
		streams.setAccessible(true);
		return ((IntArray) streams.get(sound)).size;
	}

	/**
	 * What the call printed.
	 */
	public static String printed(Runnable call) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			call.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	public void back() {
		android.view.View view = ((AndroidGraphics) activity.getGraphics()).getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}
}
