/*
 * Runs on SplashActivity's UI thread with the splash reply: loads the ad image into iv, stores the
 * ad link and starts a countdown of the given seconds.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

class SplashAdRunnable implements Runnable {
    final SplashResponseCallback callback;
    final JSONObject json;

    SplashAdRunnable(SplashResponseCallback splashresponsecallback, JSONObject json) {
        this.callback = splashresponsecallback;
        this.json = json;
    }

    @Override
    public void run() {
        Glide.with(callback.splashActivity).load(json.getJSONObject("data").getString("ad_img")).into(callback.splashActivity.iv);
        callback.splashActivity.adUrl = json.getJSONObject("data").getString("ad_url");
        int time = json.getJSONObject("data").getInteger("ad_second");
        // Seconds are turned into milliseconds with a one-second tick; ad_second 3 gives a 3000 ms
        // timer ticking about every 1000 ms.
        callback.splashActivity.countDownTimer = new SplashCountDownTimer(this, time * 1000, 1000);
        callback.splashActivity.countDownTimer.start();
    }
}
