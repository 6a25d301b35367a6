/*
 * Binds each material-library entry to a row and nests a second list inside it. The entry's text
 * and time go to two text views. Its picture list goes to a new DatabasePhotoAdapter, which is
 * shown in the row's inner RecyclerView as a three-column grid.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.SuCaiKu;

/**
 * Material library rows show the content text, the creation time as given, and the pictures.
 */
public class DatabaseAdapter extends BaseRecyclerAdapter<SuCaiKu.DataBean.ConsBean, RecyclerView.ViewHolder> {
    public DatabaseAdapter(@NonNull Context context) {
        super(context);
    }

    final class DatabaseHolder extends ViewHolder{
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.rv_photo)
        RecyclerView rv_photo;

        DatabaseHolder() {
            super(R.layout.item_database);
        }

        @Override
        public void bindData(int position) {
            // getItem reads the entry at this position from the data held by the base adapter.
            SuCaiKu.DataBean.ConsBean item=getItem(position);
            tv_content.setText(item.getCon());
            tv_time.setText(item.getCreated_at());
            // A new photo adapter and grid layout manager are made on every bind. A recycled row
            // therefore drops the pictures of the entry it showed before, rather than keeping and
            // updating an old inner list.
            DatabasePhotoAdapter photoAdapter = new DatabasePhotoAdapter(getContext());
            // item.getImgs() supplies the picture strings, which DatabasePhotoAdapter loads one
            // per cell with Glide.
            photoAdapter.setData(item.getImgs());
            rv_photo.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv_photo.setAdapter(photoAdapter);
        }
    }

    @NonNull
    @Override
    public DatabaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DatabaseHolder();
    }
}
