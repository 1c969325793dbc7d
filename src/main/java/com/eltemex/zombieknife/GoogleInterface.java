/*
 * Lets the game drive Play Games sign-in, score submission, leaderboard and achievement screens,
 * and ask the player for a yes/no confirmation.
 */
package com.eltemex.zombieknife;

public interface GoogleInterface
{   
	void Login();
	void LogOut();
	boolean getSignedIn();
	void submitScore(int score);
	void getScoresData();
	void getScores();
	void checkForAchievement(int score);
	void showAchievementsScreen();
	void confirm(String title, String text, ConfirmListener mConfirm);
}
