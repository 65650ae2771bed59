/*
 * Closes PageContact on click, then swaps in the platform slide-in-left and slide-out-right exit
 * animations, the same pair AboutCloseListener uses.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class ContactCloseListener implements View.OnClickListener {
    final PageContact activity;

    ContactCloseListener(PageContact activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        this.activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
