/*
 * Shows a time picker with three wheels for hour, minute and second, each a RecyclerView of
 * zero-padded labels. The wheels start at the current time. A task posted every second keeps
 * moving them with the clock while no wheel is scrolling and the picked time is within three
 * seconds of now. Once either check fails, the task returns without posting itself again, so
 * following stops for good. Confirm reports the three picked positions, which equal the hour,
 * minute and second because each list starts at zero.
 */
package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.other.PickerLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 时间选择对话框
 */
public final class TimeDialog  {

    /**
     * 选择监听
     */
    public interface TimeSelectListener {


        /**
         * 取消
         */
        void onCancel(BaseDialog dialog);
    
        /**
         * 确定
         *
         * @param hour   时
         * @param minute 分
         * @param second 秒
         */
        void onConfirm(BaseDialog dialog, int hour, int minute, int second);
    }

    /**
     * Plain string adapter: one item_picker row per label.
     */
    private static final class TimeAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

        private TimeAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TimeViewHolder();
        }

        final class TimeViewHolder extends ViewHolder {

            private final TextView pickerName;

            TimeViewHolder() {
                super(R.layout.item_picker);
                pickerName = findViewById(R.id.tv_picker_name);
            }

            @Override
            public void bindData(int position) {
                pickerName.setText(getItem(position));
            }
        }
    }

    /**
     * Also the Runnable that follows the clock, posting itself through postDelayed.
     */
    public static final class TimeBuilder extends UIDialog.Builder<TimeBuilder> implements Runnable {
        private final RecyclerView hourList;
        private final RecyclerView minuteList;
        private final RecyclerView secondList;

        /**
         * The adapters are filled once in the constructor and their data is not replaced
         * afterwards.
         */
        private final TimeAdapter hourAdapter;
        private final TimeAdapter minuteAdapter;
        private final TimeAdapter secondAdapter;

        private final PickerLayoutManager hourLayoutManager;
        private final PickerLayoutManager minuteLayoutManager;
        private final PickerLayoutManager secondLayoutManager;

        private TimeSelectListener listener;

        public TimeBuilder(Context context) {
            super(context);

            setCustomView(R.layout.dialog_time);
            setTitle(R.string.time_title);

            hourList = findViewById(R.id.rv_time_hour);
            minuteList = findViewById(R.id.rv_time_minute);
            secondList = findViewById(R.id.rv_time_second);

            hourAdapter = new TimeAdapter(context);
            minuteAdapter = new TimeAdapter(context);
            secondAdapter = new TimeAdapter(context);

            List<String> hourData = new ArrayList<>(24);
            for (int i = 0; i <= 23; i++) {
                // Index i holds hour i, e.g. index 7 reads "07 " plus the hour unit, so a picked
                // position is the value itself.
                hourData.add((i < 10 ? "0" : "") + i + " " + getString(R.string.common_hour));
            }
            List<String> minuteData = new ArrayList<>(60);
            // Minutes run from 0 to 59 the same way, and the seconds below do likewise.
            for (int i = 0; i <= 59; i++) {
                minuteData.add((i < 10 ? "0" : "") + i + " " + getString(R.string.common_minute));
            }
            List<String> secondData = new ArrayList<>(60);
            for (int i = 0; i <= 59; i++) {
                secondData.add((i < 10 ? "0" : "") + i + " " + getString(R.string.common_second));
            }

            hourAdapter.setData(hourData);
            minuteAdapter.setData(minuteData);
            secondAdapter.setData(secondData);

            // Each wheel keeps its own PickerLayoutManager, which onClick and run ask for the
            // picked position.
            hourLayoutManager = new PickerLayoutManager.PickerBuilder(context).build();
            minuteLayoutManager = new PickerLayoutManager.PickerBuilder(context).build();
            secondLayoutManager = new PickerLayoutManager.PickerBuilder(context).build();

            hourList.setLayoutManager(hourLayoutManager);
            minuteList.setLayoutManager(minuteLayoutManager);
            secondList.setLayoutManager(secondLayoutManager);

            hourList.setAdapter(hourAdapter);
            minuteList.setAdapter(minuteAdapter);
            secondList.setAdapter(secondAdapter);

            // Starts at now; e.g. 14:05:09 scrolls the wheels to indices 14, 5 and 9.
            Calendar calendar = Calendar.getInstance();

            // 获取小时
            setHourPosition(calendar.get(Calendar.HOUR_OF_DAY));

            // 获取分钟
            setMinutePosition(calendar.get(Calendar.MINUTE));

            // 获取秒
            setSecondPosition(calendar.get(Calendar.SECOND));

            // First clock-following tick, one second after construction.
            postDelayed(this, 1000);
        }

        /**
         * 设置时间，例如：
         * 1. 传入两个冒号的结合时间格式，例如：10:10:10
         * 2. 传入六个数字的结合时间格式，例如：101010
         */
        public TimeBuilder setTime(String format) {
            // Six digits split by fixed offsets, e.g. 101010 gives 10, 10 and 10; a string
            // matching neither pattern is ignored.
            if (format.matches("\\d{6}")) {
                setHour(format.substring(0, 2));
                setMinute(format.substring(2, 4));
                setSecond(format.substring(4, 6));
            } else if (format.matches("\\d{2}:\\d{2}:\\d{2}")) {
                // The colon form skips the colons: 12:34:56 reads offsets 0-2, 3-5 and 6-8 as 12,
                // 34 and 56.
                setHour(format.substring(0, 2));
                setMinute(format.substring(3, 5));
                setSecond(format.substring(6, 8));
            }
            return this;
        }

        /**
         * Only hides the view; confirm still reports the second wheel's picked position.
         */
        public TimeBuilder hideSecondColumn() {
            secondList.setVisibility(View.GONE);
            return this;
        }

        /**
         * 设置小时
         */
        public TimeBuilder setHour(String hour) {
            // Two-digit text such as "09" becomes 9, and range checks happen in setHourPosition;
            // non-digit text makes Integer.valueOf throw NumberFormatException.
            return setHourPosition(Integer.valueOf(hour));
        }

        /**
         * 设置分钟
         */
        public TimeBuilder setMinute(String minute) {
            return setMinutePosition(Integer.valueOf(minute));
        }

        /**
         * 设置秒
         */
        public TimeBuilder setSecond(String second) {
            return setSecondPosition(Integer.valueOf(second));
        }

        /**
         * 设置小时索引
         */
        public TimeBuilder setHourPosition(int position) {
            // 24 and negatives map to 0, and anything else above 23 is clamped to 23, e.g. 30
            // becomes 23.
            if (position < 0 || position == 24) {
                // 适配24小时制
                position = 0;
            } else if (position > hourAdapter.getItemCount() - 1) {
                position = hourAdapter.getItemCount() - 1;
            }
            hourList.scrollToPosition(position);
            return this;
        }

        /**
         * 设置分钟索引
         */
        public TimeBuilder setMinutePosition(int position) {
            // Clamped into 0..59, e.g. 75 becomes 59 and -3 becomes 0.
            if (position < 0) {
                position = 0;
            } else if (position > minuteAdapter.getItemCount() - 1) {
                position = minuteAdapter.getItemCount() - 1;
            }
            minuteList.scrollToPosition(position);
            return this;
        }

        /**
         * 设置秒索引
         */
        public TimeBuilder setSecondPosition(int position) {
            // Same 0..59 clamp as for minutes.
            if (position < 0) {
                position = 0;
            } else if (position > secondAdapter.getItemCount() - 1) {
                position = secondAdapter.getItemCount() - 1;
            }
            secondList.scrollToPosition(position);
            return this;
        }

        /**
         * 设置选择监听
         */
        public TimeBuilder setListener(TimeSelectListener listener) {
            this.listener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Taps within ClickUtils' fast-click window are dropped.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Other ids fall to default and do nothing.
            switch (view.getId()) {
                case R.id.tv_ui_cancel:
                    autoDismiss();
                    if (listener != null) {
                        listener.onCancel(getDialog());
                    }
                    break;
                case R.id.tv_ui_confirm:
                    autoDismiss();
                    if (listener != null) {
                        // Positions double as values, e.g. index 8 means 08, since each list
                        // starts at zero.
                        listener.onConfirm(getDialog(), hourLayoutManager.getPickedPosition(),
                                minuteLayoutManager.getPickedPosition(), secondLayoutManager.getPickedPosition());
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Continues only by posting itself again at the bottom, so either early return below ends
         * clock following for good.
         */
        @Override
        public void run() {
            // 判断是否还在滚动当中
            if (hourList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE ||
                    minuteList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE ||
                    secondList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                // A moving wheel means the user is choosing; returning here stops the ticks from
                // fighting the scroll.
                return;
            }

            // 判断选中的时间是否与当前时间相差三秒以内
            Calendar calendar = Calendar.getInstance();
            // Keeps today's date and now's milliseconds, swapping in the picked hour, minute and
            // second for a direct comparison with the clock.
            calendar.set(Calendar.HOUR_OF_DAY, hourLayoutManager.getPickedPosition());
            calendar.set(Calendar.MINUTE, minuteLayoutManager.getPickedPosition());
            calendar.set(Calendar.SECOND, secondLayoutManager.getPickedPosition());

            // Positive when the picked time lies behind the clock, negative when it is ahead.
            long delayMillis = System.currentTimeMillis() - calendar.getTimeInMillis();
            // Example: now is 10:00:05 and the picked time is 10:00:01 or 10:00:09, which is 4000 ms
            // apart, so following stops and the user's choice stays.
            if (Math.abs(delayMillis) >= 3000) {
                return;
            }

            // Reads the clock again and moves each wheel to it, e.g. 10:00:05 becomes 10:00:06 one
            // tick later.
            Calendar defaultCalendar = Calendar.getInstance();
            // 设置小时
            setHourPosition(defaultCalendar.get(Calendar.HOUR_OF_DAY));
            // 设置分钟
            setMinutePosition(defaultCalendar.get(Calendar.MINUTE));
            // 设置秒
            setSecondPosition(defaultCalendar.get(Calendar.SECOND));

            // 设置一秒之后继续执行这个任务
            postDelayed(this, 1000);
        }
    }
}
