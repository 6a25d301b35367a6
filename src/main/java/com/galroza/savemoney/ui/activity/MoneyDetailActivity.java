/*
 * Lists the user's capital money records one page at a time. initView gives the shared dataList to
 * the adapter and requests the first page. It then hands this activity to a load-more listener and
 * a refresh listener. loadDetails always sends the current value of page, so the listeners and
 * MoneyDetailCallback work through the page, dataList and adapter fields.
 */
package com.galroza.savemoney.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.savings.core.network.ApiUrls;
import adapter.MoneyDetailAdapter;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.MoneyDetail;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoneyDetailActivity extends MyActivity {

    /**
     * Rows for the list; this same list object is given to the adapter.
     */
    List<MoneyDetail.DataBean.AssetsBean> dataList;
    MoneyDetailAdapter adapter;
    /**
     * The page number sent with the next request, starting at 1.
     */
    int page = 1;
    int totalPages;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void initView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new MoneyDetailAdapter(this);
        adapter.setData(dataList);
        rv.setAdapter(adapter);
        // The first page is requested before the pull listeners are attached.
        loadDetails();

        //加载更多与下拉刷新
        smartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this)).setOnRefreshListener(new MoneyDetailRefreshListener(this));
    }

    final void loadDetails() {
        HashMap<String, Object> formParams = new HashMap<>();
        // Only records of the "capital" amount type are asked for.
        formParams.put("amount_type", "capital");
        formParams.put("page", page);
        // The reply goes to MoneyDetailCallback, which is given this activity.
        HttpUtils.postForm(ApiUrls.MONEY_DETAILS, formParams, new MoneyDetailCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the @BindView fields to their views in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }
}
