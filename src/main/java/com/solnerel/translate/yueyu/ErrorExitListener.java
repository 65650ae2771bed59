package com.solnerel.translate.yueyu;

import android.content.DialogInterface;

/**
 * Button of the start failure dialog: finishes the splash and ends the process.
 */
class ErrorExitListener implements DialogInterface.OnClickListener {
	final StartupHandler owner;

	ErrorExitListener(StartupHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.owner.finish();
		System.exit(0);
	}
}
