package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for Play Games' buffer of leaderboard descriptions; the game reads none.
 */
public class LeaderboardBuffer {
	public void close() {
	}
}
