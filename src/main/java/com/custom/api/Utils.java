/*
 * Static helpers that the screens call to browse assets, load bitmaps, start activities, show one
 * shared progress dialog, and save, share or rate. Helpers with no Context parameter read the
 * static context, so an activity must set it before it calls getScreenResolution, either getBitmap
 * or ShowLoading(true). The asset helpers catch an IOException and log it (getBitmap(String,
 * boolean) does not log), then give an empty list or null. Saving and sharing both call appFolder
 * and then writePng, which write a PNG into a folder on external storage named by a string
 * resource.
 */
package com.custom.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Static helpers shared by the screens. context is the visible Activity, which each activity
 * sets when it starts or resumes.
 */
public class Utils {

	/**
	 * Holds whichever Activity set it last; a helper that reads it while it is still null throws
	 * NullPointerException.
	 */
	public static Context context = null;
	/** True until the splash has shown once. */
	public static boolean isFirstTime = true;

	private static Random random = new Random();
	/**
	 * At most one dialog exists at a time, because ShowLoading dismisses any earlier one before it
	 * shows a new one.
	 */
	private static ProgressDialog progressDialog = null;

	/** A random int from min to max, both included. */
	public static int randInt(int min, int max) {
		// nextInt's bound is exclusive, hence the +1: randInt(3, 5) draws 0..2 and adds 3, giving
		// 3, 4 or 5. When max is below min the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(max - min + 1) + min;
	}

	public static Point getScreenResolution() {
		// Fills point with the default display's size in pixels, read through the static context.
		Point point = new Point();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
		return point;
	}

	/** One Entity for each asset under folder, in the listed order, leaving out the folder's thumb.png. */
	public static ArrayList<Entity> listAssetFolders(String folder, Context context) {
		ArrayList<Entity> entities = new ArrayList<Entity>();
		try {
			ArrayList<String> names = new ArrayList<String>();
			for (String name : context.getAssets().list(folder)) {
				// Some asset managers list a nested file as "Soups/Lentil.png": it stands for its folder.
				name = name.split("/")[0];
				// names keeps each first segment once, so "Soups/Lentil.png" and
				// "Soups/Tomato.png" give a single Soups entity.
				if (!name.equals("thumb.png") && !names.contains(name)) {
					names.add(name);
					entities.add(new Entity(name, folder + "/" + name, folder));
				}
			}
		} catch (IOException e) {
			// A listing failure is only logged, and the caller gets whatever was collected before
			// it, which is an empty list if nothing was.
			Log.e("Utils", "Cannot list " + folder, e);
		}
		return entities;
	}

	/** Asset folders carry no extension, so a name without a '.' is a folder. */
	public static boolean isDirectory(String name) {
		// "Cake_New.png" is a file and "Soups" a folder; a name with a dot anywhere in it counts
		// as a file.
		return !name.contains(".");
	}

	/**
	 * Decodes through the static context and closes the stream in finally; a missing asset is
	 * logged and gives null, and decodeStream also returns null for data it cannot decode.
	 */
	public static Bitmap getBitmap(String assetPath) {
		try {
			InputStream stream = context.getAssets().open(assetPath);
			try {
				return BitmapFactory.decodeStream(stream);
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			Log.e("Utils", "Cannot open " + assetPath, e);
			return null;
		}
	}

	/** The asset as a Drawable, or null where there is none. */
	public static Drawable getBitmap(String assetPath, boolean scaled) {
		// Unlike getBitmap(String), this one does not log a failure to open the asset.
		try {
			InputStream stream = context.getAssets().open(assetPath);
			try {
				return Drawable.createFromStream(stream, null);
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * When extras is null the intent carries no extras; the given context, not the static one,
	 * starts the activity.
	 */
	public static void showNextList(Context context, Bundle extras, Class<?> activityClass) {
		Intent intent = new Intent(context, activityClass);
		if (extras != null)
			intent.putExtras(extras);
		context.startActivity(intent);
	}

	/**
	 * The current dialog is always dropped first, so two calls to ShowLoading(true) leave only the
	 * second dialog, and ShowLoading(false) only hides it. Showing a dialog uses the static
	 * context.
	 */
	public static void ShowLoading(boolean show) {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		if (show)
			progressDialog = ProgressDialog.show(context, null, "Loading...", true);
	}

	/**
	 * Writes bitmap to <external storage>/<string folderNameRes>/<name>.png on the calling
	 * (worker) thread, then hides the progress dialog on the UI thread; a plain save (wallpaper
	 * false) also tells the user where the image went.
	 */
	public static void saveBitmapToLocation(final Context context, Bitmap bitmap, String name,
			final boolean wallpaper, int folderNameRes) {
		// ".png" is appended to name, so "Lentil" becomes <folder>/Lentil.png, and
		// FileOutputStream overwrites any file already there.
		final File file = new File(appFolder(context, folderNameRes), name + ".png");
		// This runs on the caller's thread. A failed write is only logged, so the dialog is still
		// hidden and the toast is still shown.
		writePng(bitmap, file);
		// Dialog and Toast calls belong on the UI thread, so they are posted to the main looper
		// instead of running on the worker.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ShowLoading(false);
				if (!wallpaper)
					Toast.makeText(context, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
			}
		});
	}

	public static void ShareImage(Bitmap bitmap, Context context, int appNameRes) {
		// The file name is fixed, so each share overwrites the previous share.png.
		File file = new File(appFolder(context, appNameRes), "share.png");
		writePng(bitmap, file);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		context.startActivity(Intent.createChooser(intent, context.getString(appNameRes)));
	}

	public static void ShareText(String text, Context context, int appNameRes) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(appNameRes));
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, context.getString(appNameRes)));
	}

	public static void rateOurApp(Context context) {
		// A market: URI built from this package's name. When no installed app handles it,
		// startActivity throws ActivityNotFoundException.
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + context.getPackageName())));
	}

	public static void showFeedBack(Context context, int appNameRes, int emailRes) {
		// The recipient comes from the string emailRes and the subject from appNameRes. No chooser
		// is used, unlike the two share helpers.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(emailRes)));
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(appNameRes));
		context.startActivity(intent);
	}

	public static void showOurWork(Context context, int pubNameRes) {
		// Searches the store by the publisher name read from the string pubNameRes.
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:" + context.getString(pubNameRes))));
	}

	private static File appFolder(Context context, int folderNameRes) {
		File folder = new File(Environment.getExternalStorageDirectory(), context.getString(folderNameRes));
		// The result of mkdirs is not read. A folder that already exists is fine, and one that
		// could not be made shows up later as writePng's logged IOException.
		folder.mkdirs();
		return folder;
	}

	private static void writePng(Bitmap bitmap, File file) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality argument of 100 has no effect here.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			Log.e("Utils", "Cannot write " + file, e);
		}
	}
}
