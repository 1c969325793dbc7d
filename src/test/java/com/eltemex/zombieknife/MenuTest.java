/*
 * Robolectric tests of start-up. Most tests build a GameRun at one screen size and check the
 * chosen graphics folder, the scalers, the fonts, what the menu holds, the music and the banner.
 * Two tests do more: one runs TargetResolutionPicker on its own, and one checks that a StillImage
 * keeps its place on the screen while the root group moves.
 */
package com.eltemex.zombieknife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.ScreenInfo;
import com.pelmenex.zombiejoy.basic.TargetResolution;
import com.pelmenex.zombiejoy.basic.TargetResolutionPicker;
import com.pelmenex.zombiejoy.gdxExt.StillImage;
import com.pelmenex.zombiejoy.ui.AchievementsButton;
import com.pelmenex.zombiejoy.ui.LeaderboardButton;
import com.pelmenex.zombiejoy.ui.Logo;
import com.pelmenex.zombiejoy.ui.PlayButton;
import com.pelmenex.zombiejoy.ui.SoundButton;
import com.pelmenex.zombiejoy.ui.ToiletPaperButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * The README's start command runs this one: it prints the game's log and what the menu holds.
	 */
	@Test
	public void startReachesTheMenu() {
		// 800x480 matches a candidate exactly, so that candidate's folder is expected.
		GameRun run = new GameRun(800, 480);
		assertEquals("Graphics/800x480", Global.resolution.getGraphicsFolder());
		for (Actor actor : GameRun.stage().getActors()) {
			// The printout lists each top-level menu actor with its position.
			System.out.println("Menu: " + actor.getClass().getSimpleName() + " at " + actor.getX() + ", " + actor.getY());
		}
		for (Class<? extends Actor> button : new Class[] {PlayButton.class, LeaderboardButton.class, SoundButton.class,
				Logo.class, AchievementsButton.class, ToiletPaperButton.class}) {
			// find searches nested groups too, so a button inside a group still counts.
			assertNotNull(button.getSimpleName(), GameRun.find(button));
		}
		// The menu is expected to have the looping music already playing and the banner hidden.
		assertTrue(Global.assetManager.get("data/Audio/Music.ogg", Music.class).isPlaying());
		assertEquals(View.GONE, run.activity.adView.getVisibility());
	}

	@Test
	public void smallScreenLoadsThe480Folder() {
		// 480x320 fits only the smallest candidate.
		new GameRun(480, 320);
		assertEquals("Graphics/480x320", Global.resolution.getGraphicsFolder());
		// At this size the test expects one font object to serve as both the big font and the
		// small font.
		assertSame(GeneralSetup.font, GeneralSetup.smallFont);
		assertNotNull(Global.assets.get("Hand"));
	}

	@Test
	public void largeScreenLoadsThe1280FolderAndScales() {
		// 1920x1200 fits every candidate, so the largest one, 1280x800, is taken.
		new GameRun(1920, 1200);
		assertEquals("Graphics/1280x800", Global.resolution.getGraphicsFolder());
		assertEquals("Fonts/100", Global.resolution.getBigFontFolder());
		// The expected scalers are 1.5, which is 1920 / 1280 and also 1200 / 800, and 2.4, which
		// is 1920 / 800.
		assertEquals(1.5f, Global.resolution.graphicsScaler, 1e-4);
		assertEquals(2.4f, Global.resolution.numberScalerH, 1e-4);
		assertNotNull(Global.assets.get("Spot"));
	}

	@Test
	public void pickTakesTheLargestThatFitsElseTheSmallest() {
		TargetResolution small = new TargetResolution(480, 320, 20, 40);
		TargetResolution medium = new TargetResolution(800, 480, 40, 70);
		TargetResolution large = new TargetResolution(1280, 800, 70, 100);
		// A 1280x720 screen holds 480x320 and 800x480 but not 1280x800, because 800 > 720, so
		// medium wins as the larger of the two that fit.
		assertSame(medium, TargetResolutionPicker.pick(800, 480, new ScreenInfo(1280, 720), small, medium, large));
		// No candidate fits 320x240, so the smallest by area is taken, even when it is listed
		// last.
		assertSame(small, TargetResolutionPicker.pick(800, 480, new ScreenInfo(320, 240), large, medium, small));
		// The expected scaler is the mean of the width and height ratios: (0.667 + 0.75) / 2,
		// about 0.708.
		assertEquals((320 / 480f + 240 / 320f) / 2, small.graphicsScaler, 1e-4);
	}

	@Test
	public void stillImageKeepsItsScreenPlace() {
		GameRun run = new GameRun(800, 480);
		StillImage image = new StillImage(Global.assets.get("Spot"));
		image.setPosition(10, 20);
		GameRun.stage().addActor(image);
		// Moving the root by -50, 30 and then rendering a frame should shift the StillImage the
		// opposite way, from 10, 20 to 60, -10, with screenInfo.x recording 50, so the image stays
		// put on the screen.
		GameRun.stage().getRoot().moveBy(-50, 30);
		run.frame();
		assertEquals(60, image.getX(), 1e-4);
		assertEquals(-10, image.getY(), 1e-4);
		assertEquals(50, Global.resolution.screenInfo.x, 1e-4);
		assertSame(GameRun.stage(), image.getStage());
		// Once removed, the image belongs to no stage.
		image.remove();
		assertNull(image.getStage());
	}
}
