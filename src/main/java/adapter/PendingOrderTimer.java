/*
 * Counts down an order awaiting review, writing the order's notice message plus the remaining time
 * into the holder's message view on each tick. onFinish writes nothing, so an end time already
 * past leaves the empty text that bindData set.
 */
package adapter;

import android.os.CountDownTimer;

import com.galroza.savemoney.entity.SuperOrderList;

class PendingOrderTimer extends CountDownTimer {
    final SuperOrderList.DataBean.OrdersBean order;
    final SuperOrderAdapter.OrderHolder holder;

    PendingOrderTimer(SuperOrderAdapter.OrderHolder holder, long millisInFuture, long countDownInterval, SuperOrderList.DataBean.OrdersBean order) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each unit is what remains after removing the larger ones. For example, 3,725,000 ms
        // gives 0 days, 1 hour, 2 minutes and 5 seconds, so the hour branch shows the notice
        // followed by 1时2分5秒.
        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / 1000;
        if (millisUntilFinished / 1000 >= 24 * 60 * 60)
            holder.tv_msg.setText(order.getNotice_msg() + day + "天" + hour + "时" + min + "分" + s + "秒");
        else if (millisUntilFinished / 1000 >= 60 * 60)
            holder.tv_msg.setText(order.getNotice_msg() + hour + "时" + min + "分" + s + "秒");
        else if (millisUntilFinished / 1000 >= 60)
            holder.tv_msg.setText(order.getNotice_msg() + min + "分" + s + "秒");
        else holder.tv_msg.setText(order.getNotice_msg() + s + "秒");
    }
}
