/*
 * Home screen that shows a fixed menu of five rows built from string resources in a
 * MainScreenAdapter list. A tapped row is handled by reflection: the row's key string is taken as
 * the name of a MainFunctionsExecutor method, which is then invoked. Those executor methods reach
 * the screen only through Utils.context, which this activity sets in onCreate and again in
 * onStart, onRestart and onResume. onCreate builds the list through callBackFunc only when
 * Utils.isFirstTime is false; otherwise it shows a SplashDialog and leaves the list empty.
 */
package com.pridevex.recipes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.ads.AirPushAds;
import com.pridevex.extras.SplashDialog;
import com.pridevex.models.MainScreenAdapter;
import com.pridevex.recipeslogic.MainFunctionsExecutor;
import com.custom.api.MainPageEntry;
import com.custom.api.Utils;
import com.zennevan.qyiqglwsrd168729.AdListener;
import com.wg.recipes.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends Activity {

	
	private ListView  mainScreenListView;
	private LayoutInflater layoutInflater;
	private View view;
	
	/**
	 * Reused across calls; populateMainPage clears it first, so calling callBackFunc more than
	 * once never duplicates rows.
	 */
	private ArrayList<MainPageEntry> names = new ArrayList<MainPageEntry>();
	
	
 //Ads
    private RelativeLayout adAdsLayout;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
                
                
		//Set global context
		Utils.context = this;
	    
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		view = layoutInflater.inflate(R.layout.activity_main, null, false);
		setContentView(view);
		
		TextView textView = view.findViewById(R.id.mainScreenHeader);
		//Ads
		adAdsLayout=view.findViewById(R.id.admainActLayout);
        
		
		textView.setText(this.getString(R.string.app_name));
		
		// On a first run only the splash dialog is shown here, and no list adapter is set.
		if(Utils.isFirstTime)
		{
			SplashDialog newDialog = new SplashDialog(this);
			newDialog.show();
		}
		else
		{
			callBackFunc();
		}
		
		//Ads
		AirPushAds.getInstance(this).cacheAllAds();
        AirPushAds.getInstance(this).startAds();
	}
	
	
	/**
	 * Null extras make CategoryActivity list the root asset folder.
	 */
	public void showFirstList()
	{
		Utils.showNextList(this, null, CategoryActivity.class);
	}
	
	public void callBackFunc()
	{
		// Must run before the adapter is created, so the adapter is built over all five rows.
		populateMainPage();
		
		mainScreenListView = view.findViewById(R.id.mainScreenListView);
        MainScreenAdapter mainScreenAdapter = new MainScreenAdapter(names, this);
        mainScreenListView.setAdapter(mainScreenAdapter);
		
		
	}
    
	private void populateMainPage() {

		names.clear();
		
		// Each row pairs a key string, which has to equal the name of a public no-argument
		// MainFunctionsExecutor method for its click to work, with its display text.
		Resources resources = this.getResources();
		
		//Urdu Totkay
		MainPageEntry row = new MainPageEntry(resources.getString(R.string.urdu_totky_key), resources.getString(R.string.app_name));
		names.add(row);
		
		//Invite Friend
		MainPageEntry row1 = new MainPageEntry(resources.getString(R.string.send_to_frnd_key), resources.getString(R.string.send_to_frnd_val));
		names.add(row1);
		
		//Rate Our App
		MainPageEntry row2 = new MainPageEntry(resources.getString(R.string.rate_app_key), resources.getString(R.string.rate_app_val));
		names.add(row2);
		
		//Send Feed Back
		MainPageEntry row3 = new MainPageEntry(resources.getString(R.string.send_feedback_key), resources.getString(R.string.send_feedback_val));
		names.add(row3);
		
		//Our Work
		MainPageEntry row4 = new MainPageEntry( resources.getString(R.string.our_work_key), resources.getString(R.string.our_work_val));
		names.add(row4);
		
	}
	
	/**
	 * Public, returns void and takes a single View, which is the form an android:onClick layout
	 * handler needs.
	 */
	public void OnMainItemClick(View clickedItem)
	{
		MainPageEntry mainPageEntry = (MainPageEntry)clickedItem.getTag();
		
		String key = mainPageEntry.getKeyString();
		
		
		try {
				// The entry key names the MainFunctionsExecutor method to invoke
				// A new executor for each click, since it holds no state and acts through
				// Utils.context.
				MainFunctionsExecutor executor = new MainFunctionsExecutor();
				// getMethod finds only public methods with no parameters; a key matching none
				// throws NoSuchMethodException, which is caught below, so the click does nothing.
				Method method = MainFunctionsExecutor.class.getMethod(key);
				method.invoke(executor);
				
		} catch (Exception e) {
		// Every failure is logged and swallowed, including exceptions thrown inside the invoked
		// method, which reach here wrapped in an InvocationTargetException.
		e.printStackTrace();
		Log.e("MainFunctionsExecutor Phly", "");
		}
		
	}
	 
	@Override
    protected void onRestart() {
        // Restores Utils.context after CategoryActivity replaced it with itself, so later menu
        // actions act through this screen.
        Utils.context = this;
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Utils.context = this;
        super.onResume();
    }

    @Override
    protected void onStart() {
        Utils.context = this;
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
	
    @Override
    public void onBackPressed() {
        try {
            AirPushAds.getInstance(this).getAirPushApiObject().showCachedAd(this, AdListener.AdType.smartwall);
        } catch (Exception e) {
            AirPushAds.getInstance(this).cacheAllAds();
            super.onBackPressed();
        }
    }

}
