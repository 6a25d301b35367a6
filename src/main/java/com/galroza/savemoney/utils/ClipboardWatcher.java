package com.galroza.savemoney.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the text on the system clipboard.
 */
public class ClipboardWatcher {

    /**
     * Created eagerly, so getInstance always returns the same instance without locking.
     */
    private static final ClipboardWatcher INSTANCE = new ClipboardWatcher();

    private ClipboardWatcher() {
    }

    public static ClipboardWatcher getInstance() {
        return INSTANCE;
    }

    /**
     * The text of the clipboard's first item, or "" when the clipboard holds no text.
     */
    public String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Either check failing means there is no text to read, so "" is returned rather than null.
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text, so non-text clips can yield a
        // string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
