/*
 * Runs on the worker thread started by ClearConfirmListener and reaches the activity through the
 * listener chain to call clearDataAndRestart.
 */
package com.solnerel.translate.yueyu;

class ClearDataRunnable implements Runnable {
    final ClearConfirmListener owner;

    ClearDataRunnable(ClearConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.activity.clearDataAndRestart();
    }
}
