// Stand-in for FlowHelper's LabelFlowAdapter (com.zhengsr.tablib).
package com.zhengsr.tablib.view.adapter;

import android.view.View;

import java.util.List;

/**
 * Adapter of a LabelFlowLayout: one label per item; the tapped label is the selected one.
 */
public abstract class LabelFlowAdapter<T> extends BaseFlowAdapter<T> {

    public LabelFlowAdapter(int layoutId, List<T> data) {
        super(layoutId, data);
    }

    /** Shows whether a label is the selected one. */
    public void onItemSelectState(View view, boolean selected) {
        view.setSelected(selected);
    }
}
