/*
 * Shows ShensuBean records, one row each with the order number, a status label and the creation
 * time. onCreateViewHolder ignores the view type and always builds a holder on the item_shensu
 * layout, and bindData fills the three TextViews from getItem.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.ShensuBean;

public class ComplaintAdapter extends BaseRecyclerAdapter<ShensuBean, RecyclerView.ViewHolder> {
	public ComplaintAdapter(@androidx.annotation.NonNull Context context) {
		super(context);
	}
	@androidx.annotation.NonNull @Override public ComplaintAdapter.ComplaintViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		return new ComplaintViewHolder();
	}
	final class ComplaintViewHolder extends BaseRecyclerAdapter.ViewHolder{
		@butterknife.BindView(R.id.tv_no) TextView tv_no;
		@butterknife.BindView(R.id.tv_status) TextView tv_status;
		@butterknife.BindView(R.id.tv_time) TextView tv_time;
		ComplaintViewHolder(){
			super(R.layout.item_shensu);
		}
		@Override public void bindData(int position) {
			// The order number and time are written on every bind, so only the status label can
			// carry over from a recycled row.
			ShensuBean bean = getItem(position);
			tv_no.setText("订单号："+bean.getOrder_no());
			// Status codes 1, 2 and 3 map to in progress, succeeded and rejected. For any other
			// value tv_status is not set, so a recycled row keeps the label of the item it showed
			// before.
			if(bean.getStatus()==1){
				tv_status.setText("正在申诉");
			}else if(bean.getStatus()==2){
				tv_status.setText("申诉成功");
			}else if(bean.getStatus()==3){
				tv_status.setText("申诉驳回");
			}
			tv_time.setText("下单时间："+bean.getCreated_at());
		}
	}
}
