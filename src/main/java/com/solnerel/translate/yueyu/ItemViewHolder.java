package com.solnerel.translate.yueyu;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one list row so they are looked up once per row.
 */
class ItemViewHolder {
    LinearLayout firstRow;
    LinearLayout secondRow;
    LinearLayout actionRow;
    TextView firstText;
    TextView secondText;
    ImageView soundIcon;
    ImageView starIcon;
    LinearLayout firstLayout;
    LinearLayout secondLayout;
}
