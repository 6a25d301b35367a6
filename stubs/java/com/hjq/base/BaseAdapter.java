package com.hjq.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for AndroidProject's adapter listener (com.hjq.base): the click callback of a list
 * item, or of a child view in it, that the app's BaseRecyclerAdapter dispatches.
 */
public final class BaseAdapter {

    private BaseAdapter() {
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
