package com.galroza.savemoney.other;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical wheel picker for a RecyclerView: it shows a fixed odd number of rows, a scroll always
 * stops with a row in the middle, and that row is the picked one. The list is padded by the rows
 * above the middle, so scrollToPosition(n) puts row n in the middle.
 */
public final class PickerLayoutManager extends LinearLayoutManager {

    /**
     * Stops each scroll with a row's center on the list's center; getPickedPosition asks it which
     * row that is.
     */
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final int visibleItems;
    private RecyclerView recyclerView;

    /**
     * visibleItems should be odd so the middle row has as many rows above as below; the builder
     * passes 3.
     */
    private PickerLayoutManager(Context context, int visibleItems) {
        super(context, VERTICAL, false);
        this.visibleItems = visibleItems;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Kept only while attached; onMeasure falls back to normal measuring when it is null.
        recyclerView = view;
        // The first and last rows are drawn in the padding when they are picked
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Detaching the snap helper removes its listeners from the old view.
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Off, so the RecyclerView calls onMeasure below instead of measuring the children itself.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no view or no rows there is no row height to copy, so normal measuring applies.
        if (recyclerView == null || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Every row is as high as the first one: the list is that many rows high
        View item = recycler.getViewForPosition(0);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item.getLayoutParams();
        int horizontalSpace = getPaddingLeft() + getPaddingRight() + params.leftMargin + params.rightMargin;
        // Width follows the parent's spec; height is left unbounded so the row takes its own
        // height.
        item.measure(
                getChildMeasureSpec(View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getMode(widthSpec),
                        horizontalSpace, params.width, false),
                getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED,
                        params.topMargin + params.bottomMargin, params.height, true));
        int itemWidth = item.getMeasuredWidth() + horizontalSpace;
        int itemHeight = item.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        // Handed back so layout can reuse the view.
        recycler.recycleView(item);
        // Example: 3 rows of 40 px give (3 - 1) / 2 * 40 = 40 px above and below, so row 0 can sit
        // in the middle.
        int padding = (visibleItems - 1) / 2 * itemHeight;
        // Set only on change, since setPadding asks for a new layout, which would measure again.
        if (recyclerView.getPaddingTop() != padding || recyclerView.getPaddingBottom() != padding) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
        }
        int width = chooseSize(widthSpec, itemWidth, getMinimumWidth());
        // Example: 3 rows of 40 px ask for 120 px, within what the spec allows.
        int height = chooseSize(heightSpec, itemHeight * visibleItems, getMinimumHeight());
        setMeasuredDimension(width, height);
    }

    /**
     * The position of the row in the middle of the list, 0 when there is none.
     */
    public int getPickedPosition() {
        // There is no snap view when the list is empty or not yet laid out.
        View center = snapHelper.findSnapView(this);
        return center == null ? 0 : getPosition(center);
    }

    public static final class PickerBuilder {

        private final Context context;

        public PickerBuilder(Context context) {
            this.context = context;
        }

        public PickerLayoutManager build() {
            // Always three rows: the picked one, one above and one below.
            return new PickerLayoutManager(context, 3);
        }
    }
}
