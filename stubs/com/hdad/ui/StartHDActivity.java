// Stand-in for the ad SDK's splash: a solid colour with the app's name; after a short delay it
// starts the game activity that the manifest names (meta-data "com.hdad.ui.game_activity") and
// finishes.
package com.hdad.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class StartHDActivity extends Activity {
	private static final long DELAY_MS = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView name = new TextView(this);
		name.setText(getApplicationInfo().loadLabel(getPackageManager()));
		name.setTextColor(Color.WHITE);
		name.setTextSize(32);
		name.setGravity(Gravity.CENTER);
		name.setBackgroundColor(Color.rgb(0, 110, 60));
		setContentView(name);
		new Handler(Looper.getMainLooper()).postDelayed(this::startGame, DELAY_MS);
	}

	private void startGame() {
		try {
			String game = getPackageManager().getActivityInfo(getComponentName(),
					PackageManager.GET_META_DATA).metaData.getString("com.hdad.ui.game_activity");
			startActivity(new Intent().setClassName(this, game));
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		finish();
	}
}
