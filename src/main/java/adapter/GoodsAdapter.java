/*
 * Lists deal items with picture, title, prices, sales counts and a live countdown to each deal's
 * end time. Each bind cancels the holder's earlier timer and starts a GoodsCountdownTimer that
 * writes into the row's time view. Timers are also recorded in a SparseArray so cancelTimers can
 * stop them together. A tap goes through GoodsClickListener to the detail screen.
 */
package adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.SuperS;

public class GoodsAdapter extends BaseRecyclerAdapter<SuperS.DataBean.ItemsBean, RecyclerView.ViewHolder> {
    /**
     * Timers are keyed by the hash code of the row's time view. A rebind of the same holder
     * therefore replaces its old entry instead of adding another.
     */
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    public GoodsAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Cancels each recorded timer but leaves the entries in the array, so later calls cancel them
     * again.
     */
    public void cancelTimers() {
        if (timers == null) return;
        for (int i = 0, count = timers.size(); i < count; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) timer.cancel();
        }
    }

    final class GoodsHolder extends ViewHolder {
        // Owning adapter, used by the click listener
        final GoodsAdapter adapter = GoodsAdapter.this;

        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_countPrice)
        TextView tv_countPrice;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.time)
        TextView time;
        CountDownTimer timer;

        GoodsHolder() {
            super(R.layout.adapter_super_list);
        }

        @Override
        public void bindData(int position) {
            SuperS.DataBean.ItemsBean item = getItem(position);
            Glide.with(getContext()).load(item.getPic()).into(iv_goodsImg);
            tv_title.setText(item.getTitle());
            tv_countPrice.setText("￥" + item.getPrice());
            tv_price.setText("付" + item.getPay_amount());
            tv_money.setText("返" + item.getBack_amount());
            tv_num.setText("已抢:" + item.getVolume() + "   剩余" + item.getSurplus_count());

            // Cancelling first stops the timer left over from this holder's earlier item. Without
            // it, that timer would keep writing the old deal's remaining time into the reused
            // view.
            if (timer != null)
                timer.cancel();
            // A past end time gives a negative duration, so the timer ends at once and shows no
            // time left.
            timer = new GoodsCountdownTimer(this, item.getEndtime() - System.currentTimeMillis(), 1000);
            timer.start();
            timers.put(time.hashCode(), timer);
            // A new listener per bind carries this bind's item, so a tap opens the deal the row
            // shows now.
            itemView.setOnClickListener(new GoodsClickListener(this, item));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHolder();
    }
}
