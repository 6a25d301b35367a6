package com.galroza.savemoney.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The app's collapsing toolbar layout, usable from layouts.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * The three constructors let the layout be created in code and inflated from layouts.
     */
    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
