/*
 * Handles the market button of the update dialog by opening this app's details page through a
 * market URI with ACTION_VIEW. The start page is left open.
 */
package com.solnerel.translate.yueyu;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketDownloadListener implements DialogInterface.OnClickListener {
	final StartupHandler owner;

	MarketDownloadListener(StartupHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		Uri uri = Uri
				.parse("market://details?id=com.solnerel.translate.yueyu");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		owner.owner.startActivity(intent);
	}
}
