/*
 * Binds GuessLikeBean products into item_search_content1 cards. Each card shows the image, title,
 * coupon price, coupon amount, original price and sales volume. Each card also gets a
 * GuessLikeClickListener, which opens HomeGoodsDetailActivity for that product.
 */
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
import com.galroza.savemoney.entity.NewHomeData;

import butterknife.BindView;

public class GuessLikeAdapter extends BaseRecyclerAdapter<NewHomeData.DataBean.GuessLikeBean, RecyclerView.ViewHolder> {
    public GuessLikeAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GuessLikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuessLikeHolder();
    }

    final class GuessLikeHolder extends ViewHolder {
        /**
         * GuessLikeClickListener is a separate top-level class and cannot write
         * GuessLikeAdapter.this. The holder keeps this reference so the listener can reach
         * getContext and startActivity.
         */
        final GuessLikeAdapter adapter = GuessLikeAdapter.this;
        @BindView(R.id.iv_img)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_countPrice)
        TextView tv_countPrice;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_costPrice)
        TextView tv_costPrice;
        @BindView(R.id.tv_payNum)
        TextView tv_payNum;

        GuessLikeHolder() {
            super(R.layout.item_search_content1);
        }

        @Override
        public void bindData(int position) {
            NewHomeData.DataBean.GuessLikeBean bean = getItem(position);

            Glide.with(getContext()).load(bean.getPic()).into(iv_goodsImg);
            tv_title.setText(bean.getTitle());
            // Values are joined into text with fixed prefixes and suffixes. A coupon price of 19.9
            // reads "￥19.9", and a volume of 120 reads "120人已购".
            tv_countPrice.setText("￥" + bean.getCoupon_price());
            tv_money.setText(bean.getCoupon_money() + "元券");
            tv_costPrice.setText("原价" + bean.getPrice());
            tv_payNum.setText(bean.getVolume() + "人已购");
            // A new listener is set on every bind, so the card always carries the bean for its
            // current position rather than one from a row the holder showed earlier.
            itemView.setOnClickListener(new GuessLikeClickListener(this, bean));
        }
    }
}
