/*
 * Counts down a deal's remaining time and writes it into the holder's time view on each tick,
 * using only the units that are non-zero from the largest down.
 */
package adapter;

import android.os.CountDownTimer;

class GoodsCountdownTimer extends CountDownTimer {
    final GoodsAdapter.GoodsHolder holder;

    GoodsCountdownTimer(GoodsAdapter.GoodsHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        // An ended deal shows no time left, not the last time this recycled row showed.
        holder.time.setText("剩余0秒");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each unit is what remains after subtracting the larger ones. For example, 90,061,000 ms
        // splits into 1 day, 1 hour, 1 minute and 1 second.
        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / 1000;
        // Leading zero units are dropped. For example, 3,725,000 ms is under a day, so the hour
        // branch shows 1时2分5秒.
        if (millisUntilFinished / 1000 >= 24 * 60 * 60)
            holder.time.setText("剩余" + day + "天" + hour + "时" + min + "分" + s + "秒");
        else if (millisUntilFinished / 1000 >= 60 * 60)
            holder.time.setText("剩余" + hour + "时" + min + "分" + s + "秒");
        else if (millisUntilFinished / 1000 >= 60)
            holder.time.setText("剩余" + min + "分" + s + "秒");
        else holder.time.setText("剩余" + s + "秒");

    }
}
