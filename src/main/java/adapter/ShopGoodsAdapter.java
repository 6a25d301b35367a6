/*
 * Lists the goods on a shop detail page. Each row shows the picture, title, coupon price, coupon
 * amount, original price and sales count. Tapping a row opens its goods detail through
 * ShopGoodsClickListener. The holder exposes the outer adapter as a field so that the listener, a
 * separate class, can reach getContext and startActivity.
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
import com.galroza.savemoney.entity.ShopDetail;

/**
 * desc 店铺详情页商品列表
 */
public class ShopGoodsAdapter extends BaseRecyclerAdapter<ShopDetail.DataBean.GoodsBean, RecyclerView.ViewHolder> {
    public ShopGoodsAdapter(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public ShopGoodsAdapter.ShopGoodsViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // The view type is ignored, and every row is built on the item_search_content3 layout.
        return new ShopGoodsViewHolder();
    }

    final class ShopGoodsViewHolder extends ViewHolder {
        // 供点击监听访问外部 adapter
        final ShopGoodsAdapter adapter = ShopGoodsAdapter.this;

        @butterknife.BindView(R.id.iv_img)
        ImageView iv_goodsImg;
        @butterknife.BindView(R.id.tv_title)
        TextView tv_title;
        @butterknife.BindView(R.id.tv_countPrice)
        TextView tv_countPrice;
        @butterknife.BindView(R.id.tv_money)
        TextView tv_money;
        @butterknife.BindView(R.id.tv_costPrice)
        TextView tvCostPrice;
        @butterknife.BindView(R.id.tv_total)
        TextView tvTotal;

        ShopGoodsViewHolder() {
            super(R.layout.item_search_content3);
        }

        @Override
        public void bindData(int position) {
            // Display strings are built by concatenation: a coupon price of 19.9 shows as "￥19.9",
            // a coupon money of 5 as "5元券", and a volume of 120 as "120人已购".
            ShopDetail.DataBean.GoodsBean bean = getItem(position);
            Glide.with(getContext()).load(bean.getPic()).into(iv_goodsImg);
            tv_title.setText(bean.getTitle());
            tv_countPrice.setText("￥" + bean.getCoupon_price());
            tv_money.setText(bean.getCoupon_money() + "元券");
            // The original price takes the "原价：" label with a colon.
            tvCostPrice.setText("原价：" + bean.getPrice());
            tvTotal.setText(bean.getVolume() + "人已购");

            //item的点击事件
            itemView.setOnClickListener(new ShopGoodsClickListener(this, bean));
        }
    }
}
