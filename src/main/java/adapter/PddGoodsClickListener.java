package adapter;

import android.content.Intent;
import android.view.View;

import app.module.core.helper.ClickUtils;

import com.galroza.savemoney.entity.FristPagePdd;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

/**
 * Opens goods detail in its pdd mode for a PddGoodsAdapter row: the id goes under "itemIdPdd" and
 * the int flag "pdd" is 1.
 */
class PddGoodsClickListener implements View.OnClickListener {
    final PddGoodsAdapter.PddGoodsHolder holder;
    final FristPagePdd.DataBean.GoodsBean goods;

    PddGoodsClickListener(PddGoodsAdapter.PddGoodsHolder holder, FristPagePdd.DataBean.GoodsBean goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        // Taps within the ClickUtils fast-click window are dropped, so one tap opens one detail
        // screen.
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(holder.adapter.getContext(), HomeGoodsDetailActivity.class);
        // This key is itemIdPdd, not the itemId key that TbGoodsClickListener uses.
        intent.putExtra("itemIdPdd", goods.getItem_id());
        intent.putExtra("pdd", 1);
        holder.adapter.startActivity(intent);
    }
}
