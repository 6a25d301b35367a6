/*
 * Shows ten rows from the copy item layout whatever data is set. The holder binds nothing, so each
 * row keeps only what its layout itself contains.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;

public final class CopyAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    public CopyAdapter(Context context) {
        super(context);
    }

    final class CopyHolder extends ViewHolder {

        CopyHolder() {
            super(R.layout.item_copy);
        }

        @Override
        public void bindData(int position) {
        }
    }
    @Override
    public int getItemCount() {
        // The count is fixed at ten, so the adapter never reads its String data to size the list.
        return 10;

    }

    @NonNull
    @Override
    public CopyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CopyHolder();
    }
}
