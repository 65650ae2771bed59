/*
 * Click handler for the back button that finishes the activity it was built with, closing the
 * recommendation screen.
 */
package com.solnerel.recommend;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
	
	final recommend activity;
	BackButtonListener(recommend recommend){
		this.activity = recommend;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
