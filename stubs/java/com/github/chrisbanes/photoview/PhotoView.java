// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the full-screen picture pages; it shows the picture fitted to the screen.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub has no pinch or double-tap zoom, unlike PhotoView, which zooms the picture on
        // touch.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
