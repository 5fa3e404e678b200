// Stand-in for the game engine's event bridge: the handlers that the game calls on the app.
package com.gamengine.oprisonbreak;

public interface AbsOPS {
	void openURL();
	void onExit();
	void onRate();
	void onShare();
	void onGameOver();
	void onGamePause();
	void onGameResume();
	void onGameNextLevel();
	void onShowInteristitial();
	void onShowBanner(int position);
	void onShowBanner();
	void onHideBanner();
	void onShowMore();
	void onShowAd(String type);
	void onGameMenuHome();
	void onBuy(String product);
	void onBuy(int product);
	void onShowVideo(int product);
	void onShowVideo(String product);
	void onShowVideo();
	void onShowRewardVideo();
	void onRequestAd();
	void onPlayAgain();
	void onShowToast();
}
