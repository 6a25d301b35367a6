/*
 * Handles a tap on a home top-banner image by looking up the banner record at the same position in
 * the parsed home data and choosing an action from its type. Type 1 opens the link through the
 * AlibcTrade SDK with Taobao show settings, type 3 opens the link in WebActivity, and type 2 or
 * any other value does nothing. Banners with no link URL ignore the tap. The listener reaches the
 * fragment and the parsed data through the TopBannerSetupTask that installed it.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.google.gson.Gson;
import com.galroza.savemoney.ui.activity.WebActivity;
import com.galroza.savemoney.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Delegate that BGABanner calls with the tapped position.
 */
class BannerClickListener implements BGABanner.Delegate<ImageView, String> {
    final TopBannerSetupTask host;

    BannerClickListener(TopBannerSetupTask host) {
        this.host = host;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // The intent is built for every tap but is only started in the type-3 branch.
        Intent intent=new Intent(host.owner.fragment.getContext(), WebActivity.class);
        // Logs the whole banner list as JSON on each tap, not just the tapped entry.
        Log.i("---res","onBannerItemClick: "+new Gson().toJson(host.data.getData().getTop_banners()));
        // position indexes host.data's banner list directly, so that list must be in the same
        // order as the URLs given to the banner in TopBannerSetupTask.
        if (StringUtils.isNotEmpty(host.data.getData().getTop_banners().get(position).getLink_url())){

            // Type 1 goes through the trade SDK: OpenType.Auto lets the SDK choose how to open it,
            // and the client type and back URL say which app to open and how to return.
            if (host.data.getData().getTop_banners().get(position).getType()==1){
                AlibcShowParams alibcShowParams = new AlibcShowParams();
                alibcShowParams.setOpenType(OpenType.Auto);
                alibcShowParams.setClientType("taobao");
                alibcShowParams.setBackUrl("alisdk://");
                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5); // 设置h5降级策略，默认降级新开h5页面
                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                alibcTaokeParams.setPid("YOUR_TAOKE_PID");

                Map<String, String> trackParams = new HashMap<>();

                // Opens the banner's link_url from the fragment's attached activity, with fresh
                // WebView clients and an empty tracking map; the callback below only reports the
                // outcome.
                AlibcTrade.openByUrl(host.owner.fragment.getAttachActivity(), "", host.data.getData().getTop_banners().get(position).getLink_url(), null,
                        new WebViewClient(), new WebChromeClient(), alibcShowParams, null, trackParams, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult result) {
                                AlibcLogger.i("MainActivity", "request success");
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                                // Only failure code -1 shows the SDK's message to the user; every
                                // other code is only logged.
                                if (code == -1) {
                                    Toast toast = Toast.makeText(host.owner.fragment.getAttachActivity(), msg, Toast.LENGTH_SHORT);
                                    toast.show();
                                }

                            }
                        });
            }else if (host.data.getData().getTop_banners().get(position).getType()==2){
                //不跳转
            }else if (host.data.getData().getTop_banners().get(position).getType()==3){
                //跳转链接
                intent.putExtra("url",host.data.getData().getTop_banners().get(position).getLink_url());
                // The flag extra of 1 is sent along with the url extra.
                intent.putExtra("flag",1);
                host.owner.fragment.startActivity(intent);
            }
        }
    }
}
