package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The round's shared state. FirstLoadingScreen sets the fonts, GameScreen resets the rest.
 */
public class GeneralSetup {
	public static boolean pause = true;
	public static boolean disableGame = false;
	public static float difficulty = 0;
	/**
	 * Added to difficulty after each hit, so 80 hits reach the 0.8 cap.
	 */
	public static float difficultyStep = 0.01f;
	public static int gameScore = 0;
	public static int highscore = 0;
	public static BitmapFont font;
	public static BitmapFont smallFont;
}
