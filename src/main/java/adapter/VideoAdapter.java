/*
 * Shows video covers: each VideoBean's cover image address is loaded by Glide into the single
 * image view of an item_videoview row. No click handling is set here.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.VideoBean;

import butterknife.BindView;

public class VideoAdapter extends BaseRecyclerAdapter<VideoBean, RecyclerView.ViewHolder> {
    public VideoAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder();
    }

    final class VideoHolder extends ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;

        VideoHolder() {
            // Passing item_videoview to the base holder sets the row layout, which holds the iv
            // image view.
            super(R.layout.item_videoview);
        }

        @Override
        public void bindData(int position) {
            // The entry is read once per bind, and only its cover image is used. The image view is
            // the only thing that changes when a holder is reused.
            Glide.with(getContext()).load(getItem(position).getCover_img()).into(iv);//显示视频图片
        }
    }
}
