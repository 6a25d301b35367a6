/*
 * Shows a paged list of complaints of one type. newInstance stores the type; initData reads it,
 * binds the adapter over shensuList, loads page 1 and attaches the paging listeners. Each response
 * goes through ShensuCallback, which sets totalPage and appends the page with PageIncrementTask.
 * That task also moves currentPage on.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.shared.app.action.StateViewContract;
import app.savings.core.network.ApiUrls;
import adapter.ComplaintAdapter;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.ShensuBean;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Complaint list fragment
 */
public class ShensuListFragment extends BaseFragment implements StateViewContract {
    @BindView(R.id.hl_status_hint)
    HintLayout hintLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The next page to request. It starts at 1 and is raised by PageIncrementTask after each page
     * is appended.
     */
    int currentPage = 1;
    /**
     * Zero until the first response arrives. Until then ShensuListLoadMoreListener sends no
     * request.
     */
    int totalPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    ComplaintAdapter shensuAdapter;
    /**
     * Pages are appended here and shown by shensuAdapter.
     */
    List<ShensuBean> shensuList = new ArrayList<>();
    /**
     * Sent as the "type" filter with each request. It stays 0 when there are no arguments.
     */
    int shensuType;

    @Override
    protected void initView() {
    }

    /**
     * The views are set up here, not in initView, which does nothing.
     */
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            shensuType = bundle.getInt("type");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        shensuAdapter = new ComplaintAdapter(getAttachActivity());
        shensuAdapter.setData(shensuList);
        shensuAdapter.setOnItemClickListener(new ShensuItemClickListener(this));
        rv.setAdapter(shensuAdapter);
        // The first page is requested before the listeners are attached.
        loadShensuPage();
        smartRefreshLayout.setOnLoadMoreListener(new ShensuListLoadMoreListener(this)).setOnRefreshListener(new ShensuListRefreshListener(this));
    }

    /**
     * Fetches one page of appeal data for the current page and type.
     */
    final void loadShensuPage() {
        HashMap<String, Object> params = new HashMap<>();
        // page_size is fixed at 10; page and type come from fields.
        params.put("page", currentPage);
        params.put("page_size", 10);
        params.put("type", shensuType);
        HttpUtils.postForm(ApiUrls.SHENSU_LIST_URL,
            params,
            new ShensuCallback(this));
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    /**
     * Factory method following the standard Android fragment pattern.
     * The {@code type} integer is stored as a fragment argument and drives the API filter.
     *
     * @param type appeal type sent with the list request
     * @return configured fragment instance
     */
    public static ShensuListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ShensuListFragment fragment = new ShensuListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
