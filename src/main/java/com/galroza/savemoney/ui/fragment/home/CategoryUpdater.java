/*
 * Runs on the UI thread after CategoryCallback has parsed the categories. It builds new adapters
 * for both lists, gives the left list a CenterLayoutManager and the right a three-column grid,
 * loads the parsed items into each, and finally has the fragment bind its listeners.
 */
package com.galroza.savemoney.ui.fragment.home;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.LeftMenuAdapter;
import adapter.RightAdapter;

import com.galroza.savemoney.widget.CenterLayoutManager;

class CategoryUpdater implements Runnable {
    final CategoryCallback callback;

    CategoryUpdater(CategoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run replaces both adapters, so items from an earlier run are dropped, not merged.
        this.callback.fragment.leftAdapter = new LeftMenuAdapter(this.callback.fragment.getContext());
        this.callback.fragment.mRvLeft.setLayoutManager(new CenterLayoutManager(this.callback.fragment.getContext()));
        this.callback.fragment.mRvLeft.setAdapter(this.callback.fragment.leftAdapter);
        this.callback.fragment.leftAdapter.setItems(this.callback.fragment.leftItems);
        this.callback.fragment.rightAdapter = new RightAdapter(this.callback.fragment.getContext());
        this.callback.fragment.mRvRight.setLayoutManager(new GridLayoutManager(this.callback.fragment.getContext(), 3));
        this.callback.fragment.mRvRight.setAdapter(this.callback.fragment.rightAdapter);
        this.callback.fragment.rightAdapter.setItems(this.callback.fragment.rightItems);
        // Called only after both new adapters are attached.
        this.callback.fragment.bindListeners();
    }
}
