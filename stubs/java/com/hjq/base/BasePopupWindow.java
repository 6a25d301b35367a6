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
 * Stand-in for AndroidProject's popup window (com.hjq.base.BasePopupWindow): a PopupWindow,
 * and its Builder, which sets its content and animation.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        private final Context context;
        private View contentView;
        private BasePopupWindow popupWindow;
        private int animStyle;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Sets the content layout.
         */
        public B setContentView(@LayoutRes int id) {
            contentView = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            return (B) this;
        }

        /**
         * The gravity to show at; the popups here are shown at an anchor view, so it is not kept.
         */
        public B setGravity(int gravity) {
            return (B) this;
        }

        /**
         * Sets the window animation.
         */
        public B setAnimStyle(int id) {
            animStyle = id;
            return (B) this;
        }

        /**
         * The popup window, created on first use.
         */
        public BasePopupWindow getPopupWindow() {
            if (popupWindow == null) {
                popupWindow = new BasePopupWindow(context);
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
        public void dismiss() {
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
