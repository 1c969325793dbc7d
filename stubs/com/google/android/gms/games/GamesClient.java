package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play Games client; no Google server is reached. It keeps the player's best
 * score per leaderboard and the unlocked achievements, and answers from them. Like the real client,
 * every call refuses while it is not connected (signed out).
 */
public class GamesClient {
	public static final int STATUS_OK = 0;
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
	public static final String EXTRA_UNLOCKED = "unlockedAchievements";

	private final String player;
	private final Map<String, Long> bestScores = new HashMap<String, Long>();
	private final Set<String> unlocked = new LinkedHashSet<String>();
	private boolean connected;

	public GamesClient(String player) {
		this.player = player;
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	private void checkConnected() {
		if (!connected) {
			throw new IllegalStateException("GamesClient is not connected");
		}
	}

	public void submitScore(String leaderboardId, long score) {
		checkConnected();
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		checkConnected();
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES").putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
	}

	public Intent getAchievementsIntent() {
		checkConnected();
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").putExtra(EXTRA_UNLOCKED, unlocked.toArray(new String[0]));
	}

	public void unlockAchievement(String achievementId) {
		checkConnected();
		unlocked.add(achievementId);
	}

	/**
	 * Answers at once with the player's own entry, when the player has a score on that leaderboard.
	 */
	public void loadPlayerCenteredScores(OnLeaderboardScoresLoadedListener listener, String leaderboardId, int span, int leaderboardCollection, int maxResults) {
		checkConnected();
		List<LeaderboardScore> scores = new ArrayList<LeaderboardScore>();
		Long best = bestScores.get(leaderboardId);
		if (best != null && maxResults > 0) {
			scores.add(new LeaderboardScore(player, best));
		}
		listener.onLeaderboardScoresLoaded(STATUS_OK, new LeaderboardBuffer(), new LeaderboardScoreBuffer(scores));
	}
}
