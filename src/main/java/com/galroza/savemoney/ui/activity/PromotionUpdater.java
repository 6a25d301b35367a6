/*
 * Fills the member center screen of MemberCenterCallback's activity from a HYCenter reply. run
 * sets three progress bars to the current direct-fan count, indirect-fan count and settled
 * commission. It loads the avatar and name, and writes each current value over its target.
 */
package com.galroza.savemoney.ui.activity;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.entity.HYCenter;

class PromotionUpdater implements Runnable {
    final MemberCenterCallback holder;
    final HYCenter center;

    PromotionUpdater(MemberCenterCallback holder, HYCenter center) {
        this.holder = holder;
        this.center = center;
    }

    @Override
    public void run() {
        // UI操作，更新界面
        holder.activity.progressBar1.setProgress(center.getData().getPromotion().getFirst_count());
        holder.activity.progressBar2.setProgress(center.getData().getPromotion().getSecond_count());
        holder.activity.progressBar3.setProgress(center.getData().getPromotion().getSettle_comm());

        Glide.with(holder.activity)
                .load(center.getData().getUser().getAvatar())
                .into(holder.activity.userImg);
        holder.activity.tvNickname.setText(center.getData().getUser().getName());
        // Direct fans shown as current over target, for example 3 of 10 gives "3/10".
        holder.activity.zhishufansNum.setText(center.getData().getPromotion().getFirst_count() +
                "/" + center.getData().getPromotion().getBc_header_first_count());
        holder.activity.jianjiefansNum.setText(center.getData().getPromotion().getSecond_count() +
                "/" + center.getData().getPromotion().getBc_header_second_count());

        // The settlement day count goes into the sentence; for example 30 gives "近30天内订单结算佣金".
        holder.activity.allDay.setText("近" + center.getData().getPromotion().getBc_header_settle_day() + "天内订单结算佣金");
        holder.activity.alldayPrice.setText(center.getData().getPromotion().getSettle_comm() +
                "/" + center.getData().getPromotion().getBc_header_settle_comm());
    }
}
