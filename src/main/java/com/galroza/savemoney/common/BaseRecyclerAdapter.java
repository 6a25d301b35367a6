package com.galroza.savemoney.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hjq.base.BaseAdapter;

import java.util.List;

/**
 * Base of the app's list adapters: holds the items, creates holders from a layout id, and passes
 * item and child clicks to their listeners. VH only names the holder kind at the use site.
 */
public abstract class BaseRecyclerAdapter<T, VH> extends RecyclerView.Adapter<BaseRecyclerAdapter<T, VH>.ViewHolder> {
    private final Context context;
    /**
     * Null until setData() is called. The list is kept by reference, so outside changes show only
     * after a notify call.
     */
    private List<T> data;
    private RecyclerView recyclerView;
    private BaseAdapter.OnItemClickListener itemClickListener;
    private final SparseArray<BaseAdapter.OnItemClickListener> childClickListeners = new SparseArray<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws for a position outside the list.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public void startActivity(Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(context, clazz));
    }

    public void setOnItemClickListener(BaseAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnChildClickListener(@IdRes int id, BaseAdapter.OnItemClickListener listener) {
        // One listener per view id. Setting the same id again replaces the earlier listener.
        childClickListeners.put(id, listener);
    }

    /**
     * A layout manager for the list when it has none; null leaves that to the caller.
     */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept as the parent for inflating holders and passed to every click listener.
        this.recyclerView = recyclerView;
        // A layout manager the caller has set is kept. createLayoutManager() is asked only when
        // there is none.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(context);
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (itemClickListener != null) {
            // Holders are reused, so listeners are set again on every bind. The holder itself
            // picks the listener by view.
            holder.itemView.setOnClickListener(holder);
        }
        for (int i = 0; i < childClickListeners.size(); i++) {
            // Ids that are not in this item's layout are skipped.
            View child = holder.findViewById(childClickListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(holder);
            }
        }
        holder.bindData(position);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(@LayoutRes int id) {
            // Inflated with the list as parent so layout params fit, but not attached, because the
            // RecyclerView adds holder views itself.
            this(LayoutInflater.from(getContext()).inflate(id, recyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the item at the position.
         */
        public void bindData(int position) {
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();
            // The position is negative while the holder has no layout position, and such a click
            // is dropped.
            if (position < 0) {
                return;
            }
            // The item view goes to the item listener. Any other view was registered under its id
            // in childClickListeners.
            if (view == itemView) {
                itemClickListener.onItemClick(recyclerView, view, position);
            } else {
                childClickListeners.get(view.getId()).onItemClick(recyclerView, view, position);
            }
        }
    }
}
