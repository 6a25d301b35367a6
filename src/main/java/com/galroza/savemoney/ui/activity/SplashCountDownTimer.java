/*
 * Counts down the splash ad, showing the remaining seconds on tv_time, then opens HomeActivity and
 * closes the splash unless a jump has already been flagged.
 */
package com.galroza.savemoney.ui.activity;

import android.os.CountDownTimer;

class SplashCountDownTimer extends CountDownTimer {
    final SplashAdRunnable owner;

    SplashCountDownTimer(SplashAdRunnable splashadrunnable, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = splashadrunnable;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 2999 ms left shows 2.
        owner.callback.splashActivity.tv_time.setText("跳过：" + millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // With isJumped set, the finish does nothing, so this timer never navigates after a jump
        // has been flagged.
        if (!owner.callback.splashActivity.isJumped) {
            owner.callback.splashActivity.jump(HomeActivity.class);
            owner.callback.splashActivity.finish();
        }
    }
}
