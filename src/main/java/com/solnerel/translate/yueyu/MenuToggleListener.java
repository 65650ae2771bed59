/*
 * Click handler that toggles the activity's slider: it closes the slider when isOpen reports it
 * open and otherwise opens it.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class MenuToggleListener implements View.OnClickListener 
{
	final BaseActivity activity;
	MenuToggleListener(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		if( activity.slider.isOpen() ){
        	activity.slider.close();
        }else{
        	activity.slider.open();
        }
	}
}
