/*
 * Lists goods for one tab type in a vertical list, choosing the endpoint by type. The sale goods
 * endpoint pages by min_id; the channel goods endpoint pages by limit and offset. newInstance
 * stores the type, and initData reads it, builds the adapter over the matching list, starts the
 * first load and attaches HomeTabLoadMoreListener and HomeTabRefreshListener. HotCakeCallback or
 * ChannelGoodsCallback handles the response.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.HotCake;
import com.galroza.savemoney.ui.dialog.LoadingDialog;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.savings.core.network.ApiUrls;
import lib.shop.app.ui.adapter.GoodsAdapter;

public class HomeTabFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    String type;
    GoodsAdapter adapter;
    /**
     * Both lists exist from construction, but only the one that matches the type is given to the
     * adapter.
     */
    List<HotCake.DataBean.GoodsBean> saleGoods=new ArrayList<>();
    List<HotCake.DataBean.GoodsBean> channelGoods=new ArrayList<>();
    int minId = 1;
    boolean hasNextPage;
    /**
     * Starts at 0, so the first channel request uses offset 0.
     */
    int pageIndex;
    LoadingDialog.Builder loadingDialog;

    @Override
    protected void initData() {
        // Created before any load, because both load methods call show on it.
        loadingDialog = new LoadingDialog.Builder(getActivity());
        Bundle bundle = getArguments();
        // Without arguments nothing is set up: no layout manager, adapter, load or listeners. With
        // arguments, the bundle must carry a non-null type, because equals is called on it.
        if (bundle != null){
            type = bundle.getString("type");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(linearLayoutManager);

            // Types 1, 2 and 4 list sale goods, all other types list channel goods.
            if (type.equals("1")||type.equals("2")||type.equals("4")){
                adapter = new GoodsAdapter(getContext());
                adapter.setData(saleGoods);
                adapter.setOnItemClickListener(new TaobaoItemClickListener(this));
                rv.setAdapter(adapter);

                loadSaleGoods();
            }else {
                adapter = new GoodsAdapter(getContext());
                adapter.setData(channelGoods);
                adapter.setOnItemClickListener(new PddItemClickListener(this));
                rv.setAdapter(adapter);

                loadChannelGoods();
            }


            smartRefreshLayout.setOnLoadMoreListener(new HomeTabLoadMoreListener(this)).setOnRefreshListener(new HomeTabRefreshListener(this));
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Sends type as sale_type and pages by minId.
     */
    public void loadSaleGoods() {
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sale_type", type);
        params.put("min_id", minId);
        HttpUtils.postForm(ApiUrls.SALE_GOODS_URL, params, new HotCakeCallback(this));
    }
    final void loadChannelGoods() {
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_type", type);
        params.put("limit", 20);
        // Twenty items per page; for example, pageIndex 2 gives offset 40, which covers items 40
        // through 59.
        params.put("offset", pageIndex*20);
        HttpUtils.postForm(ApiUrls.CHANNEL_GOODS_URL, params, new ChannelGoodsCallback(this));
    }

    /**
     * initData reads the type string back under the same key.
     */
    public static HomeTabFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        HomeTabFragment fragment = new HomeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }
}
