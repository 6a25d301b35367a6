/*
 * Shows candidate photos in a three-column grid, each with a check box ticked when its path is in
 * the caller's selected list.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.http.glide.GlideApp;

import java.util.List;

/**
 * 图片选择适配器
 */
public final class PhotoAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Held by reference, so the tick marks reflect its content at the last bind and callers must
     * notify the adapter after changing it.
     */
    private final List<String> selectedPhotos;

    public PhotoAdapter(Context context, List<String> selectedPhotos) {
        super(context);
        this.selectedPhotos = selectedPhotos;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Photos are laid out three to a row.
        return new GridLayoutManager(context,3);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder();
    }

    final class PhotoViewHolder extends ViewHolder {
        @BindView(R.id.iv_photo_image)
        ImageView mImageView;
        @BindView(R.id.iv_photo_check)
        CheckBox mCheckBox;

        PhotoViewHolder() {
            super(R.layout.item_photo);
        }

        @Override
        public void bindData(int position) {
            GlideApp.with(getContext()).load(getItem(position)).into(mImageView);
            // Membership uses contains, i.e. String equality with the item, and is checked again
            // on every bind.
            mCheckBox.setChecked(selectedPhotos.contains(getItem(position)));
        }
    }
}
