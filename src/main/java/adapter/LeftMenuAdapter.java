/*
 * Drives a single-choice side menu: each row is a TextView showing one LeftVo title, and the
 * selected row gets an indicator drawable on its left and a distinct background. The adapter is
 * its own click listener; every bound title carries its position as a tag, and onClick forwards
 * the view and that position to the registered OnItemClickListener. Selection is stored in the
 * LeftVo objects, and selectItem rewrites the flags and redraws, so callers change the highlight
 * through selectItem rather than by editing views.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.LeftVo;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuAdapter extends RecyclerView.Adapter<LeftMenuAdapter.LeftMenuViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;//布局填充器
    private List<LeftVo> items;//菜单数据
    /**
     * Public and also set through setOnItemClickListener; while it is null, clicks are ignored.
     */
    public OnItemClickListener listener;

    private Context context;

    public LeftMenuAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * The list is kept by reference, not copied, so later edits to it appear after the next
     * notify.
     */
    public void setItems(List<LeftVo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * 点击改变item的选中状态
     *
     * @param position
     */
    public void selectItem(int position) {
        // Every item is rewritten, so exactly one is selected when position is in range; an
        // out-of-range position leaves none selected.
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                items.get(i).setSelected(true);
            } else {
                items.get(i).setSelected(false);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tag is the position stored during binding; the listener is looked up on each
            // click, so one registered after binding still receives clicks.
            listener.onItemClick(view, (Integer) view.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final LeftMenuViewHolder holder, int position) {
        LeftVo vo = items.get(position);
        if (vo.isSelected()) {
            //选中状态加指示器，更改背景颜色
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_indicator);
            if (drawable != null) {
                // setCompoundDrawables does not size the drawable, so bounds are set to its
                // intrinsic size first or it would not be drawn.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                holder.titleView.setCompoundDrawables(
                        drawable, null, null, null);
            }
            holder.titleView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            //非选中状态去除指示器，背景颜色置灰
            holder.titleView.setCompoundDrawables(
                    null, null, null, null);
            holder.titleView.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
        }
        holder.titleView.setText(vo.getTitle());
        //设置position
        holder.titleView.setTag(position);
        //设置点击事件
        holder.titleView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public LeftMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LeftMenuViewHolder(inflater.inflate(R.layout.item_left, viewGroup,
                false));
    }

    @Override
    public int getItemCount() {
        // Before setItems is called, an empty list is created, so the count is 0 and later calls
        // such as selectItem find a list.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items.size();
    }

    /**
     * ViewHolder
     */
    static class LeftMenuViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;//标题

        LeftMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_left);
        }
    }

    /**
     * 将点击事件暴露出去
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
