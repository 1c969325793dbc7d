package com.google.android.gms.games.leaderboard;

import java.util.List;

/**
 * Stand-in for Play Games' buffer of loaded leaderboard entries.
 */
public class LeaderboardScoreBuffer {
	private final List<LeaderboardScore> scores;

	public LeaderboardScoreBuffer(List<LeaderboardScore> scores) {
		this.scores = scores;
	}

	public int getCount() {
		return scores.size();
	}

	public LeaderboardScore get(int i) {
		return scores.get(i);
	}

	/**
	 * Releases the entries; the buffer is empty after.
	 */
	public void close() {
		scores.clear();
	}
}
