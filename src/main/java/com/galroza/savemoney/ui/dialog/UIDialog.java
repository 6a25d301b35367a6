package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.galroza.savemoney.R;
import com.hjq.base.BaseDialog;

/**
 *    desc   : 带标题、取消和确定按钮的对话框
 */
public final class UIDialog {

    /**
     * Frame of a titled dialog: a title, the subclass's custom view, and the cancel and confirm
     * buttons, whose clicks reach the subclass's onClick(View).
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        private final TextView titleView;
        private final ViewGroup containerView;
        private final TextView cancelView;
        private final TextView confirmView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_ui);
            titleView = findViewById(R.id.tv_ui_title);
            containerView = findViewById(R.id.ll_ui_container);
            cancelView = findViewById(R.id.tv_ui_cancel);
            confirmView = findViewById(R.id.tv_ui_confirm);
            // Both buttons route to onClick, which subclasses override and tell apart by view id.
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);
        }

        /**
         * 设置自定义的内容布局
         */
        public B setCustomView(@LayoutRes int id) {
            // With attachToRoot set to true, the layout becomes a child of the container, so
            // repeated calls stack views.
            LayoutInflater.from(getContext()).inflate(id, containerView, true);
            // The cast keeps chained calls typed as the subclass. It holds only when B is the
            // concrete builder class.
            return (B) this;
        }

        /**
         * Resolves the string resource and delegates to the text overload.
         */
        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }

        /**
         * Unlike setCancel, a null text here leaves the confirm button visible.
         */
        public B setConfirm(CharSequence text) {
            confirmView.setText(text);
            return (B) this;
        }

        /**
         * A null text hides the cancel button, leaving confirm as the only action.
         */
        public B setCancel(CharSequence text) {
            cancelView.setText(text);
            cancelView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        /**
         * Closes the dialog after a button click, before the listener is told.
         */
        public void autoDismiss() {
            dismiss();
        }
    }
}
