/*
 * Robolectric tests of the main menu: the splash on first start, the five rows and what each one
 * launches, and the ad requests made on back. menu() clears Utils.isFirstTime so that a launch
 * goes straight to the menu. rowTitles and tapRow are shared with CategoryActivityTest, which uses
 * them to read and tap list rows by position.
 */
package com.pridevex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.custom.api.Utils;
import com.wg.recipes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static List<String> rowTitles(ListView list) {
		List<String> titles = new ArrayList<String>();
		// Reads only rows that exist as child views, so rows of a long list that are off screen
		// are not seen.
		for (int i = 0; i < list.getChildCount(); i++)
			titles.add(((TextView) list.getChildAt(i).findViewById(R.id.rowText)).getText().toString());
		return titles;
	}

	/** Taps menu row pos and returns the intent that the tap started. */
	static Intent tapRow(Activity main, int pos) {
		((ListView) main.findViewById(R.id.mainScreenListView)).getChildAt(pos).performClick();
		// getNextStartedActivity removes the intent it returns, so each tap is read once; it
		// returns null when the tap started nothing.
		return shadowOf(main).getNextStartedActivity();
	}

	static Activity menu() throws Exception {
		// The flag is static and survives between launches, so it must be cleared before launching
		// to skip the splash.
		Utils.isFirstTime = false;
		return Start.launch();
	}

	@Test
	public void firstStartShowsSplashThenMenuLaterStartsShowMenuAtOnce() throws Exception {
		// Static state can carry over from other tests, so the splash path is chosen explicitly
		// here.
		Utils.isFirstTime = true;
		Activity activity = Start.launch();
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		assertEquals(15, splash.<android.view.ViewGroup>findViewById(R.id.splashMainLayout).getChildCount());
		ListView list = activity.findViewById(R.id.mainScreenListView);
		// While the splash is showing, the menu list has no adapter yet.
		assertNull(list.getAdapter());

		// 4000 ms lets the splash time out, and pass adds about 100 ms on top.
		Start.pass(4000);
		assertFalse(splash.isShowing());
		List<String> rows = Arrays.asList("Recipes", "Invite a Friend", "Rate Our App", "Send Feedback", "Our Work");
		assertEquals("Recipes", ((TextView) activity.findViewById(R.id.mainScreenHeader)).getText().toString());
		assertEquals(rows, rowTitles(list));

		Activity again = Start.launch();
		assertEquals(rows, rowTitles((ListView) again.findViewById(R.id.mainScreenListView)));
		// The first start left isFirstTime false, so the second launch opens no dialog and the
		// latest dialog is still the splash.
		assertEquals(splash, ShadowDialog.getLatestDialog());
	}

	@Test
	public void menuRowsInviteRateFeedbackAndOurWork() throws Exception {
		Activity main = menu();
		// Row 1 sends plain text through a chooser, and the text is the store page for this
		// package.
		Intent invite = tapRow(main, 1);
		assertEquals(Intent.ACTION_CHOOSER, invite.getAction());
		Intent send = invite.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.wg.recipes", send.getStringExtra(Intent.EXTRA_TEXT));

		Intent rate = tapRow(main, 2);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.wg.recipes", rate.getDataString());

		Intent feedback = tapRow(main, 3);
		assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
		// The feedback address and subject come from string resources, as in Utils.showFeedBack.
		assertEquals("mailto:feedback@example.com", feedback.getDataString());
		assertEquals("Recipes", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

		Intent ourWork = tapRow(main, 4);
		assertEquals(Intent.ACTION_VIEW, ourWork.getAction());
		assertEquals("market://search?q=pub:Example Publisher", ourWork.getDataString());
	}

	@Test
	public void backWithNoAdCachedRequestsAdsAndLeavesEachScreen() throws Exception {
		Activity main = menu();
		// Covers the category list first and then the menu.
		Activity category = Start.open(tapRow(main, 0));
		for (Activity screen : Arrays.asList(category, main)) {
			int requests = ShadowLog.getLogsForTag("MA").size();
			screen.onBackPressed();
			// The shown MA logs one line under tag MA for each ad request, so back must make
			// exactly three requests. It must still finish the screen, because no ad is ever
			// cached.
			assertEquals(requests + 3, ShadowLog.getLogsForTag("MA").size());
			assertTrue(screen.isFinishing());
		}
	}
}
