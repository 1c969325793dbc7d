package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

/**
 * Stand-in for the Play Games sample's GameHelper; no sign-in service is reached. Signing in
 * succeeds: it connects the games client and tells the listener. Only a test's own call to
 * refuseSignIn makes it fail, as when the player cancels. The connection is kept over the
 * activity's stop and start.
 */
public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	private final Activity activity;
	private GameHelperListener listener;
	private GamesClient gamesClient;
	private boolean debugLog;
	private String debugTag;
	private static boolean refused;

	/**
	 * For tests: sign-in fails from now on, until a new helper is set up.
	 */
	public static void refuseSignIn() {
		refused = true;
	}

	public GameHelper(Activity activity) {
		this.activity = activity;
	}

	public void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
		gamesClient = new GamesClient("Player");
		refused = false;
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	public boolean isSignedIn() {
		return gamesClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		if (refused) {
			listener.onSignInFailed();
			return;
		}
		gamesClient.connect();
		if (debugLog) {
			Log.d(debugTag, "signed in for " + activity.getPackageName());
		}
		listener.onSignInSucceeded();
	}

	public void signOut() {
		gamesClient.disconnect();
	}

	public void onStart(Activity activity) {
	}

	public void onStop() {
	}

	public void onActivityResult(int request, int response, Intent data) {
	}
}
