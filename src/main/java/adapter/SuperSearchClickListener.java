/*
 * Opens HomeGoodsDetailActivity for one SuperSearch goods item, passing its item_id under
 * "itemId". Context and launch come from the holder's adapter field.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.SuperSearch;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

class SuperSearchClickListener implements View.OnClickListener {
	final SuperSearch.DataBean.GoodsBean goods;
	final SuperSearchAdapter.SearchViewHolder holder;

	SuperSearchClickListener(SuperSearchAdapter.SearchViewHolder holder, SuperSearch.DataBean.GoodsBean bean) {
		this.holder = holder;
		goods = bean;
	}

	@Override public void onClick(View v) {
		String item_id = goods.getItem_id();
		// The Context comes from the outer SuperSearchAdapter, reached through the holder's
		// adapter field.
		Intent intent = new Intent(holder.adapter.getContext(), HomeGoodsDetailActivity.class);
		intent.putExtra("itemId", item_id);
		holder.adapter.startActivity(intent);
	}
}
