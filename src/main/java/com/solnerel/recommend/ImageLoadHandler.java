package com.solnerel.recommend;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class ImageLoadHandler extends Handler {
	
   private final ImageLoadCallback callback;
   final ListImageLoader loader;
   private final String url;
   private final int position;
   ImageLoadHandler(ListImageLoader loader1, ImageLoadCallback callback1, String url1, int position1)
   {
       loader = loader1;
	   callback = callback1;
       url = url1;
       position = position1;
   }

   @Override
   public void handleMessage(Message message)
   {
       callback.onImageLoaded((Drawable) message.obj, url, position);
   }
}
