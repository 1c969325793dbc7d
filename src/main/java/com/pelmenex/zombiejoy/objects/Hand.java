/*
 * The on-screen hand the player stabs between. It rises from below the screen, unpauses the game,
 * then bobs up and down forever. Each new touch becomes a stab: a touch inside the fixed polygon
 * counts as hitting the hand, which stops the hand, shows blood, plays a hurt sound and ends the
 * round through the screen's showEnd. A miss counts toward a random sound. Either way the knife
 * stabs at the touch point.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.Random;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;
import com.pelmenex.zombiejoy.screens.GameScreen;
import com.pelmenex.zombiejoy.ui.ScoreLabel;

import com.badlogic.gdx.utils.Array;

public class Hand extends ScaledImage {
	/**
	 * Static, so hurt sounds keep alternating across rounds: 0, 1, 2 select Hurt2, Hurt3, Hurt2.
	 */
	public static int sound = 0;

	protected Knife knife;
	protected GameScreen screen;
	protected ScoreLabel label;
	protected Blood blood;
	/**
	 * Misses since the last random sound; compared with nextSound, a threshold drawn from
	 * Random.integer(10, 30).
	 */
	protected int currentStep;
	protected int nextSound;
	/**
	 * Vertices are screen positions, not offsets from the actor, so the bobbing motion never moves
	 * the area that counts as a hit.
	 */
	protected Array<Vector2> collisionBox;

	public Hand(TextureRegion region, Knife tknife, Blood tblood, ScoreLabel tlabel, GameScreen tscreen) {
		super(region);
		screen = tscreen;
		label = tlabel;
		blood = tblood;
		knife = tknife;
		currentStep = 0;
		nextSound = Random.integer(10, 30);
		collisionBox = new Array<Vector2>(30);
		// The polygon is built from the resolution's number scalers, so setupNumberScaler must
		// have run before a Hand is created.
		buildCollisionBox();
		setSize(getWidth() * 2, getHeight() * 2);
		// Centered horizontally and placed just below the bottom edge, with its full doubled
		// height hidden.
		setPosition(Global.resolution.screenInfo.width / 2 - getWidth() / 2, -getHeight());
		// Rises by half its height in one second. Only after that does it clear
		// GeneralSetup.pause, so stab ignores touches until the hand is in place. The loop then
		// goes down h/30, up 2h/30 and down h/30 over 4 seconds, which returns to the rest
		// position and keeps the hand within h/30 of it.
		addAction(
			Actions.sequence(
				Actions.moveBy(
					0f, 
					getHeight() / 2, 
					1f, 
					Interpolation.exp10),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						GeneralSetup.pause = false;
					}
				}),
				Actions.forever(
					Actions.sequence(
						Actions.moveBy(
							0f, 
							-getHeight() / 30, 
							1f), 
						Actions.moveBy(
							0f, 
							getHeight() / 30	* 2, 
							2f), 
						Actions.moveBy(
							0f, 
							-getHeight() / 30, 
							1f)))));
	}

	public void stab() {
		// After a hit both flags are set, so every later touch is ignored until something else
		// clears them.
		if (GeneralSetup.disableGame == false && GeneralSetup.pause == false) {
			// Touch y counts from the top, so it is flipped against the screen height: on a
			// 720-pixel screen a touch at y = 100 tests the point at 620.
			if (Intersector.isPointInPolygon(collisionBox, new Vector2(Gdx.input.getX(), Global.resolution.screenInfo.height - Gdx.input.getY()))== true) {
				// Removes the forever bobbing loop, freezing the hand where it was hit.
				clearActions();
				blood.appear(Gdx.input.getX(), Global.resolution.screenInfo.height - Gdx.input.getY());
				Gdx.input.vibrate(50);
				GeneralSetup.disableGame = true;
				GeneralSetup.pause = true;
				// (sound % 2) + 2 alternates between Hurt2 and Hurt3.
				Global.audioPlayer.playSound("data/Audio/Hurt" + ((sound % 2) + 2) + ".ogg");
				sound++;
				screen.showEnd();
			} else {
				// With nextSound at 12, the twelfth miss plays Random1 or Random2, sets the count
				// back to 0 and draws a new threshold.
				currentStep++;
				if (currentStep == nextSound){
					currentStep = 0;
					nextSound = Random.integer(10, 30);
					Global.audioPlayer.playSound("data/Audio/Random" + (Random.integer(0, 1) + 1) + ".ogg");
				}
				Gdx.input.vibrate(10);
			}
			// Runs on both hits and misses, so the knife always strikes the touched point.
			knife.stab(Gdx.input.getX(), Global.resolution.screenInfo.height - Gdx.input.getY());
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// justTouched is true only in the frame a touch begins, so holding a finger down stabs
		// once.
		if (Gdx.input.justTouched() == true) {
			stab();
		}
	}

	/**
	 * Adds 48 vertices in order around the outline, each given in target-size units and scaled per
	 * axis. For example, with numberScalerH = 0.5 and numberScalerV = 0.75, (262, 2) becomes (131,
	 * 1.5).
	 */
	protected void buildCollisionBox() {
		collisionBox.add(new Vector2(19 * Global.resolution.numberScalerH, 3 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(21 * Global.resolution.numberScalerH, 14 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(50 * Global.resolution.numberScalerH, 24 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(114 * Global.resolution.numberScalerH, 1 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(262 * Global.resolution.numberScalerH, 2*  Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(268 * Global.resolution.numberScalerH, 58 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(246 * Global.resolution.numberScalerH, 148 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(232 * Global.resolution.numberScalerH, 253 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(236 * Global.resolution.numberScalerH, 354 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(258 * Global.resolution.numberScalerH, 372 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(276 * Global.resolution.numberScalerH, 367 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(287 * Global.resolution.numberScalerH, 348 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(292 * Global.resolution.numberScalerH, 247 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(334 * Global.resolution.numberScalerH, 101 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(361 * Global.resolution.numberScalerH, 80 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(393 * Global.resolution.numberScalerH, 82 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(404 * Global.resolution.numberScalerH, 106 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(398 * Global.resolution.numberScalerH, 161 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(396 * Global.resolution.numberScalerH, 221 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(408 * Global.resolution.numberScalerH, 306 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(420 * Global.resolution.numberScalerH, 396 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(432 * Global.resolution.numberScalerH, 425 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(463 * Global.resolution.numberScalerH, 424 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(475 * Global.resolution.numberScalerH, 398 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(465 * Global.resolution.numberScalerH, 328 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(461 * Global.resolution.numberScalerH, 223 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(456 * Global.resolution.numberScalerH, 153 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(460 * Global.resolution.numberScalerH, 92 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(490 * Global.resolution.numberScalerH, 75 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(512 * Global.resolution.numberScalerH, 102 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(532 * Global.resolution.numberScalerH, 186 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(549 * Global.resolution.numberScalerH, 256 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(565 * Global.resolution.numberScalerH, 357 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(588 * Global.resolution.numberScalerH, 384 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(617 * Global.resolution.numberScalerH, 359 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(600 * Global.resolution.numberScalerH, 236 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(588 * Global.resolution.numberScalerH, 172 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(562 * Global.resolution.numberScalerH, 59 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(580 * Global.resolution.numberScalerH, 39 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(616 * Global.resolution.numberScalerH, 58 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(666 * Global.resolution.numberScalerH, 121 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(716 * Global.resolution.numberScalerH, 219 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(741 * Global.resolution.numberScalerH, 247 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(771 * Global.resolution.numberScalerH, 234 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(763 * Global.resolution.numberScalerH, 198 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(722 * Global.resolution.numberScalerH, 115 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(701 * Global.resolution.numberScalerH, 78 * Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(660 * Global.resolution.numberScalerH, 2 * Global.resolution.numberScalerV));
	}
}
