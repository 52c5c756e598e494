/*
 * Runs the quiz round: it shows a sum "a + b = r", the player taps true or false, and a score
 * counter, a sound toggle and a tiled cover over a background picture respond. A correct answer
 * raises the score, unlocks achievements at set scores and either uncovers one cover tile or lays
 * a fresh grid and picks a new picture; a wrong answer ends the round through die, which compares
 * against the encoded stored best and hands both numbers to playScreen.gameOver. PlayScreen's
 * isPlay and die flags and the global Settings.sound are shared state. createImage must precede
 * createLabel, since the label tables use mSound's position and randomQuestion touches the true
 * and false buttons.
 */
package com.renvarex.Math.Group;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.renvarex.Math.Assets.Assets;
import com.renvarex.Math.Game.MyGame;
import com.renvarex.Math.Screen.PlayScreen;
import com.renvarex.Math.Setting.PreferencesManager;
import com.renvarex.Math.Setting.Settings;
import com.renvarex.Math.Utils.RandomID;

public class PlayGroup extends Group{
	private TextureRegionDrawable sound1;
	private TextureRegionDrawable sound2;
	private TextureRegionDrawable true1;
	private TextureRegionDrawable false1;
	private Image mSound;
	private Image mFalse;
	private Image mTrue;
	private PlayScreen playScreen;
	private MyGame game;
	/**
	 * The twenty background pictures; id picks which one draw(SpriteBatch) paints.
	 */
	private Texture[] bg = new Texture[20];
	/**
	 * number is the current score, and result is the value shown after the equals sign, which may
	 * or may not be the real sum.
	 */
	private int number,firstNumber,secondNumber,result;
	private Label lbQuestion1;
	private Label lbQuestion2;
	public Label lbAnswer;
	private TextureRegionDrawable drawable;
	private HideBackground hideBackground;
	private RandomID randomID;
	private int id;
	public PlayGroup(TextureAtlas uiAtlas , Label.LabelStyle labelStyle , Label.LabelStyle labelStyle1  , Stage stage ,MyGame game,final PlayScreen playScreen) {
		setSize(stage.getWidth(), stage.getHeight());
		this.playScreen = playScreen;
		this.game = game;
		
		sound1 = new TextureRegionDrawable(uiAtlas.findRegion("sound_on"));
		sound2 = new TextureRegionDrawable(uiAtlas.findRegion("sound_off"));
		true1 = new TextureRegionDrawable(uiAtlas.findRegion("true"));
		false1 = new TextureRegionDrawable(uiAtlas.findRegion("false"));
		drawable  = new TextureRegionDrawable(uiAtlas.findRegion("bg"));
		
		for(int i = 0 ; i < 20 ; i++){
			// File names run from 1 to 20; AssetManager.get throws if a texture has not been
			// loaded.
			bg[i] = Assets.instance.assetManager.get("girl/" + (i+1) +".jpg");
		}
		
		randomID = new RandomID();
		randomID.create(20);
		// remove runs only when pop returned a value above -1.
		id = randomID.pop();
		if(id > -1){
			randomID.remove();
		}
		
		hideBackground = new HideBackground(drawable, stage.getWidth(), stage.getHeight());
		addActor(hideBackground);
		// Each round starts with a 2 by 2 cover.
		hideBackground.draw(4);
		
		createImage();
		
		createLabel(labelStyle, labelStyle1);
		
		addClick();
	}
	private void createImage(){
		mSound = new Image(sound1);
		addActor(mSound);
		mSound.setPosition(20, getHeight() - 20 - mSound.getHeight());
		// checkSound also starts or stops background music, so building this group starts the
		// music when sound is on.
		checkSound();
		
		mTrue = new Image(true1);
		addActor(mTrue);
		// The true and false buttons sit 50 px above the bottom with a 60 px gap around the
		// center.
		mTrue.setPosition(getWidth()/2 - mTrue.getWidth() - 30, 50);
		mFalse = new Image(false1);
		addActor(mFalse);
		mFalse.setPosition(getWidth()/2 + 30, mTrue.getY());
		
		mTrue.setOrigin(Align.center);
		mFalse.setOrigin(Align.center);
	}
	private void createLabel(Label.LabelStyle labelStyle , Label.LabelStyle labelStyle1){
		Table table = new Table();
		addActor(table);
		table.setWidth(100);
		// The score table is 100 px wide at the right edge, its y ending 10 px below the top of
		// the group.
		table.setPosition(getWidth() - table.getWidth() - 25 , mSound.getY() + mSound.getHeight() + 10);

		lbAnswer = new Label("110",labelStyle1);
		lbAnswer.setAlignment(Align.center);
		table.add(lbAnswer);
		
		
		Table table2 = new Table();
		addActor(table2);
		table2.setWidth(300);
		table2.setPosition((getWidth() - table2.getWidth())/2 , getHeight()/2 + 220);
		lbQuestion1 = new Label("10 + 5",labelStyle);
		lbQuestion1.setAlignment(Align.center);
		table2.add(lbQuestion1);
		
		Table table3 = new Table();
		addActor(table3);
		table3.setWidth(200);
		table3.setPosition((getWidth() - table3.getWidth())/2 , table2.getY() - 200);
		lbQuestion2 = new Label("= 10",labelStyle);
		lbQuestion2.setAlignment(Align.center);
		table3.add(lbQuestion2);
		// Replaces the placeholder label texts with a real question and score.
		randomQuestion();
	}
	private void checkBackground(){
		// Picks the next picture when a new cover grid is laid.
		id = randomID.pop();
		if(id > -1){
			randomID.remove();
		}
	}
	/**
	 * Clears the score and restores the 2 by 2 cover, but keeps the current picture.
	 */
	public void reset(){
		number = 0;
		randomQuestion();
		hideBackground.draw(4);
	}
	private void setText(String text , String question1 , String question2){
		lbAnswer.setText(text);
		lbQuestion1.setText(question1);
		lbQuestion2.setText(question2);
	}
	public void randomQuestion(){
		// Sums range from 2 to 18, and the random shown value uses the same range, so it can still
		// match. For example, 3 + 4 with a random 7 is a true statement, which check judges by the
		// real sum.
		firstNumber = MathUtils.random(1, 9);
		secondNumber = MathUtils.random(1, 9);
		int mRandom = MathUtils.random(0, 1);
		// half the time show the real sum, otherwise a random value
		if(mRandom != 0){
			result = firstNumber + secondNumber;
		}else{
			result = MathUtils.random(2, 18);
		}
		setText(""+number, firstNumber + " + " + secondNumber, "= " + result);
		// Re-enables the buttons that check disabled, allowing exactly one answer per question.
		mTrue.setTouchable(Touchable.enabled);
		mFalse.setTouchable(Touchable.enabled);
	}	
	private void addClick(){
		mSound.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Flips the global flag, then checkSound updates the icon and the music.
				if(Settings.sound){
					Settings.sound = false;
				}else{
					Settings.sound = true;
				}
				checkSound();
			}
		});
		mTrue.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				mTrue.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				mTrue.setScale(1.0f);
				if(Settings.sound){
					Assets.instance.sound.click.play();
				}
				check(true);
			}
		});
		mFalse.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				mFalse.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				mFalse.setScale(1.0f);
				if(Settings.sound){
					Assets.instance.sound.click.play();
				}
				check(false);
			}
		});
	}
	
	private void check(boolean check){
		// The first answer at score 0 starts the round. If isPlay is false at any other score, the
		// tap only disables both buttons and nothing else happens until a new question.
		if(number == 0 && !playScreen.isPlay){
			playScreen.isPlay = true;
		}
		mTrue.setTouchable(Touchable.disabled);
		mFalse.setTouchable(Touchable.disabled);
		if(playScreen.isPlay){
			// The answer is right when the player's claim matches whether the shown value equals
			// the real sum.
			if((check && (firstNumber + secondNumber == result)) || (!check && (firstNumber + secondNumber != result))){
				next();
			}else{
				die();
			}
		}
	}
	private void next(){
		number ++;
		// Achievements 1 to 5 unlock at scores 3, 5, 10, 15 and 20.
		if(number ==3){
			game.unlockAchievement(1);
		}else if(number == 5){
			game.unlockAchievement(2);
		}else if(number == 10){
			game.unlockAchievement(3);
		}else if(number == 15){
			game.unlockAchievement(4);
		}else if(number == 20){
			game.unlockAchievement(5);
		}
		Settings.reset(number);
		// New grids with new pictures come at 5 (2 by 2), 10 (2 by 3), and 17, 27, 37 and so on (3
		// by 3); the scores in between each hide one tile. From reset, scores 1 to 4 uncover all
		// four tiles, 6 to 9 the next four, 11 to 16 all six, and 18 to 26 all nine, so each grid
		// is fully cleared just before the next one appears.
		if(number == 5){
			hideBackground.draw(4);
			checkBackground();
		}else if(number == 10){
			hideBackground.draw(6);
			checkBackground();
		}else if(number == 17){
			hideBackground.draw(9);
			checkBackground();
		}else if(number >17 && number %10 == 7){
			hideBackground.draw(9);
			checkBackground();
		}else{
			hideBackground.update();
		}
		randomQuestion();
	}
	public void die(){
		// Both flags are set so PlayScreen can see that the round has ended.
		playScreen.die = true;
		playScreen.isPlay = false;
		Settings.reset(0);
		// The best score is stored under the key "vX" as an encoded string; parseInt throws if the
		// decoded text is not an integer.
		int mScore = Integer.parseInt(playScreen.decode.decode(PreferencesManager.getInstance().get("vX", String.class)));
		// Only a strictly higher score is saved and submitted; gameOver always gets the larger of
		// the two, which GameOverGroup uses to detect a best.
		if(mScore < number){
			mScore = number;
			PreferencesManager.getInstance().save("vX", playScreen.encode.encode("" + mScore), String.class);
			game.submitScore(mScore);
		}
		playScreen.gameOver(number , mScore);
	}
	private void checkSound(){
		if(Settings.sound){
			mSound.setDrawable(sound1);
			// Background music follows the flag, playing or stopping together with the icon
			// change.
			Assets.instance.sound.nhacnengame.play();
		}else{
			mSound.setDrawable(sound2);
			Assets.instance.sound.nhacnengame.stop();
		}
	}
	public void draw(SpriteBatch batcher){
		// The picture is drawn at the origin at its own pixel size, without scaling to the stage.
		batcher.draw(bg[id], 0, 0);
	}
}
