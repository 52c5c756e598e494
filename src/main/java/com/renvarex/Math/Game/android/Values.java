/*
 * Android-side configuration strings: the store link prefix and developer page link, ad unit ids
 * for the banner and the interstitial, the leaderboard id, five achievement ids and three toast
 * messages. The fields are public static but not final, so any code can reassign them at run time.
 */
package com.renvarex.Math.Game.android;

public class Values {
	/**
	 * The launcher appends the app's package name to this prefix when sharing.
	 */
	public static String STORE_LINK = "https://play.google.com/store/apps/details?id=";
	public static String LINK = "https://play.google.com/store/apps/dev?id=0000000000000000000";
	//banner
	public static String ADS_ID_BANNER = "ca-app-pub-0000000000000000/0000000000";
	// popup
	public static String ADS_ID_POPUP = "ca-app-pub-0000000000000000/1111111111";
	// LEADERBOARD ID
	public static String Leaderboard = "LEADERBOARD_ID";
	// achievement
	public static String achievementId1 = "ACHIEVEMENT_ID_1";
	public static String achievementId2 = "ACHIEVEMENT_ID_2";
	public static String achievementId3 = "ACHIEVEMENT_ID_3";
	public static String achievementId4 = "ACHIEVEMENT_ID_4";
	public static String achievementId5 = "ACHIEVEMENT_ID_5";
	/**
	 * TOAST1 to TOAST3 are picked by toast ids 0, 1 and 3 in the launcher.
	 */
	public static String TOAST1 = "You don't have enough coins";
	public static String TOAST2 = "You have received 1000 coins";
	public static String TOAST3 = "";

}
