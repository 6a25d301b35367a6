/*
 * Lists income records, one ShouRu IncomeBean per row, showing its creation time, amount and
 * title. The view type is ignored, and every row uses the item_income layout through
 * IncomeViewHolder.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.ShouRu;

public class IncomeRecordAdapter extends BaseRecyclerAdapter<ShouRu.DataBean.IncomeBean, RecyclerView.ViewHolder> {
	public IncomeRecordAdapter(@androidx.annotation.NonNull Context context) {
		super(context);
	}
	@androidx.annotation.NonNull @Override public IncomeRecordAdapter.IncomeViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		return new IncomeViewHolder();
	}
	final class IncomeViewHolder extends BaseRecyclerAdapter.ViewHolder{
		@butterknife.BindView(R.id.tv_time) TextView tv_time;
		@butterknife.BindView(R.id.tv_price) TextView tv_price;
		@butterknife.BindView(R.id.tv_title) TextView tv_title;
		IncomeViewHolder(){
			super(R.layout.item_income);
		}
		/**
		 * All three fields are overwritten on each bind, so a recycled row keeps nothing from its
		 * previous item.
		 */
		@Override public void bindData(int position) {
			ShouRu.DataBean.IncomeBean bean = getItem(position);
			tv_time.setText(bean.getCreated_at());
			// The amount goes to setText exactly as getAmount returns it, with no currency prefix
			// or formatting added here.
			tv_price.setText(bean.getAmount());
			tv_title.setText(bean.getTitle());
		}
	}
}
