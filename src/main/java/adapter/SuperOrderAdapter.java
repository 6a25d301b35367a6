/*
 * Lists orders with picture, title, time, number and deposit, and maps each status code to a label
 * and the extra views that status needs. Status 1 shows the cancel view. Statuses 2 and 6 start a
 * countdown to the order's end time in the row's message view. Timers sit on the holder and in a
 * SparseArray so cancelTimers can stop them. A tap goes through OrderClickListener.
 */
package adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.SuperOrderList;

public class SuperOrderAdapter extends BaseRecyclerAdapter<SuperOrderList.DataBean.OrdersBean, RecyclerView.ViewHolder> {
    /**
     * Keeps one entry per message view, because a rebind of the same holder reuses the same
     * hash-code key.
     */
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    public SuperOrderAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Stops every recorded timer without clearing the array.
     */
    public void cancelTimers() {
        if (timers == null) return;
        for (int i = 0, count = timers.size(); i < count; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) timer.cancel();
        }
    }

    final class OrderHolder extends ViewHolder {
        // Owning adapter, used by the click listener
        final SuperOrderAdapter adapter = SuperOrderAdapter.this;

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_message)
        TextView tv_msg;
        @BindView(R.id.tv_copy)
        TextView tv_copy;
        /**
         * The countdown driving this holder's message view. It is replaced only on binds for
         * statuses 2 and 6.
         */
        CountDownTimer timer;

        OrderHolder() {
            super(R.layout.item_order);
        }

        @Override
        public void bindData(int position) {
            SuperOrderList.DataBean.OrdersBean item = getItem(position);
            Glide.with(getContext()).load(item.getImg_url()).into(iv_img);
            tv_title.setText(item.getTitle());
            tv_time.setText("下单时间： " + item.getCreated_at());
            tv_num.setText("工单号：" +  item.getNo());
            tv_price.setText(item.getDeposit());
            // Every optional view is reset first because holders are recycled. Otherwise a row
            // would keep the cancel button or countdown of its earlier order. The shared row
            // hides the copy button, which only task rows show.
            tv_copy.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            tv_msg.setVisibility(View.GONE);
            tv_msg.setText("");
            // After this cancel, the field still points at the stopped timer for statuses other
            // than 2 and 6.
            if (timer != null) timer.cancel();
            if (item.getStatus() == 1) {
                tv_status.setText("待操作");
                tv_cancel.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 2) {
                tv_status.setText("待审核");
                tv_msg.setVisibility(View.VISIBLE);
                if (timer != null) timer.cancel();
                // The duration is the end time minus the current clock. An end 3,725,000 ms away
                // first shows the notice followed by 1时2分5秒. One already past finishes at once and
                // leaves the message empty.
                timer = new PendingOrderTimer(this, item.getEndtime() - System.currentTimeMillis(), 1000, item);
                timer.start();
                timers.put(tv_msg.hashCode(), timer);
            } else if (item.getStatus() == 3) {
                tv_status.setText("审核失败");
            } else if (item.getStatus() == 4) {
                tv_status.setText("已失效");
            } else if (item.getStatus() == 5) {
                tv_status.setText("待发货");
            } else if (item.getStatus() == 6) {
                //设置发货后会显示订单所剩时间
                tv_status.setText("已发货");
                tv_msg.setVisibility(View.VISIBLE);
                // This branch relies on the cancel made before the status checks; the new
                // ShippedOrderTimer writes notice-plus-time text in the same way.
                timer = new ShippedOrderTimer(this, item.getEndtime() - System.currentTimeMillis(), 1000, item);
                timer.start();
                timers.put(tv_msg.hashCode(), timer);
            } else if (item.getStatus() == 7) {
                tv_status.setText("已完成");
            }
            // A new listener each bind carries the current order, so the tap opens the order this
            // row shows now.
            itemView.setOnClickListener(new OrderClickListener(this, item));

        }

    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHolder();
    }
}
