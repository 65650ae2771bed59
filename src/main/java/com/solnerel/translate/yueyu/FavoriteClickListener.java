/*
 * Toggles a row's favorite state: the tagged record's fav value picks the direction, and the
 * stored flag, the in-memory record and the star icon change together.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

import com.solnerel.data.TranslationRecord;

class FavoriteClickListener implements View.OnClickListener {
    final FavoritesAdapter adapter;
    /**
     * Holder of the row this listener is bound to; its starIcon is redrawn.
     */
    private final ItemViewHolder holder;

    FavoriteClickListener(FavoritesAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        TranslationRecord record = (TranslationRecord) v.getTag();
        
        // Only 0 counts as not favorited; any other value is treated as favorited and reset to 0.
        if (record.getFav() == 0) {
            // 未收藏，执行收藏操作
            adapter.fragment.updateFavorite(1, record.getId());
            record.setFav(1);
            holder.starIcon.setImageResource(R.drawable.ico_star_p);
        } else {
            // 已收藏，取消收藏
            adapter.fragment.updateFavorite(0, record.getId());
            record.setFav(0);
            holder.starIcon.setImageResource(R.drawable.ico_star);
        }
    }
}
