/*
 * Shows a dialog with a horizontal strip of SuperGif items above a larger preview of one of them.
 * setItems, setItemResIds or setDataList fill the strip and make the first entry the current item.
 * Tapping a strip entry moves the preview and the current item to it and reports the pick to the
 * MenuListener. The buy button hands the current item to the listener and closes the dialog, while
 * the two price tabs only swap which one looks highlighted. Until a list is set, currentItem is
 * null.
 */
package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.common.MyApplication;
import com.galroza.savemoney.entity.SuperGif;

import java.util.ArrayList;
import java.util.List;
import app.module.core.helper.ClickUtils;

public class SelectDialog  {

    /**
     * Binds each DataBean to an item_super row that shows only its picture, loaded by Glide from
     * the bean's image URL.
     */
    private static final class SuperAdapter extends BaseRecyclerAdapter<SuperGif.DataBean, RecyclerView.ViewHolder> {

        private SuperAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SuperViewHolder();
        }

        final class SuperViewHolder extends ViewHolder {

            private final ImageView image;
            SuperViewHolder() {
                super(R.layout.item_super);
                image = findViewById(R.id.tv_menu_text);
            }

            @Override
            public void bindData(int position) {
                SuperGif.DataBean bean = getItem(position);
                // Glide gets the application rather than the dialog's context, so the load follows
                // the app's lifecycle.
                Glide.with(MyApplication.getInstance()).load(bean.getImg_url()).into(image);
            }
        }
    }

    /**
     * Owns the views, the adapter and the current item, and handles both strip item taps and
     * clicks on the four views registered in the constructor.
     */
    public static final class SuperBuilder extends BaseDialog.Builder<SuperBuilder>
            implements BaseAdapter.OnItemClickListener {

        private final SuperAdapter adapter;
        private MenuListener listener;
        private final ImageView cancelView;
        private final TextView yimaoMoneyView;
        private final TextView fiveMoneyView;
        /**
         * When false the cancel icon does nothing; the other buttons still work.
         */
        private boolean cancelable = true;
        private List<String> titleList = new ArrayList<>();
        private List<SuperGif.DataBean> dataList = new ArrayList<>();
        private ImageView imageView;
        private TextView buyView;
        private TextView nameView;
        /**
         * The item in the preview and the one onBuy receives; it is set from the first list entry
         * and again on each strip tap.
         */
        private SuperGif.DataBean currentItem;

        public SuperBuilder(Context context) {
            super(context);

            setContentView(R.layout.dialog_super);

            setAnimStyle(AnimAction.ANIM_IOS);
            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            LinearLayoutManager layoutManager=new LinearLayoutManager(MyApplication.getInstance());
            // Horizontal orientation makes the item strip scroll sideways.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            cancelView = findViewById(R.id.tv_menu_cancel);
            yimaoMoneyView = findViewById(R.id.yimao_money);
            fiveMoneyView = findViewById(R.id.five_money);
             imageView = findViewById(R.id.iv_image);
             buyView = findViewById(R.id.tv_buy);
             nameView = findViewById(R.id.tv_name);
            adapter = new SelectDialog.SuperAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            
            // Routes taps on cancel, both price tabs and buy to onClick.
            setOnClickListener(R.id.tv_menu_cancel, R.id.yimao_money, R.id.five_money, R.id.tv_buy);
        }
        /**
         * Resolves each id to its text, e.g. two ids become two titles, then builds the items
         * through setItems.
         */
        public SuperBuilder setItemResIds(int... ids) {
            List<String> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                data.add(getString(id));
            }
            return setItems(data.toArray(new String[0]));
        }
        public SuperBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        @Override
        public SuperBuilder setGravity(int gravity) {
            // Centered gravity also calls setTitle(null), which changes nothing here, and switches
            // to the center animation before the base class applies the gravity.
            if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
                setTitle(null);
                setAnimStyle(AnimAction.ANIM_CENTER);
            }
            super.setGravity(gravity);
            return this;
        }
        @SingleClick
        @Override
        public void onClick(View v) {
            // Taps within ClickUtils' fast-click window are dropped.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // No return follows, so the cancel view falls through to the checks below, none of
            // which match it.
            if (v == cancelView && cancelable) {
                dismiss();
            }
            // Buy acts only when a listener is set: it passes currentItem, then dismisses.
            if (v.getId() == R.id.tv_buy) {
                if (listener != null) {
                    listener.onBuy(currentItem);
                    dismiss();
                }
            } else if (v == fiveMoneyView) {
                // The tapped tab gets the bg_super background and white text, while the other tab
                // loses its background and turns dark gray; the strip's items do not change.
                fiveMoneyView.setText("五元精品区");
                yimaoMoneyView.setBackground(null);
                yimaoMoneyView.setTextColor(Color.parseColor("#ff333333"));
                fiveMoneyView.setTextColor(Color.parseColor("#FFFFFF"));
                fiveMoneyView.setBackground(ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.bg_super));
            } else if (v == yimaoMoneyView) {
                fiveMoneyView.setBackground(null);
                yimaoMoneyView.setText("一毛超值区");
                fiveMoneyView.setTextColor(Color.parseColor("#ff333333"));
                yimaoMoneyView.setBackground(ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.bg_super));
                yimaoMoneyView.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        public SuperBuilder setTitleRes(@StringRes int id) {
            return setTitle(getString(id));
        }

        /**
         * Each text becomes an item of that title, with no picture.
         */
        public SuperBuilder setItems(String... items) {
            List<SuperGif.DataBean> data = new ArrayList<>(items.length);
            for (String item : items) {
                SuperGif.DataBean bean = new SuperGif.DataBean();
                bean.setTitle(item);
                data.add(bean);
            }
            return setDataList(data);
        }

        /**
         * Returns the builder without using the text, so setTitle and setTitleRes have no visible
         * effect.
         */
        public SuperBuilder setTitle(CharSequence text) {
            return this;
        }

        /**
         * Takes a raw list: every element must be a SuperGif.DataBean, and the list must not be
         * empty, since get(0) then throws IndexOutOfBoundsException.
         */
        public SuperBuilder setDataList(List list) {
            adapter.setData(list);
            // The first entry becomes current and fills the preview, so buy works before any strip
            // tap.
            currentItem= (SuperGif.DataBean) list.get(0);
            nameView.setText(currentItem.getTitle());
            Glide.with(MyApplication.getInstance()).load(currentItem.getImg_url()).into(imageView);
            return this;

        }

        public SuperBuilder setListener(MenuListener listener) {
            this.listener = listener;
            return this;
        }
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Moves the preview and the current item to the tapped entry, then reports its
            // position, with the entry's title as the listener's T value.
            Glide.with(MyApplication.getInstance()).load(adapter.getItem(position).getImg_url()).into(imageView);
            nameView.setText(adapter.getItem(position).getTitle());
            currentItem=adapter.getItem(position);
            if (listener != null) {
                listener.onItemSelected(getDialog(),position,adapter.getItem(position).getTitle());
            }
        }
    }
   /**
    * T is whatever onItemSelected receives; this builder passes the item's title String.
    */
   public  interface MenuListener<T> {
        void onItemSelected(BaseDialog dialog, int position, T text);
        void onBuy(SuperGif.DataBean data);
        void onDismiss(BaseDialog dialog);
    }
}
