/*
 * Switches the main screen to tab 3 by calling clearTabBackgrounds, highlighting tabButton3 and
 * showing the phrase fragment; currentTab then makes repeat clicks do nothing.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class ThirdTabClickListener implements View.OnClickListener {
    final Fragment_main fragment;

    ThirdTabClickListener(Fragment_main fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 如果不是当前Tab，则切换
        if (this.fragment.currentTab != 3) {
            // Runs before the highlight so the new tab's background is not cleared.
            this.fragment.clearTabBackgrounds();
            
            // 更新标签样式
            this.fragment.tabButton3.setBackgroundResource(R.drawable.tab_selected);
            
            this.fragment.showPhraseFragment();
            
            // 更新当前Tab
            this.fragment.currentTab = 3;
        }
    }
}
