/*
 * Shows a list of picture strings, each loaded with Glide into the row's image view. Tapping a
 * picture builds a PhotoClickListener holding this holder and the position. The listener reaches
 * back through the holder's adapter field and opens ImageActivity with that string.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;

public class DatabasePhotoAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {
    public DatabasePhotoAdapter(@NonNull Context context) {
        super(context);
    }

    final  class PhotoHolder extends ViewHolder{
        // Owning adapter, used by the click listener
        final DatabasePhotoAdapter adapter = DatabasePhotoAdapter.this;

        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        PhotoHolder() {
            super(R.layout.item_database_photo);
        }

        @Override
        public void bindData(int position) {
            Glide.with(getContext()).load(getItem(position)).into(iv_photo);
            // The listener keeps only the bind-time position and reads the item again when
            // clicked. If the data changes between binding and the tap, the tap opens whatever
            // string is then at that position.
            iv_photo.setOnClickListener(new PhotoClickListener(this,position));
        }
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder();
    }
}
