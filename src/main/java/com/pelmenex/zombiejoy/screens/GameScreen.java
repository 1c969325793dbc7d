/*
 * Runs the menu, play and game-over states on one stage. show builds the menu and resets the
 * shared score and difficulty globals. beginGame replaces it with the play scene, wiring the
 * knife, hand, spot creator and labels together. A round ends in showEnd, reached either when the
 * timer expires or from SpotCreator on a miss via Global.gameScreen. showEnd records the high
 * score, submits the score and adds the end widgets. The back key exits from the menu and
 * otherwise starts a fresh screen.
 */
package com.pelmenex.zombiejoy.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.eltemex.zombieknife.ConfirmListener;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.AbstractScreen;
import com.pelmenex.zombiejoy.gdxExt.StrechedBackground;
import com.pelmenex.zombiejoy.objects.Blood;
import com.pelmenex.zombiejoy.objects.BloodDecals;
import com.pelmenex.zombiejoy.objects.Hand;
import com.pelmenex.zombiejoy.objects.Knife;
import com.pelmenex.zombiejoy.objects.Marks;
import com.pelmenex.zombiejoy.objects.SpotCreator;
import com.pelmenex.zombiejoy.ui.AchievementsButton;
import com.pelmenex.zombiejoy.ui.BloodMark;
import com.pelmenex.zombiejoy.ui.FinalScore;
import com.pelmenex.zombiejoy.ui.GameOverTitle;
import com.pelmenex.zombiejoy.ui.LeaderboardButton;
import com.pelmenex.zombiejoy.ui.Logo;
import com.pelmenex.zombiejoy.ui.MenuButton;
import com.pelmenex.zombiejoy.ui.PlayAgainButton;
import com.pelmenex.zombiejoy.ui.PlayBackground;
import com.pelmenex.zombiejoy.ui.PlayButton;
import com.pelmenex.zombiejoy.ui.RateUsBackground;
import com.pelmenex.zombiejoy.ui.ScoreLabel;
import com.pelmenex.zombiejoy.ui.SoundButton;
import com.pelmenex.zombiejoy.ui.TimerLabel;
import com.pelmenex.zombiejoy.ui.ToiletPaperButton;

public class GameScreen extends AbstractScreen{
	Knife knife;
	Blood blood;
	Marks marks;
	
	Group screenGroup;
	Group otherUi;	
	
	/**
	 * True only while the menu built by show is up; backKey uses it to pick between exiting and
	 * restarting.
	 */
	boolean menu = false;
	boolean game = false;
	
	int state; 
	
	Hand hand;
	BloodDecals bloodDecals;
	SpotCreator spotCreator;
	
	ScoreLabel label;
	TimerLabel timerLabel;
	
	public GameScreen(){
		super();
		
		backgroundColor = Color.BLACK;		
	}
	
	/**
	 * Every region is looked up in the game atlas the loading screen queued, so that atlas must
	 * already be loaded; the keys are the names used by show and beginGame.
	 */
	protected void pullResources(){
		assets.put("Achievements", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("Achievements"));
		assets.put("ToiletPaper", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("ToiletPaper"));
		assets.put("Background", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("Background"));
		assets.put("Hand", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("Hand"));
		assets.put("Knife", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("Knife"));
		assets.put("Mark", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("Mark"));
		assets.put("Blood", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("Blood"));	
		assets.put("Spot", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("Spot"));
		assets.put("Logotype", Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class).findRegion("Logotype"));		
	}
	
	@Override
	public void show(){
		super.show();
		
		Global.ads.showAds(false);
		// Published so SpotCreator can end the round by calling showEnd.
		Global.gameScreen = this;
		
		Global.audioPlayer.playMusic("data/Audio/Music.ogg");
		menu = true;
		game = false;
		GeneralSetup.difficulty = 0;
		GeneralSetup.gameScore = 0;
		GeneralSetup.disableGame = false;
		GeneralSetup.pause = true;	
		// Reads the stored best score, defaulting to 0 when none has been saved.
		GeneralSetup.highscore = Global.gameInfo.getInteger("Highscore", 0);		
		otherUi = new Group();
		screenGroup = new Group();
		
		// Built first: the sound button is placed from its top and right edges, and the
		// achievements button receives it.
		LeaderboardButton leaderboard = new LeaderboardButton();
		SoundButton soundButton = new SoundButton(leaderboard.getTop(), leaderboard.getRight());
		AchievementsButton achievementsButton = new AchievementsButton(leaderboard);		
		
		// Actors draw in the order added, so the background goes first and the buttons and logo
		// sit above the blood marks.
		stage.addActor(new StrechedBackground(assets.get("Background")));		
		stage.addActor(new BloodMark(assets.get("Blood")));
		stage.addActor(new BloodMark(assets.get("Blood")));
		stage.addActor(new BloodMark(assets.get("Blood")));
		stage.addActor(new BloodMark(assets.get("Blood")));
		stage.addActor(new BloodMark(assets.get("Blood")));
		
		stage.addActor(new RateUsBackground(assets.get("Hand")));
		stage.addActor(new PlayBackground(assets.get("Knife")));
		stage.addActor(new PlayButton(this));
		stage.addActor(leaderboard);
		stage.addActor(soundButton);
		stage.addActor(new Logo(assets.get("Logotype")));		
		stage.addActor(achievementsButton);
		stage.addActor(new ToiletPaperButton(soundButton));
		
		// Created once per show and reused by every round that beginGame starts here.
		timerLabel = new TimerLabel();
	}
	
	public void showEnd(){		
		otherUi.remove();
		menu = false;
		game = false;
		// Only the timer label is removed; the rest of the play scene stays on stage behind the
		// end widgets.
		timerLabel.remove();
		
		stage.addActor(new PlayAgainButton(this));
		stage.addActor(new GameOverTitle());
		stage.addActor(new FinalScore());		
		stage.addActor(new MenuButton());
		
		// The new best is written and flushed at once so it is kept in storage.
		if (GeneralSetup.gameScore > GeneralSetup.highscore){
			GeneralSetup.highscore = GeneralSetup.gameScore;
			Global.gameInfo.putInteger("Highscore", GeneralSetup.highscore);
			Global.gameInfo.flush();
		}
		// Score submission and the achievement check run only through onConfirm: directly when
		// signed in, otherwise the listener is handed to the sign-in prompt.
		ConfirmListener confirm = new ConfirmListener(){
			public void onConfirm(){
			  Global.game.saveScore(GeneralSetup.gameScore);
			  Global.leaderboard.checkForAchievement(GeneralSetup.gameScore);
			}
		};
		
		if (Global.leaderboard.getSignedIn())
			confirm.onConfirm();
		else
			Global.leaderboard.confirm("Google Play Games", "Would you like to sign in with your Google account to unlock achievements and see your rankings?", confirm);
		
		Global.ads.showFullScreenAd();
	}
	
	public void beginGame(){		
		Global.ads.showAds(true);		
		
		menu = false;
		game = true;
		// Same resets as show, so each round starts from zero score and difficulty.
		GeneralSetup.difficulty = 0;
		GeneralSetup.gameScore = 0;
		GeneralSetup.disableGame = false;
		GeneralSetup.pause = true;
		
		// Clearing the stage drops the menu or end-screen actors and the previous round's group
		// before the new scene is built.
		stage.clear();		
		stage.addActor(new StrechedBackground(assets.get("Background")));
		
		screenGroup.remove();
		screenGroup.clear();
					
		// Order matters: blood takes the decals, the knife takes the marks and spot creator, and
		// the hand takes the knife, blood and label, so each is built after what it receives.
		label = new ScoreLabel();		
		bloodDecals = new BloodDecals(assets.get("Blood"));
		blood = new Blood(assets.get("Blood"), bloodDecals);
		marks = new Marks(assets.get("Mark"));
		spotCreator = new SpotCreator(assets.get("Spot"), label);					
		knife = new Knife(assets.get("Knife"), marks, spotCreator);
		hand = new Hand(assets.get("Hand"), knife, blood, this.label, this);
		
		// Disables and pauses the game before showEnd, as SpotCreator does on a miss.
		timerLabel.onExpire(new Runnable(){
			public void run() {
				GeneralSetup.disableGame = true;
				GeneralSetup.pause = true;
				showEnd();				
			}																					
		});
		
		stage.addActor(new BloodMark(assets.get("Blood")));
		stage.addActor(new BloodMark(assets.get("Blood")));
		stage.addActor(new BloodMark(assets.get("Blood")));
		stage.addActor(new BloodMark(assets.get("Blood")));
		stage.addActor(new BloodMark(assets.get("Blood")));
		
		// Children draw in the order added, so the knife is above the blood and spots, and the
		// score label is drawn last.
		screenGroup.addActor(marks);
		screenGroup.addActor(hand);
		screenGroup.addActor(spotCreator);
		screenGroup.addActor(bloodDecals);
		screenGroup.addActor(blood);
		screenGroup.addActor(knife);
		screenGroup.addActor(timerLabel);		
		screenGroup.addActor(label);
		
		otherUi.clear();
		
		stage.addActor(screenGroup);
		stage.addActor(otherUi);
	}
	
	@Override
	public void screenPause() {		
		super.screenPause();
	}
	
	@Override
	public void screenResume() {		
		super.screenResume();
	}	
	
	/**
	 * menu is false both during play and on the end screen, so both go to a new GameScreen, which
	 * opens on the menu.
	 */
	@Override
	public void backKey(){
		if (!menu){
			Global.game.changeScreen(new GameScreen());			
		}
		else{
			Gdx.app.exit();
		}
	}	
}
