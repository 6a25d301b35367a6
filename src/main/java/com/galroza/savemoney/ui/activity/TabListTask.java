/*
 * Builds the category tabs on the UI thread. For each category in the reply it adds the name to
 * the callback's title list and adds a CategoryFragment page. It then attaches the pager adapter,
 * configures tabFlowLayout and sets a TabItemAdapter over the titles.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.Color;

import com.hjq.base.TabPagerAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.SuCaiKuFl;
import com.galroza.savemoney.ui.fragment.home.CategoryFragment;

import java.util.List;

class TabListTask implements Runnable {
    final DatabaseCategoryCallback outer;
    final List list;

    TabListTask(DatabaseCategoryCallback databaseCategoryCallback, List list) {
        this.outer = databaseCategoryCallback;
        this.list = list;
    }

    @Override
    public void run() {
        this.outer.activity.fragmentAdapter = new TabPagerAdapter<>(this.outer.activity.getActivity());
        // one tab title and one page per category
        for (int i = 0; i < this.list.size(); i++) {
            // Titles and pages are added in the same loop, so tab i always matches page i, which
            // TabItemAdapter relies on when it maps a tap index to the pager.
            this.outer.list.add(((SuCaiKuFl.DataBean) this.list.get(i)).getName());
            // Each CategoryFragment gets the fixed arguments 5 and 1 plus its category id; only
            // the id differs between pages.
            this.outer.activity.fragmentAdapter.addFragment(CategoryFragment.newInstance(5, 1, ((SuCaiKuFl.DataBean) this.list.get(i)).getId()));
        }
        this.outer.activity.vp.setAdapter(this.outer.activity.fragmentAdapter);
        // Selected tabs get white text and unselected tabs grey, applied to the view with the
        // item_text id set here.
        this.outer.activity.tabFlowLayout.setViewPager(this.outer.activity.vp).setTextId(R.id.item_text).setSelectedColor(Color.parseColor("#FFffff")).setUnSelectedColor(Color.parseColor("#5C5C5C"));
        this.outer.activity.tabAdapter = new TabItemAdapter(this, R.layout.item_tab3, this.outer.list);
        this.outer.activity.tabFlowLayout.setAdapter(this.outer.activity.tabAdapter);
    }
}
