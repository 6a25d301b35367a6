package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.MiaoSha;

import java.util.List;

/**
 * Runnable posted to the UI thread by HomeSectionCallback.
 * Parses the tqg_t and seckill (item) sections
 * from the JSON data and updates UI lists on main thread.
 */
class HomeSectionParseRunnable implements Runnable {

    final HomeSectionCallback parent;
    final JSONObject data;

    HomeSectionParseRunnable(HomeSectionCallback parent, JSONObject data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void run() {
        // Parse tqg_t list
        List<HomeData.DataBean.TqgBean.TqgTBean> tb_supersave = JSON.parseObject(
                data.getJSONObject("data").getString("tqg_t"),
                new TqgListTypeRef(this));
        // addAll throws if the "tqg_t" parse returns null. Repeated runs append without clearing,
        // which duplicates items.
        parent.fragment.tqgList.addAll(tb_supersave);
        parent.fragment.tqgAdapter.notifyDataSetChanged();

        // Parse seckill list
        List<MiaoSha.DataBean.ItemBean> miaosha_item = JSON.parseObject(data.getJSONObject("data").getString("item"),
                new MiaoShaItemTypeRef(this));
        // The same rules apply to "item", and a failure here leaves the tqg list updated but the
        // seckill list unchanged.
        parent.fragment.miaoshaList.addAll(miaosha_item);
        parent.fragment.miaoshaAdapter.notifyDataSetChanged();
    }
}
