package com.solnerel.translate.yueyu;

import android.content.DialogInterface;

/**
 * Exit button of the splash's exit dialog: finishes the splash and ends the process.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
	final Page_Index owner;

	ExitConfirmListener(Page_Index owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.finish();
		System.exit(0);
	}
}
