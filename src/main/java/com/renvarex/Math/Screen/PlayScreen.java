/*
 * Runs one play session on a scene2d stage: a play group, a time bar across the top, a hidden
 * full-screen khungmo image, a menu that slides up from below, and a game-over panel parked above
 * the stage. The constructor order matters, because create loads the atlas and the four label
 * styles before createImage passes them into the groups. While isPlay is set, render counts
 * Settings.time down by the frame delta and sizes the bar from it. When time runs out it calls
 * play.die. gameOver slides the panel down and fills in its text, and resetGame slides it back up
 * and then resets the play group.
 */
package com.renvarex.Math.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.midador.decode.Decode;
import com.midador.encode.Encode;
import com.renvarex.Math.Assets.Assets;
import com.renvarex.Math.Assets.Constants;
import com.renvarex.Math.Game.IExitDialog;
import com.renvarex.Math.Group.GameOverGroup;
import com.renvarex.Math.Group.MenuGroup;
import com.renvarex.Math.Group.PlayGroup;
import com.renvarex.Math.Setting.Settings;

public class PlayScreen extends AbstractScreen {

    /**
     * Time bar whose width follows Settings.time on every playing frame.
     */
    private Image mTime;
    private Image khungmo;
    private TextureRegionDrawable time1;
    /**
     * render reads both flags: isPlay gates the countdown, and die set to true stops render from
     * calling play.die.
     */
    public boolean isPlay, die;
    private PlayGroup play;
    private GameOverGroup gameover;
    private MenuGroup menu;

    /**
     * style and style1 go to the PlayGroup, while style2 and style3 go to the GameOverGroup.
     */
    private Label.LabelStyle style, style1, style2, style3;

    // the best score is kept encoded in the preferences
    public Decode decode = new Decode();
    public Encode encode = new Encode();

    public PlayScreen() {
        create();
        createNumber();
        createImage();
        addClick();
    }

    private void createNumber() {
        // Both flags start false, so no countdown runs until something sets isPlay.
        isPlay = false;
        die = false;

    }

    private void create() {
        uiAtlas = Assets.instance.assetManager.get(Constants.TEXTURE_ATLAS_UI, TextureAtlas.class);

        time1 = new TextureRegionDrawable(uiAtlas.findRegion("slide_bar"));

        // Each font pairs a .fnt file with its page region in the UI atlas, so glyphs are drawn
        // from the atlas texture.
        BitmapFont bitmapFont = new BitmapFont(Gdx.files.internal("font/math-export.fnt"), uiAtlas.findRegion("math-export"), false);
        style = new Label.LabelStyle(bitmapFont, null);

        BitmapFont bitmapFont1 = new BitmapFont(Gdx.files.internal("font/scoretop-export.fnt"), uiAtlas.findRegion("scoretop-export"), false);
        style1 = new Label.LabelStyle(bitmapFont1, null);

        BitmapFont bitmapFont2 = new BitmapFont(Gdx.files.internal("font/score-export.fnt"), uiAtlas.findRegion("score-export"), false);
        style2 = new Label.LabelStyle(bitmapFont2, null);

        BitmapFont bitmapFont3 = new BitmapFont(Gdx.files.internal("font/score2-export.fnt"), uiAtlas.findRegion("score2-export"), false);
        style3 = new Label.LabelStyle(bitmapFont3, null);
    }

    private void createImage() {

//        Chơi
        play = new PlayGroup(uiAtlas, style, style1, stage, game, this);
        stage.addActor(play);

//        Thời gian
        mTime = new Image(time1);
        stage.addActor(mTime);
        mTime.setWidth(stage.getWidth());
        layout(mTime, stage, null, 24, 0, 0, 0, 0);

//        overlay shown behind the game over panel
        khungmo = new Image(uiAtlas.createPatch("bg1"));
        stage.addActor(khungmo);
        khungmo.setFillParent(true);
        khungmo.setVisible(false);

//        popup menu
        menu = new MenuGroup(uiAtlas, stage, game, this);
        stage.addActor(menu);
        // The menu starts one full height below the stage and slides to y = 0 over 0.4 s;
        // onBackKeyPress reads its y to tell how far it has come.
        menu.setPosition(0, -menu.getHeight());
        menu.addAction(Actions.moveTo(menu.getX(), 0, 0.4f));

//        gameover
        gameover = new GameOverGroup(uiAtlas, this, style2, style3, game, stage);
        stage.addActor(gameover);
        // The panel sits just above the top edge, out of view, until gameOver moves it down by its
        // own height.
        gameover.setPosition(0, stage.getHeight());

    }

    private void addClick() {
    }

    private void updateTimeBar() {
        // Width is the time left times the stage width, for example 0.75 × 480 = 360. A time of
        // 1.5 from Settings.reset(0) gives a bar 720 wide.
        mTime.setWidth(Settings.time * stage.getWidth());
    }

    public void gameOver(final int score, final int highScore) {
        // Time is refilled to 1.5 before the panel comes down.
        Settings.reset(0);
        khungmo.setVisible(true);
        // Moving down by its own height brings the panel's top edge to the stage top. The score
        // text is filled in only after the 0.4 s move ends, through Actions.run.
        gameover.addAction(Actions.sequence(Actions.moveTo(gameover.getX(), gameover.getY() - gameover.getHeight(),
                0.4f), Actions.run(new Runnable() {
            @Override
            public void run() {
                play.lbAnswer.setText("" + score);
                gameover.setText(score, highScore);
            }
        })));
    }

    public void resetGame() {
        // The bar is redrawn at once from the current Settings.time, before the panel finishes
        // sliding away.
        updateTimeBar();
        die = false;
        // The panel returns to y = stage height; khungmo is hidden and play is reset only after
        // that move ends.
        gameover.addAction(Actions.sequence(Actions.moveTo(gameover.getX(), stage.getHeight(), 0.4f), Actions.run(new Runnable() {
            @Override
            public void run() {
                khungmo.setVisible(false);
                play.reset();
            }
        })));
    }

    @Override
    public void show() {
        super.show();
        game.showBannerAdmob(true);
        game.showPopupAdmob(true);
        // Background music loops only when Settings.sound is on.
        if (Settings.sound) {
            Assets.instance.sound.nhacnengame.play();
            Assets.instance.sound.nhacnengame.setLooping(true);
        }
    }

    @Override
    public void hide() {
        super.hide();
        // Hiding disposes the screen, so a hidden PlayScreen is not shown again; SplashScreen
        // builds a new one.
        this.dispose();
    }

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
    }

    @Override
    public void draw() {
        super.draw();
        // The play group is drawn again with the screen's batcher after the base draw.
        play.draw(batcher);
    }

    @Override
    protected void onBackKeyPress() {
        super.onBackKeyPress();
        // The back key acts only when the menu is above y = -50, within 50 units of its resting y
        // of 0. In the dialog, button 0 calls moreGame and button 1 ends the process.
        if (menu.getY() > -50) {
            Assets.instance.sound.click.play();
            game.showExitDialog(new IExitDialog() {
                @Override
                public void buttonClicked(int index) {
                    switch (index) {
                        case 0:
                            game.moreGame();
                            break;
                        case 1:
                            System.exit(0);
                            Assets.instance.dispose();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        if (isPlay) {
            // The bar is sized before the subtraction, so each frame shows the time left at the
            // start of that frame.
            updateTimeBar();
            Settings.time -= delta;
            // The -0.05 threshold gives a short grace period past zero. At 60 fps (delta about
            // 0.0167), a time of 0.01 goes to -0.0067, -0.0233, -0.04 and then -0.0567, and only
            // then does play stop.
            if (Settings.time < -0.05f) {
                isPlay = false;
                if (!die) {
                    play.die();
                    // Time is refilled to 1.5 for the next round. The bar is not redrawn from it
                    // until resetGame, because isPlay is now false.
                    Settings.reset(0);
                }
            }
        }
    }
}
