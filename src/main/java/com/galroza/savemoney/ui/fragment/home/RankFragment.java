package com.galroza.savemoney.ui.fragment.home;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import adapter.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hot-sale rankings (bottom tab "home_message"): one HomeTabFragment per sale type, switched by a
 * tab strip.
 */
public class RankFragment extends BaseFragment<HomeActivity> {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tabflow)
    TabFlowLayout tabFlowLayout;

    /**
     * Titles must stay in step with the fragments built in initData: position i is both tab i and
     * page i.
     */
    private final List<String> tabTitles = new ArrayList<>(Arrays.asList("实时榜", "全天榜", "热推榜"));

    public static RankFragment newInstance() {
        return new RankFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Sale types in the order of the tab titles
        List<Fragment> fragments = new ArrayList<>();
        // The type strings 1, 2 and 4 are the ones HomeTabRefreshListener treats as sale lists.
        fragments.add(HomeTabFragment.newInstance("1"));
        fragments.add(HomeTabFragment.newInstance("2"));
        fragments.add(HomeTabFragment.newInstance("4"));
        // The child fragment manager ties the pages to this fragment's lifecycle.
        vp.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments, tabTitles));
        tabFlowLayout
                .setViewPager(vp)
                .setTextId(R.id.item_text)
                .setSelectedColor(Color.parseColor("#FF264A"))
                .setUnSelectedColor(Color.parseColor("#282828"));
        tabFlowLayout.setAdapter(new RankTabAdapter(this, R.layout.item_tab, tabTitles));
    }
}
