/*
 * Starts AndroidLauncher under Robolectric before each test and drives it through the shared
 * MyGame singleton, whose service calls reach the launcher: banner and interstitial ads, sharing,
 * Play Games sign-in, leaderboard and achievements, toasts, the quit dialog and the developer
 * page. Most calls only take effect once ShadowLooper.idleMainLooper drains the main looper, so
 * the tests idle it before asserting. Private launcher fields are read by name through
 * GameHost.field, so renaming them breaks these tests.
 */
package com.renvarex.Math.Game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.renvarex.Math.GameHost.field;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.renvarex.Math.Game.MyGame;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	private AndroidLauncher launcher;
	/**
	 * MyGame is a singleton, so every test drives the same instance, and its calls land on the
	 * launcher built in launch().
	 */
	private final MyGame game = MyGame.getInstance();

	@Before
	public void launch() {
		// setup() takes the activity through create, start and resume, so its views, ads and
		// sign-in helper exist before each test.
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void launchLaysOutTheGameViewAndTheBannerBottomRight() {
		ViewGroup content = launcher.findViewById(android.R.id.content);
		// The content holds one RelativeLayout with the game view first and the banner second.
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		assertEquals(2, layout.getChildCount());
		assertTrue(layout.getChildAt(1) instanceof AdView);
		int[] rules = ((RelativeLayout.LayoutParams) layout.getChildAt(1).getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		int flags = launcher.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals("com.renvarex.mathhotgirl", launcher.getPackageName());
	}

	@Test
	public void bannerHidesAndShows() throws Exception {
		// Read by field name so the test checks the very view the launcher toggles.
		View banner = field(launcher, "adView");
		game.showBannerAdmob(false);
		ShadowLooper.idleMainLooper();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		game.showBannerAdmob(true);
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void theLoadedInterstitialShowsAndLoadsAgainAfterItCloses() throws Exception {
		final List<String> closed = new ArrayList<String>();
		Field dismiss = AndroidLauncher.class.getDeclaredField("dismiss");
		dismiss.setAccessible(true);
		// Swapping in a callback for the private dismiss field shows when the interstitial closes;
		// the launcher sets the field back to null after running it.
		dismiss.set(launcher, (Runnable) () -> closed.add("closed"));
		// With false nothing is shown, so the callback must not run.
		game.showPopupAdmob(false);
		ShadowLooper.idleMainLooper();
		assertTrue(closed.isEmpty());
		// InterstitialAd.show reports opened and then closed at once, so one idle runs the
		// callback, and the close loads the next ad, which the isLoaded check confirms.
		game.showPopupAdmob(true);
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("closed"), closed);
		assertNull(dismiss.get(launcher));
		assertTrue(((InterstitialAd) field(launcher, "interstitialAd")).isLoaded());
	}

	@Test
	public void shareSendsTheStoreLinkOfThisPackage() {
		game.shareFacebook();
		Intent chooser = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text is Values.STORE_LINK followed by the package name, checked against the
		// literal package.
		assertEquals(Values.STORE_LINK + "com.renvarex.mathhotgirl", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void leaderboardSignsInFirstThenOpensWithAchievements() {
		// While signed out, the first call only starts sign-in, which GameHelper grants at once;
		// no leaderboard activity starts until the second call.
		game.showLeaderBoard();
		ShadowLooper.idleMainLooper();
		assertTrue(launcher.mHelper.isSignedIn());
		assertNull(shadowOf(launcher).getNextStartedActivityForResult());
		game.showLeaderBoard();
		IntentForResult leaderboard = shadowOf(launcher).getNextStartedActivityForResult();
		// The launcher starts the leaderboard with request code 100 and achievements with 101.
		assertEquals(100, leaderboard.requestCode);
		assertEquals(Values.Leaderboard, leaderboard.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
		game.showAchievements();
		assertEquals(101, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void achievementsAndScoresReachPlayGamesOnlyWhileSignedIn() {
		GoogleApiClient client = launcher.mHelper.getApiClient();
		// Before sign-in neither call reaches the client.
		game.unlockAchievement(1);
		game.submitScore(9);
		assertTrue(client.unlockedAchievements.isEmpty());
		assertTrue(client.scores.isEmpty());
		game.loginGPGS();
		ShadowLooper.idleMainLooper();
		// Ids 1 to 5 map to Values.achievementId1 to achievementId5.
		for (int id = 1; id <= 5; id++) {
			game.unlockAchievement(id);
		}
		game.submitScore(7);
		assertEquals(new java.util.HashSet<String>(Arrays.asList(Values.achievementId1, Values.achievementId2,
				Values.achievementId3, Values.achievementId4, Values.achievementId5)), client.unlockedAchievements);
		// Scores are kept per leaderboard id, so the client holds the 7 sent while signed in.
		assertEquals(Long.valueOf(7), client.scores.get(Values.Leaderboard));
	}

	@Test
	public void toastsShowTheTextsOfValues() {
		// Ids 0, 1 and 3 pair with TOAST1, TOAST2 and TOAST3.
		int[] ids = { 0, 1, 3 };
		String[] texts = { Values.TOAST1, Values.TOAST2, Values.TOAST3 };
		for (int i = 0; i < ids.length; i++) {
			game.Toast(ids[i]);
			ShadowLooper.idleMainLooper();
			assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void quitDialogReportsItsButtons() {
		final List<Integer> answers = new ArrayList<Integer>();
		// answers::add collects what the dialog reports: the positive button gives 0 and the
		// neutral button 1.
		game.showExitDialog(answers::add);
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Idled again so anything the button clicks post is delivered before the check.
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(0, 1), answers);
	}

	@Test
	public void moreGamesOpensTheDeveloperPage() {
		game.moreGame();
		ShadowLooper.idleMainLooper();
		Intent view = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The developer page opens as an ACTION_VIEW of Values.LINK.
		assertEquals(Uri.parse(Values.LINK), view.getData());
	}
}
