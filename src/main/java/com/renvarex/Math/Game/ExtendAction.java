/*
 * Platform services the shared game code can ask for: ads, sharing, sign-in, leaderboard,
 * achievements, toasts and an exit dialog.
 */
package com.renvarex.Math.Game;

public interface ExtendAction {
	void showBannerAdmob(boolean top);
	void showPopupAdmob(boolean b);
	void shareFacebook();
	void moreGame();
	void loginGPGS();
	void showLeaderBoard();
	void submitScore(int score);
	void showAchievements();
	void unlockAchievement(int Id);
	void Toast(int id) ;
	void showExitDialog(IExitDialog exitDialog); 
}
