/*
 * Shares a favorites row as plain text: builds two labelled lines from the tagged record, source
 * first and result second, with the language labels chosen by the record's mode, and sends them
 * with an ACTION_SEND intent.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.view.View;

import com.solnerel.data.TranslationRecord;

class ShareClickListener2 implements View.OnClickListener {
    final FavoritesAdapter adapter;

    ShareClickListener2(FavoritesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        TranslationRecord record = (TranslationRecord) v.getTag();
        
        // 构建分享内容
        StringBuilder content = new StringBuilder();
        // Mode 1 labels the source as Mandarin and the result as Cantonese; any other mode swaps
        // the labels, so a mode 2 record with source 你好 starts with 粤语：你好 and ends with the 普通话:
        // line.
        if (record.getMode() == 1) {
            // 普通话->粤语
            content.append("普通话：").append(record.getSource()).append("\n");
            content.append("粤语:").append(record.getResult());
        } else {
            // 粤语->普通话
            content.append("粤语：").append(record.getSource()).append("\n");
            content.append("普通话:").append(record.getResult());
        }
        
        // 设置分享的内容
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content.toString());
        // The intent is started through the fragment, and this flag makes the share activity open
        // in a new task.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        adapter.fragment.startActivity(shareIntent);
    }
}
