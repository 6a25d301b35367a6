package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.TBShopDetail;

/**
 * Fills the detail screen from the Taobao detail: texts, favorite heart, banner images, the
 * share password and whether the user has authorised Taobao.
 */
class TbDetailUpdater implements Runnable {
    final TbDetailCallback callback;

    TbDetailUpdater(TbDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        HomeGoodsDetailActivity activity = callback.activity;
        TBShopDetail.DataBean data = activity.tbShopDetail.getData();
        TBShopDetail.DataBean.ItemBean item = data.getItem();
        // Closes the dialog opened for the detail request, before the views are filled.
        activity.loadingDialog.dismiss();
        activity.title.setText(item.getTitle());
        activity.money.setText("￥" + item.getCoupon_price());
        activity.tv_countPrice.setText("原价" + item.getPrice());
        activity.tv_money.setText(item.getCoupon_money() + "元券");
        activity.tv_f.setText("自购返" + data.getComm().getSelf_buy());
        activity.tv_z.setText("分享赚" + data.getComm().getSubsidy());
        activity.buy_count.setText(item.getVolume() + "人已购");
        activity.tv_date.setText(item.getCoupon_start_time() + "-" + item.getCoupon_end_time());
        activity.tv_storename.setText(data.getShop().getShop_name());
        activity.tv_mark.setCompoundDrawablesWithIntrinsicBounds(0,
                item.isIs_collect() ? R.mipmap.icon_heart1 : R.mipmap.icon_heart2, 0, 0);
        // Kept for later share and buy actions. loggedIn takes is_bind, the Taobao authorisation
        // flag.
        activity.tklPassword = item.getTkl_pwd();
        activity.loggedIn = item.isIs_bind();
        // A reply without images keeps the banner images already there; otherwise they are
        // replaced.
        if (item.getTaobao_image() != null) {
            activity.bannerList.clear();
            activity.bannerList.addAll(item.getTaobao_image());
        }
        // The banner is always handed the list again, even when no new images came.
        activity.mContentBanner.setData(activity.bannerList, null);
        activity.mContentBanner.setAdapter(new BannerImageLoader(this));
    }
}
