/*
 * Opens HomeGoodsDetailActivity for a tapped guess-like product, passing its item id under the
 * extra key "itemId".
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.NewHomeData;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

class GuessLikeClickListener implements View.OnClickListener {

    final GuessLikeAdapter.GuessLikeHolder holder ;
    final NewHomeData.DataBean.GuessLikeBean item ;

    GuessLikeClickListener(GuessLikeAdapter.GuessLikeHolder holder, NewHomeData.DataBean.GuessLikeBean item){
        this.holder = holder ;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        String item_id = item.getItem_id();

        // Both the intent's context and the launch go through the adapter reference that the
        // holder keeps.
        Intent intent = new Intent(holder.adapter.getContext(), HomeGoodsDetailActivity.class);
        intent.putExtra("itemId", item_id);
        holder.adapter.startActivity(intent);
    }
}
