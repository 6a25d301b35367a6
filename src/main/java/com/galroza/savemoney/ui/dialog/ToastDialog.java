package com.galroza.savemoney.ui.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.galroza.savemoney.R;
import com.hjq.base.BaseDialog;

/**
 *    desc   : 提示对话框，显示两秒后自动关闭
 */
public final class ToastDialog {

    /**
     * Each type carries an Android system drawable that is used as its icon.
     */
    public enum Type {
        /** 完成 */
        FINISH(android.R.drawable.checkbox_on_background),
        /** 错误 */
        ERROR(android.R.drawable.ic_dialog_alert);

        private final int icon;

        Type(int icon) {
            this.icon = icon;
        }
    }

    /**
     * An icon for the type and a message, shown without buttons.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * How long, in milliseconds, the dialog stays visible before it dismisses itself.
         */
        private static final long DURATION = 2000;

        private final ImageView iconView;
        private final TextView messageView;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_toast);
            iconView = findViewById(R.id.iv_toast_icon);
            messageView = findViewById(R.id.tv_toast_message);
        }

        /**
         * No icon is shown until setType is called.
         */
        public Builder setType(Type type) {
            iconView.setImageResource(type.icon);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        @Override
        public BaseDialog show() {
            BaseDialog dialog = super.show();
            // The dismiss is scheduled only after showing, so each show call starts its own
            // two-second timer.
            postDelayed(this::dismiss, DURATION);
            return dialog;
        }
    }
}
