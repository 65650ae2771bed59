/*
 * Delete button handler for a favorites row: removes the tagged record from storage by id, then
 * from the in-memory list, then refreshes the adapter.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

import com.solnerel.data.TranslationRecord;

class DeleteClickListener2 implements View.OnClickListener {
    final FavoritesAdapter adapter;

    DeleteClickListener2(FavoritesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        TranslationRecord record = (TranslationRecord) v.getTag();
        adapter.fragment.deleteFavorite(record.getId());
        // Without this removal, notifyDataSetChanged would still draw the deleted record from the
        // list.
        adapter.fragment.favorites.remove(record);
        // 刷新列表
        adapter.fragment.adapter.notifyDataSetChanged();
    }
}
