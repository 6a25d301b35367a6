/*
 * Stores a rectangle's four edges as mutable floats and converts to and from RectF. It serves as
 * the animated value type interpolated by TabValueEvaluator.
 */
package app.ui.tab;

import android.graphics.RectF;

public class TabValue {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Sets only the horizontal edges; top and bottom keep the float default of 0.
     */
    public TabValue(float left, float right) {
        this.left = left;
        this.right = right;
    }

    public TabValue() {

    }

    public RectF toRectF() {
        return new RectF(left, top, right, bottom);
    }


    @Override
    public String toString() {
        return "TabValue{" +
            "left=" + left +
            ", top=" + top +
            ", right=" + right +
            ", bottom=" + bottom +
            '}';
    }

    /**
     * Copies all four edges from the rect and returns this, so the call can be chained, for
     * example into toRectF().
     */
    public TabValue setRect(RectF rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
        return this;
    }
}
