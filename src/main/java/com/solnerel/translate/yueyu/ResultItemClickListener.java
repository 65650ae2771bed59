/*
 * Speaks a tapped result in Page_CiInfo by sending message 257 with arg1 1 and the item's title.
 */
package com.solnerel.translate.yueyu;

import android.view.View;
import android.widget.AdapterView;

class ResultItemClickListener implements AdapterView.OnItemClickListener {
    final Page_CiInfo activity;

    ResultItemClickListener(Page_CiInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Items with a null spell are skipped, so tapping them does nothing.
        if (this.activity.characters.get(position).getSpell() != null) {
            this.activity.sendMessage(257, 1, 0, this.activity.characters.get(position).getTitle());
        }
    }
}
