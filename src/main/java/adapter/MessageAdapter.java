/*
 * Binds message beans to rows that show title, time and content, built from the item_message
 * layout by the base holder.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.MessageBean;

import app.module.core.helper.ClickUtils;

public class MessageAdapter extends BaseRecyclerAdapter<MessageBean, RecyclerView.ViewHolder> {

    public MessageAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One holder type serves every row; viewType is not used.
        return new MessageViewHolder();
    }

    final class MessageViewHolder extends ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        MessageViewHolder() {
            super(R.layout.item_message);
        }

        @Override
        public void bindData(int position) {
            // The row shows exactly the bean at this position; nothing is formatted or combined
            // before display.
            MessageBean msBean = getItem(position);
            tv_title.setText(msBean.getTitle());
            tv_time.setText(msBean.getTime());
            tv_content.setText(msBean.getContent());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickUtils.isFastClick();
                }
            });
        }
    }
}
