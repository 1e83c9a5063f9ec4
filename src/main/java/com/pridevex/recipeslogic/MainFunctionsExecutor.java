/*
 * Holds the home-screen actions, one public no-argument method per menu row key, so MainActivity
 * can call them by name. Each acts through the shared Utils.context, which must point at a live
 * activity first.
 */
package com.pridevex.recipeslogic;

import android.util.Log;

import com.pridevex.recipes.CategoryActivity;
import com.custom.api.Utils;
import com.wg.recipes.R;

public class MainFunctionsExecutor {
	
	public void urdu_totky()
	{
		Utils.showNextList(Utils.context, null, CategoryActivity.class);
		Log.e("MainFunctionsExecutor", "urdu_totky");
	}
	
	public void send_to_frnd()
	{
		// Shares a store link built from the running package name, using the app name as title.
		Utils.ShareText("https://play.google.com/store/apps/details?id=" + Utils.context.getPackageName(),Utils.context, R.string.app_name);
	}
	
	public void rate_app()
	{
		Utils.rateOurApp(Utils.context);
		Log.e("MainFunctionsExecutor", "rate_app");
	}
	
	public void send_feedback()
	{
		Utils.showFeedBack(Utils.context,R.string.app_name, R.string.feed_back_email);
		Log.e("MainFunctionsExecutor", "send_feedback");
	}
	
	public void our_work()
	{
		Utils.showOurWork(Utils.context, R.string.pub_name);
		Log.e("MainFunctionsExecutor", "our_work");
	}

}
