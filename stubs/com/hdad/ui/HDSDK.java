// Stand-in for the ad SDK: shows no ads; each call writes one log line under the tag "HDSDK"
// naming itself and its argument, so a run shows what the app asked for.
package com.hdad.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class HDSDK {
	private static final String TAG = "HDSDK";
	private final Activity activity;

	public HDSDK(Activity activity, HDConfigAds configAds) {
		this.activity = activity;
	}

	public void loadAd(int timeout) {
		Log.d(TAG, "loadAd " + timeout);
	}

	public void onStart() {
		Log.d(TAG, "onStart");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}

	public void showAdPauseGame() {
		Log.d(TAG, "showAdPauseGame");
	}

	public void showBannerWithGravity(AdGravity gravity) {
		Log.d(TAG, "showBannerWithGravity " + gravity);
	}

	public void hideBanner() {
		Log.d(TAG, "hideBanner");
	}

	public void showInteristitial() {
		Log.d(TAG, "showInteristitial");
	}

	public void showAdGameOver() {
		Log.d(TAG, "showAdGameOver");
	}

	/** Logs the exit ad, then finishes the activity: the app exits. */
	public void showExitAd() {
		Log.d(TAG, "showExitAd");
		activity.finish();
	}

	/** Opens the store page of the app's package. */
	public void rate() {
		Log.d(TAG, "rate");
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
