/*
 * Checks that the launch splash hands over to Home and finishes itself.
 */
package supermario.jungadventure.sboynaru.royworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void splashStartsHomeAndFinishes() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Runs queued and delayed main-looper tasks, so a hand-off posted after a delay happens
		// before the asserts.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		assertEquals(Home.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
