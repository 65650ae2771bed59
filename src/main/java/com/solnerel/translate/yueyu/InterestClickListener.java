/*
 * Item click handler for the interest grid. It opens Page_FangyanTitle for the tapped category,
 * passing its id as the classid extra and its name as name. It looks the category up in the
 * fragment's types list by the clicked position.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class InterestClickListener implements AdapterView.OnItemClickListener{
	final InterestFragment fragment;	
	

	InterestClickListener(InterestFragment fragment){
		this.fragment = fragment;	 	
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {		
		 Intent intent =new Intent();  
         intent.setClass(fragment.getActivity(), Page_FangyanTitle.class); 
         
         Bundle mBundle = new Bundle(); 
         // This works only because types is the same list the grid's adapter displays, so
         // positions line up.
         mBundle.putInt("classid", fragment.types.get(position).getId());  
         mBundle.putString("name", fragment.types.get(position).getName());
         intent.putExtras(mBundle);          
                   
         fragment.startActivity(intent);
	}
}
