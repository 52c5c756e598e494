/*
 * Shows the start menu: a full-screen background with play, more-games and high-score buttons.
 * Pressing play swaps its texture while held; on release the whole group slides below the screen
 * over 0.4 seconds and only then hides the banner and plays the start sound. The other two buttons
 * grow while pressed and on release call into MyGame to show the leaderboard or more games. Each
 * button plays a click sound when Settings.sound is on.
 */
package com.renvarex.Math.Group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.renvarex.Math.Assets.Assets;
import com.renvarex.Math.Game.MyGame;
import com.renvarex.Math.Screen.PlayScreen;
import com.renvarex.Math.Setting.Settings;

public class MenuGroup extends Group{
	private Image mPlay;
	private Image mMoreGame;
	private Image mHighScore;
	private TextureRegionDrawable play1;
	private TextureRegionDrawable play2;
	private TextureRegionDrawable more1;
	private TextureRegionDrawable highscore;
	private Image background;
	private MyGame game;
	public MenuGroup(TextureAtlas uiAtlas ,Stage stage , MyGame game , PlayScreen playScreen) {
		setSize(stage.getWidth(), stage.getHeight());
		this.game = game;
		play1 = new TextureRegionDrawable(uiAtlas.findRegion("play"));
		play2 = new TextureRegionDrawable(uiAtlas.findRegion("play2"));
		more1 = new TextureRegionDrawable(uiAtlas.findRegion("more"));
		highscore = new TextureRegionDrawable(uiAtlas.findRegion("highscore"));
		background = new Image(uiAtlas.findRegion("background"));
		addActor(background);
		// Filling the parent stretches the background to the group's size, and adding it first
		// keeps it behind the buttons.
		background.setFillParent(true);
		
		createImage();
		
		addClick();
	}
	
	private void createImage(){
		mPlay = new Image(play1);
		addActor(mPlay);
		// Play is centered horizontally and sits 170 px below the vertical center.
		mPlay.setPosition((getWidth() - mPlay.getWidth())/2, (getHeight()-mPlay.getHeight())/2 - 170);
		
		mMoreGame = new Image(more1);
		addActor(mMoreGame);
		// The more-games button's right edge is 30 px left of center, 80 px below play; high score
		// starts 30 px right of center on the same row.
		mMoreGame.setPosition(getWidth()/2 - mMoreGame.getWidth() - 30, mPlay.getY() - 80);
		
		mHighScore = new Image(highscore);
		addActor(mHighScore);
		mHighScore.setPosition(getWidth()/2 + 30, mMoreGame.getY());
		
		// A centered origin keeps scaled buttons growing around their middle.
		mPlay.setOrigin(Align.center);
		mHighScore.setOrigin(Align.center);
		mMoreGame.setOrigin(Align.center);
	}
	private void addClick(){
		mPlay.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The pressed texture shows only while the finger is down; touchUp restores the
				// normal one.
				mPlay.setDrawable(play2);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				mPlay.setDrawable(play1);	
				if(Settings.sound){
					Assets.instance.sound.click.play();
				}
				// slide the menu off the bottom of the screen, then start the game
				addAction(Actions.sequence(Actions.moveTo(getX(),-getHeight(),0.4f),Actions.run(new Runnable() {
					@Override
					public void run() {
						// Runs only after the move finishes; moving to y equal to minus the height
						// puts the group's top edge at the bottom of the screen.
						game.showBannerAdmob(false);
						if(Settings.sound){
							Assets.instance.sound.startgame.play();
						}
					}
				})));
			}
		});
		mHighScore.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				mHighScore.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if(Settings.sound){
					Assets.instance.sound.click.play();
				}
				mHighScore.setScale(1.0f);
				// Scale is reset before opening the leaderboard so the button is back to normal
				// size on return.
				game.showLeaderBoard();
			}
		});
		mMoreGame.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				mMoreGame.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if(Settings.sound){
					Assets.instance.sound.click.play();
				}
				mMoreGame.setScale(1.0f);
				// Same press pattern as high score, but opens the more-games page.
				game.moreGame();
			}
		});
	}
}
