/*
 * Dialog button handler that closes the shared database, finishes the activity and then ends the
 * whole process with System.exit(0).
 */
package com.solnerel.translate.yueyu;

import android.content.DialogInterface;

class ExitClickListener implements android.content.DialogInterface.OnClickListener {
	
   final BaseActivity activity;
	
	ExitClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		AppState.database.close();
		activity.finish();
		System.exit(0);
	}


}
