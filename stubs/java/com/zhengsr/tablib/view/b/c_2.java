// Stand-in for FlowHelper's TabFlowAdapter (com.zhengsr.tablib), under the name the code uses.
package com.zhengsr.tablib.view.b;

import java.util.List;

/**
 * Adapter of a TabFlowLayout: one tab per item.
 */
public abstract class c_2<T> extends BaseFlowAdapter<T> {

    public c_2(int layoutId, List<T> data) {
        super(layoutId, data);
    }
}
