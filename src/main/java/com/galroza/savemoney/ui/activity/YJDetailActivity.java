package com.galroza.savemoney.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.savings.core.network.ApiUrls;

import adapter.YjDetailAdapter;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.YjDetail;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Commission detail of the super-rebate balance, a page at a time.
 */
public class YJDetailActivity extends MyActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    List<YjDetail.DataBean.AssetsBean> assets = new ArrayList<>();
    YjDetailAdapter adapter;
    /**
     * This is the page number sent with each request, starting at 1.
     */
    int page = 1;
    int totalPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yj_detail;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YjDetailAdapter(this);
        adapter.setData(assets);
        rv.setAdapter(adapter);
        // Load-more and pull-to-refresh each have their own listener class, and each gets this
        // activity.
        smartRefreshLayout.setOnLoadMoreListener(new YjDetailLoadMoreListener(this))
                .setOnRefreshListener(new YjDetailRefreshListener(this));
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Requests whatever page holds now, so set page before calling; YjDetailCallback handles the
     * reply.
     */
    final void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        // amount_type "comm" limits the money details to commission entries.
        params.put("amount_type", "comm");
        params.put("page", page);
        HttpUtils.postForm(ApiUrls.MONEY_DETAILS, params, new YjDetailCallback(this));
    }
}
