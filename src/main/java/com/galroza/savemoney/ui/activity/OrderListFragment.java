/*
 * Shows one order list, own or team, in a RecyclerView and requests it from the server with the
 * current status and the host MyAndTeamOrderActivity's platform and date range. newInstance stores
 * the type in the arguments; initData reads it, picks the request key, sends the first request and
 * wires the adapter to the orders list. OrderListCallback parses the reply, and OrderListUiUpdater
 * refills orders in place and switches between the empty and content states through the overrides
 * here.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.StringRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.MyOrderList;
import com.galroza.savemoney.entity.Order;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.OrderAdapter;
import core.shared.app.action.StateViewContract;
import app.savings.core.network.ApiUrls;

/**
 * Order list tab for either the user's own orders or the team's, filtered by status and by the
 * host's platform and date range.
 */
public class OrderListFragment extends BaseFragment implements StateViewContract {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.hintlayout)
    HintLayout hintLayout;
    List<Order> pendingOrders = new ArrayList<>();
    OrderAdapter adapter;
    /**
     * List handed to the adapter; OrderListUiUpdater clears and refills this same object, so it is
     * refilled rather than reassigned.
     */
    List<Order> orders;
    private int orderType;
    /**
     * Status filter sent with every request; it starts at "0".
     */
    String status = "0";
    /**
     * Parsed entries, replaced by OrderListCallback on each successful reply.
     */
    List<MyOrderList> orderDataList = new ArrayList<>();
    private String orderTypeKey;
    /**
     * Fragments are built through this factory so the type is kept in the arguments bundle across
     * recreation; 1 means self, 2 means team.
     */
    public static OrderListFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt("type", orderType);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Missing arguments leave orderType at 0, which matches neither branch below, so no
        // request is sent and orderTypeKey stays null.
        if (arguments != null)
            orderType = arguments.getInt("type");

        // Created before the first request so the reply always has a list to fill.
        orders = new ArrayList<>();
        radioGroup.setOnCheckedChangeListener(new OrderTabCheckListener(this));

        if (orderType == 1) {
            orderTypeKey = "self";
            // The host must be a MyAndTeamOrderActivity; any other activity makes this cast throw.
            loadOrders(((MyAndTeamOrderActivity) getAttachActivity()).platform);
        } else if (orderType == 2) {
            orderTypeKey = "team";
            loadOrders(((MyAndTeamOrderActivity) getAttachActivity()).platform);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new OrderAdapter(getContext());
        adapter.setData(orders);
        rv.setAdapter(adapter);
    }

    /**
     * Builds the form map from status, orderTypeKey and the given platform and posts it to
     * ORDER_LIST; OrderListCallback handles the reply.
     */
    public void loadOrders(String platform) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("type", orderTypeKey);
        map.put("platform", platform);
        MyAndTeamOrderActivity host = (MyAndTeamOrderActivity) getAttachActivity();
        // The date range is sent only when startTime is set; endTime is then copied as is, even if
        // null.
        if (host.startTime != null) {
            map.put("start_time", host.startTime);
            map.put("end_time", host.endTime);
        }

        Log.i("---res", "getOrderLists: " + JSON.toJSONString(map));


        HttpUtils.postForm(ApiUrls.ORDER_LIST, map, new OrderListCallback(this));
    }

    /**
     * Supplies the HintLayout for StateViewContract; each override below just calls the interface
     * default.
     */
    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    public void showEmptyState(@DrawableRes int image, @StringRes int hintText, View.OnClickListener listener) {
        StateViewContract.super.showEmptyState(image, hintText, listener);
    }

    @Override
    public void showEmptyState(Drawable image, CharSequence hintText, View.OnClickListener listener) {
        StateViewContract.super.showEmptyState(image, hintText, listener);
    }

    @Override
    public void showErrorState(View.OnClickListener listener) {
        StateViewContract.super.showErrorState(listener);
    }

    @Override
    public void showErrorState(@androidx.annotation.StringRes int hintTextId) {
        StateViewContract.super.showErrorState(hintTextId);
    }

    @Override
    public void showContent() {
        StateViewContract.super.showContent();
    }

    @Override
    public void showEmpty() {
        StateViewContract.super.showEmpty();
    }

    @Override
    public void showLoading() {
        StateViewContract.super.showLoading();
    }
}
