/*
 * Handles the positive button of the clear-data dialog by starting a new thread that runs
 * ClearDataRunnable, so the clearing happens off the UI thread.
 */
package com.solnerel.translate.yueyu;

import android.content.DialogInterface;

class ClearConfirmListener implements DialogInterface.OnClickListener {
    final ClearDataClickListener owner;

    ClearConfirmListener(ClearDataClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new ClearDataRunnable(this)).start();
    }
}
