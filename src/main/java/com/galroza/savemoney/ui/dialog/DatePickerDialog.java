package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.hjq.base.BaseDialog;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 日期选择对话框
 */
public final class DatePickerDialog {

    /**
     * Year, month and day columns, starting on today's date.
     */
    public static final class Builder extends UIDialog.Builder<Builder> {

        private final DatePicker datePicker;
        private OnDateSetListener listener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_date);
            datePicker = findViewById(R.id.dp_date);
        }

        /**
         * 设置日期，格式：yyyy-MM-dd；其他格式不改变当前日期
         */
        public Builder setDate(String date) {
            // Only the shape is checked, so out-of-range digits still reach updateDate. A null
            // date throws NullPointerException.
            if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                // DatePicker counts months from 0.
                datePicker.updateDate(Integer.parseInt(date.substring(0, 4)),
                        Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
            }
            return this;
        }

        public Builder setListener(OnDateSetListener listener) {
            this.listener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            autoDismiss();
            if (listener == null) {
                return;
            }
            if (view.getId() == R.id.tv_ui_confirm) {
                // Clearing focus commits a value still being typed into a column, so the getters
                // below read it.
                datePicker.clearFocus();
                // getMonth counts from 0, so 1 is added and listeners get months 1 to 12.
                listener.onDateSet(getDialog(), datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                listener.onCancel(getDialog());
            }
        }
    }

    public interface OnDateSetListener {

        /**
         * 选择完日期后回调
         *
         * @param month 月，从 1 开始
         */
        void onDateSet(BaseDialog dialog, int year, int month, int day);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
