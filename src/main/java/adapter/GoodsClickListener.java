/*
 * Opens GoodsDetailActivity for a tapped deal. It passes the deal's id under goodsBean and its
 * batch id under batch_id, then starts the screen through the owning adapter reached via the
 * holder.
 */
package adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.galroza.savemoney.entity.SuperS;
import com.galroza.savemoney.ui.activity.GoodsDetailActivity;

class GoodsClickListener implements View.OnClickListener {
    final GoodsAdapter.GoodsHolder holder;
    final SuperS.DataBean.ItemsBean goods;

    GoodsClickListener(GoodsAdapter.GoodsHolder holder, SuperS.DataBean.ItemsBean goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.adapter.getContext(), GoodsDetailActivity.class);
        // Appending an empty string turns the id into text, so it is stored as a String extra
        // whatever type getId returns.
        intent.putExtra("goodsBean", goods.getId() + "");
        intent.putExtra("batch_id", goods.getBatch_id());
        Log.i("---res", "onClick: " + goods.getBatch_id() + "===" + goods.getNow_batch());
        holder.adapter.startActivity(intent);
    }
}
