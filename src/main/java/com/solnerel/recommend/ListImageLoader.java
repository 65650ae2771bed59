/*
 * Loads list icons from URLs. Each loadDrawable call starts a new thread with an ImageLoadHandler
 * bound to the calling thread, and fetchDrawable runs on that thread to download and decode the
 * image. The result reaches the caller only through the callback.
 */
package com.solnerel.recommend;

import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

public class ListImageLoader {

       /**
        * Returns null on a bad URL, a network failure or an image that cannot be decoded; the
        * exception is only logged.
        */
       protected Drawable fetchDrawable(String urlString) {
           Drawable drawable = null;
           try {
        	   URL url = new URL(urlString);
               InputStream is = url.openStream();
               try {
                   drawable = Drawable.createFromStream(is, "src");
               } finally {
                   is.close();
               }
           } catch (Exception e) {
        	   Log.e("ListImageLoader", "((((((((((((((((((((" + e.toString());
           }
           return drawable;
       }

       public Drawable loadDrawable(final String url, final int position, final ImageLoadCallback callback) {
           ImageLoadHandler handler = new ImageLoadHandler(this, callback, url, position);

           new ImageLoadThread(this, url, handler).start();
           return null;
       }
   }
