/*
 * Downloads an image over HTTP on whichever thread runs it and stores the decoded bitmap in the
 * owning ImageUtils's field, where fetchBitmap reads it after joining that thread.
 */
package com.galroza.savemoney.utils;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class BitmapLoadTask implements Runnable {
    final ImageUtils owner;
    final String url;


    BitmapLoadTask(ImageUtils owner, String uri) {
        this.owner = owner;
        this.url = uri;
    }


    @Override
    public void run() {
        URL _url = null;
        try {
            _url = new URL(url);
        } catch (MalformedURLException e) {
            // A malformed address loads nothing.
            e.printStackTrace();
            return;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) _url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so the owner
            // then sees null, just as after a failed connection.
            owner.bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
