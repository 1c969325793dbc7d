/*
 * Sets up the libGDX game. The constructor stores the ad and leaderboard bridges in Global and
 * asks for sign-in. create fills the rest of Global's shared state, then shows the first loading
 * screen. saveScore and showLeaderboard reach the platform through the stored Global.leaderboard.
 */
package com.eltemex.zombieknife;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Asset;
import com.pelmenex.zombiejoy.basic.AudioPlayer;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.ScreenInfo;
import com.pelmenex.zombiejoy.basic.TargetResolution;
import com.pelmenex.zombiejoy.basic.TargetResolutionPicker;
import com.pelmenex.zombiejoy.basic.Timer;
import com.pelmenex.zombiejoy.gdxExt.AbstractGame;
import com.pelmenex.zombiejoy.screens.FirstLoadingScreen;

import java.util.HashMap;

public class ZombieKnife extends AbstractGame
{
	public ZombieKnife(AdBridge handler, GoogleInterface aInterface)
	{  
		// The game is built in the activity's onCreate, before libGDX calls create, so these
		// bridges are in Global before any screen exists.
		Global.ads = handler; 
		Global.leaderboard = aInterface;
		aInterface.Login();
	}
	
	@Override
	public void create () 
	{			
		super.create();	
		
		//set up devices assets 
	    Asset.create();
	
		// Back key events go to the game instead of closing the app.
		Gdx.input.setCatchBackKey(true);
		
	    Global.game = this;	 	    
	    // Picks one of three target resolutions for the current screen. The chosen one supplies
	    // the graphicsScaler and numberScaler logged below.
	    Global.resolution = TargetResolutionPicker.pick(800, 480, 
	    		new ScreenInfo(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), 
	    		new TargetResolution(480, 320, 20, 40), 
		   				  		 new TargetResolution(800, 480, 40, 70), 
		   				  		 new TargetResolution(1280, 800, 70, 100));
		   	
    	Gdx.app.log("Knife Joy", "Scaled to " + Global.resolution.graphicsScaler);
    	Gdx.app.log("Knife Joy", "Numbers to " + Global.resolution.numberScaler);
		
	    // 50 is only the initial capacity; the map grows past it.
	    Global.assets = new HashMap<String, TextureRegion>(50);
	    Global.timer = new Timer();      
	    
        Global.gameInfo = Gdx.app.getPreferences("GameInfo");
        
        //Clears the first-run flag
        boolean clear_preferences = Global.gameInfo.getBoolean("Clear", true);
        // With no stored "Clear" key, the default true is read and false is written in its place.
        // The branch runs only while the stored value is absent or true.
        if (clear_preferences) 
        {
        	Global.gameInfo.putBoolean("Clear", false);
        }
	    
	    Global.audioPlayer = new AudioPlayer(); 
		Global.assetManager = new AssetManager();
		
		// Every Global field this method sets is assigned before the first screen is constructed
		// here.
		changeScreen( new FirstLoadingScreen() );   
	}
	
	@Override
	public void resume() 
	{
		super.resume();		
		//When resuming set up any assets that may have been lost
		Asset.create();
	}

	@Override
	public void saveScore(int score) 
	{
		// Passes the score to the Play Games bridge, which drops it when the player is not signed
		// in.
		Global.leaderboard.submitScore(score);
	}


	@Override
	public void showLeaderboard()
	{
		Global.leaderboard.getScores(); 
	}
			
}
