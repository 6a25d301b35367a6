package com.hjq.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for AndroidProject's adapter listeners (com.hjq.base): the item and child click
 * callbacks that the app's BaseRecyclerAdapter dispatches.
 */
public final class BaseAdapter {

    private BaseAdapter() {
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }
}
