/*
 * Loads the super search category data when the fragment starts and opens search when the search
 * bar is clicked. bindListeners attaches the left list click handler and the right grid scroll
 * handler, which keeps the left selection matching the first visible right item.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseAppFragment;
import com.galroza.savemoney.entity.LeftVo;
import com.galroza.savemoney.entity.RightVo;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import adapter.LeftMenuAdapter;
import adapter.RightAdapter;
import butterknife.BindView;
import app.savings.core.network.ApiUrls;

/**
 * Super search tab: a left category list kept in sync with the right item grid.
 */
public class SuperSearchFragment extends BaseAppFragment<HomeActivity> {

    /**
     * The scroll listener reads each right item's fake position from rightAdapter and selects that
     * index in leftAdapter.
     */
    LeftMenuAdapter leftAdapter;
    RightAdapter rightAdapter;
    @BindView(R.id.ll_searcher)
    LinearLayout ll_searcher;
    @BindView(R.id.rv_left)
    RecyclerView mRvLeft;
    @BindView(R.id.rv_right22)
    RecyclerView mRvRight;
    List<LeftVo> leftItems = new ArrayList<>();
    List<RightVo> rightItems = new ArrayList<>();

    public static SuperSearchFragment newInstance() {
        return new SuperSearchFragment();
    }

    /**
     * leftAdapter and mRvRight must be set before this is called, since both are dereferenced
     * here.
     */
    final void bindListeners() {
        leftAdapter.setOnItemClickListener(new CategoryClickListener(this));
        mRvRight.addOnScrollListener(new RightListScrollListener(this));
    }

    @Override
    protected void initData() {
        // The request carries the user token, and CategoryCallback handles the reply.
        HttpUtils.postWithToken(ApiUrls.SUPER_SEARCH_CATEGORY_URL, new CategoryCallback(this));
    }

    @Override
    protected void initView() {
        ll_searcher.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class's status bar setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supersearch;
    }
}
