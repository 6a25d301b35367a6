/*
 * Screen for material categories. initData posts a token-authenticated request to the category
 * endpoint and passes DatabaseCategoryCallback the activity and an empty title list. initView does
 * nothing.
 */
package com.galroza.savemoney.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.TabPagerAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.savings.core.network.ApiUrls;

import java.util.ArrayList;

public class DatabaseActivity extends MyActivity {
    /**
     * ButterKnife binds the tab strip and the pager. The two adapters below are package-private
     * and are not assigned in this class.
     */
    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    TabFlowAdapter tabAdapter;
    TabPagerAdapter fragmentAdapter;


    @Override
    protected void initData() {
        ArrayList<String> titArray = new ArrayList<>();

        HttpUtils.postWithToken(ApiUrls.MATERIAL_CLASSIFY,new DatabaseCategoryCallback(this,titArray));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_database;
    }

    @Override
    protected void initView() {

    }
}
