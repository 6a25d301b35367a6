package com.galroza.savemoney.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.PddShopDetail;

/**
 * Fills the detail screen from the Pinduoduo detail: texts, favorite heart, the coupon link the
 * buy button opens and the picture shown in the banner and handed on to sharing.
 */
class PddDetailRefreshTask implements Runnable {
    final PddDetailCallback callback;

    PddDetailRefreshTask(PddDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        HomeGoodsDetailActivity activity = callback.activity;
        PddShopDetail.DataBean.ItemBean item = activity.pddShopDetail.getData().getItem();
        activity.loadingDialog.dismiss();
        activity.title.setText(item.getTitle());
        activity.money.setText("￥" + item.getCoupon_price());
        activity.tv_countPrice.setText("原价" + item.getPrice());
        activity.tv_money.setText(item.getCoupon_money() + "元券");
        activity.buy_count.setText(item.getVolume() + "人已购");
        // Only the top drawable is set: icon_heart1 when the item is a favorite, icon_heart2
        // otherwise.
        activity.tv_mark.setCompoundDrawablesWithIntrinsicBounds(0,
                item.isIs_collect() ? R.mipmap.icon_heart1 : R.mipmap.icon_heart2, 0, 0);
        activity.couponUrl = item.getCoupon_url();
        // Cleared first, so the banner shows this item's single picture and nothing left from an
        // earlier load.
        activity.bannerList.clear();
        activity.bannerList.add(item.getPic());
        // No tip texts are passed (null); the banner shows pictures only.
        activity.mContentBanner.setData(activity.bannerList, null);
        activity.mContentBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) ->
                Glide.with(activity).load(model).into(itemView));
    }
}
