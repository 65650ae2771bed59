/*
 * Handles the direct-download button of the item dialog according to the clicked item's mode
 * attribute. Mode 1 marks the activity busy and opens the download popup, which starts the file
 * download. Mode 2 opens the item's market page instead.
 */
package com.solnerel.recommend;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DownloadModeListener implements DialogInterface.OnClickListener {
	  final ItemClickListener listener;
	  private final int position;

	  DownloadModeListener(ItemClickListener listener, int position) {
		    this.listener = listener;
		    this.position = position;
	  }

	  @Override
	  public void onClick(DialogInterface dialog, int which) {
		  RecommendItem item = listener.activity.items.get(position);
		  String downloadUrl = item.getDownloadUrl();
		  String packageName = item.getPackageName();
			// Integer.valueOf throws NumberFormatException when the mode text is not a decimal
			// integer, and numbers other than 1 and 2 do nothing.
			int mode = Integer.valueOf(item.getMode());
			if (mode == 1) {
				// Cleared before the popup opens so that ItemClickListener refuses a second
				// download until ApkDownloadThread sets it back.
				listener.activity.downloadIdle = false;
				listener.activity.showDownloadPopup(downloadUrl);
			} else if (mode == 2) {
				
				Uri uri = Uri
						.parse("market://details?id="
								+ packageName);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				listener.activity.startActivity(intent);
			}
	  }
	}
