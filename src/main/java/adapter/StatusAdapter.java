/*
 * Shows a list of strings, one per row, each set as the text of the status item layout's text
 * view. The holder keeps no other state and sets no listeners.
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

public final class StatusAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    public StatusAdapter(Context context) {
        super(context);
    }

    final class StatusHolder extends ViewHolder {

        @BindView(R.id.tv_status_text)
        TextView mTextView;

        StatusHolder() {
            super(R.layout.item_status);
        }

        @Override
        public void bindData(int position) {
            // The row text is the stored String exactly as given, with no label added.
            mTextView.setText(getItem(position));
        }
    }

    @NonNull
    @Override
    public StatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatusHolder();
    }
}
