/*
 * Shows keyword search results in a two-column grid with pull-to-refresh and bounded load-more
 * paging. initData builds the list and adapter, sends the first request and attaches the paging
 * handlers, which call loadData again with the stored fields. TaobaoSearchCallback stores the
 * server's total page count in totalPages, which the load-more handler checks. It then posts a
 * task that clears the goods list on page 1 or appends to it otherwise.
 */
package app.search.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import adapter.RightsHeaderAdapter;
import adapter.SuperSearchAdapter;

import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.HYCenter;
import com.galroza.savemoney.entity.SuperSearch;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaobaoSearchFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return com.galroza.savemoney.R.layout.item_fragment_tab;
    }

    @Override
    protected void initView() {

    }


    List<SuperSearch.DataBean.GoodsBean> goods;
    /**
     * Created in initData; nothing reads it.
     */
    List<HYCenter.DataBean.RightsBean.BcHeaderBean> headers;

    RightsHeaderAdapter headerAdapter;
    SuperSearchAdapter adapter;
    @BindView(com.galroza.savemoney.R.id.rv)
    RecyclerView rv;

    String keyword;
    /**
     * Page 1 tells TaobaoUpdateTask to replace the list instead of appending to it.
     */
    int page = 1;

    public static TaobaoSearchFragment newInstance(String key) {

        Bundle args = new Bundle();
        args.putString("key", key);
        TaobaoSearchFragment fragment = new TaobaoSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(com.galroza.savemoney.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    int sortType;
    /**
     * Written on the network callback thread and read by the load-more handler; while it is 0,
     * load-more sends nothing.
     */
    int totalPages;
    boolean withCoupon;

    @Override
    protected void initData() {
        goods = new ArrayList<>();
        headers = new ArrayList<>();

        Bundle bundle = getArguments();

        if (bundle != null) {
            keyword = bundle.getString("key");
        }

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        adapter = new SuperSearchAdapter(getContext());

        rv.setLayoutManager(manager);
        adapter.setData(goods);
        rv.setAdapter(adapter);

        // The first request uses sort 0 and coupon false unless the fields were set before
        // initData.
        loadData(keyword, sortType, withCoupon, page);

        // The handlers are attached after the first request, so refresh and load-more always work
        // from fields loadData has already set.
        smartRefreshLayout.setOnLoadMoreListener(new TaobaoLoadMoreListener(this)).setOnRefreshListener(new TaobaoRefreshListener(this));
    }

    /**
     * Saves keyword, sort, coupon flag and page so the refresh and load-more handlers repeat the same
     * query.
     */
    public void loadData(String keyword, int sort, boolean coupon, int page) {

        this.keyword = keyword;
        this.sortType = sort;
        this.withCoupon = coupon;
        this.page = page;

        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // The sort value goes out under the key number, and the coupon flag under is_coupon.
        params.put("number", sortType);
        params.put("page", page);
        params.put("is_coupon", withCoupon);

        HttpUtils.postForm(ApiUrls.SUPER_SEARCH, params, new TaobaoSearchCallback(this));
    }
}
