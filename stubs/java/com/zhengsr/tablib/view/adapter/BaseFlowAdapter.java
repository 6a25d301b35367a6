// Stand-in for FlowHelper's adapter base (com.zhengsr.tablib), shared by the tab and label adapters.
package com.zhengsr.tablib.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * One view per item, inflated from the adapter's layout and bound by the subclass.
 */
public abstract class BaseFlowAdapter<T> {

    private final int layoutId;
    private final List<T> data;
    private Runnable dataListener;

    public BaseFlowAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    /** Binds the view of one item. */
    public abstract void bindView(View view, T data, int position);

    /** Called when an item is tapped; subclasses call it first. */
    public void onItemClick(View view, T data, int position) {
    }

    /** Sets the text of the TextView viewId inside view. */
    public void setText(View view, int viewId, String text) {
        ((TextView) view.findViewById(viewId)).setText(text);
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Inflates and binds the view of one item, for the flow layouts. */
    public View createView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        bindView(view, data.get(position), position);
        return view;
    }

    /** Lets a layout rebuild its views when the data changes. */
    public void setDataListener(Runnable listener) {
        dataListener = listener;
    }

    /** Rebuilds the views from the current data. */
    public void notifyDataChanged() {
        if (dataListener != null) {
            dataListener.run();
        }
    }
}
