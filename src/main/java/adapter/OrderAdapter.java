/*
 * Shows the user's orders as rows with an image, title, time, quantity, price and status. bindData
 * reads the Order at the position and copies its fields into the views; an optional message box is
 * shown only when the order has message text, and hidden otherwise.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.Order;
import com.galroza.savemoney.utils.StringUtils;

public class OrderAdapter extends BaseRecyclerAdapter<Order, RecyclerView.ViewHolder> {

    public OrderAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder();
    }

    final class OrderViewHolder extends ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.ll_msg)
        LinearLayout ll_msg;
        @BindView(R.id.tv_message)
        TextView tv_msg;

        OrderViewHolder() {
            super(R.layout.item_order);
        }

        @Override
        public void bindData(int position) {
            Order storeBean = getItem(position);
            // Glide loads the order image into the row, replacing any load still pending for a
            // recycled view.
            Glide.with(getContext()).load(storeBean.getImg()).into(iv_img);
            tv_title.setText(storeBean.getTitle());
            tv_time.setText(storeBean.getTime());
            tv_num.setText(storeBean.getNum());
            tv_price.setText(storeBean.getPrice());
            tv_status.setText(storeBean.getStatus());
            // When the order carries message text it is shown inside ll_msg; otherwise the whole
            // box is hidden.
            if (StringUtils.isNotEmpty(storeBean.getMsg())) {
                tv_msg.setText(storeBean.getMsg());
                ll_msg.setVisibility(View.VISIBLE);
            }else {
                // Both branches set visibility because holders are reused: a row that showed a
                // message before must hide it when the new order has none.
                ll_msg.setVisibility(View.GONE);
            }
        }
    }
}
