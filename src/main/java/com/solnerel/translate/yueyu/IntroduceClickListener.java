/*
 * Opens the intro screen from a BaseActivity click with the popup animations, putting 21 under the
 * pagein extra.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class IntroduceClickListener implements View.OnClickListener {
    final BaseActivity activity;

    IntroduceClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, PageIntroduce.class);
        Bundle bundle = new Bundle();
        // IntroduceNextListener only closes the intro, without starting Fragment_main, when the
        // intro's pageIn field is 21.
        bundle.putInt("pagein", 21);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.popup_enter2, R.anim.popup_exit2);
    }
}
