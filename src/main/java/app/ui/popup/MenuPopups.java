/*
 * Builds a list-style popup menu whose rows are plain text views, one per item. MenuPopup sets the
 * popup layout, attaches a MenuAdapter to its RecyclerView and registers itself as that adapter's
 * click listener. Items can be given as strings, string resource ids or any objects, and each row
 * shows the item's toString(). A row tap first dismisses the popup if autoDismiss is set, then
 * reports the popup window, position and item to the OnMenuItemSelectedListener.
 */
package app.ui.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : 菜单类弹窗
 */
public final class MenuPopups {

    public interface OnMenuItemSelectedListener<T> {

        /**
         * 条目被选中时的回调
         *
         * @param popupWindow       菜单控件本身
         * @param position          条目位置
         * @param t                 条目对象
         */
        void onItemSelected(BasePopupWindow popupWindow, int position, T t);
    }

    /**
     * List popup whose rows come from MenuAdapter. The popup itself receives row taps through
     * onItemClick(...).
     */
    public static final class MenuPopup extends BasePopupWindow.Builder<MenuPopup>
                                        implements BaseAdapter.OnItemClickListener {

        /**
         * Created once in the constructor; each later item setter replaces this adapter's data
         * rather than creating a new adapter.
         */
        private final MenuAdapter adapter;

        /**
         * True by default. When true, dismiss() runs before the listener on every tap.
         */
        private boolean autoDismiss = true;
        /**
         * Raw type, so items reach onItemSelected as whatever objects were supplied. While it is
         * null, a tap does nothing beyond the optional dismiss.
         */
        private OnMenuItemSelectedListener listener;

        public MenuPopup(Context context) {
            super(context);
            setContentView(R.layout.popup_menu);

            // rv_menu_list is looked up only after setContentView(R.layout.popup_menu) has been called above.
            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);

            adapter = new MenuAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }

        public MenuPopup setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
        }

        /**
         * The list goes to the adapter through an unchecked cast, so any element type is accepted
         * and each row shows that element's toString().
         */
        public MenuPopup setItemList(List<?> list) {
            adapter.setData((List<Object>) list);
            return this;
        }


        /**
         * Gravity is compared by exact value. Gravity.CENTER, which combines vertical and
         * horizontal centering, and CENTER_VERTICAL switch to the centered animation.
         * CENTER_HORIZONTAL or BOTTOM leave the current animation style unchanged.
         */
        @Override
        public MenuPopup setGravity(int gravity) {
            // 居中显示时换用另一种动画
            if (gravity == Gravity.CENTER_VERTICAL ||
                    gravity == Gravity.CENTER) {
                setAnimStyle(com.hjq.base.action.AnimAction.ANIM_CENTER);
            }
            super.setGravity(gravity);
            return this;
        }

        /**
         * 设置条目集合
         */
        public MenuPopup setItems(String... items) {
            // Arrays.asList wraps the varargs array as a fixed-size list. Calling this with no
            // arguments gives a menu with no rows.
            return setItemList(Arrays.asList(items));
        }

        /**
         * 设置条目集合，通过字符串资源的形式
         */
        public MenuPopup setItemResIds(int... resIds) {
            // Each resource id is resolved to its string here, so the adapter holds text rather
            // than ids.
            List<String> items = new ArrayList<>(resIds.length);
            for (int resId : resIds) {
                items.add(getString(resId));
            }
            return setItemList(items);
        }

        /**
         * 设置条目选择监听
         */
        @SuppressWarnings("unchecked")
        public MenuPopup setOnItemSelectedListener(OnMenuItemSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // This runs before the listener, so the callback happens after dismiss() has already been
            // called.
            if (autoDismiss == true) {
                dismiss();
            }

            if (listener != null) {
                // The position is that of the tapped row, and getItem(position) returns the same
                // object whose text that row displays.
                listener.onItemSelected(getPopupWindow(), position, adapter.getItem(position));
            }
        }
    }

    /**
     * Adapter over arbitrary objects with a single view type. Its rows are created in code instead
     * of being inflated from a layout.
     */
    private final static class MenuAdapter extends BaseRecyclerAdapter<Object, RecyclerView.ViewHolder> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public MenuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored because every row uses the same holder.
            return new MenuItemHolder();
        }

        final class MenuItemHolder extends ViewHolder {

            private final TextView textView;

            MenuItemHolder() {
                // The row view is a bare TextView built from the adapter's context, and no layout
                // params are set on it here.
                super(new TextView(getContext()));
                textView = (TextView) itemView;
                textView.setTextColor(getResources().getColor(R.color.black50));
                textView.setTextSize(16f);
                // Padding is 10 dp at start and end and 5 dp at top and bottom, each converted to
                // pixels and truncated; at density 3.0 that is 30 px and 15 px.
                textView.setPaddingRelative((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()),
                        (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            }

            @Override
            public void bindData(int position) {
                // Items must be non-null, because toString() is called on each one. A String shows
                // as itself, and any other object shows its toString() text.
                textView.setText(getItem(position).toString());
            }
        }
    }
}
