/*
 * Test harness that starts activities the way a device does and moves the main looper on in 16 ms
 * frames; the other tests take launch, open and pass from here. Its own test prints the menu once
 * the splash has had time to close.
 */
package com.pridevex.recipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.wg.recipes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * Starts the app under Robolectric as Android's launcher does, lets the splash's 4 seconds pass
 * and prints what the screen shows. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Starts the manifest's MAIN/LAUNCHER activity with the launcher's intent. */
	static Activity launch() throws Exception {
		// Frames follow the clock, as on a device, so the splash's endless animation does not
		// move time on by itself.
		ShadowChoreographer.setPaused(true);
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager, so it follows the manifest's launcher
		// entry.
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Starts the activity that intent names and lets its first frames pass. */
	static Activity open(Intent intent) throws Exception {
		// The intent must name a component. Its class is loaded by name and must be an Activity,
		// or asSubclass throws ClassCastException.
		Class<? extends Activity> target = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the activity is on screen
		// and laid out.
		Activity activity = Robolectric.buildActivity(target, intent).setup().get();
		pass(0);
		return activity;
	}

	/** Lets millis and a few more pass on the main thread, a frame at a time as on a device. */
	static void pass(long millis) {
		// Runs 16 ms steps until millis + 100 is reached: pass(0) runs 7 frames, 112 ms in all,
		// and pass(4000) runs 257 frames, 4112 ms.
		for (long t = 0; t < millis + 100; t += 16)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		pass(4000);
		System.out.println(((TextView) activity.findViewById(R.id.mainScreenHeader)).getText());
		ListView list = activity.findViewById(R.id.mainScreenListView);
		for (int i = 0; i < list.getChildCount(); i++)
			System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.rowText)).getText());
	}
}
