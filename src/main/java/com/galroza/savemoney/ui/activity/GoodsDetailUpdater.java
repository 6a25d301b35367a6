/*
 * Fills the goods detail screen from the goods detail already stored on the callback's activity.
 * run writes the item's image, title, amounts and stock into the views, then renders the item's
 * HTML note in the WebView. Every value is read from that shared goodsDetail, so it must be set
 * before run is called.
 */
package com.galroza.savemoney.ui.activity;

import com.bumptech.glide.Glide;

class GoodsDetailUpdater implements Runnable {
    final GoodsDetailCallback holder;

    GoodsDetailUpdater(GoodsDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Glide.with(holder.activity)
                .load(holder.activity.goodsDetail.getData().getItem().getPic())
                .into(holder.activity.iv_goodsImg); //加载图片
        holder.activity.tv_title.setText(holder.activity.goodsDetail.getData().getItem().getTitle());
        // Appending "" turns the value into a String, so setText shows it as text and never reads
        // it as a resource id.
        holder.activity.tv_money.setText(holder.activity.goodsDetail.getData().getItem().getBack_amount()+"");
        holder.activity.tv_price.setText(holder.activity.goodsDetail.getData().getItem().getPay_amount());
        holder.activity.tv_countPrice.setText(holder.activity.goodsDetail.getData().getItem().getPrice()+"");
        // Shows the remaining stock over the total, for example 3 left of 10 gives "剩余：3/10".
        holder.activity.shopNum.setText("剩余："+holder.activity.goodsDetail.getData().getItem().getSurplus_count()+"/"+holder.activity.goodsDetail.getData().getItem().getCount());
        holder.activity.renwuDetail.setText("商家缴纳"+holder.activity.goodsDetail.getData().getItem().getDeposit()+"元保证金，请放心购买");


        holder.activity.webView.getSettings().setJavaScriptEnabled(true);
        // The note is HTML text, not a URL, so it is loaded as inline data with no base URL and no
        // history URL.
        holder.activity.webView.loadDataWithBaseURL(
                null,
                holder.activity.goodsDetail.getData().getCon().getNote(),
                "text/html",
                "UTF-8",
                null);

    }
}
