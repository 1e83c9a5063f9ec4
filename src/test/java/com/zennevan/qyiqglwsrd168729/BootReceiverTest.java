/*
 * Checks that a boot-completed broadcast starts LService only while ServiceHelper finds it not
 * running. The first broadcast comes with no services running; the second comes after the activity
 * manager's shadow reports LService as running.
 */
package com.zennevan.qyiqglwsrd168729;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

	@Test
	public void bootCompletedStartsLServiceUnlessItIsRunning() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcasts are delivered on the main looper, so it is idled before anything is checked.
		shadowOf(getMainLooper()).idle();
		assertEquals(LService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		// ServiceHelper compares only class names, so this ComponentName is enough to count as
		// running.
		running.service = new ComponentName(app, LService.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(getMainLooper()).idle();
		// The first start was already removed by getNextStartedService, so null here means the
		// second broadcast started nothing.
		assertNull(shadowOf(app).getNextStartedService());
	}
}
