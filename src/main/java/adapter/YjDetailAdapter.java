/*
 * Lists YjDetail asset entries in item_yj_detail rows, each showing a title, an amount and a
 * creation time read through getItem.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.YjDetail;

import butterknife.BindView;

public class YjDetailAdapter extends BaseRecyclerAdapter<YjDetail.DataBean.AssetsBean, RecyclerView.ViewHolder> {
    public YjDetailAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public YjHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YjHolder();
    }

    final class YjHolder extends ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.create_time)
        TextView createTime;
        @BindView(R.id.money)
        TextView money;

        YjHolder() {
            // Passing item_yj_detail to the base holder sets the row layout that title,
            // create_time and money are found in.
            super(R.layout.item_yj_detail);
        }

        @Override
        public void bindData(int position) {
            YjDetail.DataBean.AssetsBean item = getItem(position);

            title.setText(item.getTitle());
            // The amount and created_at go straight into setText, so they show exactly as the
            // entry holds them, without the prefixes CashListAdapter adds.
            money.setText(item.getAmount());
            createTime.setText(item.getCreated_at());
        }
    }
}
