package com.solnerel.translate.yueyu;

import android.content.DialogInterface;

/**
 * Exit button of the intro's exit dialog: finishes the intro and ends the process.
 */
class IntroExitListener implements DialogInterface.OnClickListener {
	final PageIntroduce activity;

	IntroExitListener(PageIntroduce activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		System.exit(0);
	}
}
