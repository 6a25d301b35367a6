/*
 * Menu listener that turns a buy action into a gift claim on the SuperFragment it was built with,
 * and ignores dismiss and item-selection events.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hjq.base.BaseDialog;
import com.galroza.savemoney.entity.SuperGif;
import com.galroza.savemoney.ui.dialog.SelectDialog;

class BuyClickListener implements SelectDialog.MenuListener<String> {
    final SuperFragment fragment;

    BuyClickListener(SuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBuy(SuperGif.DataBean data) {
        // A null item is dropped. Otherwise the item is logged as JSON and only its id is passed
        // to claimGift.
        if (data == null) return;
        Log.i("---res", "onBuyClick: " + JSON.toJSONString(data));
        fragment.claimGift(data.getId());
    }


    @Override
    public void onDismiss(BaseDialog dialog) {

    }

    @Override
    public void onItemSelected(BaseDialog dialog, int errorCode, String message) {

    }
}
