/*
 * Handles the direct-download button of the update dialog. If a download URL is known, it shows
 * the download popup. If not, it shows a failure toast and goes on to Fragment_main the same way
 * the cancel button does.
 */
package com.solnerel.translate.yueyu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class DirectDownloadListener implements DialogInterface.OnClickListener {
	final StartupHandler owner;

	DirectDownloadListener(StartupHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		if (owner.owner.downloadUrl != null)
			owner.owner.showDownloadPopup(owner.owner.downloadUrl);
		else {
			owner.owner.showToast("获取升级地址失败！！");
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
		}
	}
}
