package com.galroza.savemoney.ui.dialog;

import com.hjq.base.BaseDialog;

import java.util.HashMap;

/**
 *    desc   : 多选对话框的监听（没有调用者构建此对话框，只有它的监听）
 */
public final class MultiSelectDialog {

    public interface OnMultiSelectListener<T> {

        /**
         * 点击确定时回调
         *
         * @param data 选中的条目，位置对应条目
         */
        void onConfirm(BaseDialog dialog, HashMap<Integer, T> data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
