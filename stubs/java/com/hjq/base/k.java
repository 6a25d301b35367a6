package com.hjq.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import android.widget.PopupWindow;

/**
 * Stand-in for AndroidProject's popup window (com.hjq.base, called by its shrunk name): a
 * PopupWindow, and a_2, the builder that sets its content and animation.
 */
public class k extends PopupWindow {

    public k(Context context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    @SuppressWarnings("unchecked")
    public static class a_2<B extends a_2<?>> {
        private final Context context;
        private View contentView;
        private k popupWindow;
        private int animStyle;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Sets the content layout.
         */
        public B d(@LayoutRes int id) {
            contentView = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            return (B) this;
        }

        /**
         * The gravity to show at; the popups here are shown at an anchor view, so it is not kept.
         */
        public B e(int gravity) {
            return (B) this;
        }

        /**
         * Sets the window animation.
         */
        public B c(int id) {
            animStyle = id;
            return (B) this;
        }

        /**
         * The popup window, created on first use.
         */
        public k d() {
            if (popupWindow == null) {
                popupWindow = new k(context);
                popupWindow.setContentView(contentView);
                popupWindow.setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                if (animStyle != 0) {
                    popupWindow.setAnimationStyle(animStyle);
                }
            }
            return popupWindow;
        }

        /**
         * Dismisses the popup.
         */
        public void b() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return contentView.findViewById(id);
        }

        public Context getContext() {
            return context;
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }
    }
}
