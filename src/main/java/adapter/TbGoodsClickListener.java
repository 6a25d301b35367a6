/*
 * Opens HomeGoodsDetailActivity for a tapped goods card, passing the goods' item id under
 * "itemId". Taps flagged by ClickUtils.isFastClick() are dropped first.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.FristPageTb;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

import app.module.core.helper.ClickUtils;

class TbGoodsClickListener implements View.OnClickListener {

    final TbGoodsAdapter.GoodsHolder holder ;
    final FristPageTb.DataBean.GoodsBean goods ;

    TbGoodsClickListener(TbGoodsAdapter.GoodsHolder holder, FristPageTb.DataBean.GoodsBean goods){
        this.holder = holder ;
        this.goods = goods ;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        String item_id = goods.getItem_id();

        // The context for the intent and the launch both come from the adapter that the holder
        // keeps.
        Intent intent = new Intent(holder.adapter.getContext(), HomeGoodsDetailActivity.class);
        intent.putExtra("itemId", item_id);// 传商品id（商品列表点击进来）
        holder.adapter.startActivity(intent);
    }
}
