/*
 * Copy button handler for a favorites row: reads the TranslationRecord from the clicked view's tag
 * and posts message 259 with its result to the fragment.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

import com.solnerel.data.TranslationRecord;

class CopyClickListener2 implements View.OnClickListener {
    final FavoritesAdapter adapter;

    CopyClickListener2(FavoritesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold a TranslationRecord; any other type throws ClassCastException.
        TranslationRecord record = (TranslationRecord) v.getTag();
        // 发送 259 消息，附带译文
        adapter.fragment.postMessage(259, 0, 0, record.getResult());
    }
}
