/*
 * Opens the about screen from a BaseActivity click: starts PageAbout with an explicit Intent, then
 * swaps in the popup enter and exit animations.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final BaseActivity activity;

    AboutClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, PageAbout.class);
        this.activity.startActivity(intent);
        // Called right after startActivity so the popup pair applies to this transition.
        this.activity.overridePendingTransition(R.anim.popup_enter2, R.anim.popup_exit2);
    }
}
