package com.galroza.savemoney.ui.activity;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.TabPagerAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.fragment.home.CategoryFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * My super-rebate tasks: one tab per task status, each an order list of that status; "全部" (0)
 * lists them all.
 */
public class SuperMyOrderActivity extends MyActivity {

    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_my_order;
    }

    @Override
    protected void initView() {
        // Tab i lists the orders of status i, the order statuses the order rows show.
        List<String> titles = Arrays.asList("全部", "待操作", "待审核", "审核失败", "已失效", "待发货", "已发货", "已完成");
        TabPagerAdapter<CategoryFragment> pagerAdapter = new TabPagerAdapter<>(this);
        // One fragment per title, so tab i and page i both mean status i. Status 0 lists all
        // orders.
        for (int status = 0; status < titles.size(); status++) {
            pagerAdapter.addFragment(CategoryFragment.newIntervalInstance(CategoryFragment.MODE_ORDERS, status));
        }
        vp.setAdapter(pagerAdapter);
        // The selected tab is shown in #FF264A and the others in #282828.
        tabFlowLayout.setViewPager(vp).setTextId(R.id.item_text).setSelectedColor(Color.parseColor("#FF264A")).setUnSelectedColor(Color.parseColor("#282828"));
        tabFlowLayout.setAdapter(new SuperMyOrderAdapter(this, R.layout.item_tab5, titles));
    }

    @Override
    protected void initData() {
    }
}
