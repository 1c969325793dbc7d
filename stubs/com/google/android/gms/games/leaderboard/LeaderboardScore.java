package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for Play Games' leaderboard entry: who holds a score, and the score.
 */
public class LeaderboardScore {
	private final String holder;
	private final long score;

	public LeaderboardScore(String holder, long score) {
		this.holder = holder;
		this.score = score;
	}

	public String getScoreHolderDisplayName() {
		return holder;
	}

	public String getDisplayScore() {
		return String.valueOf(score);
	}
}
