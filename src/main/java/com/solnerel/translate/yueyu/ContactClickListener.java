/*
 * Opens PageContact from a BaseActivity click with an explicit Intent, then applies the same popup
 * enter and exit animations as the about button.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.view.View;

class ContactClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ContactClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, PageContact.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.popup_enter2, R.anim.popup_exit2);
    }
}
