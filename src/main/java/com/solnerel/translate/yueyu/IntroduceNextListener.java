/*
 * Leaves the intro screen: when pageIn is 21 it only closes the intro, otherwise it starts
 * Fragment_main with a fade transition and then closes the intro.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.view.View;

class IntroduceNextListener implements View.OnClickListener {
    final PageIntroduce activity;

    IntroduceNextListener(PageIntroduce activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 21 is the value IntroduceClickListener puts under the pagein extra.
        if (this.activity.pageIn == 21) {
            this.activity.finish();
            this.activity.onDestroy();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this.activity, Fragment_main.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        this.activity.finish();
        this.activity.onDestroy();
        System.gc();
    }
}
