/*
 * Shows a fading logo while game atlases and sounds load through the shared asset manager, then
 * builds fonts and moves to the game screen. show loads the logo atlas directly so it can be drawn
 * at once, and it queues everything else. render polls the manager every frame. On the frame
 * loading completes, it fills Global.assets with every region of the game atlas by name, creates
 * the fonts and changes screen. hide disposes the logo atlas, which was created outside the
 * manager.
 */
package com.pelmenex.zombiejoy.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.AbstractScreen;

public class FirstLoadingScreen extends AbstractScreen{

	public static int state;

	protected TextureAtlas atlas;
	protected TextureRegion logoRegion;
	protected Image logoImage;
	
	public FirstLoadingScreen(){
		super();

		backgroundColor = new Color(1f, 1f, 1f, 1f);
		state = 0;
	}

	@Override
	public void show(){
		super.show();

		// Loaded synchronously rather than queued, so the logo is ready for the first frame.
		atlas = new TextureAtlas("data/" + Global.resolution.getGraphicsFolder() + "/Standalones/Logo.pack");		
		logoRegion = atlas.findRegion("Logo");
		logoImage = new Image(logoRegion);
		logoImage.setScaling(Scaling.fit);
		logoImage.setAlign(Align.center);
		// Scaling.fit inside a full-screen box keeps the logo's aspect ratio and centers it.
		logoImage.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		Global.assetManager.load("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Fonts.pack", TextureAtlas.class);
		Global.assetManager.load("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class);		
		Global.assetManager.load("data/Audio/Music.ogg", Music.class);
		Global.assetManager.load("data/Audio/Hurt2.ogg", Sound.class);
		Global.assetManager.load("data/Audio/Hurt3.ogg", Sound.class);
		Global.assetManager.load("data/Audio/Random1.ogg", Sound.class);
		Global.assetManager.load("data/Audio/Random2.ogg", Sound.class);
		Global.assetManager.load("data/Audio/Stab1.ogg", Sound.class);
		Global.assetManager.load("data/Audio/Stab2.ogg", Sound.class);
		Global.assetManager.load("data/Audio/Bad.ogg", Sound.class);
		Global.assetManager.load("data/Audio/Good.ogg", Sound.class);
		Global.assetManager.load("data/Audio/Spot.ogg", Sound.class);
		
		// Alpha starts at zero so the fade-in begins from fully transparent.
		logoImage.getColor().a = 0;
		logoImage.addAction(Actions.fadeIn(.3f, Interpolation.circleOut));
		
		stage.addActor(logoImage);
	}

	@Override
	public void render(float delta){
		super.render(delta);

		// update() loads part of the queue per call and returns true only once every queued asset
		// is loaded; until then only the logo is shown.
		if (Global.assetManager.update()){
			Global.regions = Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Game.pack", TextureAtlas.class);
			int n = Global.regions.getRegions().size;
			for (int i = 0; i < n; i++){
				// Keys are region names, so later lookups by name return regions from the game
				// atlas.
				Global.assets.put(Global.regions.getRegions().get(i).name, Global.regions.getRegions().get(i));
			}						
			
			// Glyph images come from a region inside the fonts atlas rather than a separate file;
			// false keeps y pointing up.
			GeneralSetup.font = new BitmapFont(Gdx.files.internal("data/" + Global.resolution.getBigFontFolder() +  "/Intuitive.fnt"), Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Fonts.pack", TextureAtlas.class).findRegion("BigFont"), false);	
			// This adds to the font data's current scale, so 1 + (graphicsScaler - 1) gives
			// graphicsScaler. A scaler of 1.5 gives scale 1.5.
			GeneralSetup.font.getData().setScale(GeneralSetup.font.getData().scaleX + Global.resolution.graphicsScaler - 1);			
			
			// At width 480 both fields hold the same font object, so scaling one also scales the
			// other.
			if (Global.resolution.resolutionWidth == 480){
			  GeneralSetup.smallFont = GeneralSetup.font;			
			}
			else{	
			  GeneralSetup.smallFont = new BitmapFont(Gdx.files.internal("data/" + Global.resolution.getSmallFontFolder() +  "/Intuitive.fnt"), Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() +  "/Packs/Fonts.pack", TextureAtlas.class).findRegion("SmallFont"), false);	
			  GeneralSetup.smallFont.getData().setScale(GeneralSetup.smallFont.getData().scaleX + Global.resolution.graphicsScaler - 1);
			}
			
			changeScreen(new GameScreen());
		}
	}

	@Override
	public void hide(){
		atlas.dispose();		
	}
}
