/*
 * Binds FristPageTb goods into item_home_bk cards. Each card shows the image, title, coupon price,
 * commission rate and amount, coupon value, monthly and daily sales, and a recent two-hour sales
 * count. Each card gets a TbGoodsClickListener, which opens the detail screen for that goods
 * entry.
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
import com.galroza.savemoney.entity.FristPageTb;

import butterknife.BindView;

public class TbGoodsAdapter extends BaseRecyclerAdapter<FristPageTb.DataBean.GoodsBean, RecyclerView.ViewHolder> {



    public TbGoodsAdapter(@NonNull Context context){
        super(context);
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHolder();
    }

    final class GoodsHolder extends ViewHolder {
        /**
         * Lets the separate TbGoodsClickListener reach this adapter's getContext and
         * startActivity, since that class cannot use TbGoodsAdapter.this.
         */
        final TbGoodsAdapter adapter = TbGoodsAdapter.this;

        //商品图片
        @BindView(R.id.iv_img)
        ImageView iv_goodsImg;

        //商品标题
        @BindView(R.id.tv_title)
        TextView tv_title;

        //券后价
        @BindView(R.id.tv_countPrice)
        TextView tv_countPrice;

        //佣金比例
        @BindView(R.id.tv_percent)
        TextView tv_percent;

        //佣金金额
        @BindView(R.id.tv_price)
        TextView tv_Price;

        //优惠券金额
        @BindView(R.id.tv_money)
        TextView tv_money;

        //月销量
        @BindView(R.id.tv_monthSale)
        TextView tv_monthSale;

        //当日销量
        @BindView(R.id.tv_daySale)
        TextView tv_daySale;

        @BindView(R.id.tv_payNum)
        TextView tv_payNum;


        GoodsHolder() {
            super(R.layout.item_home_bk);
        }

        @Override
        public void bindData(int position) {

            FristPageTb.DataBean.GoodsBean goods = getItem(position);

            Glide.with(getContext()).load(goods.getPic()).into(iv_goodsImg);
            tv_title.setText(goods.getTitle());

            // Appending "" turns the value into text. If a getter returns an int, setText would
            // otherwise treat it as a string resource id; the concatenation forces the
            // CharSequence overload.
            tv_countPrice.setText(goods.getCoupon_price()+"");

            // The commission rate goes in without concatenation, as returned by its getter.
            tv_percent.setText(goods.getComm_rate());
            tv_Price.setText(goods.getComm_amount()+"");
            tv_money.setText(goods.getCoupon_money()+"");
            tv_monthSale.setText(goods.getVolume()+"");
            tv_daySale.setText(goods.getToday_sale()+"");

            // A two-hour sale count of 15 reads "近两小时成交15件".
            tv_payNum.setText("近两小时成交"+goods.getT_hour_sale()+"件");

            // The listener is rebuilt on each bind, so a tap uses the goods the card currently
            // shows.
            itemView.setOnClickListener(new TbGoodsClickListener(this,goods));
        }
    }

}
