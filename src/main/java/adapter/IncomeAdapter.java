/*
 * Renders cash records as rows showing the creation time, amount and status of the bean at each
 * position; rows have no click handling.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.IncomeDetail;

/**
 * 收入列表适配器
 */
public class IncomeAdapter extends BaseRecyclerAdapter<IncomeDetail.DataBean.CashListsBean, RecyclerView.ViewHolder> {

    public IncomeAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public IncomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IncomeViewHolder();
    }

    final class IncomeViewHolder extends ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;

        IncomeViewHolder() {
            super(R.layout.item_income);
        }

        @Override
        public void bindData(int position) {
            IncomeDetail.DataBean.CashListsBean cashListsBean = getItem(position);
            tv_time.setText(cashListsBean.getCreated_at());
            tv_price.setText(cashListsBean.getAmount());
            // The status text goes into the title view, so the row heading is the record status.
            tv_title.setText(cashListsBean.getStatus());
        }
    }

}
