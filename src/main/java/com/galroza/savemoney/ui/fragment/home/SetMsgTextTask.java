/*
 * Runs on the UI thread to write the reply's "data" value into SuperFragment's tv_msg as the
 * remaining claims for today; a value of "3" shows 今日剩余可领3次. SurplusCallback posts it.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.JSONObject;

class SetMsgTextTask implements Runnable {
    final SurplusCallback owner;
    final JSONObject result;

    SetMsgTextTask(SurplusCallback surplusCallback, JSONObject reply) {
        owner = surplusCallback;
        result = reply;
    }

    @Override
    public void run() {
        owner.fragment.tv_msg.setText("今日剩余可领"+result.getString("data")+"次");
    }
}
