/*
 * Click handler for the download popup's cancel button; it only dismisses the popup and does not
 * stop the download thread.
 */
package com.solnerel.recommend;

import android.view.View;

class CancelDownloadListener implements View.OnClickListener{
	final recommend activity;
	CancelDownloadListener(recommend recommend){
		this.activity = recommend;
	}
	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();  
	}
	
}
