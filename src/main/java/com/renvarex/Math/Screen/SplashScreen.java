/*
 * Shows a background and a half-scale centred logo while Assets is given a new AssetManager, then
 * switches to a fresh PlayScreen. The switch waits until the static count equals exactly 4 and
 * then for a further 3 seconds of frame time. The constructor sets count to 1.
 */
package com.renvarex.Math.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.renvarex.Math.Assets.Assets;

public class SplashScreen extends AbstractScreen {

    /**
     * Static, so other code can advance it; render checks only for the value 4.
     */
    public static int count;

    public Image logoImg, circleImg;
    private float timeline = 3f;
    private Texture bgTexture, logoTexture;

    public SplashScreen() {
        count = 1;
        init();
    }

    public void init() {
        Assets.instance.init(new AssetManager());
    }

    @Override
    public void show() {
        super.show();

        bgTexture = new Texture(Gdx.files.internal("load/background.jpg"));
        Image bg = new Image(bgTexture);
        stage.addActor(bg);
        bg.setFillParent(true);

//        logo
        logoTexture = new Texture(Gdx.files.internal("load/we.png"));
        logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        logoImg = new Image(logoTexture);
        stage.addActor(logoImg);
        logoImg.setOrigin(Align.center);
        logoImg.setScale(0.5f);
        // The 0.5 scale is applied about the centre origin, so centring by the unscaled size keeps
        // the shrunk logo centred.
        logoImg.setPosition((stage.getWidth() - logoImg.getWidth()) / 2,
                (stage.getHeight() - logoImg.getHeight()) / 2);
        logoImg.setOrigin(logoImg.getWidth() / 2, logoImg.getHeight() / 2);
    }

    @Override
    public void hide() {
        super.hide();
        this.dispose();
    }

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
        // Both textures are created in show and released here; hide triggers this dispose.
        bgTexture.dispose();
        logoTexture.dispose();
    }

    @Override
    protected void onBackKeyPress() {
        super.onBackKeyPress();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        if (count == 4) {
            // timeline starts at 3 and drops only while count is 4, which at 60 fps is about 180
            // frames.
            timeline -= delta;
            if (timeline <= 0)
                game.setScreen(new PlayScreen());
        }
    }
}
