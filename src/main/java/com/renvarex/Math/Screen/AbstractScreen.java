package com.renvarex.Math.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.renvarex.Math.Game.MyGame;

/**
 * Base of the screens: a 480 x 800 portrait stage, a batch drawing in the stage's coordinates
 * under the stage, and the Android back key.
 */
public abstract class AbstractScreen implements Screen {

    public static final float WIDTH = 480, HEIGHT = 800;

    protected MyGame game;
    protected Stage stage;
    protected SpriteBatch batcher;
    protected TextureAtlas uiAtlas;

    public AbstractScreen() {
        game = MyGame.getInstance();
        batcher = new SpriteBatch();
        // The stage shares the batch and does not own it, so dispose() releases it once.
        stage = new Stage(new StretchViewport(WIDTH, HEIGHT), batcher);
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.BACK) {
                    onBackKeyPress();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Lays actor out as a full-width strip of the given height under otherActor, or under the top
     * edge of the stage when otherActor is null, inset by the top, left, right and bottom margins.
     */
    protected void layout(Actor actor, Stage stage, Actor otherActor, int height, float top, float left,
                          float right, float bottom) {
        float edge = otherActor == null ? stage.getHeight() : otherActor.getY();
        actor.setBounds(left, edge - height + bottom, stage.getWidth() - left - right, height - top - bottom);
    }

    /**
     * Draws with batcher under the stage; begin and end are called around it.
     */
    public void draw() {
    }

    protected void onBackKeyPress() {
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        batcher.setProjectionMatrix(stage.getCamera().combined);
        batcher.begin();
        draw();
        batcher.end();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        batcher.dispose();
    }
}
