/*
 * Shows two question pages, video tutorials and common questions, as QuestionListFragment types 1
 * and 2 in a ViewPager. The pager is linked to a tab row whose titles come from
 * QuestionTabAdapter.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.TabPagerAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.fragment.home.QuestionListFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class NormalQuestionActivity extends MyActivity {

    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;

    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_question;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        //若果不做其它设置，tab的样式就是纯标题，有viewpager联动
        TabPagerAdapter fragmentTabPagerAdapter = new TabPagerAdapter<>(this);
        // Page order must match the titles below: type 1 is "视频教程" and type 2 is "常见问题".
        fragmentTabPagerAdapter.addFragment(QuestionListFragment.newInstance(1));
        fragmentTabPagerAdapter.addFragment(QuestionListFragment.newInstance(2));
        vp.setAdapter(fragmentTabPagerAdapter);
        // The off-screen limit equals the page count, 2, so the pager keeps both pages alive when
        // the user switches between them.
        vp.setOffscreenPageLimit(fragmentTabPagerAdapter.getCount());

        final ArrayList<String> titles = new ArrayList<>(Arrays.asList("视频教程", "常见问题"));

        // Linking the tab row to the pager keeps the highlighted tab and the page in step.
        tabFlowLayout.setViewPager(vp)
                //修改tab默认的id
                .setTextId(R.id.item_text)
                //设置字体颜色
                .setSelectedColor(Color.parseColor("#fffd5d0a"))
                .setUnSelectedColor(Color.parseColor("#666666"));
        //设置tab中datalist
        tabFlowLayout.setAdapter(new QuestionTabAdapter(this, R.layout.item_tab3, titles));


    }

}
