/*
 * Opens the link of a tapped item from the list it was given, choosing between an in-app web page
 * and the Alibc trade SDK by the item's platform. Items with platform 1 go to WebActivity with the
 * link as an extra, and every other platform value goes through AlibcTrade.openByUrl with the
 * automatic open type. Results of the SDK call are only logged, with a toast for one failure code.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import adapter.WaimaiAdapter;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.galroza.savemoney.entity.Eleme;

import java.util.HashMap;
import java.util.List;

class ElemeClickListener implements WaimaiAdapter.OnItemClickListener {
    final OtherActivity otherActivity;
    /**
     * Raw list whose elements are cast to Eleme.DataBean at each use; an element of another type
     * fails with ClassCastException on click.
     */
    final List elemeList;

    ElemeClickListener(OtherActivity otheractivity, List list) {
        otherActivity = otheractivity;
        elemeList = list;
    }

    @Override
    public void onItemClick(int position) {
        // Example: platform 1 opens WebActivity; 0, 2 or any other value takes the SDK branch.
        if (((Eleme.DataBean) elemeList.get(position)).getPlatform() == 1) {
            Intent intent = new Intent(otherActivity, WebActivity.class);
            intent.putExtra("url", ((Eleme.DataBean) elemeList.get(position)).getLink());
            intent.putExtra("flag", 1);
            otherActivity.startActivity(intent);
        } else {
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            alibcShowParams.setOpenType(OpenType.Auto);
            alibcShowParams.setClientType("taobao");
            alibcShowParams.setBackUrl("");
            // If the native app cannot be opened, the SDK falls back to an H5 page instead of
            // failing.
            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
            alibcTaokeParams.setPid("YOUR_TAOKE_PID");
            HashMap<String, String> extParams = new HashMap<>();

            AlibcTrade.openByUrl(otherActivity, "", ((Eleme.DataBean) elemeList.get(position)).getLink(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, extParams, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                    AlibcLogger.i("MainActivity", "request success");
                }

                @Override
                public void onFailure(int code, String msg) {
                    AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                    // Only code -1 shows its message to the user; other failure codes are only
                    // logged.
                    if (code == -1) {
                        Toast.makeText(otherActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
