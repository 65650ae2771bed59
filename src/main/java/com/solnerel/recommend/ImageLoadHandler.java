/*
 * Main-thread half of one icon load: it keeps the URL, position and callback, and when
 * ImageLoadThread sends its message it passes the drawable in message.obj to the callback. It is
 * created in loadDrawable, so the callback runs on the looper of the thread that called it.
 */
package com.solnerel.recommend;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class ImageLoadHandler extends Handler {
	
   private final ImageLoadCallback callback;
   final ListImageLoader loader;
   private final String url;
   private final int position;
   ImageLoadHandler(ListImageLoader loader, ImageLoadCallback callback, String url, int position)
   {
       this.loader = loader;
	   this.callback = callback;
       this.url = url;
       this.position = position;
   }

   @Override
   public void handleMessage(Message message)
   {
       callback.onImageLoaded((Drawable) message.obj, url, position);
   }
}
