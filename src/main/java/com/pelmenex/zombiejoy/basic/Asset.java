package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.graphics.Texture;

public class Asset {
	/**
	 * Lets libGDX reload the managed textures through the asset manager when Android drops the GL
	 * context.
	 */
	public static void create() {
		Texture.setAssetManager(Global.assetManager);
	}
}
