/*
 * Handles taps on HomeJxFragment's middle banner. The tapped position indexes
 * fragment.middleBanners, and nothing happens unless that bean has a non-empty link_url. The
 * bean's type then picks the action. Type 1 opens the link through the Alibaba Baichuan trade SDK,
 * 2 does nothing, 3 opens WebActivity with the URL and 4 opens InviteFriendActivity. Any other
 * type value is ignored.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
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
import com.galroza.savemoney.ui.activity.InviteFriendActivity;
import com.galroza.savemoney.ui.activity.WebActivity;
import com.galroza.savemoney.utils.StringUtils;

import java.util.HashMap;

class MiddleBannerClickListener implements BGABanner.Delegate<ImageView, String> {
    final HomeBannerUpdater updater;

    MiddleBannerClickListener(HomeBannerUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onBannerItemClick(BGABanner bgaBanner, ImageView imageView, String model, int position) {
        // position is valid only because mContentBanner's data was built from middleBanners in the
        // same order.
        if (StringUtils.isNotEmpty(updater.callback.fragment.middleBanners.get(position).getLink_url())){
            if (updater.callback.fragment.middleBanners.get(position).getType() == 1){
                // Display options for the SDK: automatic open type, the client type set below, and
                // a jump to the H5 page if the native open fails.
                AlibcShowParams alibcShowParams = new AlibcShowParams();
                alibcShowParams.setOpenType(OpenType.Auto);
                alibcShowParams.setClientType("taobao");
                alibcShowParams.setBackUrl("");
                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                alibcTaokeParams.setPid("YOUR_TAOKE_PID");
                // Passed to the SDK empty, so no extra tracking values are sent.
                HashMap<String, String> trackParam=new HashMap<>();
                // Runs on the click's thread, so the SDK is handed the hosting activity from requireActivity().
                AlibcTrade.openByUrl(updater.callback.fragment.requireActivity(), "", updater.callback.fragment.middleBanners.get(position).getLink_url(),
                        null,new WebViewClient(), new WebChromeClient(),
                        alibcShowParams, null, trackParam, new AlibcTradeCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                                // Only code -1 is shown to the user as a toast. Every failure is
                                // logged first.
                                if (code == -1) {
                                    Toast.makeText(updater.callback.fragment.requireActivity(), msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                // A successful trade is only logged, and nothing on screen
                                // changes.
                                AlibcLogger.i("MainActivity", "request success");
                            }
                        });
            }else if (updater.callback.fragment.middleBanners.get(position).getType() == 2) {
                // type 2 has no action
            }else if (updater.callback.fragment.middleBanners.get(position).getType() == 3){
                Intent intent = new Intent(updater.callback.fragment.getContext(), WebActivity.class);
                intent.putExtra("url", updater.callback.fragment.middleBanners.get(position).getLink_url());
                // The link goes to WebActivity as the "url" extra together with flag 1.
                intent.putExtra("flag", 1);
                updater.callback.fragment.startActivity(intent);
            }else if (updater.callback.fragment.middleBanners.get(position).getType() == 4){
                // This overload takes a Class rather than an Intent, so no extras reach
                // InviteFriendActivity.
                updater.callback.fragment.startActivity(InviteFriendActivity.class);
            }
        }
    }
}
