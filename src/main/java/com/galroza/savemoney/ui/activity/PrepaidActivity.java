/*
 * Top-up screen with two labelled tabs over a ViewPager: initData builds one title list, gives it
 * to both the pager adapter and the TabFlowLayout's tab adapter, and links the tab strip to the
 * pager.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.Color;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import adapter.FragmentTabAdapter;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PrepaidActivity extends MyActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * These fields stay null until ButterKnife binds the layout, so initData must run after
     * binding.
     */
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepaid;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        List<String> titles = new ArrayList<>(2);
        titles.add("话费充值");
        titles.add("流量充值");

        List<Fragment> fragmentList = new ArrayList<>(2);

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList, titles);
        vp.setAdapter(fragmentTabAdapter);
        // setTextId names the label view inside each tab that takes the selected or unselected
        // color.
        tabFlowLayout.setViewPager(vp).setTextId(R.id.item_text).setSelectedColor(Color.parseColor("#FF264A")).setUnSelectedColor(Color.parseColor("#282828"));
        PrepaidTabAdapter tabAdapter = new PrepaidTabAdapter(this, R.layout.item_tab2, titles);
        tabFlowLayout.setAdapter(tabAdapter);

        radioGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
