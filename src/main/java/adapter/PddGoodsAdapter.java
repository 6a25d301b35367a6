package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.FristPagePdd;

import butterknife.BindView;

/**
 * Pinduoduo goods grid, the twin of TbGoodsAdapter: image, title, coupon price, commission,
 * coupon and sales. Pinduoduo goods carry no day sales, so that cell stays empty.
 */
public class PddGoodsAdapter extends BaseRecyclerAdapter<FristPagePdd.DataBean.GoodsBean, RecyclerView.ViewHolder> {

    public PddGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public PddGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PddGoodsHolder();
    }

    /**
     * One goods cell, inflated from item_home_bk. The adapter field gives the click listener the
     * owning adapter.
     */
    final class PddGoodsHolder extends ViewHolder {
        final PddGoodsAdapter adapter = PddGoodsAdapter.this;

        @BindView(R.id.iv_img)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_countPrice)
        TextView tv_countPrice;
        @BindView(R.id.tv_percent)
        TextView tv_percent;
        @BindView(R.id.tv_price)
        TextView tv_Price;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_monthSale)
        TextView tv_monthSale;

        PddGoodsHolder() {
            super(R.layout.item_home_bk);
        }

        @Override
        public void bindData(int position) {
            FristPagePdd.DataBean.GoodsBean goods = getItem(position);

            // Glide's into() replaces any earlier load on this recycled image view, so the new
            // picture wins.
            Glide.with(getContext()).load(goods.getPic()).into(iv_goodsImg);
            tv_title.setText(goods.getTitle());
            tv_countPrice.setText(goods.getCoupon_price());
            tv_percent.setText(goods.getComm_rate());
            // Only comm_amount is turned into text by concatenation; the other values go to
            // setText as the bean returns them.
            tv_Price.setText(goods.getComm_amount() + "");
            tv_money.setText(goods.getCoupon_money());
            // Volume fills the month-sales cell.
            tv_monthSale.setText(goods.getVolume());

            // The listener is rebuilt on each bind so it captures this row's goods and not a
            // recycled one.
            itemView.setOnClickListener(new PddGoodsClickListener(this, goods));
        }
    }
}
