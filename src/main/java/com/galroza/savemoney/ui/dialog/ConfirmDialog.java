package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.hjq.base.BaseDialog;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 消息确认对话框
 */
public final class ConfirmDialog {

    /**
     * Shows a title, a message and the confirm and cancel buttons, and reports the button pressed.
     */
    public static final class ConfirmDialogBuilder extends UIDialog.Builder<ConfirmDialogBuilder> {

        private final TextView messageView;
        private ConfirmListener listener;

        public ConfirmDialogBuilder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_message);
            // Only the message view of the custom layout is held here.
            messageView = findViewById(R.id.tv_message_message);
        }

        public ConfirmDialogBuilder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public ConfirmDialogBuilder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // autoDismiss is called before the listener check, so it applies even with no listener
            // set.
            autoDismiss();
            if (listener == null) {
                return;
            }
            // Only the confirm and cancel ids report anything. Any other id returns after
            // autoDismiss.
            if (view.getId() == R.id.tv_ui_confirm) {
                listener.onConfirm(getDialog());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                listener.onCancel(getDialog());
            }
        }
    }

    public interface ConfirmListener {

        /**
         * 点击确定
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
