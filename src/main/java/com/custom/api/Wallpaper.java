/*
 * The activity does all its work in onCreate and finishes even when the wallpaper call fails, so
 * it never shows anything. CategoryActivityTest checks that it is finishing and that the system
 * wallpaper holds the image.
 */
package com.custom.api;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Sets the image file passed in the "ffolder" extra as the wallpaper, then finishes.
 */
public class Wallpaper extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra must be a serialized File; without it file is null and getAbsolutePath throws
		// on the next line.
		File file = (File) getIntent().getSerializableExtra("ffolder");
		try {
			WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
		} catch (IOException e) {
			Log.e("Wallpaper", "Could not set wallpaper", e);
		}
		finish();
	}
}
