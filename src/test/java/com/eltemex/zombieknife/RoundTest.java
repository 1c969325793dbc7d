/*
 * Robolectric tests of one round on an 800x480 GameRun: the start, scoring hits, stabbing the
 * hand, fading spots, the time limit, taps that miss, and the end screen with its rating,
 * highscore and both buttons, plus the back key. Further tests check the rules of Spot.check,
 * ScoreLabel and GameOverTitle directly. Stage positions come from GameRun.tap, which turns the
 * stage's upward y into the screen's downward y.
 */
package com.eltemex.zombieknife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.objects.BloodDecals;
import com.pelmenex.zombiejoy.objects.Hand;
import com.pelmenex.zombiejoy.objects.Knife;
import com.pelmenex.zombiejoy.objects.Marks;
import com.pelmenex.zombiejoy.objects.Spot;
import com.pelmenex.zombiejoy.ui.FinalScore;
import com.pelmenex.zombiejoy.ui.GameOverTitle;
import com.pelmenex.zombiejoy.ui.MenuButton;
import com.pelmenex.zombiejoy.ui.PlayAgainButton;
import com.pelmenex.zombiejoy.ui.PlayButton;
import com.pelmenex.zombiejoy.ui.ScoreLabel;
import com.pelmenex.zombiejoy.ui.TimerLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	/**
	 * A field, so each test gets its own game started at the menu.
	 */
	final GameRun run = new GameRun(800, 480);

	static String text(Class<? extends com.badlogic.gdx.scenes.scene2d.ui.Label> type) {
		// Throws a NullPointerException when no label of that type is shown.
		return GameRun.find(type).getText().toString();
	}

	@Test
	public void playStartsARound() {
		// Right after Play, the timer shows 30 and the banner is visible. At 0.3 s there is no
		// spot yet; by 1.1 s the hand has risen, a spot shows and one second has been counted.
		run.tap(GameRun.find(PlayButton.class));
		assertEquals("Time: 30", text(TimerLabel.class));
		assertEquals(View.VISIBLE, run.activity.adView.getVisibility());
		Hand hand = GameRun.find(Hand.class);
		float start = hand.getY();
		run.play(0.3f);
		assertNull(GameRun.find(Spot.class));
		run.play(0.8f);
		assertTrue(hand.getY() > start);
		assertNotNull(GameRun.find(Spot.class));
		assertEquals("Time: 29", text(TimerLabel.class));
	}

	@Test
	public void stabbingTheSpotScores() {
		run.startRound();
		Spot first = GameRun.find(Spot.class);
		// One hit is expected to give a score of 1 and one knife mark, and the knife should be
		// centred on the spot to within 1 pixel. A new spot replaces the old one, and difficulty
		// rises by exactly one step.
		run.tap(first);
		assertEquals(1, GeneralSetup.gameScore);
		assertEquals("1", text(ScoreLabel.class));
		assertEquals(1, GameRun.find(Marks.class).getChildren().size);
		Knife knife = GameRun.find(Knife.class);
		assertEquals(first.getX() + first.getWidth() / 2, knife.getX() + knife.getWidth() / 2, 1);
		assertNotSame(first, GameRun.find(Spot.class));
		assertEquals(GeneralSetup.difficultyStep, GeneralSetup.difficulty, 1e-6);
		assertNull(GameRun.find(GameOverTitle.class));
	}

	@Test
	public void stabbingTheHandEndsTheRound() throws Exception {
		run.startRound();
		int hurt = Hand.sound;
		// Touching at y 380 from the top gives stage y 100, since the screen is 480 high; a single
		// hurt sound, a stain and the end of the round are expected.
		run.touch(300, 480 - 100);
		assertEquals(hurt + 1, Hand.sound);
		assertEquals(1, GameRun.plays("Hurt2") + GameRun.plays("Hurt3"));
		assertEquals(1, GameRun.find(BloodDecals.class).getChildren().size);
		assertTrue(GeneralSetup.disableGame);
		assertNotNull(GameRun.find(GameOverTitle.class));
	}

	@Test
	public void aFadedSpotIsAMiss() {
		run.startRound();
		// Three seconds without a hit let the first spot fade, which counts as a miss and ends the
		// round.
		run.play(3f);
		assertEquals("Miss", text(ScoreLabel.class));
		assertNotNull(GameRun.find(GameOverTitle.class));
	}

	@Test
	public void theRoundEndsAfterThirtyOneSeconds() {
		long start = System.nanoTime();
		run.startRound();
		// Hits go on until the end screen shows, with a 40 s cap so a round that never ends still
		// stops the loop.
		while (GameRun.find(GameOverTitle.class) == null && System.nanoTime() - start < 40e9) {
			run.hitSpots(1);
		}
		// The round is expected to last at least 31 s of real time.
		assertTrue(System.nanoTime() - start >= 31e9);
		assertNull(GameRun.find(TimerLabel.class));
		assertNotEquals("Miss", text(ScoreLabel.class));
		assertEquals("Stabs: " + GeneralSetup.gameScore, text(FinalScore.class));
	}

	@Test
	public void otherTapsMissButDriveTheKnife() throws Exception {
		run.startRound();
		// 30 taps in the top-right corner hit neither spot nor hand. The knife should still follow
		// them and leave 30 marks, at least one random sound should play, and the score stays 0
		// without ending the round.
		for (int i = 0; i < 30; i++) {
			run.touch(790, 10);
		}
		Knife knife = GameRun.find(Knife.class);
		assertEquals(790, knife.getX() + knife.getWidth() / 2, 1);
		assertEquals(30, GameRun.find(Marks.class).getChildren().size);
		assertTrue(GameRun.plays("Random1") + GameRun.plays("Random2") >= 1);
		assertEquals(0, GeneralSetup.gameScore);
		assertNull(GameRun.find(GameOverTitle.class));
	}

	@Test
	public void theEndScreenRatesStoresTheHighscoreAndOffersBothWaysOn() throws Exception {
		run.startRound();
		run.hitSpots(1);
		// One stab followed by a miss is expected to rate "Really?...", play Bad and save a
		// highscore of 1.
		run.play(3f);
		assertEquals("Really?...", text(GameOverTitle.class));
		assertEquals(1, GameRun.plays("Bad"));
		assertEquals("Stabs: 1", text(FinalScore.class));
		assertEquals(1, Gdx.app.getPreferences("GameInfo").getInteger("Highscore"));
		// The 0.6 s wait covers the Menu button's 0.2 s delay and its 0.3 s slide before it is
		// tapped.
		run.play(0.6f);
		run.tap(GameRun.find(MenuButton.class));
		assertNotNull(GameRun.find(PlayButton.class));
		assertEquals(1, GeneralSetup.highscore);

		run.startRound();
		// A later round with no stabs should leave the stored highscore at 1.
		run.play(3f);
		assertEquals(1, Gdx.app.getPreferences("GameInfo").getInteger("Highscore"));
		run.play(0.6f);
		// Play Again is expected to start a new round at once, with a fresh hand and the timer at
		// 30.
		run.tap(GameRun.find(PlayAgainButton.class));
		assertNull(GameRun.find(GameOverTitle.class));
		assertNotNull(GameRun.find(Hand.class));
		assertEquals("Time: 30", text(TimerLabel.class));
	}

	@Test
	public void backLeavesARoundForTheMenuAndTheMenuForHome() {
		run.startRound();
		// The first back leaves the round for the menu; the second one, from the menu, finishes
		// the activity.
		run.back();
		assertNotNull(GameRun.find(PlayButton.class));
		assertNull(GameRun.find(Hand.class));
		assertFalse(run.activity.isFinishing());
		run.back();
		assertTrue(run.activity.isFinishing());
	}

	@Test
	public void spotHitAreaIncludesItsEdgesAndHasNoFloor() {
		// The asserts show a hit area from x 50 to 150 with both edges included, up to y 200, and
		// with no lower bound on y.
		Spot spot = new Spot(Global.assets.get("Spot"), 100, 100, 200, 50, 150, null);
		assertTrue(spot.check(50, 200));
		assertTrue(spot.check(150, -500));
		assertFalse(spot.check(49.9f, 100));
		assertFalse(spot.check(150.1f, 100));
		assertFalse(spot.check(100, 200.1f));
	}

	@Test
	public void scoreLabelAddsExclamationsByBand() {
		ScoreLabel label = new ScoreLabel();
		// The expected text adds one "!" at each of 35, 50, 85, 120 and 200, and " OMG!" at 200.
		int[] scores = {34, 35, 50, 84, 85, 120, 199, 200};
		String[] shown = {"34", "35!", "50!!", "84!!", "85!!!", "120!!!!", "199!!!!", "200!!!!! OMG!"};
		for (int i = 0; i < scores.length; i++) {
			GeneralSetup.gameScore = scores[i];
			label.update();
			assertEquals(shown[i], label.getText().toString());
		}
	}

	@Test
	public void ratingLineFollowsTheScoreBands() {
		// Each case is a score and a highscore. Beating a nonzero highscore, as 11 over 10 does,
		// gives the best-score line; equalling it, as 10 against 10 does, falls back to the score
		// bands.
		int[][] cases = {{20, 0}, {21, 0}, {124, 0}, {125, 0}, {200, 0}, {201, 0}, {301, 0}, {11, 10}, {10, 10}};
		String[] lines = {"Really?...", "Good enough", "Good enough", "Great show!", "Great show!", "Impressive!",
			"You are a pro at this!", "You've done it! Best score!!1", "Really?..."};
		for (int i = 0; i < cases.length; i++) {
			GeneralSetup.gameScore = cases[i][0];
			GeneralSetup.highscore = cases[i][1];
			assertEquals(lines[i], new GameOverTitle().getText().toString());
		}
	}
}
