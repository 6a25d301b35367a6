/*
 * Shows time-slot tabs (hour and title) from HomeData TqgTBean entries in item_tab4 rows,
 * colouring the selected row red and the rest grey. Selection is held in selectedPosition and
 * changed through setSelectedPosition, which rebinds all rows. Taps are reported by position
 * through TabClickListener to an optional TimeTabSelectListener. The adapter does not change
 * selection on a tap; whatever receives the tap must call setSelectedPosition.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyApplication;
import com.galroza.savemoney.entity.HomeData;

import java.util.List;

public class TimeTabAdapter extends RecyclerView.Adapter<TimeTabAdapter.TimeTabHolder> {

    private Context context ;
    private List<HomeData.DataBean.TqgBean.TqgTBean> items ;
    /**
     * Package-private so TabClickListener can read it when a tap happens. While it is null, taps
     * are ignored.
     */
    TimeTabSelectListener listener ;
    /**
     * Defaults to 0, so the first tab is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private View currentView;

    public int selectedIndex = 0 ;

    public TimeTabAdapter(Context context, List<HomeData.DataBean.TqgBean.TqgTBean> items){
        this.context = context ;
        this.items = items ;
    }

    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex ;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row lets the old tab lose its red and the new one gain it. Moving from 0
        // to 3 recolours both rows in one pass.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TimeTabHolder holder, int position) {

        holder.hourView.setText(items.get(position).getHour());
        holder.stateView.setText(items.get(position).getTitle());

        // Each branch sets both text colours because holders are reused; a recycled row would
        // otherwise keep red. Unselected rows use #999999 for the title and the darker #333333 for
        // the hour.
        if(selectedPosition == position){
            holder.stateView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.samllred));
            holder.hourView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.samllred));
        }else{
            holder.stateView.setTextColor(Color.parseColor("#999999"));
            holder.hourView.setTextColor(Color.parseColor("#333333"));
        }

        // The tap target is the selection container found in the holder, and the position is
        // captured at bind time.
        holder.selectionView.setOnClickListener(new TabClickListener(this,position));

    }

    @Override
    public TimeTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        currentView = LayoutInflater.from(context).inflate(R.layout.item_tab4,parent,false);

        return new TimeTabHolder(currentView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemSelectListener(TimeTabSelectListener listener){
        this.listener = listener ;
    }

    public interface TimeTabSelectListener{
        void onItemSelected(int position);
    }

    class TimeTabHolder extends RecyclerView.ViewHolder{

        TextView hourView ;
        TextView stateView ;
        LinearLayout selectionView ;

        public TimeTabHolder(View view){
            super(view);
            hourView = (TextView) view.findViewById(R.id.item_hour);
            stateView = (TextView) view.findViewById(R.id.tv_state);
            selectionView = (LinearLayout) view.findViewById(R.id.selection);
        }
    }

}
