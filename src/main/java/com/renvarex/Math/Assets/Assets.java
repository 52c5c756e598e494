/*
 * Singleton that loads a UI atlas, twenty textures and five audio files through a libGDX
 * AssetManager and exposes the audio via SoundManager. init must run before sound is read: it
 * queues every load, blocks in finishLoading until all are done, and only then builds
 * SoundManager.
 */
package com.renvarex.Math.Assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.renvarex.Math.Screen.SplashScreen;
import com.renvarex.Math.Setting.PreferencesManager;

public class Assets implements Disposable{
	public static final Assets instance = new Assets();
	public AssetManager assetManager;
	public SoundManager sound;
	public void init(AssetManager assetManager) {
        this.assetManager = assetManager;
        loadAtlas();
        loadImage();
        loadSound();
        assetManager.finishLoading();
        sound = new SoundManager();
        PreferencesManager.getInstance();
        SplashScreen.count = 4;
	}
	private void loadImage() {
		// Queues girl/1.jpg through girl/20.jpg; i+1 turns the zero-based index into one-based
		// file names.
		for(int i=0;i<20;i++){
			assetManager.load("girl/"+(i+1)+".jpg", Texture.class);
		}
	}
	private Assets() {
	}
	
	public void loadAtlas(){
		assetManager.load(Constants.TEXTURE_ATLAS_UI, TextureAtlas.class);
	}
	
	public void loadSound(){
		assetManager.load(Constants.click, Sound.class);
		assetManager.load(Constants.nhacnengame, Music.class);
		assetManager.load(Constants.startgame, Sound.class);
		assetManager.load(Constants.thuacuoc, Sound.class);
		assetManager.load(Constants.vuotdiembest, Sound.class);
	}
	
	@Override
	public void dispose() {
		// Disposing the manager releases every asset it loaded, including the Sound and Music
		// objects held by sound.
		assetManager.dispose();
		
	}
	/**
	 * Inner class so it can read the outer assetManager. Building it before finishLoading fails,
	 * because AssetManager.get throws for assets not yet loaded.
	 */
	public class SoundManager {
		public final Sound click;
		public final Music nhacnengame;
		public final Sound startgame;
		public final Sound thuacuoc;
		public final Sound vuotdiembest;
		public SoundManager() {
			click = assetManager.get(Constants.click, Sound.class);
			nhacnengame = assetManager.get(Constants.nhacnengame, Music.class);
			startgame = assetManager.get(Constants.startgame, Sound.class);
			thuacuoc = assetManager.get(Constants.thuacuoc, Sound.class);
			vuotdiembest = assetManager.get(Constants.vuotdiembest, Sound.class); 
		}
	}

}
