// Stand-in for FlowHelper's LabelFlowAdapter (com.zhengsr.tablib), under the name the code uses.
package com.zhengsr.tablib.view.b;

import android.view.View;

import java.util.List;

/**
 * Adapter of a LabelFlowLayout: one label per item; the tapped label is the selected one.
 */
public abstract class b_2<T> extends BaseFlowAdapter<T> {

    public b_2(int layoutId, List<T> data) {
        super(layoutId, data);
    }

    /** Shows whether a label is the selected one. */
    public void a(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Rebuilds the labels from the current data. */
    public void d() {
        notifyDataChanged();
    }
}
