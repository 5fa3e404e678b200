/*
 * Acts as the game's activity. At creation it reads two asset property files into maps, so
 * getString1 can turn a resource id into display text through a key. It then starts OPS and an
 * HDSDK banner ad. Each lifecycle callback passes on to the SDK after the superclass runs. Game
 * events from AbsOPS trigger interstitial, exit, pause or rate ads, some only on every second or
 * third call, while many callbacks have empty bodies.
 */
package supermario.jungadventure.sboynaru.royworld;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.game.adventure.GameActivity;
import com.gamengine.oprisonbreak.AbsOPS;
import com.gamengine.oprisonbreak.OPS;
import com.hdad.ui.AdGravity;
import com.hdad.ui.HDConfigAds;
import com.hdad.ui.HDSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

public class Home extends GameActivity implements AbsOPS{
	/**
	 * Null until onCreate builds it, and stays null if setup throws first, so every use is
	 * null-checked.
	 */
	private HDSDK hdSDK;
	/**
	 * Resource id to key, filled from string.data.
	 */
	HashMap<Integer, String> mapStrings;
	Properties properties;
	/**
	 * Key to text, filled from source.data; getString1 looks up this map with the key found in
	 * mapStrings.
	 */
	HashMap<String, String> mapStringsSource;
	Properties propertiesSource;
	/**
	 * Count home-menu and play-again events to space out interstitials.
	 */
	int countHome = 0;
	int countagain = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both maps are filled before super.onCreate, so any string lookup made during the
		// superclass's creation already finds them.
		loadData();	
		loadData_source();	
		super.onCreate(savedInstanceState);
		// An exception before HDSDK is constructed is swallowed and leaves hdSDK null, so later ad
		// calls are skipped.
		try {
			OPS.init(this);
			HDConfigAds configAds = new HDConfigAds.Builder(this)
					.addGravityBanner(AdGravity.GRATVITY_TOP_CENTER)
					.enableBannerAd().build();
			hdSDK = new HDSDK(this, configAds);
			hdSDK.loadAd(3000);
		} catch (Exception e) {
		}
	}
	private void loadData() {
		properties = new Properties();
		mapStrings = new HashMap<Integer, String>();
		try (InputStream in = this.getAssets().open("string.data")) {
			properties.load(in);
			Enumeration<Object> keys = properties.keys();
			// each entry maps a string key to its resource id
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				String value = properties.getProperty(key);
				if (!TextUtils.isEmpty(value)) {
					// Semicolons are stripped and whitespace trimmed, so "12;" parses to 12. A
					// value that still isn't an integer is logged and skipped. When two keys share
					// an id, the one enumerated last wins.
					value = value.replace(";", "");
					value = value.trim();
					try {
						int keyResId = Integer
								.parseInt(value);
						mapStrings.put(keyResId, key);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}	
	private void loadData_source() {
		propertiesSource = new Properties();
		mapStringsSource = new HashMap<String, String>();
		try (InputStream in = this.getAssets().open("source.data")) {
			propertiesSource.load(in);
			Enumeration<Object> keys = propertiesSource.keys();
			// each entry maps a string key to its text
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				String value = propertiesSource.getProperty(key);
				// Empty values are never stored, so such keys resolve to an empty string.
				if (!TextUtils.isEmpty(value)) {
					value = value.trim();
					try {
						mapStringsSource.put(key, value);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	// Resolves a resource id to its key, then the key to its text; empty if unknown
	public String getString1(int resid) {
		String key = mapStrings.get(resid);
		String value = mapStringsSource.get(key);
		// Logs a marker whenever the level-complete text is requested.
		if ("levelcomplete".equals(key)){
			Log.d("oPrisonbreak", "NextLevel");
		}
    	return (value != null)?value:"";
    }	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(hdSDK != null){
			hdSDK.onDestroy();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if(hdSDK != null){
			hdSDK.onStart();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(hdSDK != null){
			hdSDK.onStop();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if(hdSDK != null){
			hdSDK.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(hdSDK != null){
			hdSDK.onResume();
		}
	}

	@Override
	public void openURL() {
		
	}

	@Override
	public void onExit() {
		if(hdSDK != null){
			hdSDK.showExitAd();
		}
	}

	@Override
	public void onRate() {
		if(hdSDK != null){
			hdSDK.rate();
		}
	}

	@Override
	public void onShare() {
		
	}

	@Override
	public void onGameOver() {
		if(hdSDK != null){
			hdSDK.showAdGameOver();
		}
	}

	@Override
	public void onGamePause() {
		// Shows the pause ad, then the top-center banner, which onGameResume hides again.
		if(hdSDK != null){
			hdSDK.showAdPauseGame();
		}	
		if(hdSDK != null){
			hdSDK.showBannerWithGravity(AdGravity.GRATVITY_TOP_CENTER);
		}
	}

	@Override
	public void onGameResume() {
		if(hdSDK != null){
			hdSDK.hideBanner();
		}
	}

	@Override
	public void onGameNextLevel() {
		
	}

	@Override
	public void onShowInteristitial() {
		
	}

	@Override
	public void onShowBanner(int position) {
		
	}

	@Override
	public void onShowBanner() {
		
	}

	@Override
	public void onHideBanner() {
		
	}

	@Override
	public void onShowMore() {
		
	}

	@Override
	public void onShowAd(String type) {
		
	}

	@Override
	public void onGameMenuHome() {
		countHome++;
		// Shows an interstitial on every third return home, that is calls 3, 6, 9 and so on.
		if(countHome%3 ==0){
			if(hdSDK != null ){
				hdSDK.showInteristitial();
			}
		}	
		if(hdSDK != null){
			hdSDK.hideBanner();
		}

	}

	@Override
	public void onBuy(String product) {
		
	}

	@Override
	public void onBuy(int product) {
		
	}

	@Override
	public void onShowVideo(int product) {
		
	}

	@Override
	public void onShowVideo(String product) {
		
	}

	@Override
	public void onShowVideo() {
		
	}

	@Override
	public void onShowRewardVideo() {
	}
	@Override
	public void onRequestAd() {
		
	}

	@Override
	public void onPlayAgain() {
		countagain ++;
		if(hdSDK != null){
			hdSDK.hideBanner();
		}
		// Shows an interstitial on every second replay, after the banner has been hidden on each
		// call.
		if(countagain %2 == 0){
			if(hdSDK != null ){
				hdSDK.showInteristitial();
			}
		}
	}

	@Override
	public void onShowToast() {
		
	}

}
