/*
 * Shows prepaid amounts as selectable rows with one highlighted at a time. selectedIndex records
 * the highlighted row; bindData styles each row by comparing its position with it, and a tap
 * stores the tapped position and rebinds all rows.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;

/**
 * 预付款金额适配器
 */
public class PrepaidAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    public PrepaidAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Starts at 0, so the first amount is highlighted before any tap.
     */
    int selectedIndex = 0;

    @NonNull
    @Override
    public PrepaidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrepaidViewHolder();
    }

    final class PrepaidViewHolder extends ViewHolder {
        @BindView(R.id.tv_price)
        TextView tv_price;

        PrepaidViewHolder() {
            super(R.layout.item_prepaid);
        }

        @Override
        public void bindData(int position) {
            tv_price.setText(getItem(position));
            // The highlighted row gets one background and text colour, every other row the other,
            // so reused rows never keep a stale style.
            if (selectedIndex == position) {
                itemView.setBackgroundResource(R.drawable.shape_superlist4);
                tv_price.setTextColor(Color.parseColor("#FF264A"));
            }else {
                itemView.setBackgroundResource(R.drawable.shape_superlist5);
                tv_price.setTextColor(Color.parseColor("#5C5C5C"));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind time; notifyDataSetChanged rebinds
                    // every row, clearing the old highlight and drawing the new one.
                    selectedIndex = position;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
