package com.galroza.savemoney.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.savings.core.network.ApiUrls;

import adapter.CashListAdapter;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.TiXianList;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Withdraw records of the super-rebate balances, a page at a time.
 */
public class TiXianListActivity extends MyActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The adapter is given this list in initView, and the loaded records are kept here.
     */
    List<TiXianList.DataBean.CashsBean> cashList = new ArrayList<>();
    CashListAdapter adapter;
    /**
     * This is the page number sent as "page" with each request, starting at 1.
     */
    int page = 1;
    int pageTotal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian_list;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CashListAdapter(this);
        adapter.setData(cashList);
        rv.setAdapter(adapter);
        // Load-more and pull-to-refresh each have their own listener class, and each gets this
        // activity.
        smartRefreshLayout.setOnLoadMoreListener(new WithdrawLoadMoreListener(this))
                .setOnRefreshListener(new WithdrawRefreshListener(this));
    }

    @Override
    protected void initData() {
        loadCashList();
    }

    /**
     * Requests whatever page holds now, so set page before calling; CashListCallback handles the
     * reply.
     */
    final void loadCashList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        HttpUtils.postForm(ApiUrls.SUPER_CASH_LIST, params, new CashListCallback(this));
    }
}
