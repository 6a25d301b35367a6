/*
 * Shows fund records as rows of title, amount, order number and creation time, each taken from the
 * bean at the row's position; rows react to no taps.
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
import com.galroza.savemoney.entity.MoneyDetail;

/**
 * 资金明细列表适配器
 */
public class MoneyDetailAdapter extends BaseRecyclerAdapter<MoneyDetail.DataBean.AssetsBean, RecyclerView.ViewHolder> {

    public MoneyDetailAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MoneyDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoneyDetailViewHolder();
    }

    final class MoneyDetailViewHolder extends ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.tb_num)
        TextView tbNum;
        @BindView(R.id.create_time)
        TextView createTime;
        @BindView(R.id.copy)
        TextView copy;

        MoneyDetailViewHolder() {
            super(R.layout.item_money_detail);
        }

        @Override
        public void bindData(int position) {
            MoneyDetail.DataBean.AssetsBean moneyDetailBean = getItem(position);
            title.setText(moneyDetailBean.getTitle());
            money.setText(moneyDetailBean.getAmount());
            // The order number is shown after a fixed label, so the row reads as label plus
            // number.
            tbNum.setText("淘宝订单号："+moneyDetailBean.getTaobao_no());
            createTime.setText(moneyDetailBean.getCreated_at());
        }
    }
}
