/*
 * Tests of MainActivity's platform side on a GameRun started at 800x480: the banner and the
 * full-screen ad, the back key, signing in, score submission, achievement and leaderboard screens,
 * the sound switch, the store link and pausing the game clock. Results are read back through
 * Chartboost.sharedChartboost, through what getScoresData prints and through the activities that
 * Robolectric's shadow recorded as started. Several tests run whole rounds through run.startRound,
 * run.hitSpots and run.play before checking the outcome.
 */
package com.eltemex.zombieknife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.View;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.games.GamesClient;
import com.google.example.games.basegameutils.GameHelper;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;
import com.pelmenex.zombiejoy.ui.AchievementsButton;
import com.pelmenex.zombiejoy.ui.LeaderboardButton;
import com.pelmenex.zombiejoy.ui.SoundButton;
import com.pelmenex.zombiejoy.ui.ToiletPaperButton;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
	/**
	 * As a field initialiser, this runs again for every test, because JUnit makes a new instance
	 * per test, so each test starts from the menu.
	 */
	final GameRun run = new GameRun(800, 480);

	/**
	 * The achievements the games client shows as unlocked, through the activity's own screen call.
	 */
	String[] unlocked() {
		// Each call opens the achievements screen once and reads back the activity it started.
		run.activity.showAchievementsScreen();
		IntentForResult shown = shadowOf(run.activity).getNextStartedActivityForResult();
		// The test expects request code 2 from showAchievementsScreen.
		assertEquals(2, shown.requestCode);
		return shown.intent.getStringArrayExtra(GamesClient.EXTRA_UNLOCKED);
	}

	@Test
	public void bannerShowsAndHidesOnTheUiThreadFromAnyThread() throws Exception {
		// showAds is called from a thread other than the main one; the banner is only checked
		// after the main looper has been idled, since the visibility change is expected to be
		// posted there.
		Thread gl = new Thread(() -> run.activity.showAds(true));
		gl.start();
		gl.join();
		run.idle();
		assertEquals(View.VISIBLE, run.activity.adView.getVisibility());
		// From the test thread as well, the change only shows after idle.
		run.activity.showAds(false);
		run.idle();
		assertEquals(View.GONE, run.activity.adView.getVisibility());
	}

	@Test
	public void backClosesTheFullScreenAdBeforeTheApp() {
		run.activity.showFullScreenAd();
		run.idle();
		assertTrue(Chartboost.sharedChartboost().isInterstitialOpen());
		// The first back closes the open interstitial and keeps the activity; only the second back
		// finishes it.
		run.activity.onBackPressed();
		assertFalse(Chartboost.sharedChartboost().isInterstitialOpen());
		assertFalse(run.activity.isFinishing());
		run.activity.onBackPressed();
		assertTrue(run.activity.isFinishing());
	}

	@Test
	public void roundEndWhenSignedInSubmitsTheScoreAndUnlocks() {
		run.activity.Login();
		// 26 hits pass the 25 threshold but not the next one. play(3f) then lets the last spot
		// fade, which ends the round.
		run.startRound();
		run.hitSpots(26);
		run.play(3f);
		assertTrue(Chartboost.sharedChartboost().isInterstitialOpen());
		// Signed in, the final score of 26 is expected among the submitted scores.
		assertTrue(GameRun.printed(run.activity::getScoresData).contains("Player : 26"));
		assertArrayEquals(new String[] {"achievement-25-stabs"}, unlocked());
	}

	@Test
	public void roundEndWhenSignedOutAsksToSignIn() {
		// A round with no hits ends while signed out, which should bring up a sign-in dialog; the
		// negative button declines and leaves the player signed out.
		run.startRound();
		run.play(3f);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Google Play Games", shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run.idle();
		assertFalse(dialog.isShowing());
		assertFalse(run.activity.getSignedIn());

		// Back returns to the menu for a second round, which ends on 25 hits. Accepting the dialog
		// this time signs in, and the 25 achievement is expected to unlock then.
		run.back();
		run.startRound();
		run.hitSpots(25);
		run.play(3f);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run.idle();
		assertTrue(run.activity.getSignedIn());
		assertArrayEquals(new String[] {"achievement-25-stabs"}, unlocked());
	}

	@Test
	public void achievementsUnlockForEveryThresholdReached() {
		run.activity.Login();
		// The scores go up in order, so each expected count includes the achievements unlocked at
		// earlier steps: one more for each score.
		int[] scores = {24, 25, 99, 100, 299, 300};
		int[] counts = {0, 1, 2, 3, 4, 5};
		for (int i = 0; i < scores.length; i++) {
			run.activity.checkForAchievement(scores[i]);
			assertEquals(counts[i], unlocked().length);
		}
		// The fifth unlocked entry, at index 4, is expected to be the 300 one.
		assertEquals("achievement-300-stabs", unlocked()[4]);
	}

	@Test
	public void achievementCheckWhenSignInFailsUnlocksNothing() {
		// refuseSignIn makes the next sign-in fail; the check should then print "sign in failed"
		// and leave the player signed out.
		GameHelper.refuseSignIn();
		assertTrue(GameRun.printed(() -> run.activity.checkForAchievement(25)).contains("sign in failed"));
		assertFalse(run.activity.getSignedIn());
	}

	@Test
	public void scoresAreDroppedWhileSignedOut() {
		// A score sent before Login is expected to be dropped rather than kept for later.
		run.activity.submitScore(50);
		run.activity.Login();
		assertFalse(GameRun.printed(run.activity::getScoresData).contains("Player"));
		run.activity.submitScore(42);
		assertTrue(GameRun.printed(run.activity::getScoresData).contains("Player : 42"));
	}

	@Test
	public void leaderboardButtonOpensTheLeaderboardWhenSignedIn() {
		// Tapped while signed out, the button opens nothing; signed in, it opens the leaderboard
		// with request code 105.
		run.tap(GameRun.find(LeaderboardButton.class));
		assertNull(shadowOf(run.activity).getNextStartedActivityForResult());
		run.activity.Login();
		run.tap(GameRun.find(LeaderboardButton.class));
		IntentForResult shown = shadowOf(run.activity).getNextStartedActivityForResult();
		assertEquals(105, shown.requestCode);
		assertEquals("leaderboard-stabs", shown.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
	}

	@Test
	public void achievementsButtonSignsInAndOpensAchievements() {
		// Tapped while signed out, this button is expected to sign in first and then open the
		// achievements.
		run.tap(GameRun.find(AchievementsButton.class));
		assertTrue(run.activity.getSignedIn());
		Intent shown = shadowOf(run.activity).getNextStartedActivityForResult().intent;
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shown.getAction());
	}

	@Test
	public void loginAndLogOutAgreeWithGetSignedIn() {
		run.activity.Login();
		assertTrue(run.activity.getSignedIn());
		run.activity.LogOut();
		assertFalse(run.activity.getSignedIn());
	}

	@Test
	public void soundButtonSwitchesSoundAndMusicOffAndOn() throws Exception {
		Music music = Global.assetManager.get("data/Audio/Music.ogg", Music.class);
		SoundButton button = GameRun.find(SoundButton.class);
		// Switching off should stop the music and show the SoundOff picture.
		run.tap(button);
		assertFalse(music.isPlaying());
		assertSame(Global.assets.get("SoundOff"), picture(button));
		Global.audioPlayer.playSound("data/Audio/Good.ogg");
		// playSound now plays nothing, so the stream count of Good stays at 0.
		assertEquals(0, GameRun.plays("Good"));
		// Switching on again restarts the remembered music.
		run.tap(button);
		assertTrue(music.isPlaying());
		assertSame(Global.assets.get("SoundOn"), picture(button));
	}

	static TextureRegion picture(ScaledImage image) throws ReflectiveOperationException {
		// region is protected and the test lives in another package, so reflection is used to read
		// it.
		java.lang.reflect.Field region = ScaledImage.class.getDeclaredField("region");
		region.setAccessible(true);
		return (TextureRegion) region.get(image);
	}

	@Test
	public void toiletPaperButtonOpensItsStorePage() {
		// The touch is expected to open a view intent for the game's store page.
		run.tap(GameRun.find(ToiletPaperButton.class));
		run.idle();
		Intent shown = shadowOf(run.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, shown.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.toiletpaper", shown.getDataString());
	}

	@Test
	public void pauseStopsTheGameClockAndResumeRunsOn() throws Exception {
		// controller.pause() drives the activity through onPause.
		run.controller.pause();
		// The game's pause runs on the view's GL thread after pause() returns: wait for an event queued behind it.
		CountDownLatch paused = new CountDownLatch(1);
		((GLSurfaceView) ((AndroidGraphics) run.activity.getGraphics()).getView()).queueEvent(paused::countDown);
		// The latch is counted down on the GL thread, behind the game's own pause, so passing this
		// point means the pause has run.
		assertTrue(paused.await(5, TimeUnit.SECONDS));
		run.frame();
		// While paused, the clock reports a delta of 0 even though frames still run.
		assertEquals(0, Global.timer.getDelta(), 0);
		run.controller.resume();
		// The 20 ms sleep makes sure real time passes before the frames, so a running clock
		// reports a delta above 0.
		GameRun.sleep(20);
		run.frame();
		run.frame();
		assertTrue(Global.timer.getDelta() > 0);
	}
}
