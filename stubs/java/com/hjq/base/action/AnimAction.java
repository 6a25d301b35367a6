package com.hjq.base.action;

/**
 * Stand-in for AndroidProject's animation styles (com.hjq.base.action): window animations for
 * dialogs and popups, taken from Android's own styles.
 */
public interface AnimAction {
    /** Slides in from the bottom, like an iOS sheet. */
    int ANIM_IOS = android.R.style.Animation_InputMethod;
    /** Fades in at the centre. */
    int ANIM_CENTER = android.R.style.Animation_Dialog;
}
