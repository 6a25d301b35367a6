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
import com.galroza.savemoney.entity.MiaoSha;

import butterknife.BindView;

/**
 * Flash-sale goods rows: image, title, coupon price, original price, coupon, stock left and
 * whether the sale has started.
 */
public class MiaoShaAdapter extends BaseRecyclerAdapter<MiaoSha.DataBean.ItemBean, RecyclerView.ViewHolder> {

    public MiaoShaAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MiaoShaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MiaoShaHolder();
    }

    /**
     * One flash-sale row, inflated from item_miaosha. The adapter field gives the click listener
     * the owning adapter.
     */
    final class MiaoShaHolder extends ViewHolder {
        final MiaoShaAdapter adapter = MiaoShaAdapter.this;

        @BindView(R.id.iv_img)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_countPrice)
        TextView tv_countPrice;
        @BindView(R.id.tv_costPrice)
        TextView tv_costPrice;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_payNum)
        TextView tv_payNum;
        @BindView(R.id.tv_state)
        TextView tv_state;

        MiaoShaHolder() {
            super(R.layout.item_miaosha);
        }

        @Override
        public void bindData(int position) {
            MiaoSha.DataBean.ItemBean item = getItem(position);

            Glide.with(getContext()).load(item.getPic()).into(iv_goodsImg);
            tv_title.setText(item.getTitle());
            // The values are joined to fixed labels by concatenation, so a null value shows as the
            // text "null" rather than throwing.
            tv_countPrice.setText("￥" + item.getCoupon_price());
            tv_costPrice.setText("原价" + item.getPrice());
            tv_money.setText(item.getCoupon_money() + "元券");
            tv_payNum.setText("仅剩" + item.getSurplus() + "件");
            // isBuy true shows the buy-now label, and false shows the not-started label.
            tv_state.setText(item.isBuy() ? "马上抢" : "即将开始");

            // A new listener on each bind captures this row's item, so a recycled holder never
            // opens the previous row's goods.
            itemView.setOnClickListener(new MiaoShaClickListener(this, item));
        }
    }
}
