/*
 * Static fields shared by every screen and actor: the game, frame timer, saved preferences, audio
 * player, asset manager, texture atlas and screen resolution. Nothing here sets them except
 * leaderboard and ads, which start null, so each field the screens read (timer, resolution, game,
 * gameInfo, audioPlayer) must be assigned before the first screen is shown or rendered.
 */
package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.eltemex.zombieknife.AdBridge;
import com.eltemex.zombieknife.GoogleInterface;
import com.pelmenex.zombiejoy.gdxExt.AbstractGame;
import com.pelmenex.zombiejoy.screens.GameScreen;

import java.util.Map;

public class Global {
	public static AbstractGame game;
	public static GoogleInterface leaderboard = null;
	public static AdBridge ads = null;
	public static Timer timer;
	public static Preferences gameInfo;
	public static TextureAtlas regions;
	public static AudioPlayer audioPlayer;
	public static AssetManager assetManager;
	public static GameScreen gameScreen;
	public static Map<String, TextureRegion> assets;
	public static TargetResolution resolution;
}
