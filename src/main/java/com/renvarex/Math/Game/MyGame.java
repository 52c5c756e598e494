/*
 * Entry point of the libGDX game: a lazily created singleton that hides ads at startup, shows the
 * splash screen, and passes each platform request on to an optional ExtendAction delegate set by
 * the launcher. While no delegate is set, every forwarding method does nothing; moreGame is the
 * exception and opens a store page itself. setExtendAction has to run before create, or the
 * startup ad calls are dropped.
 */
package com.renvarex.Math.Game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.renvarex.Math.Assets.Assets;
import com.renvarex.Math.Screen.SplashScreen;

public class MyGame extends Game implements ExtendAction {
	public ExtendAction			extendAction;

	public void setExtendAction(ExtendAction extendAction) {
		this.extendAction = extendAction;
	}

	@Override
	public void create() {
		showBannerAdmob(false);
		showPopupAdmob(false);
		setScreen(new SplashScreen());
	}

	private static MyGame instance = null;

	/**
	 * Not synchronized; the Android launcher takes this object in a field initializer and hands
	 * the same instance to libGDX, so screens reach platform services through it.
	 */
	public static MyGame getInstance() {
		if (instance == null) {
			instance = new MyGame();
		}
		return instance;
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Releases the shared asset holder after the base Game handling has run.
		Assets.instance.dispose();
	}

	@Override
	public void showBannerAdmob(boolean top) {
		if (extendAction != null) {
			extendAction.showBannerAdmob(top);
		}
	}

	@Override
	public void showPopupAdmob(boolean top) {
		if (extendAction != null) {
			extendAction.showPopupAdmob(top);
		}
	}

	@Override
	public void shareFacebook() {
		if (extendAction != null) {
			extendAction.shareFacebook();
		}
	}

	@Override
	public void moreGame() {
		// Opens the developer page directly instead of asking the delegate, so it works even when
		// none is set.
		Gdx.net.openURI("https://play.google.com/store/apps/dev?id=0000000000000000000");
	}

	@Override
	public void loginGPGS() {
		if (extendAction != null) {
			extendAction.loginGPGS();
		}
	}

	@Override
	public void showLeaderBoard() {
		if (extendAction != null) {
			extendAction.showLeaderBoard();
		}
	}

	@Override
	public void submitScore(int score) {
		if (extendAction != null) {
			extendAction.submitScore(score);
		}
	}

	@Override
	public void showAchievements() {
		if (extendAction != null) {
			extendAction.showAchievements();
		}
	}

	@Override
	public void unlockAchievement(int Id) {
		if (extendAction != null) {
			extendAction.unlockAchievement(Id);
		}
	}

	@Override
	public void Toast(int id) {
		if (extendAction != null) {
			extendAction.Toast(id);
		}
	}

	@Override
	public void showExitDialog(IExitDialog exitDialog) {
		if (extendAction != null) {
			extendAction.showExitDialog(exitDialog);
		}

	}
}
