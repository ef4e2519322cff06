/*
 * Hosts the game on Android and implements Connector for it. onCreate reads the store URL, app
 * name and ad unit id from resources and creates the game view. It then stacks that view in a
 * RelativeLayout under a hidden banner ad pinned to the bottom. A GameHelper handles Play Games
 * sign-in and gets lifecycle calls from onStart, onStop and onActivityResult. Leaderboard calls
 * only reach Play Games when signed in.
 */
package tnd.dodo.runawaybird.android;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import tnd.dodo.runawaybird.Connector;
import tnd.dodo.runawaybird.RunawayBird;

public class AndroidLauncher extends AndroidApplication implements Connector, GameHelper.GameHelperListener {

	String GOOGLE_PLAY_URL;
	String APP_NAME;
	String ADMOB_ID;

	AdView bannerAd;

	GameHelper gameHelper;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The package name is appended to the app_url resource to form the store link that rating
		// and sharing use.
		GOOGLE_PLAY_URL = getResources().getString(R.string.app_url)+getPackageName();
		APP_NAME = getResources().getString(R.string.app_name);
		ADMOB_ID = getResources().getString(R.string.admob_id);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		View gameView = initializeForView(new RunawayBird(this), config);

		// Must run after ADMOB_ID is read and before bannerAd is added below, or addView would get
		// a null view.
		setupAds();

		RelativeLayout layout = new RelativeLayout(this);
		// -1 is MATCH_PARENT, so the game view fills the whole layout.
		layout.addView(gameView, -1, -1);
		// Full width (-1) and wrapped height (-2), pinned to the bottom, so the banner overlays
		// the lower strip of the game.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(bannerAd, params);

		gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		gameHelper.enableDebugLog(false);

		GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener(){

			@Override
			public void onSignInFailed() {
			}

			@Override
			public void onSignInSucceeded() {

			}
		};

		gameHelper.setup(gameHelperListener);

		setContentView(layout);
	}

	public void setupAds(){
		bannerAd = new AdView(this);
		// Starts invisible with a transparent background; showBannerAds makes it visible and
		// requests an ad.
		bannerAd.setVisibility(View.INVISIBLE);
		bannerAd.setBackgroundColor(0x00000000);
		bannerAd.setAdUnitId(ADMOB_ID);
		bannerAd.setAdSize(AdSize.SMART_BANNER);
	}

	@Override
	public void rating() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_URL)));
	}

	@Override
	public void sharing(String msg) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		// The store URL is appended to msg with no separator, so any spacing must come from the
		// caller's text.
		sendIntent.putExtra(Intent.EXTRA_TEXT,msg+GOOGLE_PLAY_URL);
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, APP_NAME));
	}

	@Override
	public void showBannerAds() {
		// When offline, nothing is posted, so the banner keeps whatever visibility it had.
		if(isConnected()){
			try{
				// Connector calls can come from the libGDX render thread, so view changes and ad
				// loading are posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						bannerAd.setVisibility(View.VISIBLE);

						bannerAd.loadAd(new AdRequest.Builder().build());
					}
				});
			}catch(Exception e){

			}
		}
	}

	@Override
	public void hideBannerAds() {
		try{
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					bannerAd.setVisibility(View.INVISIBLE);
				}
			});
		}catch(Exception e){

		}
	}

	private boolean isConnected() {
		final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo ni = cm.getActiveNetworkInfo();
		// A missing active network and one that exists but is not connected both count as offline.
		return ni != null && ni.isConnected();
	}

	@Override
	public void postScore(String msg){
		// Shares msg through the same chooser as sharing, with the store URL appended.
		sharing(msg);
    }

	@Override
	public void signIn() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					gameHelper.beginUserInitiatedSignIn();
				}
			});
		} catch (final Exception ex) {
		}
	}

	@Override
	public boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}

	@Override
	public void submitScore(int score) {
		// When signed out, the score is dropped; nothing is queued to submit later.
		if (isSignedIn()) {
			Games.Leaderboards.submitScore(gameHelper.getApiClient(),getResources().getString(R.string.leaderboard_id), score);
		}
	}

	@Override
	public void showLeaderBoard(){
		if (isSignedIn()) {
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(gameHelper.getApiClient()), 1);
		}else{
			// When signed out, this starts sign-in instead, and the leaderboard is not opened
			// after sign-in succeeds.
			signIn();
		}
	}

	@Override
			public void onSignInSucceeded() {

			}

	@Override
			public void onSignInFailed() {

			}

	@Override
	protected void onStart() {
		super.onStart();
		// GameHelper is told when the activity starts and stops so its sign-in state follows the
		// activity.
		gameHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameHelper.onStop();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		// Every activity result, including the one from the leaderboard screen opened above, is
		// passed on to GameHelper.
		gameHelper.onActivityResult(request, response, data);
	}

}
