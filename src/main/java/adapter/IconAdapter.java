/*
 * Shows a row of icons for YouzhihaowuBean entries, loading each into an item_homehw row with
 * Glide, and reports taps by position to an optional IconSelectListener. onBindViewHolder attaches
 * a new IconClickListener to each row. That listener reads the adapter's listener field when
 * tapped, so a listener set after binding still takes effect.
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
import com.galroza.savemoney.entity.YouzhihaowuBean;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconHolder> {

    private Context context ;
    private List<YouzhihaowuBean> items ;
    /**
     * Package-private so IconClickListener can read it. While it is null, taps are ignored.
     */
    IconSelectListener listener ;

    private View currentView;

    public IconAdapter(Context context, List<YouzhihaowuBean> items){
        this.context = context ;
        // The list is kept by reference, so later changes to the caller's list show after the
        // adapter is notified.
        this.items = items ;
    }

    public void setOnItemSelectListener(IconSelectListener listener){
        this.listener = listener ;
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {

        Glide.with(context).load(items.get(position).getIcon()).into(holder.iconView);
        // The position captured here is the one at bind time, so it matches the data only while
        // rows are rebound after the list changes.
        holder.containerView.setOnClickListener(new IconClickListener(this,position));
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false gives the row its layout params
        // without adding it, because RecyclerView attaches the view itself.
        currentView = LayoutInflater.from(context).inflate(R.layout.item_homehw,parent,false);

        return new IconHolder(currentView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface IconSelectListener{
        void onItemSelected(int position);
    }

    class IconHolder extends RecyclerView.ViewHolder{

        ImageView iconView ;
        LinearLayout containerView;

        public IconHolder(View view){
            super(view);
            iconView = (ImageView) view.findViewById(R.id.yz_img);
            containerView = (LinearLayout) view.findViewById(R.id.youzhihaowu);
        }
    }

}
