/*
 * Shows one target spot at a time, choosing among four fixed spots by following a randomly picked
 * index sequence that repeats. The constructor builds the sequence and the spots, then schedules
 * the first spot for 0.8 seconds later. checkSpot tests a touch against the spot most recently
 * shown. On a hit it scores a point and calls carryon, which raises difficulty and shows the next
 * spot. A call to carryon with no hit recorded ends the round through Global.gameScreen.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.Random;
import com.pelmenex.zombiejoy.ui.ScoreLabel;

import java.util.ArrayList;

public class SpotCreator extends Group{

	protected Spot currentSpot;
	protected ScoreLabel label;
	
	/**
	 * Set by checkSpot on a hit and cleared once the next spot exists; carryon reads it to tell a
	 * hit from a miss.
	 */
	protected boolean spotChecked;
	
	protected ArrayList<Integer> pattern;
	/**
	 * Counts spots created so far, so the spot on screen sits at pattern position
	 * (currentPatternNumber - 1) modulo the pattern size.
	 */
	protected int currentPatternNumber;
	
	protected TextureRegion spotRegion;
	protected ArrayList<Spot> possibleSpots;
	
	protected Runnable spotCreation;
	
	public SpotCreator(TextureRegion spotRegion, ScoreLabel label){
		this.label = label;
		
		spotChecked = false;
		
		  pattern = new ArrayList<Integer>(5);
		  buildPattern();
		  currentPatternNumber = 0;
		  
		  this.spotRegion = spotRegion;
		  possibleSpots = new ArrayList<Spot>(4);
		  buildPossibleSpots();
		  
		  spotCreation = new Runnable(){
			public void run() {
				createSpot();				
			}		  
		  };
		  
		  // The delayed action runs only while this group is being acted on by its stage.
		  this.addAction(Actions.delay(.8f, Actions.run(spotCreation)));
	}
	
	public void buildPattern(){
		// Each branch fills the sequence with a different order of spot indices 0 to 3, and the
		// sequence wraps around.
		int randPattern = Random.integer(0, 2);
		
		if (randPattern == 0 ){
		  pattern.add(0);
		  pattern.add(1);
		  pattern.add(2);
		  pattern.add(3);
		  pattern.add(2);
		  pattern.add(1);
		}
		else if (randPattern == 1){
		  pattern.add(0);
		  pattern.add(2);
		  pattern.add(1);
		  pattern.add(3);
		  pattern.add(1);
		  pattern.add(2);				
		}
		else if (randPattern == 2){
		  pattern.add(0);
		  pattern.add(3);
		  pattern.add(1);
		  pattern.add(2);
		  pattern.add(1);
		  pattern.add(3);
		}
		else if (randPattern == 3){
		  pattern.add(0);
		  pattern.add(0);
		  pattern.add(1);
		  pattern.add(1);
		  pattern.add(2);
		  pattern.add(2);
		  pattern.add(3);
		  pattern.add(3);
		  pattern.add(2);
		  pattern.add(2);
		  pattern.add(1);
		  pattern.add(1);
		}
	}

	/**
	 * Pattern values index into this list, so the order of these calls matters; every coordinate
	 * is multiplied by the horizontal or vertical resolution scaler.
	 */
	public void buildPossibleSpots(){
		possibleSpots.add(new Spot(spotRegion, 178 * Global.resolution.numberScalerH, 136 * Global.resolution.numberScalerV, 312 * Global.resolution.numberScalerV, 24 * Global.resolution.numberScalerH, 248 * Global.resolution.numberScalerH, this));
		possibleSpots.add(new Spot(spotRegion, 365 * Global.resolution.numberScalerH, 235 * Global.resolution.numberScalerV, 410 * Global.resolution.numberScalerV, 264 * Global.resolution.numberScalerH, 422 * Global.resolution.numberScalerH, this));
		possibleSpots.add(new Spot(spotRegion, 505 * Global.resolution.numberScalerH, 251 * Global.resolution.numberScalerV, 417 * Global.resolution.numberScalerV, 459 * Global.resolution.numberScalerH, 569 * Global.resolution.numberScalerH, this));
		possibleSpots.add(new Spot(spotRegion, 636 * Global.resolution.numberScalerH, 185 * Global.resolution.numberScalerV, 351 * Global.resolution.numberScalerV, 590 * Global.resolution.numberScalerH, 752 * Global.resolution.numberScalerH, this));		
	}

	public void createSpot(){
		// Example: with pattern 0,1,2,3,2,1 and currentPatternNumber 7, 7 % 6 is 1, so
		// possibleSpots[1] is shown.
		currentSpot = possibleSpots.get(pattern.get(currentPatternNumber % pattern.size()));
		currentSpot.reset();
		this.addActor(currentSpot);
		currentPatternNumber++;
		if (currentPatternNumber == 0)
			currentPatternNumber = 1;
	}
	  
	public void checkSpot(float x, float y){
		// Recomputes the index createSpot just used, so at least one spot must have been created
		// first.
		if (possibleSpots.get(pattern.get((currentPatternNumber - 1) % pattern.size())).check(x, y)){
			// Must be set before carryon, which would otherwise take this call as a miss and end
			// the round.
			spotChecked = true;
			carryon();
			GeneralSetup.gameScore++;
			label.update();
			// Input y counts down from the top of the screen, so it is subtracted from the height
			// to get stage y, which counts upward.
			label.setPosition(Gdx.input.getX(), Global.resolution.screenInfo.height - Gdx.input.getY());
		}
	}

	public void carryon(){
		// Once the game is disabled, late hits or misses do nothing.
		if (!GeneralSetup.disableGame){
			if (!spotChecked){
				Gdx.input.vibrate(50);
				GeneralSetup.disableGame = true;
				GeneralSetup.pause = true;
				Global.gameScreen.showEnd();  						
				label.setPosition(currentSpot.getX(), currentSpot.getY());
				label.showMiss();
			}
			else{
			  // Growth stops once difficulty reaches 0.8, though the last step may carry it
			  // slightly past.
			  if (GeneralSetup.difficulty < .8f)
				GeneralSetup.difficulty += GeneralSetup.difficultyStep;
			
			  createSpot();				
			  spotChecked = false;
			}
		}
	}
}
