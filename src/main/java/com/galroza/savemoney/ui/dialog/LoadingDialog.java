package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galroza.savemoney.R;
import com.hjq.base.BaseDialog;

/**
 *    desc   : 加载中对话框
 */
public final class LoadingDialog {

    /**
     * A spinning progress bar with an optional message, shown while work runs; the caller
     * dismisses it when the work ends.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView messageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_loading);
            messageView = findViewById(R.id.tv_loading_message);
        }

        /**
         * A null text hides the message, leaving only the progress bar.
         */
        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            // An empty string still shows the view. Only null hides it.
            messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
