/*
 * Opens the launcher activity with its launch intent, then runs the looper so it can hand off. It
 * then opens whatever activity that one started and replays the requested taps on it. After each
 * step printWhatFollows reports only the log lines not yet printed, using logsPrinted as a cursor
 * into ShadowLog that lasts for the whole run. The static tap and texts helpers walk the decor
 * view tree and are shared with HomeTest.
 */
package supermario.jungadventure.sboynaru.royworld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the app in Robolectric as a device would. Launches the manifest's LAUNCHER
 * activity, lets the splash pass, opens the activity that it started and prints its screen and
 * every log line, then taps each button named in -Dtaps (comma-separated), printing what follows.
 * Run with: mvn -q test -Dtest=StartApp -Dtaps="Pause,Next level"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/**
	 * Index of the first ShadowLog entry not yet printed; it only ever grows.
	 */
	private int logsPrinted = 0;

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the manifest's MAIN/LAUNCHER activity for this package.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityController<? extends Activity> splash = open(launch);
		// Runs delayed tasks too, so a splash that hands off after a delay has started its
		// successor.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		// The intent the splash started; if it started none, this is null and open fails at
		// getComponent.
		ActivityController<? extends Activity> game = open(printWhatFollows(splash));
		String taps = System.getProperty("taps", "");
		// An absent property gives no taps. The split pattern removes spaces around commas and
		// trim removes them at the ends, so " Pause , Next level " yields "Pause" and "Next
		// level".
		for (String label : taps.isEmpty() ? new String[0] : taps.trim().split("\\s*,\\s*")) {
			System.out.println("== tap " + label);
			tap(game.get(), label);
			// Runs only the main-looper tasks already due; delayed ones stay queued.
			shadowOf(Looper.getMainLooper()).idle();
			printWhatFollows(game);
		}
	}

	private ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
		System.out.println("== open " + intent.getComponent().getClassName());
		// The intent is handed to the activity so it sees its launch intent; asSubclass throws
		// ClassCastException if the named class is not an Activity.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup();
		printWhatFollows(controller);
		return controller;
	}

	/**
	 * Prints new log lines, the screen's texts, the activity started (returned) and whether it is
	 * finishing; a finishing activity is then paused, stopped and destroyed, as on a device.
	 */
	private Intent printWhatFollows(ActivityController<? extends Activity> controller) {
		Activity activity = controller.get();
		// Tearing a finishing activity down first means the log lines from its pause, stop and
		// destroy callbacks appear in this same report.
		if (activity.isFinishing()) {
			controller.pause().stop().destroy();
		}
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; logsPrinted < logs.size(); logsPrinted++) {
			ShadowLog.LogItem item = logs.get(logsPrinted);
			System.out.println("log " + item.tag + ": " + item.msg);
		}
		StringBuilder buttons = new StringBuilder("buttons:");
		for (TextView view : texts(activity.getWindow().getDecorView())) {
			// Button extends TextView, so it must be tested first or buttons would print as plain
			// text.
			if (view instanceof Button) {
				buttons.append(" [").append(view.getText()).append(']');
			} else {
				System.out.println("text: " + view.getText());
			}
		}
		System.out.println(buttons);
		// This removes the intent from Robolectric's queue, so each started activity is reported
		// only once.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null) {
			System.out.println("started: " + started.toUri(0));
		}
		if (activity.isFinishing()) {
			System.out.println(activity.getClass().getSimpleName() + " is finishing");
		}
		return started;
	}

	/** Clicks the button whose text is label. */
	static void tap(Activity activity, String label) {
		for (TextView view : texts(activity.getWindow().getDecorView())) {
			// The first matching button in depth-first order wins; a later button with the same
			// label is never clicked.
			if (view instanceof Button && label.contentEquals(view.getText())) {
				view.performClick();
				return;
			}
		}
		throw new IllegalArgumentException("no button " + label);
	}

	/**
	 * Collects TextViews, Buttons included, in depth-first pre-order, without regard to
	 * visibility.
	 */
	static List<TextView> texts(View view) {
		List<TextView> found = new ArrayList<>();
		if (view instanceof TextView) {
			found.add((TextView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return found;
	}
}
