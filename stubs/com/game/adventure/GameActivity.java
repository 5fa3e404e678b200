// Stand-in for the game itself: a plain screen with a line of text and one button per game
// event, each raising its event through OPS.
package com.game.adventure;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gamengine.oprisonbreak.OPS;

import supermario.jungadventure.sboynaru.royworld.R;

public abstract class GameActivity extends Activity {
	private LinearLayout layout;
	private TextView text;

	/** Gives the text that the game shows for a string resource id. */
	public abstract String getString1(int resid);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		text = new TextView(this);
		text.setText(getString1(R.string.app_name));
		layout.addView(text);
		addButton("Pause", R.string.pause, OPS::onGamePause);
		addButton("Resume", 0, OPS::onGameResume);
		addButton("Next level", R.string.levelcomplete, OPS::onGameNextLevel);
		addButton("Game over", R.string.gameover, OPS::onGameOver);
		addButton("Menu", 0, OPS::onGameMenuHome);
		addButton("Play again", 0, OPS::onPlayAgain);
		addButton("Rate", 0, OPS::onRate);
		addButton("Exit", 0, OPS::onExit);
		setContentView(layout);
	}

	/** Adds a button that shows the game's text for resid (0 for none), then raises its event. */
	private void addButton(String label, final int resid, final Runnable event) {
		Button button = new Button(this);
		button.setText(label);
		button.setOnClickListener(v -> {
			if (resid != 0) {
				text.setText(getString1(resid));
			}
			event.run();
		});
		layout.addView(button);
	}
}
