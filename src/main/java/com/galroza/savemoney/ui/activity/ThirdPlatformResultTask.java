/*
 * Parses the raw reply on the UI thread with fastjson. It toasts the server's msg only when status
 * is not success, ignoring case, so a success reply shows nothing.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class ThirdPlatformResultTask implements Runnable {

    final ThirdPlatformCallback owner;
    final String json;

    ThirdPlatformResultTask(ThirdPlatformCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject object = JSON.parseObject(json);
        if (!object.getString("status").equalsIgnoreCase("success")) {
            owner.activity.toast(object.getString("msg"));
        }
    }

}
