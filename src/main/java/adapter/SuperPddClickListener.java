/*
 * Opens HomeGoodsDetailActivity for one SuperPddSearch goods item. The item_id is passed under
 * "itemIdPdd" instead of "itemId", together with an int extra "pdd" set to 1. Context and launch
 * come from the holder's adapter field.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.SuperPddSearch;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

class SuperPddClickListener implements View.OnClickListener {
    final SuperPddSearch.DataBean.GoodsBean goods;
    final SuperPddAdapter.SuperPddViewHolder holder;

    SuperPddClickListener(SuperPddAdapter.SuperPddViewHolder holder, SuperPddSearch.DataBean.GoodsBean  bean) {
        this.holder = holder;
        goods = bean;
    }

    @Override public void onClick(View v) {
        String item_id = goods.getItem_id();
        Intent intent = new Intent(holder.adapter.getContext(), HomeGoodsDetailActivity.class);
        // The key is "itemIdPdd", unlike the other goods listeners, which use "itemId".
        intent.putExtra("itemIdPdd", item_id);
        // Stored as an int extra with value 1, next to the id.
        intent.putExtra("pdd", 1);
        holder.adapter.startActivity(intent);
    }
}
