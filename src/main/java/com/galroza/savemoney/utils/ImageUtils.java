/*
 * Saves bitmaps as JPEG files in a folder on external storage, and fetches bitmaps synchronously
 * by running a BitmapLoadTask on a worker thread that writes into the bitmap field.
 */
package com.galroza.savemoney.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * Written by BitmapLoadTask on its own thread; the join in fetchBitmap makes that write
     * visible to the caller.
     */
    Bitmap bitmap;

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "sampleuser";
        File appDir = new File(dirPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names come from the current millisecond, so two saves within the same millisecond
        // overwrite one file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // Sent even when compress returned false, so the scan can cover a file that holds no
            // image.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return isSuccess;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public Bitmap fetchBitmap(final String url) {
        // Waits for the loading thread, so the result is this address's bitmap, or null.
        this.bitmap = null;
        Thread thread = new Thread(new BitmapLoadTask(this, url));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this.bitmap;
    }
}
