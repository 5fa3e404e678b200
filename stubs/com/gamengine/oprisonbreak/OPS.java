// Stand-in for the game engine's event bridge: keeps the app's listener and hands the game's
// events to it.
package com.gamengine.oprisonbreak;

public class OPS {
	private static AbsOPS listener;

	public static void init(AbsOPS absOPS) {
		listener = absOPS;
	}

	public static void onGamePause() {
		listener.onGamePause();
	}

	public static void onGameResume() {
		listener.onGameResume();
	}

	public static void onGameNextLevel() {
		listener.onGameNextLevel();
	}

	public static void onGameOver() {
		listener.onGameOver();
	}

	public static void onGameMenuHome() {
		listener.onGameMenuHome();
	}

	public static void onPlayAgain() {
		listener.onPlayAgain();
	}

	public static void onRate() {
		listener.onRate();
	}

	public static void onExit() {
		listener.onExit();
	}
}
