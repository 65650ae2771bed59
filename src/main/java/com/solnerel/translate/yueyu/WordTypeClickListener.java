/*
 * Item click handler for the word-category grid. It opens Page_CiTitle for the tapped category,
 * passing its id as the classid extra and its name as name. It looks the category up in the
 * fragment's types list by the clicked position.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class WordTypeClickListener implements AdapterView.OnItemClickListener{

	final WordTypeFragment fragment;	
	
	WordTypeClickListener(WordTypeFragment fragment){
		this.fragment = fragment;	 	
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {		
		
		 Intent intent =new Intent();  
         intent.setClass(fragment.getActivity(),Page_CiTitle.class); 
         
         Bundle mBundle = new Bundle(); 
         // Positions line up only because types is the same list the grid's adapter displays.
         mBundle.putInt("classid", fragment.types.get(position).getId());  
         mBundle.putString("name", fragment.types.get(position).getName());  
         intent.putExtras(mBundle); 
         
                   
         fragment.startActivity(intent);
	}
	

}
