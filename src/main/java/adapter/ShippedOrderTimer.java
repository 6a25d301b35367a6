/*
 * Shows the time left for a shipped order as the order's notice message plus the remaining time,
 * refreshed on each tick in the holder's message view. The empty onFinish leaves the last written
 * text in place.
 */
package adapter;

import android.os.CountDownTimer;

import com.galroza.savemoney.entity.SuperOrderList;

class ShippedOrderTimer extends CountDownTimer {
    final SuperOrderList.DataBean.OrdersBean order;
    final SuperOrderAdapter.OrderHolder holder;

    ShippedOrderTimer(SuperOrderAdapter.OrderHolder holder, long millisInFuture, long countDownInterval, SuperOrderList.DataBean.OrdersBean order) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Units are peeled off from the largest. For example, 90,061,000 ms is 1 day, 1 hour, 1
        // minute and 1 second, and it takes the day branch because it holds at least 86,400
        // seconds.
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
