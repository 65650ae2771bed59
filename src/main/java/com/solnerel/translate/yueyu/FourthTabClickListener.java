/*
 * Switches the main screen to tab 4 by calling clearTabBackgrounds, highlighting tabButton4 and
 * showing the favorites fragment; currentTab then makes repeat clicks do nothing.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class FourthTabClickListener implements View.OnClickListener {
    final Fragment_main fragment;

    FourthTabClickListener(Fragment_main fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 如果不是当前Tab，则切换
        if (this.fragment.currentTab != 4) {
            // Runs before the highlight so the new tab's background is not cleared.
            this.fragment.clearTabBackgrounds();
            
            // 更新标签样式
            this.fragment.tabButton4.setBackgroundResource(R.drawable.tab_selected);
            
            this.fragment.showFavoritesFragment();
            
            // 更新当前Tab
            this.fragment.currentTab = 4;
        }
    }
}
