/*
 * List adapter that turns each MainPageEntry into a catrow row with a fixed icon, the entry text
 * stripped of its "_new" marker, and a "new" tag when that marker is present. Row clicks go to
 * MainActivity, so the context must be that Activity. getItem and getItemId return fixed values,
 * and the entry itself is kept as the row view's tag.
 */
package com.pridevex.models;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.recipes.MainActivity;
import com.custom.api.MainPageEntry;
import com.wg.recipes.R;

import java.util.ArrayList;

public class MainScreenAdapter extends BaseAdapter
{
	private ArrayList<MainPageEntry>entities = null;
	private Context context = null;
	
	public MainScreenAdapter(ArrayList<MainPageEntry>entit,Context con)
	{
		context = con;
		entities = entit;
	}
	@Override
	public int getCount() {
		// A null list counts as empty.
		return entities != null ? entities.size() : 0;
	}

	@Override
	public Object getItem(int position) 
	{
		return null;
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(int pos, View convertview, ViewGroup group)
	{
		if(convertview == null)
		{
			// Inflated only when no row is offered for reuse; the layout is looked up by name at
			// run time.
			convertview = View.inflate(context, context.getResources().getIdentifier("catrow", "layout",context.getPackageName()), null);
		}
		ImageView rowImageView = convertview.findViewById(R.id.rowIconImage);
		TextView rowText = convertview.findViewById(R.id.rowText);
		
		RelativeLayout rowlayout = convertview.findViewById(R.id.rowLayout);
		
		MainPageEntry entity = entities.get(pos);
		// A click passes the row layout, convertview itself, to MainActivity.OnMainItemClick.
		rowlayout.setOnClickListener(clickListener);
		
		ImageView newTag = convertview.findViewById(R.id.rowNewTag);
		// Checked case-insensitively; for example, "Cakes_NEW" shows the tag.
		if(entity.getValString().toLowerCase().contains("_new"))
			newTag.setVisibility(View.VISIBLE);
		else
			newTag.setVisibility(View.INVISIBLE);
		
		try {
			rowImageView.setImageResource(R.drawable.main_list_icon);
		} catch (Exception e) {
			Log.e("Main Images", "Erroe");
		}
		
		// Only these three spellings are removed; for example, "Cakes_nEw" keeps its suffix.
		String tex = entity.getValString().replace("_new", "").replace("_NEW", "").replace("_New", "");
		rowText.setText(tex);
		
		// The entry stays attached to the row view, which is also the view that clicks pass on.
		convertview.setTag(entity);
		return convertview;
	}
	
	View.OnClickListener clickListener = new View.OnClickListener() 
	{		
		@Override
		public void onClick(View v)
		{
			((MainActivity)context).OnMainItemClick(v);
		}
	};
}
