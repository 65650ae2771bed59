package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Exit button of the splash's exit dialog, and the base of the other exit buttons: finishes the
 * activity and ends the process.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
	final Activity owner;

	ExitConfirmListener(Activity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.finish();
		// Ends the whole process; finish() runs first, so the activity is already marked
		// finishing.
		System.exit(0);
	}
}
