/*
 * Fragment listing word categories in a two-column grid. onCreateView sets AppState.mode to 2 and
 * reads every row of word_type, ordered by id, into types. It then builds the adapter over that
 * same list and attaches WordTypeClickListener, which finds categories in types by position.
 */
package com.solnerel.translate.yueyu;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.solnerel.data.WordCategory;

import java.util.ArrayList;
import java.util.List;

public class WordTypeFragment extends Fragment{
	 private View rootView;	
	 WordTypeAdapter adapter = null;
	 List<WordCategory> types;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		AppState.mode = 2;
		
		rootView = inflater.inflate(R.layout.page_ke2, null);
		
		types = new ArrayList<WordCategory>();
		Cursor cursor = null;
		try
		{
			cursor = AppState.database.rawQuery("select * from word_type order by id asc",null);
			
			// With an empty table moveToFirst returns false, so nothing is added and the grid
			// shows no cells.
			if(cursor.moveToFirst()){
				do{
					WordCategory item = new WordCategory();
					item.setName(cursor.getString(cursor.getColumnIndex("name")));
					item.setId(cursor.getInt(cursor.getColumnIndex("id")));
					types.add(item);
				}while(cursor.moveToNext());
			}
		}finally{	
			// The close runs in finally, so the cursor is released even when reading throws; an
			// error from close itself is ignored.
			if(cursor!=null)
				try{cursor.close();}
				catch(Exception e){}
		}
		
		
		GridView itemlist = (GridView) rootView.findViewById(R.id.itemlist);	
		itemlist.setSelector(new ColorDrawable(Color.TRANSPARENT));	
		itemlist.setNumColumns(2);
		adapter = new WordTypeAdapter(this, getActivity(), types);		
		itemlist.setAdapter(adapter);
		// The grid holds its own reference to the adapter, so nulling the field does not affect
		// what is displayed.
		adapter = null;
		
		itemlist.setOnItemClickListener(new WordTypeClickListener(this));
		 
		return rootView;	
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
