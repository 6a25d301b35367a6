package com.galroza.savemoney.other;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layout of an activity's window and tells its listener to hide the bottom
 * navigation while the soft keyboard is up, and to show it again when the keyboard goes.
 */
public final class NavigationVisibilityHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /** How long hiding the bar may take, handed to the listener. */
    private static final int HIDE_DURATION = 300;

    private final View decorView;
    private final Rect visibleFrame = new Rect();
    private Listener listener;
    private boolean keyboardShown;

    private NavigationVisibilityHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        // Listens from construction on; with() is the only way to create a helper.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static NavigationVisibilityHelper with(Activity activity) {
        return new NavigationVisibilityHelper(activity);
    }

    /**
     * May be set at any time or to null; null silences the calls without stopping the tracking.
     */
    public NavigationVisibilityHelper setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        // The visible frame shrinks to end above the keyboard, so its bottom is compared with the
        // root height.
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = decorView.getRootView().getHeight();
        // The keyboard covers the bottom of the window; a small gap is only the navigation bar
        boolean shown = rootHeight > 0 && rootHeight - visibleFrame.bottom > rootHeight / 4;
        // Example: root 2000 px, frame bottom 1200: gap 800 exceeds 500, so shown. Only a change
        // reaches the listener.
        if (shown == keyboardShown) {
            return;
        }
        // Recorded even with no listener, so a listener set later hears only the next change.
        keyboardShown = shown;
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.hideBottomNavigation(HIDE_DURATION);
        } else {
            listener.showBottomNavigation();
        }
    }

    public interface Listener {

        void showBottomNavigation();

        void hideBottomNavigation(int duration);
    }
}
