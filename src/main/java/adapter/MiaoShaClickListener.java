/*
 * Handles taps on flash-sale items. Taps flagged by ClickUtils.isFastClick() are dropped, items
 * not yet buyable show a short toast, and buyable items open HomeGoodsDetailActivity with their
 * item id under "itemId".
 */
package adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galroza.savemoney.common.MyApplication;
import com.galroza.savemoney.entity.MiaoSha;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

import app.module.core.helper.ClickUtils;

class MiaoShaClickListener implements View.OnClickListener {

    final MiaoShaAdapter.MiaoShaHolder holder ;
    final MiaoSha.DataBean.ItemBean item ;

    MiaoShaClickListener(MiaoShaAdapter.MiaoShaHolder holder, MiaoSha.DataBean.ItemBean item){
        this.holder = holder ;
        this.item = item ;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // When isBuy is false, the toast uses the MyApplication instance as its context rather
        // than the adapter's, and no screen is opened.
        if (!item.isBuy()) {
            Toast.makeText(MyApplication.getInstance(), "秒杀活动暂未开始", Toast.LENGTH_SHORT).show();
        } else {
            // Building the intent and launching it both go through the holder's adapter reference.
            Intent intent = new Intent(holder.adapter.getContext(), HomeGoodsDetailActivity.class);
            intent.putExtra("itemId", item.getItem_id());
            holder.adapter.startActivity(intent);
        }

    }
}
