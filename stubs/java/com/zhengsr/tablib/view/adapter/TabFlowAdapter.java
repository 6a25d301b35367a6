// Stand-in for FlowHelper's TabFlowAdapter (com.zhengsr.tablib).
package com.zhengsr.tablib.view.adapter;

import java.util.List;

/**
 * Adapter of a TabFlowLayout: one tab per item.
 */
public abstract class TabFlowAdapter<T> extends BaseFlowAdapter<T> {

    public TabFlowAdapter(int layoutId, List<T> data) {
        super(layoutId, data);
    }
}
