package com.renvarex.Math;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.renvarex.Math.Game.ExtendAction;
import com.renvarex.Math.Game.IExitDialog;
import com.renvarex.Math.Game.MyGame;

/**
 * Runs the game once per JVM in the desktop host, with its preferences in a new temporary folder,
 * and drives it on the render thread as taps would. Every call MyGame forwards is recorded.
 */
public final class GameHost {
	public static final List<String> calls = new CopyOnWriteArrayList<String>();
	public static Screen firstScreen, startScreen;
	public static long playScreenAfterMillis;
	private static boolean started;

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		started = true;
		final MyGame game = MyGame.getInstance();
		game.setExtendAction((ExtendAction) Proxy.newProxyInstance(ExtendAction.class.getClassLoader(),
				new Class<?>[] { ExtendAction.class }, (proxy, method, args) -> {
					calls.add(method.getName() + (args == null || args[0] instanceof IExitDialog ? "" : " " + args[0]));
					return null;
				}));
		final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		File prefs = Files.createTempDirectory("math-prefs").toFile();
		config.setPreferencesConfig(prefs.getAbsolutePath() + File.separator, FileType.Absolute);
		Thread thread = new Thread(() -> new Lwjgl3Application(game, config), "game");
		thread.setDaemon(true);
		thread.start();
		long begin = System.currentTimeMillis();
		waitUntil(() -> game.getScreen() != null);
		firstScreen = game.getScreen();
		waitUntil(() -> game.getScreen() != firstScreen);
		playScreenAfterMillis = System.currentTimeMillis() - begin;
		startScreen = game.getScreen();
		// ready once the menu has slid up
		final Actor menu = field(startScreen, "menu");
		waitUntil(() -> menu.getY() == 0);
	}

	/** Runs task on the render thread, between two frames, and returns its result. */
	public static <T> T call(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		Gdx.app.postRunnable(future);
		try {
			return future.get(20, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw (Exception) e.getCause();
		}
	}

	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}

	/** Touches the middle of actor and lifts, through the input processor the screen set. */
	public static void tap(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		actor.getStage().stageToScreenCoordinates(point);
		InputProcessor input = Gdx.input.getInputProcessor();
		input.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
		input.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
	}

	/** Taps the actor held in owner's field name, on the render thread. */
	public static void tapOnRenderThread(Object owner, String name) throws Exception {
		call(() -> {
			tap(field(owner, name));
			return null;
		});
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}
}
