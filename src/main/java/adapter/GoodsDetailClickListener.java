/*
 * Opens HomeGoodsDetailActivity for one YouLike goods item and passes its item_id under the
 * "itemId" extra. The holder's adapter field supplies both the Context for the Intent and the
 * startActivity call.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.YouLike;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

class GoodsDetailClickListener implements View.OnClickListener{
		final YouLike.DataBean.GoodsBean goods;
		final YouLikeAdapter.GoodsViewHolder holder;
		GoodsDetailClickListener(YouLikeAdapter.GoodsViewHolder holder, YouLike.DataBean.GoodsBean bean){
			this.holder = holder;
			goods = bean;
		}
		@Override public void onClick(View v) {
			String item_id = goods.getItem_id();
			// The holder reaches its outer YouLikeAdapter through that field, because this class
			// sits outside the holder.
			Intent intent = new Intent(holder.adapter.getContext(), HomeGoodsDetailActivity.class);
			intent.putExtra("itemId", item_id);
			holder.adapter.startActivity(intent);
		}
	}
