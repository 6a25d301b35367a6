/*
 * Shows keyword search results in a two-column grid with pull-to-refresh and load-more paging.
 * initData builds the list and adapter, sends the first request, then attaches the two paging
 * handlers, and each handler calls loadData again with the stored query fields. Responses go
 * through PddSearchCallback, whose UI-thread tasks replace the shared goods list on page 1, append
 * to it otherwise, and switch the hint layout between content and error.
 */
package app.search.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import adapter.SuperPddAdapter;

import core.shared.app.action.StateViewContract;
import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.SuperPddSearch;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PddSearchFragment extends BaseFragment implements StateViewContract {
    @Override
    protected int getLayoutId() {
        return com.galroza.savemoney.R.layout.item_fragment_tab;
    }

    @Override
    protected void initView() {

    }


    /**
     * Changed only by PddUpdateTask on the UI thread, after initData has handed it to the adapter.
     */
    List<SuperPddSearch.DataBean.GoodsBean> goods;

    SuperPddAdapter adapter;
    @BindView(com.galroza.savemoney.R.id.rv)
    RecyclerView rv;

    String keyword;
    /**
     * Starts at 1; load-more increments it, refresh resets it, and PddUpdateTask clears the list
     * when it is 1.
     */
    int page = 1;

    public static PddSearchFragment newInstance(String key) {

        Bundle args = new Bundle();
        args.putString("key", key);
        PddSearchFragment fragment = new PddSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(com.galroza.savemoney.R.id.hintlayout)
    HintLayout hintLayout;

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @BindView(com.galroza.savemoney.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    int sortType;
    boolean withCoupon;

    @Override
    protected void initData() {
        goods = new ArrayList<>();

        Bundle bundle = getArguments();

        if (bundle != null) {
            keyword = bundle.getString("key");
        }

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        adapter = new SuperPddAdapter(getContext());

        rv.setLayoutManager(manager);
        adapter.setData(goods);
        rv.setAdapter(adapter);

        // Sent before the listeners are attached, using the key argument with sort 0 and coupon
        // false unless they were set earlier.
        loadData(keyword, sortType, withCoupon, page);

        smartRefreshLayout.setOnLoadMoreListener(new PddLoadMoreListener(this)).setOnRefreshListener(new PddRefreshListener(this));
    }

    /**
     * Stores the keyword, sort, coupon and page values it is given so the refresh and load-more handlers
     * reuse them on the next call.
     */
    public void loadData(String keyword, int sort, boolean coupon, int page) {

        this.keyword = keyword;
        this.sortType = sort;
        this.withCoupon = coupon;
        this.page = page;

        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("sort_type", sortType);
        params.put("with_coupon", coupon);
        params.put("page", page);

        // The callback runs off the main thread and posts its list and view changes back to it.
        HttpUtils.postForm(ApiUrls.PDD_SEARCH, params, new PddSearchCallback(this));
    }
}
