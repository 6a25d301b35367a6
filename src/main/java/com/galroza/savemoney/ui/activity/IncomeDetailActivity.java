/*
 * Shows two tabs, income and withdrawal records, each backed by a CategoryFragment in a ViewPager.
 * A TabFlowLayout header follows the pager and colours the selected tab.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.fragment.home.CategoryFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.FragmentTabAdapter;

public class IncomeDetailActivity extends MyActivity {
    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initData() {
        // Titles and fragments are matched by position, so both lists must keep the same order and
        // length.
        List<String> titles=new ArrayList<>();
        titles.add("收入");
        titles.add("提现记录");
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(CategoryFragment.newIntervalInstance(7,1));
        fragmentList.add(CategoryFragment.newIntervalInstance(2,1));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(),fragmentList,titles);
        vp.setAdapter(adapter);
        // The header is bound to the pager so tab taps and swipes stay in step; selected tab text
        // is red and the others dark grey.
        tabFlowLayout.setViewPager(vp)
                .setTextId(R.id.item_text)
                .setSelectedColor(Color.parseColor("#FF264A"))
                .setUnSelectedColor(Color.parseColor("#282828"));
        // The tab views come from item_tab2, whose item_text view receives the colours set above.
        tabFlowLayout.setAdapter(new IncomeTabAdapter(this, R.layout.item_tab2,titles));
    }

    @Override
    protected void initView() {

    }
}
