/*
 * Row view references kept in a list row's tag, plus the position the row currently shows.
 */
package com.solnerel.recommend;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView nameView;
    TextView infoView;
    ImageView iconView;
    int position;
    ViewHolder(){
    	
    }
}
