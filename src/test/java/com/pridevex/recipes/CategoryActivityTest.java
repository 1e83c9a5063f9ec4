/*
 * Robolectric tests that drive the category screens as a user would: open the menu's first row,
 * tap a category, open an item's viewer dialog, then use its arrows, swipes and its share, save
 * and wallpaper buttons. The helpers chain through Start.open and MainActivityTest.tapRow, so each
 * step starts the activity that the previous step launched. The app reads and writes images
 * through them, so a test tells which image it got by comparing the top-left pixel with a known
 * colour. Save and set-as-wallpaper finish on a worker thread, so those tests poll with await.
 */
package com.pridevex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.polites.android.GestureImageView;
import com.wg.recipes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

	/**
	 * Expected pixel (0, 0) of the Lentil, Tomato_New and Chicken images; assertShows and pixel
	 * compare against these three.
	 */
	static final int LENTIL = 0xFF2E7D32;
	static final int TOMATO = 0xFFF9A825;
	static final int CHICKEN = 0xFF6A1B9A;

	/** From the menu's first row, the list of categories. */
	static CategoryActivity categories() throws Exception {
		// menu() clears isFirstTime, so no splash gets in the way, and the menu's row 0 starts the
		// category list.
		return (CategoryActivity) Start.open(MainActivityTest.tapRow(MainActivityTest.menu(), 0));
	}

	static CategoryActivity tapCategory(CategoryActivity list, int pos) throws Exception {
		shadowOf(list.getListView()).performItemClick(pos);
		// The click must have started an activity; otherwise getNextStartedActivity returns null
		// and open fails on it.
		return (CategoryActivity) Start.open(shadowOf(list).getNextStartedActivity());
	}

	/** Soups holds Chicken, Lentil and Tomato_New; the item at pos opens in the dialog. */
	static Dialog viewSoup(int pos) throws Exception {
		// Row 1 is Soups, because the root list reads Cakes and then Soups.
		CategoryActivity soups = tapCategory(categories(), 1);
		shadowOf(soups.getListView()).performItemClick(pos);
		// Lets the dialog that the item click opened run its first frames before getLatestDialog
		// reads it.
		Start.pass(0);
		return ShadowDialog.getLatestDialog();
	}

	/** The image shown: each move replaces the GestureImageView, so the layout holds one. */
	static ImageView shownImage(Dialog dialog) {
		ViewGroup layout = dialog.findViewById(R.id.mainLayout);
		ImageView shown = null;
		for (int i = 0; i < layout.getChildCount(); i++)
			if (layout.getChildAt(i) instanceof GestureImageView) {
				// Fails when two GestureImageViews are present, which happens if a move added the
				// new view without removing the old one.
				assertNull("an earlier image is still in the layout", shown);
				shown = (ImageView) layout.getChildAt(i);
			}
		return shown;
	}

	static void assertShows(Dialog dialog, String name, int colour) {
		assertEquals(name, ((TextView) dialog.findViewById(R.id.imageName)).getText().toString());
		// The cast to BitmapDrawable fails the test if the shown drawable is of another type.
		assertEquals(colour, ((BitmapDrawable) shownImage(dialog).getDrawable()).getBitmap().getPixel(0, 0));
	}

	static int pixel(File file) {
		// A missing or undecodable file gives a null bitmap, so this throws NullPointerException
		// and the test fails.
		return BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0);
	}

	/** Runs the main thread until a worker thread's result is there. */
	static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Polls up to 500 times, 10 ms apart, which is about 5 s of real time plus the looper time
		// each pass(0) adds. The final assert fails when done never became true.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			// The sleep lets the worker run; pass then runs whatever the worker posted to the main
			// looper, such as the save's toast.
			Start.pass(0);
		}
		assertTrue(done.getAsBoolean());
	}

	static void swipe(Dialog dialog, float fromX, float toX) {
		View decor = dialog.getWindow().getDecorView();
		// Both events use the same y, so dy is 0 and any dx beyond the paging touch slop counts as
		// horizontal.
		float y = decor.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Only DOWN and UP are sent, with no MOVE, because the image view compares just these two
		// points; they go to the decor view so they reach the image through the view hierarchy.
		decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
		decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
		Start.pass(0);
	}

	@Test
	public void browseListsCategoriesWithThumbnailsThenTheCategorysItems() throws Exception {
		CategoryActivity root = categories();
		assertEquals("Recipes", ((TextView) root.findViewById(R.id.output)).getText().toString());
		assertEquals(Arrays.asList("Cakes", "Soups"), MainActivityTest.rowTitles(root.getListView()));
		ImageView thumb = root.getListView().getChildAt(0).findViewById(R.id.rowIconImage);
		// The Cakes row's thumbnail must show this top-left pixel.
		assertEquals(0xFFAD1457, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(0, 0));
		// In both lists only the first row shows its new tag.
		assertNewTags(root.getListView(), View.VISIBLE, View.INVISIBLE);

		CategoryActivity cakes = tapCategory(root, 0);
		assertEquals("Cakes", ((TextView) cakes.findViewById(R.id.output)).getText().toString());
		assertEquals(Arrays.asList("Cake", "Carrot"), MainActivityTest.rowTitles(cakes.getListView()));
		assertNewTags(cakes.getListView(), View.VISIBLE, View.INVISIBLE);
	}

	static void assertNewTags(ListView list, int... visibilities) {
		// Checks only the first visibilities.length rows, matched by position.
		for (int i = 0; i < visibilities.length; i++)
			assertEquals(visibilities[i], list.getChildAt(i).findViewById(R.id.rowNewTag).getVisibility());
	}

	@Test
	public void viewShowsTheTappedItemAndArrowsWrapAtBothEnds() throws Exception {
		// Index 0 opens Chicken, the first of Chicken, Lentil and Tomato_New.
		Dialog dialog = viewSoup(0);
		assertTrue(dialog.isShowing());
		assertShows(dialog, "Chicken", CHICKEN);
		// Left from the first item wraps round to the last, Tomato_New. Right from there wraps
		// back to Chicken, then moves on to Lentil.
		dialog.findViewById(R.id.leftArrow).performClick();
		assertShows(dialog, "Tomato_New", TOMATO);
		dialog.findViewById(R.id.rightArrow).performClick();
		assertShows(dialog, "Chicken", CHICKEN);
		dialog.findViewById(R.id.rightArrow).performClick();
		assertShows(dialog, "Lentil", LENTIL);
	}

	@Test
	public void swipeLeftShowsNextAndRightShowsPrevious() throws Exception {
		Dialog dialog = viewSoup(1);
		// From Lentil at index 1, dragging x from 250 to 50 is a left swipe, reported as
		// onSuccess(0), and shows the next item, Tomato_New. Dragging back to the right shows the
		// previous item, Lentil.
		swipe(dialog, 250, 50);
		assertShows(dialog, "Tomato_New", TOMATO);
		swipe(dialog, 50, 250);
		assertShows(dialog, "Lentil", LENTIL);
	}

	@Test
	public void shareStartsChooserWithShownImageAsPngStream() throws Exception {
		Dialog dialog = viewSoup(1);
		dialog.findViewById(R.id.shareButton).performClick();
		// The last started intent must be a chooser that wraps an ACTION_SEND of image/png.
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The stream is a file Uri, so its path is the written share file; its pixel proves that
		// the shown image, Lentil, is what was written.
		assertEquals(LENTIL, pixel(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath())));
	}

	@Test
	public void saveWritesShownImageUnderAppNameFolder() throws Exception {
		Dialog dialog = viewSoup(1);
		dialog.findViewById(R.id.saveImageButn).performClick();
		// The toast is posted only after the write finishes, so its arrival means the file is
		// complete.
		await(() -> ShadowToast.getLatestToast() != null);
		// The folder is the string passed as folderNameRes, and the file takes the shown item's
		// name.
		File file = new File(Environment.getExternalStorageDirectory(), "Recipes/Lentil.png");
		assertEquals(LENTIL, pixel(file));
		assertTrue(ShadowToast.getTextOfLatestToast().contains(file.getPath()));
	}

	@Test
	public void setAsWallpaperSavesShownImageAndSetsIt() throws Exception {
		Dialog dialog = viewSoup(2);
		dialog.findViewById(R.id.setAsWall).performClick();
		// Waits until the Wallpaper activity has been started. peek leaves the intent queued for
		// the getNextStartedActivity call below.
		await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		// Setting the wallpaper first saves the image under the same folder and name that a plain
		// save uses.
		File file = new File(Environment.getExternalStorageDirectory(), "Recipes/Tomato_New.png");
		assertEquals(TOMATO, pixel(file));
		// Opening the queued intent runs Wallpaper.onCreate, which finishes at once; the system
		// wallpaper must then hold Tomato_New's pixel.
		Activity wallpaper = Start.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertTrue(wallpaper.isFinishing());
		assertEquals(TOMATO, shadowOf(WallpaperManager.getInstance(wallpaper)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
	}
}
