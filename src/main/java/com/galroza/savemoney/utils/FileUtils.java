package com.galroza.savemoney.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * File helpers. Read and write failures are printed, not thrown.
 */
public class FileUtils {

    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static String getFileNameWithExtension(String path) {
        // Without a separator, lastIndexOf gives -1, so the whole path is returned. A null path
        // throws.
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /**
     * The app's files folder, ending with a separator so a file name can be appended.
     */
    public static String getFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * Returns null when the file can't be read.
     */
    public static String readFileText(String path, String charset) {
        try (InputStream in = new FileInputStream(path)) {
            // Underscores become dashes, so "UTF_8" works as "UTF-8". An unknown charset throws an
            // IOException, which also gives null.
            return new String(readAll(in), charset.replace('_', '-'));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void writeStringToFile(String path, String text, boolean append) {
        // append false overwrites the file; true adds to its end. Text is always written as UTF-8.
        try (OutputStream out = new FileOutputStream(path, append)) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFileIfExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            // delete's result is ignored, so a file that can't be deleted stays without notice.
            file.delete();
        }
    }

    /**
     * Fetches an image into the app's cache folder, blocking the calling thread; null on failure.
     */
    public static File downloadImage(Context context, String url) {
        // The external cache is used when available, else the internal one. The name is the
        // current time in milliseconds.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            out.write(readAll(in));
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Re-encodes a bitmap as JPEG at reduced quality; null stays null.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80 of 100. A new bitmap is decoded from the JPEG bytes; the original is left
        // unchanged.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Reads until end of stream in 8 KB chunks and holds all the bytes in memory.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
