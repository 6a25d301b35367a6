/*
 * Shows the user's saved goods as a list and opens a goods detail screen when a row is tapped.
 * onCreateViewHolder makes a CollectionViewHolder, whose constructor hands the item_mymark layout
 * to the base holder. bindData reads the bean for the position through getItem, fills the image,
 * title, prices, coupon, cashback and sales texts, and then attaches a click listener. The click
 * handler casts the context to MarkGoodsActivity to read its platform, so the adapter has to be
 * created with that activity as its context for taps to work.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.galroza.savemoney.entity.Collection;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;
import com.galroza.savemoney.ui.activity.MarkGoodsActivity;

import app.module.core.helper.ClickUtils;

/**
 * 收藏适配器
 */
public class CollectionAdapter extends BaseRecyclerAdapter<Collection.DataBean.CollectListsBean, RecyclerView.ViewHolder> {

    public CollectionAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionViewHolder();
    }

    final class CollectionViewHolder extends ViewHolder {
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_countPrice)
        TextView tv_countPrice;
        @BindView(R.id.tv_costPrice)
        TextView tv_costPrice;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_payNum)
        TextView tv_payNum;

        CollectionViewHolder() {
            super(R.layout.item_mymark);
        }

        @Override
        public void bindData(int position) {
            Collection.DataBean.CollectListsBean collectBean = getItem(position);
            // Glide loads the picture off the main thread; since it targets the view, a new load
            // replaces any request still pending on a recycled row.
            Glide.with(getContext()).load(collectBean.getPic()).into(iv_goodsImg);
            tv_title.setText(collectBean.getTitle());
            tv_countPrice.setText("￥" + collectBean.getCoupon_price());
            // Prefixing "" makes setText receive a String, so a numeric price is shown as text and
            // is not taken as a string resource id.
            tv_costPrice.setText("" + collectBean.getPrice());
            tv_money.setText(collectBean.getCoupon_money() + "元券");
            tv_price.setText("返现" + collectBean.getComm_amount());
            tv_payNum.setText(collectBean.getVolume() + "人已购");
            // Strike-through is added to the paint flags the text already has.
            tv_costPrice.getPaint().setFlags(tv_costPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            // A new listener is set on each bind and captures the current bean, so a recycled row
            // opens the item it shows now rather than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When ClickUtils.isFastClick returns true the tap is ignored and no screen is
                    // started.
                    if (!ClickUtils.isFastClick()) {
                        Intent intent = new Intent(getContext(), HomeGoodsDetailActivity.class);
                        // The PDD list opens the detail the way the other PDD lists do.
                        if ("pdd".equals(((MarkGoodsActivity) getContext()).platform)) {
                            // This branch sends the id under itemIdPdd together with the flag
                            // pdd=1; every other platform value sends the id under itemId only.
                            intent.putExtra("itemIdPdd", collectBean.getItem_id()).putExtra("pdd", 1);
                        } else {
                            intent.putExtra("itemId", collectBean.getItem_id());
                        }
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
