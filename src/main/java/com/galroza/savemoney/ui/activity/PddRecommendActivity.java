/*
 * Shows three tabbed pages that use the same fragment type, each created with its own argument
 * string. A tab strip is linked to the view pager and shows one title per page. The pages are
 * added in the same order as the titles in `tabTitles`, so index 0 gets the first title and the
 * "5" fragment, index 1 gets "6", and index 2 gets "7". Adding, removing or reordering a page
 * means changing both lists in step.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.TabPagerAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.fragment.home.HomeTabFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PddRecommendActivity extends MyActivity {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tabflow)
    TabFlowLayout tabFlowLayout;
    private TabPagerAdapter pagerAdapter;
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("实时热销", "实时收益", "今日畅销"));

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdd_recommend;

    }

    @Override
    protected void initData() {
        pagerAdapter = new TabPagerAdapter<>(this);
        pagerAdapter.addFragment(HomeTabFragment.newInstance("5"));
        pagerAdapter.addFragment(HomeTabFragment.newInstance("6"));
        pagerAdapter.addFragment(HomeTabFragment.newInstance("7"));
        vp.setAdapter(pagerAdapter);
        tabFlowLayout
                .setViewPager(vp)
                .setTextId(R.id.item_text)
                .setSelectedColor(Color.parseColor("#FF264A"))
                .setUnSelectedColor(Color.parseColor("#282828"));

        // Tab labels are drawn in the `item_text` view of `item_tab5`, which `setTextId` named
        // above, so that id must exist in this layout for the colours to apply.
        tabFlowLayout.setAdapter(new PddRecommendAdapter(this, R.layout.item_tab5, tabTitles));
    }

    @Override
    protected void initView() {

    }

}
