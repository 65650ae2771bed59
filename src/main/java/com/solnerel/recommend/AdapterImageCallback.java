/*
 * Receives a finished icon load for one list row, and only non-null drawables are used. It sets
 * the drawable on the row only if the view holder still shows that position, and stores it in the
 * adapter's position-keyed cache in either case.
 */
package com.solnerel.recommend;

import android.graphics.drawable.Drawable;

class AdapterImageCallback implements ImageLoadCallback {

         private final ViewHolder holder;
         final RecommendAdapter adapter;
         AdapterImageCallback(RecommendAdapter adapter,ViewHolder holder) {
        	 this.adapter = adapter;
             this.holder = holder;
         }

         @Override
         public void onImageLoaded(Drawable drawable, String url,
                                   int position) {
             if (drawable != null) {

                 // Recycled row views change holder.position, so a late image for an earlier row
                 // must not replace the icon of the row now shown.
                 if (holder.position == position) {
                     holder.iconView.setImageDrawable(drawable);
                 }
                 adapter.imageCache.put(position, drawable);
             }
         }
     }
