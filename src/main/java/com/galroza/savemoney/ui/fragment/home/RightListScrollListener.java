package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for right item list that syncs with left category list.
 * Updates left selection to match current visible right item's category.
 */
class RightListScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Holds the first visible grid position from the last onScrolled call, and
     * onScrollStateChanged reads it once scrolling stops.
     */
    int rightPosition;
    final SuperSearchFragment owner;

    RightListScrollListener(SuperSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A state of 0 is idle, so the left list scrolls only once the right grid settles, not on
        // every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && rightPosition < owner.rightAdapter.getItems().size()) {
            int fakePosition = owner.rightAdapter.getItems().get(rightPosition).getFakePosition();
            owner.mRvLeft.smoothScrollToPosition(fakePosition);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        GridLayoutManager layoutManager = (GridLayoutManager) owner.mRvRight.getLayoutManager();
        // This position indexes rightAdapter's items, so it has to stay within that list. An empty
        // grid has no first visible item, and the selection stays.
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
            rightPosition = layoutManager.findFirstVisibleItemPosition();
            int fakePosition = owner.rightAdapter.getItems().get(rightPosition).getFakePosition();
            owner.leftAdapter.selectItem(fakePosition);
        }
    }
}
