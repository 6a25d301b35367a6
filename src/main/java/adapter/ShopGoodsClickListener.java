/*
 * Opens HomeGoodsDetailActivity for one shop goods item, passing its item_id under "itemId". Taps
 * that ClickUtils.isFastClick flags are dropped first. Context and launch come from the holder's
 * adapter field.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.ShopDetail;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;
import app.module.core.helper.ClickUtils;

class ShopGoodsClickListener implements View.OnClickListener{
	final ShopDetail.DataBean.GoodsBean goods;
	final ShopGoodsAdapter.ShopGoodsViewHolder holder;
	ShopGoodsClickListener(ShopGoodsAdapter.ShopGoodsViewHolder holder, ShopDetail.DataBean.GoodsBean bean){
		this.holder = holder;
		goods = bean;
	}
	@Override public void onClick(View v) {
		// When isFastClick returns true, the tap is ignored and no Intent is built.
		if(ClickUtils.isFastClick()){
			return;
		}
		String item_id = goods.getItem_id();
		// The Context comes from the outer ShopGoodsAdapter, reached through the holder's adapter
		// field.
		Intent intent = new Intent(holder.adapter.getContext(), HomeGoodsDetailActivity.class);
		intent.putExtra("itemId", item_id);
		holder.adapter.startActivity(intent);
	}
}
