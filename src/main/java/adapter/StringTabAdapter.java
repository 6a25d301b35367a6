/*
 * Lists plain strings as selectable options in item_fl rows, with a check icon only on the row at
 * selectedPosition. Each bound title gets an OptionClickListener for its position. Selection lives
 * in the public selectedPosition field, which starts at 0, so the first row is checked until it
 * changes.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;

import java.util.List;

public class StringTabAdapter extends RecyclerView.Adapter<StringTabAdapter.TabHolder> {

    private Context context ;
    private List<String> items ;
    /**
     * Package-private so other classes in this package can read it when a tap happens.
     */
    TabSelectListener listener ;
    public int selectedPosition = 0 ;

    public StringTabAdapter(Context context, List<String> items){
        this.context = context ;
        this.items = items ;
    }

    /**
     * Unlike TimeTabAdapter's setter, this one does not refresh the list. The caller must notify
     * the adapter for the check icon to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemSelectListener(TabSelectListener listener){
        this.listener = listener ;
    }


    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {

        holder.title.setText(items.get(position));

        // A fresh listener with the current position is set on each bind, replacing the one left
        // from the holder's previous row.
        holder.title.setOnClickListener(new OptionClickListener(this, position));

        // Both branches set visibility because holders are recycled. With selectedPosition 1, only
        // row 1 shows the icon and rows 0 and 2 hide it.
        if(position == selectedPosition){
            holder.checkIcon.setVisibility(View.VISIBLE);
        }else{
            holder.checkIcon.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = View.inflate(context,R.layout.item_fl,null);

        return new TabHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface TabSelectListener{
        void onItemSelected(int position);
    }

    public class TabHolder extends RecyclerView.ViewHolder{

        TextView title ;
        ImageView checkIcon;

        public TabHolder(@NonNull View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_feek);
            checkIcon = (ImageView) view.findViewById(R.id.yes);
        }
    }
}
