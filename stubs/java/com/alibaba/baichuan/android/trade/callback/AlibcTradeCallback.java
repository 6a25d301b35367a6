// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade.callback).
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Hears how opening a Taobao page ended.
 */
public interface AlibcTradeCallback {

    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String msg);
}
