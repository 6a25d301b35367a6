/*
 * Shows a mixed list of section titles and content entries from RightVo items. Each item's
 * getItemType picks the row: TYPE_TITLE rows show a title and a "more" text, and TYPE_CONTENT rows
 * show a title and a circle-cropped image. When attached to a RecyclerView that already has a
 * GridLayoutManager, it installs RightSpanSizeLookup, so titles take 3 spans and content takes 1.
 * Taps on "more" go to ShopClickListener and taps on images go to RightShopClickListener. Both get
 * this adapter and the bound item.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.RightVo;

import java.util.ArrayList;
import java.util.List;

public class RightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private so RightShopClickListener can build and start its Intent with it.
     */
    Context context;
    /**
     * Package-private because RightSpanSizeLookup reads it directly. It is null until setItems is
     * called or getItemCount replaces it with an empty list.
     */
    List<RightVo> items;

    private LayoutInflater inflater;

    /**
     * These values are both RightVo item types and RecyclerView view types.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    public RightAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type value, so onCreateViewHolder must handle every
        // value an item can carry.
        return items.get(position).getItemType();
    }

    public List<RightVo> getItems() {
        return items;
    }

    /**
     * Replaces the list by reference, without copying it, and then calls notifyDataSetChanged().
     */
    public void setItems(List<RightVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Rows inflate against the parent with attach false, so they get its layout params and
        // RecyclerView does the attaching. Types other than TYPE_TITLE and TYPE_CONTENT reach the
        // null return below.
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleViewHolder(inflater.inflate(R.layout.item_right_title, parent, false));
            case TYPE_CONTENT:
                return new ContentViewHolder(inflater.inflate(R.layout.item_right_content, parent, false));
        }
        return null;
    }

    /**
     * 使用 GridLayoutManager 时，标题项占 3 列，内容项占 1 列
     *
     * @param recyclerView 所在的 RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager must be set before the adapter. Otherwise it is null here, no lookup
        // is installed, and every item keeps the default span of 1.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(
                    new RightSpanSizeLookup(this));
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, final int position) {
        RightVo vo = items.get(position);
        // The type is read from the item again, and it decides which holder cast below applies.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_TITLE:
                TitleViewHolder vTitle = (TitleViewHolder) holder;
                vTitle.titleText.setText(vo.getTitle());
                // A new listener is created on each bind and captures this position's item, so a
                // recycled row opens the entry it now shows.
                vTitle.moreText.setOnClickListener(new ShopClickListener(this,vo));
                break;
            case TYPE_CONTENT:
                ContentViewHolder vContent = (ContentViewHolder) holder;
                vContent.titleText.setText(vo.getTitle());
                // Loading uses the adapter's Context, and circleCrop crops the image to a circle
                // before it is shown.
                Glide.with(context).load(vo.getImage()).circleCrop().into(vContent.image);
                vContent.image.setOnClickListener(new RightShopClickListener(this,vo));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Replaces a null list with an empty one, so the count is 0 before setItems and later
        // calls to items.get do not hit null.
        if(items==null){
            items=new ArrayList<>();
        }
        return items.size();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView moreText;

        /**
         * Both TextViews are looked up once when the holder is created and reused on each bind.
         */
        TitleViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_right_title);
            moreText = (TextView) itemView.findViewById(R.id.tv_right_more);
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView image;

        /**
         * The title view and the image view are found once here, and onBindViewHolder only sets
         * their content.
         */
        ContentViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_right_content);
            image = (ImageView) itemView.findViewById(R.id.iv_right_content);
        }
    }
}
