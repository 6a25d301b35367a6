/*
 * Interpolates TabValue rectangles edge by edge for property animations.
 */
package app.ui.tab;

import android.animation.TypeEvaluator;

public class TabValueEvaluator implements TypeEvaluator<TabValue> {
    /**
     * A single instance is reused: every evaluate call overwrites and returns this same object, so
     * a caller that holds on to a result will see it change on the next frame.
     */
    TabValue currentValue = new TabValue();

    @Override
    public TabValue evaluate(float fraction, TabValue startValue, TabValue endValue) {
        // Linear interpolation on each edge. For example, left 10 to 30 at fraction 0.5 gives 20.
        currentValue.left = startValue.left + (endValue.left - startValue.left) * fraction;
        currentValue.top = startValue.top + (endValue.top - startValue.top) * fraction;
        currentValue.bottom = startValue.bottom + (endValue.bottom - startValue.bottom) * fraction;
        currentValue.right = startValue.right + (endValue.right - startValue.right) * fraction;
        return currentValue;
    }
}
