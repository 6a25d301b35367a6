package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.JSONObject;

/**
 * Shows today's remaining claim count from the "data" field of the status reply.
 */
class SetMsgTextTask implements Runnable {
    final StatusCallback2 owner;
    final JSONObject result;

    SetMsgTextTask(StatusCallback2 statusCallback, JSONObject jSONObject) {
        owner = statusCallback;
        result = jSONObject;
    }

    @Override
    public void run() {
        owner.fragment.tv_msg.setText("今日剩余可领"+result.getString("data")+"次");
    }
}
