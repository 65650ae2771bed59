/*
 * Handler for the item dialog's cancel button; onClick does nothing, so the dialog just closes and
 * no download or market page starts.
 */
package com.solnerel.recommend;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	  final ItemClickListener listener;

	  CancelDialogListener(ItemClickListener listener) {
	    this.listener = listener;
	  }

	  @Override
	  public void onClick(DialogInterface dialog, int which) {
	  }
	}
