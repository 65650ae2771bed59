package com.solnerel.recommend;

import android.graphics.drawable.Drawable;
import android.os.Handler;

class ImageLoadThread extends Thread {

         final ListImageLoader loader;
         private final String url;
         private final Handler handler;
         ImageLoadThread(ListImageLoader loader1, String url1, Handler handler1) {

                loader = loader1;
                url = url1;
                handler = handler1;
         }

         @Override
         public void run()
         {
             Drawable drawable = loader.fetchDrawable(url);
             handler.sendMessage(handler.obtainMessage(0, drawable));
         }
     }
