package com.galroza.savemoney.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view, for pages and HTML text; usable from layouts.
 */
public class BrowserView extends WebView {

    /**
     * The three constructors let the view be created in code and inflated from layouts.
     */
    public BrowserView(Context context) {
        super(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
