/*
 * Shows a list of withdrawal records. CashHolder builds each row from item_tx_detail, and bindData
 * fills it from the record at that position. The status code picks a fixed label, and the cash
 * number is wrapped in a work-order prefix. The amount type decides which of two amount views is
 * visible.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.TiXianList;

import butterknife.BindView;

public class CashListAdapter extends BaseRecyclerAdapter<TiXianList.DataBean.CashsBean, RecyclerView.ViewHolder> {
    public CashListAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CashHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CashHolder();
    }

    final class CashHolder extends ViewHolder{
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.create_time)
        TextView createTime;
        @BindView(R.id.yj_money)
        TextView yjMoney;

        CashHolder() {
            // Passing item_tx_detail to the base holder sets the row layout that the bound views
            // are looked up in.
            super(R.layout.item_tx_detail);
        }

        @Override
        public void bindData(int position) {

            TiXianList.DataBean.CashsBean item = getItem(position);

            // Only codes 2 and 3 get their own labels: failed, and approved awaiting payment.
            // Every other code, including unknown ones, shows as under review.
            if(item.getStatus() ==2){
                status.setText("提现失败");
            }else if(item.getStatus() == 3){
                status.setText("审核通过，请等待打款");
            }else{
                status.setText("审核中");
            }
            // For a cash_no of 1024 the view reads "(工单号:1024)".
            num.setText("(工单号:"+item.getCash_no()+")");
            money.setText(item.getAmount());
            createTime.setText(item.getCreated_at());

            // The exact string "comm" marks a commission withdrawal: money is hidden and yjMoney
            // shows the prefixed amount. Any other value hides yjMoney and shows the
            // principal-prefixed amount in money. Both visibilities are set on every bind because
            // holders are reused across rows.
            if(item.getAmount_type().equals("comm")){
                money.setVisibility(View.GONE);
                yjMoney.setVisibility(View.VISIBLE);
                yjMoney.setText("佣金提现："+item.getAmount());
            }else {
                yjMoney.setVisibility(View.GONE);
                money.setVisibility(View.VISIBLE);

                money.setText("本金提现："+item.getAmount());
            }

        }
    }
}
