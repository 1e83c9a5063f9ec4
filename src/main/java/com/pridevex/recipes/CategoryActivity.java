/*
 * Shows one level of an asset folder tree as a list, one activity instance per level. onCreate
 * picks the folder from the intent extras, or the root "mainfolder" when there are none, and fills
 * a RowAdapter with its entries. Tapping a directory starts another CategoryActivity with that
 * folder's path and name as extras. Tapping a file opens an ImageSclaeDialog over the same list.
 * onStart, onRestart and onResume each store this activity in Utils.context, so Utils helpers act
 * through the visible screen.
 */
package com.pridevex.recipes;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.ads.AirPushAds;
import com.pridevex.models.ImageSclaeDialog;
import com.pridevex.models.RowAdapter;
import com.custom.api.Entity;
import com.custom.api.Utils;
import com.zennevan.qyiqglwsrd168729.AdListener;
import com.wg.recipes.R;

import java.util.ArrayList;

public class CategoryActivity extends ListActivity {
	
	TextView content;
	
	/**
	 * Filled once in onCreate and handed both to the adapter and to the dialog, so a clicked
	 * position indexes the same entry in each.
	 */
	ArrayList<Entity> itemsList = null;


	private LayoutInflater layoutInflater;
	private View view;
	
	
	 private RelativeLayout adAdsLayout;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		view = layoutInflater.inflate(R.layout.cat_activity_layout, null, false);
		setContentView(view);
		
	    TextView textView = view.findViewById(R.id.output);
	    
	    adAdsLayout=view.findViewById(R.id.adCatActLayout);

	    
	    
	    Bundle extras = getIntent().getExtras(); 
	    // With no extras, the root asset folder is listed under the app name as title.
	    if(extras == null)
	    {
	    	itemsList = Utils.listAssetFolders("mainfolder", this);
	    	textView.setText(this.getString(R.string.app_name));
	    }
	    else
	    {
	    	 String c_folder = extras.getString("CurrentFolder");
	    	 String c_folder_name = extras.getString("CurrentFolderName");
	    	 
	    	 // A missing name falls back to the app name, so the replace call below never runs on
	    	 // null.
	    	 if(c_folder_name == null)
	    		 c_folder_name = this.getString(R.string.app_name);
	    	 
	    	 // Removes every "_new" from the title, e.g. "Soups_new" is shown as "Soups".
	    	 textView.setText(c_folder_name.replace("_new", ""));
	    	 itemsList = Utils.listAssetFolders(c_folder, this);
	    }
		
		RowAdapter adapter = new RowAdapter(itemsList, getApplicationContext());        
        setListAdapter(adapter);
        
        //Ads
        AirPushAds.getInstance(this).startAds();
       
        
	}

	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The row's Entity is read from the clicked view's tag rather than from itemsList by
		// position.
		Entity item = (Entity)v.getTag();
		
		// Whether an entry is a directory is decided from its name alone; a directory opens a new
		// instance of this same activity one level deeper.
		if(Utils.isDirectory (item.getfName()))
		{
				Bundle extras = new Bundle();
	            extras.putString("CurrentFolder", item.getfPath());
	            extras.putString("CurrentFolderName", item.getfName());
	            Utils.showNextList(this, extras, CategoryActivity.class);
		}
		else
		{    
	        // The dialog gets the whole list plus the tapped position, not just the tapped entry.
	        ImageSclaeDialog newDialog = new ImageSclaeDialog(this, itemsList, position);
	        newDialog.show();
		}
		
		Log.d("", "");
	}
	
	@Override
    protected void onRestart() {
        // Taken back from any deeper CategoryActivity, which set Utils.context to itself while it
        // was shown.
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
    public void onBackPressed() {
        // The activity closes only when showing the cached ad throws; in that case every ad is
        // cached again before the normal back action runs.
        try {
            AirPushAds.getInstance(this).getAirPushApiObject().showCachedAd(this, AdListener.AdType.smartwall);
        } catch (Exception e) {
            AirPushAds.getInstance(this).cacheAllAds();
            super.onBackPressed();
        }
    }


  
	
}
