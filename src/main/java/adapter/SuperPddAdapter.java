/*
 * Lists goods from SuperPddSearch results on the item_search_content layout, with picture, title,
 * coupon price, coupon amount, original price and sales count. Each bind attaches a
 * SuperPddClickListener that opens the goods detail. The holder exposes the outer adapter as a
 * field for that listener.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.SuperPddSearch;

public class SuperPddAdapter extends BaseRecyclerAdapter<SuperPddSearch.DataBean.GoodsBean, RecyclerView.ViewHolder> {
	public SuperPddAdapter(@androidx.annotation.NonNull Context context) {
		super(context);
	}
	@androidx.annotation.NonNull @Override public SuperPddAdapter.SuperPddViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		// The view type is ignored, so every row uses SuperPddViewHolder.
		return new SuperPddViewHolder();
	}
	final class SuperPddViewHolder extends BaseRecyclerAdapter.ViewHolder{
		// 供点击监听访问外部 adapter
		final SuperPddAdapter adapter = SuperPddAdapter.this;
		@butterknife.BindView(R.id.iv_img) ImageView iv_goodsImg;
		@butterknife.BindView(R.id.tv_title) TextView tv_title;
		@butterknife.BindView(R.id.tv_countPrice) TextView tv_countPrice;
		@butterknife.BindView(R.id.tv_money) TextView tv_money;
		@butterknife.BindView(R.id.tv_costPrice) TextView tv_costPrice;
		@butterknife.BindView(R.id.tv_total) TextView tv_total;
		SuperPddViewHolder(){
			super(R.layout.item_search_content);
		}
		@Override public void bindData(final int position) {
			// The bean is looked up again on every bind, so the texts and the click target follow
			// the current position.
			SuperPddSearch.DataBean.GoodsBean bean = getItem(position);
			Glide.with(getContext()).load(bean.getPic()).into(iv_goodsImg);
			tv_title.setText(bean.getTitle());
			tv_countPrice.setText("￥"+bean.getCoupon_price());
			tv_money.setText(bean.getCoupon_money()+"元券");
			// The original price is written as "原价" followed directly by the price, with no
			// separator; a price of 29.9 shows as "原价29.9".
			tv_costPrice.setText("原价"+bean.getPrice());
			tv_total.setText(bean.getVolume()+"人已购");
			// A new listener per bind carries this row's bean, so recycled rows never open a
			// previous item.
			itemView.setOnClickListener(new SuperPddClickListener(this,bean));

		}
	}
}
