/*
 * Builds the game-over panel: a popup image, a play button and a menu button laid out relative to
 * it, plus score labels placed on the popup. Callers pass the final score and best score to
 * setText, which shows ads, chooses which of two score labels is visible and plays a matching
 * sound. The play button hands control back to the PlayScreen given at construction through
 * resetGame, while the menu button replaces the whole screen with a new PlayScreen. Label
 * positions are taken from the popup's position, so createImage has to run before createLabel, and
 * addClick needs the images to exist.
 */
package com.renvarex.Math.Group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.renvarex.Math.Assets.Assets;
import com.renvarex.Math.Game.MyGame;
import com.renvarex.Math.Screen.PlayScreen;
import com.renvarex.Math.Setting.Settings;

public class GameOverGroup extends Group{
	private MyGame game;
	private Label lbScore;
	private Label lbScore1;
	private Label lbHighScore;
	private TextureRegionDrawable pop;
	private TextureRegionDrawable play;
	private TextureRegionDrawable menu;
	private Image mPop;
	private Image mPlay;
	private Image mMenu;
	private PlayScreen playScreen;
	public GameOverGroup(TextureAtlas uiAtlas , PlayScreen playScreen , Label.LabelStyle labelStyle , Label.LabelStyle labelStyle1 , MyGame game , Stage stage){
		// The group covers the whole stage, so getWidth and getHeight below are the stage size and
		// drive all centering.
		setSize(stage.getWidth(), stage.getHeight());
		
		this.playScreen = playScreen;
		this.game = game;
		
		pop = new TextureRegionDrawable(uiAtlas.findRegion("gameover"));
		play = new TextureRegionDrawable(uiAtlas.findRegion("play2"));
		menu = new TextureRegionDrawable(uiAtlas.findRegion("menu"));

		createImage();
		
		createLabel(labelStyle, labelStyle1);
		
		addClick();
	}
	private void createImage(){
		mPop = new Image(pop);
		addActor(mPop);
		// The popup is centered horizontally with its bottom edge 50 px below the vertical middle.
		mPop.setPosition((getWidth() - mPop.getWidth())/2, getHeight()/2 - 50);
		
		mPlay = new Image(play);
		addActor(mPlay);
		// The play button's right edge sits 10 px left of center and 150 px below the popup's
		// bottom; the menu button starts 10 px right of center on the same row, leaving a 20 px
		// gap.
		mPlay.setPosition(getWidth()/2 - mPlay.getWidth() - 10 , mPop.getY() - 150 );
	
		mMenu = new Image(menu);
		addActor(mMenu);
		mMenu.setPosition(getWidth()/2 + 10, mPlay.getY());
		
		// A centered origin makes the 1.2 press scale grow each button around its middle instead
		// of its lower-left corner.
		mPlay.setOrigin(Align.center);
		mMenu.setOrigin(Align.center);
	}
	private void createLabel(Label.LabelStyle labelStyle , Label.LabelStyle labelStyle1){
		lbScore = new Label("0",labelStyle);
		addActor(lbScore);
		// Offsets of 300 and 165 are measured from the popup's lower-left corner.
		lbScore.setPosition(mPop.getX() + 300, mPop.getY() + 165);
		
		// This second label uses the other style and sits exactly on top of lbScore; setText keeps
		// only one of the two visible.
		lbScore1 = new Label("0", labelStyle1);
		addActor(lbScore1);
		lbScore1.setPosition(lbScore.getX(), lbScore.getY());
		lbScore1.setVisible(false);
		
		lbHighScore = new Label("0",labelStyle);
		addActor(lbHighScore);
		// The best score is drawn 54 px below the score.
		lbHighScore.setPosition(lbScore.getX(), lbScore.getY() - 54);
	}
	public void setText(int score , int highScore){
		game.showBannerAdmob(true);
		game.showPopupAdmob(true);
		// PlayGroup.die passes the larger of score and stored best, so equality covers both a new
		// record and exactly matching the old one, for example score 7 with a previous best of 7.
		if(score == highScore){
			lbScore.setVisible(false);
			lbScore1.setVisible(true);
			lbScore1.setText(""+score);
			if(Settings.sound){
				Assets.instance.sound.vuotdiembest.play();
			}
		}else{
			lbScore.setText(""+score);
			lbScore.setVisible(true);
			lbScore1.setVisible(false);
			if(Settings.sound){
				Assets.instance.sound.thuacuoc.play();
			}
		}
		// The best-score label is updated in both branches.
		lbHighScore.setText(""+highScore);
	}
	private void addClick(){
		mPlay.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch so this listener also receives touchUp.
				mPlay.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Because touchDown claimed the pointer, touchUp arrives on any release, so the
				// action below runs even if the finger slid off the button.
				super.touchUp(event, x, y, pointer, button);
				if(Settings.sound){
					Assets.instance.sound.click.play();
				}
				mPlay.setScale(1.0f);
				// The banner is hidden before the round is reset.
				game.showBannerAdmob(false);
				playScreen.resetGame();
			}
		});
		
		mMenu.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				mMenu.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if(Settings.sound){
					Assets.instance.sound.click.play();
				}
				mMenu.setScale(1.0f);
				// A fresh PlayScreen is built rather than reusing the current one.
				game.setScreen(new PlayScreen());
			}
		});
	}
}
