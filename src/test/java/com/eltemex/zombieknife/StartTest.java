/*
 * Starts MainActivity under Robolectric and checks what its start-up leaves behind: a layout
 * holding the libGDX view and a hidden banner, an open Chartboost session, Global's ad and
 * leaderboard hooks set to the activity, and a Login call that signs the player in.
 */
package com.eltemex.zombieknife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.chartboost.sdk.Chartboost;
import com.google.ads.AdView;
import com.pelmenex.zombiejoy.basic.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startBuildsLayoutHidesBannerAndSetsUpServices() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs tasks posted to the main looper during setup, so the layout is read after they
		// finish.
		shadowOf(Looper.getMainLooper()).idle();

		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		assertEquals(2, layout.getChildCount());
		// Child order matters: the banner at index 1 draws above the game view.
		assertSame(((AndroidGraphics) activity.getGraphics()).getView(), layout.getChildAt(0));
		assertTrue(layout.getChildAt(1) instanceof AdView);
		assertEquals(View.GONE, activity.adView.getVisibility());
		assertTrue(Chartboost.sharedChartboost().hasSession());
		assertSame(activity, Global.ads);
		assertSame(activity, Global.leaderboard);
		assertFalse(activity.getSignedIn());
		// The text GameRun.printed returns for the Login call must include the success message.
		assertTrue(GameRun.printed(activity::Login).contains("sign in succeeded"));
		assertTrue(activity.getSignedIn());
	}
}
