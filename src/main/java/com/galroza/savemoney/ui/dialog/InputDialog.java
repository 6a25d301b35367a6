package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.hjq.base.BaseDialog;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 输入对话框
 */
public final class InputDialog {

    /**
     * A text field inside the titled frame; confirm reports the text typed.
     */
    public static final class Builder extends UIDialog.Builder<Builder> {

        private final EditText inputView;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_input);
            inputView = findViewById(R.id.et_input_message);
        }

        public Builder setHint(CharSequence text) {
            inputView.setHint(text);
            return this;
        }

        public Builder setContent(CharSequence text) {
            // This prefills the field. The hint shows only while the field is empty.
            inputView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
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
            if (view.getId() == R.id.tv_ui_confirm) {
                // The text is reported as typed, without trimming; an empty field gives an empty
                // string.
                listener.onConfirm(getDialog(), inputView.getText().toString());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                listener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调，带上输入的内容
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
