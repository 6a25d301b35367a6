package com.galroza.savemoney.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 *    desc   : 输入对话框的监听（没有调用者构建此对话框，只有它的监听）
 */
public final class InputDialog {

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
