/*
 * Android activity that hosts the libGDX game and supplies its platform services. onCreate
 * registers the activity as the game's delegate, places the game view and a bottom-right banner in
 * one relative layout, starts loading an interstitial and sets up the Play Games helper. The
 * lifecycle callbacks pass pause, resume, destroy, start, stop and activity results on to the
 * banner and the helper. Calls that touch views, ads, toasts, dialogs or sign-in are posted to the
 * UI thread, while leaderboard, achievement and score calls go to the Games API only when signed
 * in.
 */
package com.renvarex.Math.Game.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.renvarex.Math.Game.ExtendAction;
import com.renvarex.Math.Game.IExitDialog;
import com.renvarex.Math.Game.MyGame;

public class AndroidLauncher extends AndroidApplication implements ExtendAction, GameHelper.GameHelperListener {
	private AdView adView;
	private InterstitialAd interstitialAd;
	/**
	 * Run once when the interstitial is closed, then cleared.
	 */
	private Runnable dismiss;
	/**
	 * The same singleton the shared code uses, so setExtendAction below wires platform calls back
	 * into this activity.
	 */
	MyGame game = MyGame.getInstance();
	protected GameHelper mHelper;
	private String PACKAGE_NAME;
	private String mToast;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Set before the game view is initialized, so the ad calls in the game's create reach this
		// activity.
		game.setExtendAction(this);
		RelativeLayout layout = new RelativeLayout(this);
		// Window features must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		View gameView = initializeForView(game, config);
		// One request object is reused for the banner and for every interstitial load, so it must
		// exist before load_Inter runs.
		adRequest = new AdRequest.Builder().build();
		load_Inter();
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Values.ADS_ID_BANNER);
		adView.loadAd(adRequest);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The game view is added first and the banner second, so the banner draws on top of the
		// game in the bottom-right corner.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(gameView);
		layout.addView(adView, adParams);
		setContentView(layout);
		// The helper is built only if absent, then registered with this activity as its sign-in
		// listener.
		if (mHelper == null) {
			mHelper = new GameHelper(AndroidLauncher.this, GameHelper.CLIENT_GAMES);
		}
		mHelper.setup(AndroidLauncher.this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	@Override
	protected void onStart() {
		super.onStart();
		if (mHelper != null) {
			mHelper.onStart(this);
		}
	}
	@Override
	protected void onStop() {
		super.onStop();
		if (mHelper != null) {
			mHelper.onStop();
		}
	}
	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mHelper != null) {
			mHelper.onActivityResult(requestCode, resultCode, data);
		}
	}
	/**
	 * Builds a fresh interstitial and starts loading it; the listener reloads after each close so
	 * one ad stays pending, and after a load failure rebuilds the whole ad through this method,
	 * retrying at once.
	 */
	private void load_Inter() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(Values.ADS_ID_POPUP);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloads before running the close action so the next show request already has an
				// ad on the way.
				interstitialAd.loadAd(adRequest);
				if (dismiss != null) {
					dismiss.run();
					dismiss = null;
				}
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				load_Inter();
			}
			@Override
			public void onAdLeftApplication() {
			}
			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}
			@Override
			public void onAdLoaded() {
			}
		});
		interstitialAd.loadAd(adRequest);
	}
	AdRequest adRequest;
	@Override
	public void showBannerAdmob(final boolean visible) {
		runOnUiThread(new Runnable() {
			public void run() {
				if (visible) {
					if (adView.getVisibility() == View.INVISIBLE) {
						adView.setVisibility(View.VISIBLE);
					}
				} else if (adView.getVisibility() == View.VISIBLE) {
					adView.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
	@Override
	public void showPopupAdmob(final boolean top) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Shows only when top is true and an ad has finished loading; otherwise the
				// request is dropped, not queued.
				if (top && interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}
	@Override
	public void shareFacebook() {
		PACKAGE_NAME = getApplicationContext().getPackageName();
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// Shares the store listing URL, built from this app's package name, through the system
		// chooser.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, Values.STORE_LINK + PACKAGE_NAME);
		startActivity(Intent.createChooser(sharingIntent, "Share!"));
	}
	@Override
	public void moreGame() {
	}

	@Override
	public void loginGPGS() {
		try {
			// Posted to the UI thread because the game calls this from its own render thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (mHelper != null) {
						mHelper.beginUserInitiatedSignIn();
					}
				}
			});
		} catch (Exception e) {
		}
	}
	@Override
	public void showLeaderBoard() {
		if (mHelper != null) {
			// When signed out and no connection is under way, sign-in starts instead;
			// onSignInSucceeded is empty, so the leaderboard does not open afterwards. Request
			// codes 100 and 101 come back through onActivityResult to the helper.
			if (mHelper.isSignedIn()) {
				startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mHelper.getApiClient(),
						Values.Leaderboard), 100);
			} else if (!mHelper.isConnecting()) {
				loginGPGS();
			}
		}
	}
	@Override
	public void showAchievements() {
		if (mHelper != null) {
			if (mHelper.isSignedIn()) {
				startActivityForResult(Games.Achievements.getAchievementsIntent(mHelper.getApiClient()), 101);
			} else if (!mHelper.isConnecting()) {
				loginGPGS();
			}
		}
	}
	@Override
	public void unlockAchievement(int Id) {
		String id = null;
		// Maps ids 1 to 5 onto the configured achievement ids; the unlock is skipped entirely
		// while signed out.
		switch (Id) {
		case 1:
			id = Values.achievementId1;
			break;
		case 2:
			id = Values.achievementId2;
			break;
		case 3:
			id = Values.achievementId3;
			break;
		case 4:
			id = Values.achievementId4;
			break;
		case 5:
			id = Values.achievementId5;
			break;
		default:
			break;
		}
		if (mHelper != null && mHelper.isSignedIn()) {
			Games.Achievements.unlock(mHelper.getApiClient(), id);
		}
	}
	@Override
	public void submitScore(int score) {
		// A score sent while signed out is dropped and no sign-in is started.
		if (mHelper != null && mHelper.isSignedIn()) {
			Games.Leaderboards.submitScore(mHelper.getApiClient(), Values.Leaderboard, score);
		}
	}
	@Override
	public void onSignInFailed() {
	}
	@Override
	public void onSignInSucceeded() {
	}
	@Override
	public void Toast(int id) {
		// Id 0 selects TOAST1, 1 selects TOAST2 and 3 selects TOAST3.
		switch (id) {
		case 0:
			mToast = Values.TOAST1;
			break;
		case 1:
			mToast = Values.TOAST2;
			break;
		case 3:
			mToast = Values.TOAST3;
			break;
		default:
			break;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AndroidLauncher.this, mToast, Toast.LENGTH_SHORT).show();
			}
		});
	}
	@Override
	public void showExitDialog(final IExitDialog exitDialog) {				
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The positive button reports 0 and the neutral button reports 1 to the callback;
				// with a null callback both buttons just close the dialog.
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(AndroidLauncher.this);
				alertDialog.setTitle("Quit");
				alertDialog.setMessage("Do you want play more game ?");
				alertDialog.setPositiveButton("More Game", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (exitDialog != null) {
							exitDialog.buttonClicked(0);
						}
					}
				});

				alertDialog.setNeutralButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (exitDialog != null) {
							exitDialog.buttonClicked(1);
						}
					}
				});
				alertDialog.create();
				alertDialog.show();
			}
		});
		
	}
}
