package app.ui.tab;

import android.animation.TypeEvaluator;

public class TabValueEvaluator implements TypeEvaluator<TabValue> {
    /**
     * One instance is reused for every result, so callers must copy any value they keep.
     */
    TabValue currentValue = new TabValue();

    @Override
    public TabValue evaluate(float v, TabValue tabValue, TabValue t1) {
        // Linear interpolation on each edge. For example, left 10 to 30 at v 0.5 gives 20.
        currentValue.left = tabValue.left + (t1.left - tabValue.left) * v;
        currentValue.top = tabValue.top + (t1.top - tabValue.top) * v;
        currentValue.bottom = tabValue.bottom + (t1.bottom - tabValue.bottom) * v;
        currentValue.right = tabValue.right + (t1.right - tabValue.right) * v;
        return currentValue;
    }
}
