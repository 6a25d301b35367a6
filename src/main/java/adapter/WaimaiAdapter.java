/*
 * Shows Eleme.DataBean entries as picture rows, loading each image URL with Glide. A tap on a
 * row's selection area is passed through WaimaiItemClickListener to the listener set by
 * setOnItemClickListener. It extends RecyclerView.Adapter directly and inflates item_waimai
 * itself.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.Eleme;

import java.util.List;

public class WaimaiAdapter extends RecyclerView.Adapter<WaimaiAdapter.WaimaiHolder> {
    private Context context;
    private View inflatedView;
    private List<Eleme.DataBean> items;
    /**
     * Package-private so WaimaiItemClickListener can read it at click time. It stays null until
     * setOnItemClickListener is called, and taps are dropped while it is null.
     */
    OnItemClickListener listener;


    public WaimaiAdapter(Context context, List<Eleme.DataBean> items) {
        // The list reference is kept as passed, so the count and bindings follow the caller's
        // list. A null list makes getItemCount throw NullPointerException.
        this.items = items;
        this.context = context;
    }

    @Override
    public WaimaiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only provides
        // layout params.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_waimai, parent, false);
        return new WaimaiHolder(inflatedView);
    }

    class WaimaiHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder keeps its own row's views.
         */
        ImageView imageView;
        LinearLayout selectionLayout;

        public WaimaiHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.yz_img);
            selectionLayout = (LinearLayout) itemView.findViewById(R.id.selection);
        }
    }

    @Override
    public void onBindViewHolder(WaimaiHolder holder, int position) {
        Glide.with(context).load(items.get(position).getImg_url()).into(holder.imageView);
        // The click is set on the row's selectionLayout, with the bind-time position.
        holder.selectionLayout.setOnClickListener(new WaimaiItemClickListener(this, position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
