/*
 * Plays the real game in the desktop host that GameHost starts and checks the splash, the menu,
 * scoring, the timer, game over, replay and the sound toggle. Taps and reads of game state run on
 * the render thread through call, while waitUntil polls from the test thread for slides and timers
 * that play out over frames. Each test begins from a fresh PlayScreen with sound on and the record
 * of forwarded service calls cleared, then checks those calls by the name and first argument
 * GameHost records. All tests share one game and its preferences, so a saved best score carries
 * from one test to the next.
 */
package com.renvarex.Math;

import static com.renvarex.Math.GameHost.call;
import static com.renvarex.Math.GameHost.calls;
import static com.renvarex.Math.GameHost.field;
import static com.renvarex.Math.GameHost.tap;
import static com.renvarex.Math.GameHost.tapOnRenderThread;
import static com.renvarex.Math.GameHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.midador.decode.Decode;
import com.renvarex.Math.Game.MyGame;
import com.renvarex.Math.Group.GameOverGroup;
import com.renvarex.Math.Group.HideBackground;
import com.renvarex.Math.Group.MenuGroup;
import com.renvarex.Math.Group.PlayGroup;
import com.renvarex.Math.Screen.PlayScreen;
import com.renvarex.Math.Screen.SplashScreen;
import com.renvarex.Math.Setting.PreferencesManager;
import com.renvarex.Math.Setting.Settings;

public class GameTest {
	private static final MyGame game = MyGame.getInstance();

	@BeforeClass
	public static void startGame() throws Exception {
		GameHost.start();
	}

	@Before
	public void soundOnAndNoCalls() {
		// Settings.sound is static and theSpeakerTogglesTheSound flips it, so it is set back
		// before every test.
		Settings.sound = true;
		calls.clear();
	}

	@Test
	public void startShowsTheSplashThenThePlayScreenWithTheMenu() throws Exception {
		assertTrue(GameHost.firstScreen instanceof SplashScreen);
		// The splash stays up at least 2.5 seconds before the play screen replaces it.
		assertTrue(GameHost.playScreenAfterMillis >= 2500);
		assertTrue(GameHost.startScreen instanceof PlayScreen);
		assertEquals(0, ((MenuGroup) field(GameHost.startScreen, "menu")).getY(), 0);
	}

	@Test
	public void menuPlaySlidesAwayAndHighScoreAndBackKeyReachTheServices() throws Exception {
		PlayScreen screen = newPlayScreen();
		MenuGroup menu = field(screen, "menu");
		// All three inputs run in one frame; the back key reaches the stage listener from
		// AbstractScreen and ends in showExitDialog, so the two calls arrive in this order.
		call(() -> {
			tap(field(menu, "mHighScore"));
			Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
			tap(field(menu, "mPlay"));
			return null;
		});
		assertEquals(Arrays.asList("showLeaderBoard", "showExitDialog"), calls.subList(0, 2));
		waitUntil(() -> menu.getY() == -menu.getHeight());
		waitUntil(() -> calls.contains("showBannerAdmob false"));
	}

	@Test
	public void rightAnswersScoreRefillTheTimerAndUncoverThePicture() throws Exception {
		PlayGroup play = field(newRound(), "play");
		HideBackground tiles = field(play, "hideBackground");
		call(() -> {
			// id is the picture being uncovered; it changes once a picture is used up.
			int firstPicture = field(play, "id");
			answer(play, true);
			assertEquals("1", play.lbAnswer.getText().toString());
			// One right answer refills the timer to 1.5, which drops to 1 by a score of 8.
			assertEquals(1.5f, Settings.time, 0);
			// The visible tiles are the covers still on the picture: one right answer leaves 3 of
			// 4, and by the fifth a new picture has come in with all 4 back.
			assertEquals(3, visible(tiles));
			for (int i = 2; i <= 5; i++) {
				answer(play, true);
			}
			assertEquals(4, visible(tiles));
			assertNotEquals(firstPicture, (int) field(play, "id"));
			for (int i = 6; i <= 8; i++) {
				answer(play, true);
			}
			assertEquals("8", play.lbAnswer.getText().toString());
			assertEquals(1f, Settings.time, 0);
			return null;
		});
		// Eight right answers unlock achievements 1 and 2, in that order, before any other
		// forwarded call.
		assertEquals(Arrays.asList("unlockAchievement 1", "unlockAchievement 2"), calls.subList(0, 2));
	}

	@Test
	public void aWrongAnswerEndsTheRoundAndSavesTheNewBest() throws Exception {
		call(() -> {
			// Seeds the stored best with "6P", the encoding of "0" that EncodeDecodeTest pins, so
			// a score of 2 counts as a new best.
			PreferencesManager.getInstance().save("vX", "6P", String.class);
			return null;
		});
		PlayScreen screen = newRound();
		PlayGroup play = field(screen, "play");
		GameOverGroup over = field(screen, "gameover");
		call(() -> {
			answer(play, true);
			answer(play, true);
			answer(play, false);
			return null;
		});
		assertTrue(screen.die);
		// The best is stored encoded, so it is decoded before comparing.
		assertEquals("2", new Decode().decode(PreferencesManager.getInstance().get("vX", String.class)));
		assertTrue(calls.contains("submitScore 2"));
		Label best = field(over, "lbScore1");
		// The game-over panel slides in, so its labels are read only once the score label shows.
		waitUntil(() -> best.isVisible());
		assertEquals(0, over.getY(), 0);
		assertEquals("2", best.getText().toString());
		assertEquals("2", ((Label) field(over, "lbHighScore")).getText().toString());
	}

	@Test
	public void theTimerRunningOutEndsTheRound() throws Exception {
		PlayScreen screen = newRound();
		PlayGroup play = field(screen, "play");
		Image bar = field(screen, "mTime");
		call(() -> {
			answer(play, true);
			return null;
		});
		// The bar starts at the full 480 width and shrinks with the timer; die is still false
		// while it is only partly down.
		waitUntil(() -> bar.getWidth() < 480);
		assertFalse(screen.die);
		// With no further answers the timer runs out and the round ends within waitUntil's 10
		// seconds.
		waitUntil(() -> screen.die);
		assertFalse(screen.isPlay);
		GameOverGroup over = field(screen, "gameover");
		waitUntil(() -> over.getY() == 0);
	}

	@Test
	public void playAgainStartsAtZeroAndMenuBringsANewPlayScreen() throws Exception {
		PlayScreen screen = newRound();
		PlayGroup play = field(screen, "play");
		GameOverGroup over = field(screen, "gameover");
		HideBackground tiles = field(play, "hideBackground");
		call(() -> {
			answer(play, true);
			answer(play, false);
			return null;
		});
		waitUntil(() -> over.getY() == 0);
		// tapOnRenderThread looks up the button and taps it, both on the render thread.
		tapOnRenderThread(over, "mPlay");
		// Play again slides the panel back up to its own height and covers the picture with all 4
		// tiles again.
		waitUntil(() -> over.getY() == over.getHeight() && visible(tiles) == 4);
		assertFalse(screen.die);
		assertEquals("0", play.lbAnswer.getText().toString());

		call(() -> {
			answer(play, false);
			return null;
		});
		waitUntil(() -> over.getY() == 0);
		tapOnRenderThread(over, "mMenu");
		// Menu sets a new PlayScreen rather than reusing this one.
		assertNotSame(screen, game.getScreen());
		MenuGroup menu = field(game.getScreen(), "menu");
		waitUntil(() -> menu.getY() == 0);
	}

	@Test
	public void theSpeakerTogglesTheSound() throws Exception {
		PlayGroup play = field(newRound(), "play");
		call(() -> {
			tap(field(play, "mSound"));
			assertFalse(Settings.sound);
			tap(field(play, "mSound"));
			assertTrue(Settings.sound);
			return null;
		});
	}

	/**
	 * Sets a new PlayScreen on the render thread, waits for its menu to slide up, then clears
	 * calls so the menu's own service calls stay out of the test.
	 */
	private static PlayScreen newPlayScreen() throws Exception {
		PlayScreen screen = call(() -> {
			game.setScreen(new PlayScreen());
			return (PlayScreen) game.getScreen();
		});
		MenuGroup menu = field(screen, "menu");
		waitUntil(() -> menu.getY() == 0);
		calls.clear();
		return screen;
	}

	/**
	 * Starts play from a fresh screen; calls is cleared again only after the banner is hidden, so
	 * that late call can't show up in a test's record.
	 */
	private static PlayScreen newRound() throws Exception {
		PlayScreen screen = newPlayScreen();
		MenuGroup menu = field(screen, "menu");
		tapOnRenderThread(menu, "mPlay");
		// the slide's last step, a frame after the menu is down, hides the banner
		waitUntil(() -> calls.contains("showBannerAdmob false"));
		calls.clear();
		return screen;
	}

	/** Taps True or False so that the answer to the question shown is right or wrong. */
	private static void answer(PlayGroup play, boolean right) throws Exception {
		// Reads the question from PlayGroup's private fields: the screen claims that first plus
		// second equals result.
		int first = field(play, "firstNumber");
		int second = field(play, "secondNumber");
		int result = field(play, "result");
		// Taps True when the claim's truth matches the wanted outcome, so a true claim with a
		// right answer or a false claim with a wrong one both tap True; otherwise False.
		tap(field(play, (first + second == result) == right ? "mTrue" : "mFalse"));
	}

	/**
	 * Counts the visible children of HideBackground, used as the number of tiles still covering
	 * the picture.
	 */
	private static int visible(HideBackground tiles) {
		int count = 0;
		for (Actor tile : tiles.getChildren()) {
			if (tile.isVisible()) {
				count++;
			}
		}
		return count;
	}
}
