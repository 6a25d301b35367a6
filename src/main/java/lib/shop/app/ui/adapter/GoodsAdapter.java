package lib.shop.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.HotCake;

/**
 * Hot-sale goods rows: image, title, price after coupon, commission, coupon and sales figures.
 */
public class GoodsAdapter extends BaseRecyclerAdapter<HotCake.DataBean.GoodsBean, RecyclerView.ViewHolder> {

    public GoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read: every row uses one layout.
        return new GoodsHolder();
    }

    final class GoodsHolder extends ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_countPrice)
        TextView tv_countPrice;
        @BindView(R.id.tv_percent)
        TextView tv_percent;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_monthSale)
        TextView tv_monthSale;
        @BindView(R.id.tv_daySale)
        TextView tv_daySale;
        @BindView(R.id.tv_payNum)
        TextView tv_payNum;

        GoodsHolder() {
            // All rows share this layout, and each @BindView id above must exist in it.
            super(R.layout.item_home_bk);
        }

        @Override
        public void bindData(int position) {
            HotCake.DataBean.GoodsBean goods = getItem(position);
            // Glide loads the image asynchronously into the view.
            Glide.with(getContext()).load(goods.getPic()).into(iv_goodsImg);
            tv_title.setText(goods.getTitle());
            tv_countPrice.setText(goods.getCoupon_price());
            tv_percent.setText(goods.getComm_rate());
            // Concatenating turns the value into text whatever its type; setText with a bare int
            // would read it as a string resource id.
            tv_price.setText(goods.getComm_amount() + "");
            tv_money.setText(goods.getCoupon_money());
            tv_monthSale.setText(goods.getVolume());
            tv_daySale.setText(goods.getToday_sale());
            // The two-hour sales figure goes inside a fixed phrase; if the getter returns null,
            // the text reads "null".
            tv_payNum.setText("近两小时成交" + goods.getT_hour_sale() + "件");
        }
    }
}
