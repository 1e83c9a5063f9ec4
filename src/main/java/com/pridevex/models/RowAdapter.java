/*
 * List adapter for Entity rows that are either folders or files, each shown with a thumb.png image
 * loaded from disk. Folders take the thumbnail from their own path and keep their full name. Files
 * take their parent folder's thumbnail and drop their extension. Both strip the "_new" marker and
 * show a "new" tag when it appears anywhere in the name. The entity is stored as the row view's
 * tag, while getItem and getItemId return fixed values.
 */
package com.pridevex.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.api.Entity;
import com.custom.api.Utils;
import com.wg.recipes.R;

import java.util.ArrayList;

public class RowAdapter extends BaseAdapter {

	private ArrayList<Entity> entities = null;
	private Context context = null;

	public RowAdapter(ArrayList<Entity> entit, Context con) {
		context = con;
		entities = entit;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return entities != null ? entities.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View convertview, ViewGroup group) {
		if (convertview == null) {
			convertview = View.inflate(context, context
					.getResources().getIdentifier("catrow", "layout",
							context.getPackageName()), null);
		}
		ImageView rowImageView = convertview
				.findViewById(R.id.rowIconImage);
		TextView rowText = convertview.findViewById(R.id.rowText);

		RelativeLayout rowlayout = convertview.findViewById(R.id.rowIconImageLayout);
		ImageView newTag = convertview.findViewById(R.id.rowNewTag);
		
		Entity entity = entities.get(pos);
		
		String imagePath = null;
		// Decided from the entity name passed to Utils.isDirectory.
		boolean dir = Utils.isDirectory(entity.getfName());
		if (dir) {
			// For example, a folder path of /x/Soups gives /x/Soups/thumb.png.
			imagePath = entity.getfPath() + "/" + "thumb.png";
			String tex = entity.getfName().replace("_new", "")
					.replace("_NEW", "").replace("_New", "");
			rowText.setText(tex);
			// For folders, the image view is replaced by a new one that fills the icon layout and
			// keeps the same id, so a reused row finds the replacement by that id.
			rowlayout.removeView(rowImageView);
			int id = rowImageView.getId();
			rowImageView = new ImageView(context);
			rowImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
			rowImageView.setId(id);
			rowlayout.addView(rowImageView);
		} else {
			// Files share their folder's thumbnail, so every file in /x/Soups shows
			// /x/Soups/thumb.png.
			imagePath = entity.getfParentPath() + "/" + "thumb.png";
			// strip the four-character file extension
			String tex = entity.getfName()
					.subSequence(0, entity.getfName().length() - 4).toString()
					.replace("_new", "").replace("_NEW", "").replace("_New",
							"");
			// For example, "Tomato_new.txt" loses ".txt" and then "_new", showing "Tomato".
			rowText.setText(tex);
		}

		// Checked on the full name, extension included, ignoring case.
		if(entity.getfName().toLowerCase().contains("_new"))
			newTag.setVisibility(View.VISIBLE);
		else
			newTag.setVisibility(View.INVISIBLE);
		
		Drawable drawable = Utils.getBitmap(imagePath,false);
		// A null drawable clears the image that a recycled row still shows.
		rowImageView.setImageDrawable(drawable);

		// Keeps the entity with the row so it can be read back from the view.
		convertview.setTag(entity);
		return convertview;
	}

	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};
}
