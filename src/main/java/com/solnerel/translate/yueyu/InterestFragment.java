/*
 * Fragment listing interest categories in a two-column grid. onCreateView sets AppState.mode to 2
 * and reads every row of interest_type, ordered by id, into types. It then builds the adapter over
 * that same list and attaches InterestClickListener, which finds categories in types by position.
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

public class InterestFragment extends Fragment{
	 private View rootView;	
	 InterestAdapter adapter = null;
	 List<WordCategory> types;//类别列表
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		AppState.mode = 2;
		
		rootView = inflater.inflate(R.layout.page_ke3, null);
		types = new ArrayList<WordCategory>();
		Cursor cursor = null;
		try
		{
			cursor = AppState.database.rawQuery("select * from interest_type order by id asc",null);
			
			// An empty table makes moveToFirst false, so the do-while body never runs and the grid
			// stays empty.
			if(cursor.moveToFirst()){
				do{
					WordCategory item = new WordCategory();
					item.setName(cursor.getString(cursor.getColumnIndex("name")));
					item.setId(cursor.getInt(cursor.getColumnIndex("id")));
					types.add(item);
				}while(cursor.moveToNext());
			}
		}finally{	
			// The close runs in finally, so the cursor is released even if reading a row throws;
			// an error from close itself is ignored.
			if(cursor!=null)
				try{cursor.close();}
				catch(Exception e){}
		}
		
		
		GridView itemlist = (GridView) rootView.findViewById(R.id.itemlist);	
		itemlist.setSelector(new ColorDrawable(Color.TRANSPARENT));	
		itemlist.setNumColumns(2);
		adapter = new InterestAdapter(this, getActivity(), types);		
		itemlist.setAdapter(adapter);
		// The grid keeps its own reference to the adapter, so clearing the field leaves the
		// displayed grid working.
		adapter = null;
		
		itemlist.setOnItemClickListener(new InterestClickListener(this));
		 
		return rootView;	
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
