package com.solnerel.translate.yueyu;

import android.view.View;

/**
 * Toggles the activity's slider: closes it if open, otherwise opens it.
 */
class PlayToggleListener implements View.OnClickListener 
{
	final BaseActivity activity;
	PlayToggleListener(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		if( ((BaseActivity) activity).slider.isOpen() ){
        	((BaseActivity) activity).slider.close();
        }else{
        	((BaseActivity) activity).slider.open();
        }
	}
}
