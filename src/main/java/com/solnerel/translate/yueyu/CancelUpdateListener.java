/*
 * Handles the cancel button of the update dialog. It opens Fragment_main with "pagein" and "mode"
 * both 0, then finishes the start page reached through StartupHandler's owner, fading between the
 * two screens.
 */
package com.solnerel.translate.yueyu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class CancelUpdateListener implements DialogInterface.OnClickListener {
	final StartupHandler owner;

	CancelUpdateListener(StartupHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		Intent inte = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("pagein", 0);
		bundle.putInt("mode", 0);
		inte.putExtras(bundle);
		inte.setClass(owner.owner, Fragment_main.class);
		owner.owner.startActivity(inte);
		owner.owner.finish();
		owner.owner.onDestroy();
		System.gc();
		owner.owner.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

}
