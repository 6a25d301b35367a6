package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galroza.savemoney.R;
import com.hjq.base.BaseDialog;

import java.util.Arrays;
import java.util.List;

/**
 *    desc   : 菜单选择对话框
 */
public final class MenuDialog {

    /**
     * A list of items, each shown by its toString, and a cancel button. Picking an item closes the
     * dialog and reports its position and the item.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ListView listView;
        /**
         * This list is kept to return the picked item. It is the same list the adapter shows, so
         * positions match.
         */
        private List<?> list;
        /**
         * The raw type lets any OnListener<T> be set. The item is then passed unchecked in
         * onItemClick.
         */
        @SuppressWarnings("rawtypes")
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_menu);
            listView = findViewById(R.id.lv_menu_list);
            // Item taps go to onItemClick, and the cancel view goes to onClick.
            listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
            setOnClickListener(R.id.tv_menu_cancel);
        }

        public Builder setList(String... items) {
            // Arrays.asList keeps the items in the given order, so position i is items[i].
            return setList(Arrays.asList(items));
        }

        public Builder setList(List<?> list) {
            this.list = list;
            listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, list));
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Shows the dialog just below the anchor view, aligned with its left edge.
         */
        public BaseDialog showAsDropDown(View anchor) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // create() builds the window first so its attributes can be set before show().
            Window window = create().getWindow();
            if (window != null) {
                window.setGravity(Gravity.TOP | Gravity.LEFT);
                WindowManager.LayoutParams params = window.getAttributes();
                params.x = location[0];
                // Example: an anchor at y 300 that is 120 tall puts the top of the dialog at 420.
                params.y = location[1] + anchor.getHeight();
                window.setAttributes(params);
            }
            return show();
        }

        @SuppressWarnings("unchecked")
        private void onItemClick(int position) {
            // dismiss() runs first, even when no listener is set.
            dismiss();
            if (listener != null) {
                // Items exist only after setList has assigned list, so list is set whenever an
                // item is tapped.
                listener.onSelected(getDialog(), position, list.get(position));
            }
        }

        @Override
        public void onClick(View view) {
            // Only the cancel view is registered for clicks, so this reports onCancel without
            // checking the id.
            dismiss();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
