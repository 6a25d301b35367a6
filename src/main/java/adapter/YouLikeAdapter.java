/*
 * Shows the "guess you like" goods list on the item_search_content1 layout, with picture, title,
 * coupon price, coupon amount, original price and sales count. Tapping a row goes through
 * GoodsDetailClickListener to the goods detail. The holder exposes the outer adapter as a field so
 * that listener can reach getContext and startActivity.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.YouLike;

/**
 * desc 猜你喜欢
 */
public class YouLikeAdapter extends BaseRecyclerAdapter<YouLike.DataBean.GoodsBean, RecyclerView.ViewHolder> {
    public YouLikeAdapter(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public YouLikeAdapter.GoodsViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        // The view type is ignored, and every row gets a GoodsViewHolder.
        return new YouLikeAdapter.GoodsViewHolder();
    }


    final class GoodsViewHolder extends ViewHolder {
        // 供点击监听访问外部 adapter
        final YouLikeAdapter adapter = YouLikeAdapter.this;

        @butterknife.BindView(R.id.iv_img)
        ImageView iv_goodsImg;
        @butterknife.BindView(R.id.tv_title)
        TextView tv_title;
        @butterknife.BindView(R.id.tv_countPrice)
        TextView tv_countPrice;
        @butterknife.BindView(R.id.tv_money)
        TextView tv_money;
        @butterknife.BindView(R.id.tv_costPrice)
        TextView tv_costPrice;
        @butterknife.BindView(R.id.tv_payNum)
        TextView tv_payNum;

        GoodsViewHolder() {
            // This holder uses item_search_content1, whose sales-count view is tv_payNum rather
            // than tv_total.
            super(R.layout.item_search_content1);
        }

        @Override
        public void bindData(int position) {
            // Display strings are built by concatenation: a coupon money of 3 shows as "3元券", and
            // a volume of 50 as "50人已购".
            YouLike.DataBean.GoodsBean bean = getItem(position);
            Glide.with(getContext()).load(bean.getPic()).into(iv_goodsImg);
            tv_title.setText(bean.getTitle());
            tv_countPrice.setText("￥" + bean.getCoupon_price());
            tv_money.setText(bean.getCoupon_money() + "元券");
            // The original price takes the "原价" label with no separator.
            tv_costPrice.setText("原价" + bean.getPrice());
            tv_payNum.setText(bean.getVolume() + "人已购");

            //item的点击事件
            itemView.setOnClickListener(new GoodsDetailClickListener(this,bean));
        }
    }
}
