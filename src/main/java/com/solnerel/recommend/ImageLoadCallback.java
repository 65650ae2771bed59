/*
 * Contract for receiving a loaded icon, or null on failure, with its URL and list position.
 */
package com.solnerel.recommend;

import android.graphics.drawable.Drawable;

public interface ImageLoadCallback {

        void onImageLoaded(Drawable drawable, String url,int position);
}
