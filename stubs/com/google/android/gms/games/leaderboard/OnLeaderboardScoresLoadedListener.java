package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for Play Games' callback for loaded leaderboard scores.
 */
public interface OnLeaderboardScoresLoadedListener {
	void onLeaderboardScoresLoaded(int statusCode, LeaderboardBuffer leaderboards, LeaderboardScoreBuffer scores);
}
