/*
 * Builds the appeal list screen with two tabs, "我发起的" and "我收到的", each backed by a
 * ShensuListFragment page. initView fills the adapter, attaches it to the ViewPager, and links the
 * TabFlowLayout to that pager with red selected and dark unselected text. Only then does it give
 * the tabs their label adapter; initData does nothing.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.TabPagerAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.fragment.home.ShensuListFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShensuActivity extends MyActivity {

    @BindView(R.id.tabflow)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.vp)
    ViewPager vp;


    private TabPagerAdapter<ShensuListFragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shensu;
    }

    @Override
    protected void initView() {
        final List<String> list= new ArrayList<String>(Arrays.asList("我发起的", "我收到的"));
        pagerAdapter = new TabPagerAdapter<>(this);
        // Argument 1 pairs with the first label and 2 with the second, because labels and pages
        // are matched by position.
        pagerAdapter.addFragment(ShensuListFragment.newInstance(1));
        pagerAdapter.addFragment(ShensuListFragment.newInstance(2));

        vp.setAdapter(pagerAdapter);
        tabFlowLayout.setViewPager(vp).setTextId(R.id.item_text).setSelectedColor(Color.parseColor("#FF264A")).setUnSelectedColor(Color.parseColor("#282828"));
        tabFlowLayout.setAdapter(new ShensuTabAdapter(this, R.layout.item_tab5, list));

    }

    @Override
    protected void initData() {

    }
}
