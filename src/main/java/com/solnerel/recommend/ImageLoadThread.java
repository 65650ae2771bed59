/*
 * Worker thread for one icon load: it downloads and decodes the image with fetchDrawable off the
 * UI thread. It sends the result, which may be null, as message.obj to the given handler, which
 * delivers it on that handler's thread.
 */
package com.solnerel.recommend;

import android.graphics.drawable.Drawable;
import android.os.Handler;

class ImageLoadThread extends Thread {

         final ListImageLoader loader;
         private final String url;
         private final Handler handler;
         ImageLoadThread(ListImageLoader loader, String url, Handler handler) {

                this.loader = loader;
                this.url = url;
                this.handler = handler;
         }

         @Override
         public void run()
         {
             Drawable drawable = loader.fetchDrawable(url);
             handler.sendMessage(handler.obtainMessage(0, drawable));
         }
     }
