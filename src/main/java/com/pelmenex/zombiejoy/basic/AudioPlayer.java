package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Plays the sounds and music that Global.assetManager loaded. While sound is off nothing plays.
 */
public class AudioPlayer {
	protected boolean soundOn;
	protected Music music;

	public AudioPlayer() {
		soundOn = true;
	}

	public void playSound(String path) {
		if (soundOn) {
			Global.assetManager.get(path, Sound.class).play();
		}
	}

	/**
	 * Loops the music. It is remembered while sound is off, so switching on plays it again.
	 */
	public void playMusic(String path) {
		music = Global.assetManager.get(path, Music.class);
		music.setLooping(true);
		if (soundOn) {
			music.play();
		}
	}

	public boolean isSoundOn() {
		return soundOn;
	}

	public void switchSound() {
		soundOn = !soundOn;
		if (music != null) {
			if (soundOn) {
				music.play();
			} else {
				music.stop();
			}
		}
	}
}
