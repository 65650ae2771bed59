/*
 * Holds the views of one list row; FavoriteClickListener keeps a reference to one holder so it can
 * redraw that row's starIcon.
 */
package com.solnerel.translate.yueyu;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
    LinearLayout speakButton;
    LinearLayout deleteButton;
    LinearLayout copyButton;
    TextView sourceView;
    TextView resultView;
    ImageView soundIcon;
    ImageView starIcon;
    LinearLayout shareButton;
    LinearLayout favButton;
}
