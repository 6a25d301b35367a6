/*
 * Reacts to a tap on the left category menu. It scrolls that menu to the tapped row, marks the row
 * selected, and jumps the right grid to the section for that category.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.LeftMenuAdapter;

import lib.shop.app.data.CategoryParser;

class CategoryClickListener implements LeftMenuAdapter.OnItemClickListener {
    final SuperSearchFragment fragment;

    CategoryClickListener(SuperSearchFragment superSearchFragment) {
        this.fragment = superSearchFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.fragment.mRvLeft.smoothScrollToPosition(position);
        this.fragment.leftAdapter.selectItem(position);
        GridLayoutManager manager = (GridLayoutManager) this.fragment.mRvRight.getLayoutManager();
        // If the grid has no layout manager, only the left menu responds.
        if (manager != null) {
            // getSectionOffsets gives the grid index where this position's section starts, and
            // offset 0 puts that item at the top edge.
            manager.scrollToPositionWithOffset(CategoryParser.getSectionOffsets().get(position), 0);
        }
    }
}
