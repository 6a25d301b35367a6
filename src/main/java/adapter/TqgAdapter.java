/*
 * Shows time-slot tabs from TqgTBean entries in item_tab4 rows. Here the highlight comes from each
 * item's own is_select flag rather than from a position held by the adapter. Tapping any row opens
 * XianShiActivity, whatever its position.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.common.MyApplication;
import com.galroza.savemoney.entity.HomeData;

import butterknife.BindView;

public class TqgAdapter extends BaseRecyclerAdapter<HomeData.DataBean.TqgBean.TqgTBean, RecyclerView.ViewHolder> {
    public TqgAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public TqgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TqgHolder();
    }

    final class TqgHolder extends ViewHolder {
        /**
         * Gives XianShiClickListener the adapter whose startActivity it calls.
         */
        final TqgAdapter adapter = TqgAdapter.this;
        @BindView(R.id.item_hour)
        TextView item_hour;
        @BindView(R.id.tv_state)
        TextView tv_state;

        TqgHolder() {
            super(R.layout.item_tab4);
        }

        @Override
        public void bindData(int position) {
            HomeData.DataBean.TqgBean.TqgTBean item = getItem(position);

            item_hour.setText(item.getHour());
            tv_state.setText(item.getTitle());

            // Only is_select 1 turns the row red. A value of 0, or any other, gives the grey pair:
            // #999999 for the title and #333333 for the hour.
            if (item.getIs_select() == 1) {
                tv_state.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.samllred));
                item_hour.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.samllred));
            } else {
                tv_state.setTextColor(Color.parseColor("#999999"));
                item_hour.setTextColor(Color.parseColor("#333333"));
            }
            // The listener carries only the holder, not the item, so every row leads to the same
            // screen.
            itemView.setOnClickListener(new XianShiClickListener(this));
        }
    }

}
