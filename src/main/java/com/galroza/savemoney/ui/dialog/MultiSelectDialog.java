package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.hjq.base.BaseDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 多选对话框
 */
public final class MultiSelectDialog {

    /**
     * A list of items, each shown by its toString, that can be checked; confirm reports the
     * checked ones by position.
     */
    public static final class Builder extends UIDialog.Builder<Builder> {

        private final ListView listView;
        private List<?> list;
        @SuppressWarnings("rawtypes")
        private OnMultiSelectListener listener;

        public Builder(Context context) {
            super(context);
            // The custom layout must be inflated into the container first, or the list view lookup
            // below finds nothing.
            setCustomView(R.layout.dialog_select);
            listView = findViewById(R.id.lv_select_list);
            // Multiple choice is the default; setSingleSelect can switch it to one item
            // afterwards.
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }

        public Builder setList(String... items) {
            return setList(Arrays.asList(items));
        }

        public Builder setList(List<?> list) {
            // The list is kept so confirm can map checked positions back to items, so it must be
            // the same list the adapter shows.
            this.list = list;
            listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, list));
            return this;
        }

        /**
         * Lets only one item be checked at a time.
         */
        public Builder setSingleSelect() {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder setListener(OnMultiSelectListener listener) {
            this.listener = listener;
            return this;
        }

        @SuppressWarnings("unchecked")
        @SingleClick
        @Override
        public void onClick(View view) {
            // Fast repeated taps are dropped before the dialog closes, so a double tap reports
            // only once.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The dialog closes on either button, even when no listener is set.
            autoDismiss();
            if (listener == null) {
                return;
            }
            if (view.getId() == R.id.tv_ui_confirm) {
                HashMap<Integer, Object> data = new HashMap<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                // Rows that were unchecked can still appear with a false value, so only true
                // entries are kept. For example, checking rows 0 and 2 gives {0: item0, 2: item2}.
                for (int i = 0; i < checked.size(); i++) {
                    if (checked.valueAt(i)) {
                        data.put(checked.keyAt(i), list.get(checked.keyAt(i)));
                    }
                }
                // An empty map is passed when nothing is checked. In single-select mode the map
                // holds at most one entry.
                listener.onConfirm(getDialog(), data);
            } else if (view.getId() == R.id.tv_ui_cancel) {
                listener.onCancel(getDialog());
            }
        }
    }

    /**
     * T is the item type of the list. The call above is unchecked, so T must match what setList
     * received.
     */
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
