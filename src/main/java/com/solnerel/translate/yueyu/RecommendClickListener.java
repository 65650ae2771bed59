/*
 * Opens the recommend activity from a BaseActivity click with an explicit Intent and the same
 * popup enter and exit animations as the about and contact buttons.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.view.View;

import com.solnerel.recommend.recommend;

class RecommendClickListener implements View.OnClickListener {
    final BaseActivity activity;

    RecommendClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, recommend.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.popup_enter2, R.anim.popup_exit2);
    }
}
