/*
 * Runs Home under Robolectric and checks what each game-screen button does, both on screen and in
 * the ad SDK. The HDSDK stub writes one log line per call under the tag "HDSDK". Each test starts
 * from a fresh Home taken through full setup. adCalls drains that tag's log, so a check sees only
 * the calls made since the last drain. tap drains before and after one click, so its result holds
 * only what that click caused.
 */
package supermario.jungadventure.sboynaru.royworld;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Kept so a test can drive the same activity on through pause, stop and destroy.
	 */
	private ActivityController<Home> controller;
	private Home home;

	@Before
	public void setUp() {
		// setup() carries the activity through create, start and resume, so the SDK's load and
		// lifecycle lines are already logged when each test begins.
		controller = Robolectric.buildActivity(Home.class).setup();
		home = controller.get();
	}

	/** The ad SDK calls logged since the last call. */
	private List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HDSDK")) {
			calls.add(item.msg);
		}
		// Clearing makes the next call start empty. It also drops every other tag's lines, so read
		// those before calling this.
		ShadowLog.clear();
		return calls;
	}

	private String shownText() {
		// Takes the first TextView found depth-first, which is the status line because
		// GameActivity adds it ahead of its buttons.
		return StartApp.texts(home.getWindow().getDecorView()).get(0).getText().toString();
	}

	private List<String> tap(String label) {
		// Discards whatever was logged before the click, so the returned list holds only the calls
		// this tap caused.
		adCalls();
		StartApp.tap(home, label);
		return adCalls();
	}

	@Test
	public void textsResolveThroughBothAssetsBeforeTheGameSetsUp() {
		assertEquals("Jungle Adventure", shownText());
		assertEquals("Paused", home.getString1(R.string.pause));
		assertEquals("", home.getString1(R.string.coins));
	}

	@Test
	public void nextLevelShowsItsTextAndLogsNextLevel() {
		StartApp.tap(home, "Next level");
		assertEquals("Level complete!", shownText());
		// Reads this tag directly rather than through adCalls; get(0) needs the next-level line to
		// be the first under this tag since setup.
		assertEquals("NextLevel", ShadowLog.getLogsForTag("oPrisonbreak").get(0).msg);
	}

	@Test
	public void createLoadsAdsAndLifecycleReachesTheSdk() {
		// Create asks for an ad load with 3000 before start and resume reach the SDK, in that
		// order.
		assertEquals(asList("loadAd 3000", "onStart", "onResume"), adCalls());
		controller.pause().stop().destroy();
		assertEquals(asList("onPause", "onStop", "onDestroy"), adCalls());
	}

	@Test
	public void pauseShowsAdAndBannerAndResumeHidesIt() {
		assertEquals(asList("showAdPauseGame", "showBannerWithGravity GRATVITY_TOP_CENTER"), tap("Pause"));
		assertEquals("Paused", shownText());
		assertEquals(asList("hideBanner"), tap("Resume"));
	}

	@Test
	public void menuAndPlayAgainShowInterstitialsByTheirOwnCounts() {
		// Menu and Play again keep separate counts. Play again shows an interstitial on its second
		// tap, after hideBanner. Menu shows one on its third tap, before hideBanner.
		assertEquals(asList("hideBanner"), tap("Menu"));
		assertEquals(asList("hideBanner"), tap("Play again"));
		assertEquals(asList("hideBanner"), tap("Menu"));
		assertEquals(asList("hideBanner", "showInteristitial"), tap("Play again"));
		assertEquals(asList("showInteristitial", "hideBanner"), tap("Menu"));
		assertEquals(asList("hideBanner"), tap("Play again"));
	}

	@Test
	public void gameOverShowsItsAd() {
		assertEquals(asList("showAdGameOver"), tap("Game over"));
		assertEquals("Game over", shownText());
	}

	@Test
	public void exitShowsExitAdAndFinishes() {
		assertEquals(asList("showExitAd"), tap("Exit"));
		assertTrue(home.isFinishing());
	}

	@Test
	public void rateOpensTheStorePage() {
		tap("Rate");
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
	}
}
