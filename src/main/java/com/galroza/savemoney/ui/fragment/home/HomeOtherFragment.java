/*
 * Shows a two-column grid of goods for one keyword and cid, fetched by a form POST to the goods
 * list endpoint, with a header row that changes the sort order. newInstance packs type, title and
 * cid into the arguments. initView reads them back, and initGoods shows a loading dialog, attaches
 * an adapter over a new goods list and sends the first request. Each header tap calls loadGoods
 * with a sort code and updates the arrow icons and label colours. ShopDetailCallback handles
 * responses, and HomeOtherLoadMoreListener and HomeOtherRefreshListener handle the refresh
 * gestures.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.ShopGoodsAdapter;

import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.ShopDetail;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeOtherFragment extends BaseFragment {
    /**
     * Values 1 through 9 match the literal cases that initData switches on.
     */
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_NINE = 9;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;

    /**
     * Sent as the cid parameter by every loadGoods call in this class.
     */
    String cid;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.jiage_down)
    ImageView jiageDown;
    @BindView(R.id.jiage_top)
    ImageView jiageTop;
    @BindView(R.id.quanjia_down)
    ImageView quanjiaDown;
    @BindView(R.id.quanjia_top)
    ImageView quanjiaTop;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.rl_prcie)
    RelativeLayout rlPrcie;
    @BindView(R.id.rl_quan)
    RelativeLayout rlQuan;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    /**
     * Only values 1 through 9 make initData send a request.
     */
    private int type;
    /**
     * Sent as the keyword parameter of every request.
     */
    String keyword;
    /**
     * Replaced by each showLoadingDialog call, so it refers to the most recent dialog.
     */
    ProgressDialog loadingDialog;
    ShopGoodsAdapter adapter;
    @BindView(R.id.xiaoliang_down)
    ImageView xiaoliangDown;
    @BindView(R.id.xiaoliang_top)
    ImageView xiaoliangTop;
    /**
     * Null until initGoods creates it and hands it to the adapter.
     */
    List<ShopDetail.DataBean.GoodsBean> goods;
    /**
     * Sent as min_id on every request; it starts at 1.
     */
    int minId = 1;

    /**
     * Builds a new spinner that cannot be closed by the back key or by touching outside it, so it
     * stays up until code dismisses it.
     */
    private void showLoadingDialog() {
        this.loadingDialog = new ProgressDialog(getContext());
        this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setMessage("数据加载中。...");
        this.loadingDialog.show();
    }
    @Override
    protected void initData() {
        // Types 1 to 9 each send the same unsorted request; any other type sends nothing.
        switch (this.type) {
            case 1:
                loadGoods(this.keyword, this.cid, null);
                return;
            case 2:
                loadGoods(this.keyword, this.cid, null);
                return;
            case 3:
                loadGoods(this.keyword, this.cid, null);
                return;
            case 4:
                loadGoods(this.keyword, this.cid, null);
                return;
            case 5:
                loadGoods(this.keyword, this.cid, null);
                return;
            case 6:
                loadGoods(this.keyword, this.cid, null);
                return;
            case 7:
                loadGoods(this.keyword, this.cid, null);
                return;
            case 8:
                loadGoods(this.keyword, this.cid, null);
                return;
            case 9:
                loadGoods(this.keyword, this.cid, null);
                return;
            default:
                return;
        }
    }

    @Override
    protected void initView() {
        // Type, keyword (the tab title) and cid are read back from the arguments newInstance
        // stored.
        Bundle args = getArguments();
        type = args.getInt("type");
        keyword = args.getString("title");
        cid = args.getString("cid");
        // Runs after the arguments are read, because loadGoods sends keyword and cid.
        initGoods();
    }

    /**
     * Needs the bound views and keyword and cid already set, since it touches rv and
     * smartRefreshLayout and sends the first request.
     */
    public void initGoods() {
        // The dialog is shown before the request is sent.
        showLoadingDialog();
        // Each call makes a new empty list, so calling it again drops the goods shown before.
        this.goods = new ArrayList<>();
        // Two items per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        this.rv.setLayoutManager(linearLayoutManager);
        this.adapter = new ShopGoodsAdapter(getContext());
        this.adapter.setData(this.goods);
        this.rv.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        // The first request sends no sort field.
        loadGoods(this.keyword, this.cid, null);
        // The calls chain because setOnLoadMoreListener returns the refresh layout.
        smartRefreshLayout.setOnLoadMoreListener(new HomeOtherLoadMoreListener(this)).setOnRefreshListener(new HomeOtherRefreshListener(this));
    }

    @Override
    @OnClick({R.id.tv_all, R.id.rl_prcie, R.id.rl_count, R.id.tv_quan, R.id.rl_quan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_count:
                // State 2 means the last sales tap sent 7, so this tap sends 4 and shows the down
                // arrow. Starting from 0, the taps send 7, then 4, then 7 again.
                if (this.salesSortState == 2) {
                    loadGoods(this.keyword, this.cid, "4");
                    this.xiaoliangTop.setVisibility(View.GONE);
                    this.xiaoliangDown.setVisibility(View.VISIBLE);
                    this.quanjiaTop.setVisibility(View.GONE);
                    this.quanjiaDown.setVisibility(View.GONE);
                    this.jiageTop.setVisibility(View.GONE);
                    this.jiageDown.setVisibility(View.GONE);
                    this.iv1.setVisibility(View.GONE);
                    this.iv2.setVisibility(View.GONE);
                    this.iv3.setVisibility(View.GONE);
                    // Only the active column's label turns samllred; the other labels turn green1.
                    this.tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvNum.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                    this.tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.salesSortState = 1;
                    return;
                }
                // Any state other than 2, including the starting 0, is set to 1, so the check
                // below holds and the up-arrow branch runs.
                this.salesSortState = 1;
                if (salesSortState == 1) {
                    loadGoods(this.keyword, this.cid, "7");
                    this.xiaoliangTop.setVisibility(View.VISIBLE);
                    this.xiaoliangDown.setVisibility(View.GONE);
                    this.quanjiaTop.setVisibility(View.GONE);
                    this.quanjiaDown.setVisibility(View.GONE);
                    this.jiageTop.setVisibility(View.GONE);
                    this.jiageDown.setVisibility(View.GONE);
                    this.iv1.setVisibility(View.GONE);
                    this.iv2.setVisibility(View.GONE);
                    this.iv3.setVisibility(View.GONE);
                    this.tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvNum.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                    this.tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.salesSortState = 2;
                    return;
                }
                return;
            case R.id.rl_prcie:
                // Works like the sales column: the first tap sends 1 with the up arrow, the next
                // sends 2 with the down arrow, and so on.
                if (this.priceSortState == 2) {
                    loadGoods(this.keyword, this.cid, "2");
                    this.jiageTop.setVisibility(View.GONE);
                    this.jiageDown.setVisibility(View.VISIBLE);
                    this.quanjiaTop.setVisibility(View.GONE);
                    this.xiaoliangTop.setVisibility(View.GONE);
                    this.xiaoliangDown.setVisibility(View.GONE);
                    this.quanjiaDown.setVisibility(View.GONE);
                    this.iv1.setVisibility(View.GONE);
                    this.iv2.setVisibility(View.GONE);
                    this.iv3.setVisibility(View.GONE);
                    this.tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvPrice.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                    this.tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.priceSortState = 1;
                    return;
                }
                // A state of 0 or 1 leads here.
                this.priceSortState = 1;
                if (priceSortState == 1) {
                    loadGoods(this.keyword, this.cid, "1");
                    this.jiageTop.setVisibility(View.VISIBLE);
                    this.quanjiaTop.setVisibility(View.GONE);
                    this.quanjiaDown.setVisibility(View.GONE);
                    this.xiaoliangDown.setVisibility(View.GONE);
                    this.jiageDown.setVisibility(View.GONE);
                    this.xiaoliangTop.setVisibility(View.GONE);
                    this.iv1.setVisibility(View.GONE);
                    this.iv2.setVisibility(View.GONE);
                    this.iv3.setVisibility(View.GONE);
                    this.tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvPrice.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                    this.tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.priceSortState = 2;
                    return;
                }
                return;
            case R.id.rl_quan:
                // The first tap sends 6 with the up arrow, the next sends 3 with the down arrow,
                // and the two keep alternating.
                if (this.quanSortState == 2) {
                    loadGoods(this.keyword, this.cid, "3");
                    this.jiageDown.setVisibility(View.GONE);
                    this.jiageTop.setVisibility(View.GONE);
                    this.quanjiaTop.setVisibility(View.GONE);
                    this.quanjiaDown.setVisibility(View.VISIBLE);
                    this.xiaoliangTop.setVisibility(View.GONE);
                    this.xiaoliangDown.setVisibility(View.GONE);
                    this.iv1.setVisibility(View.GONE);
                    this.iv2.setVisibility(View.GONE);
                    this.iv3.setVisibility(View.GONE);
                    this.tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvQuan.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                    this.quanSortState = 1;
                    return;
                }
                // A state of 0 or 1 leads here.
                this.quanSortState = 1;
                if (quanSortState == 1) {
                    loadGoods(this.keyword, this.cid, "6");
                    this.jiageDown.setVisibility(View.GONE);
                    this.jiageTop.setVisibility(View.GONE);
                    this.quanjiaTop.setVisibility(View.VISIBLE);
                    this.quanjiaDown.setVisibility(View.GONE);
                    this.xiaoliangTop.setVisibility(View.GONE);
                    this.xiaoliangDown.setVisibility(View.GONE);
                    this.iv1.setVisibility(View.GONE);
                    this.iv2.setVisibility(View.GONE);
                    this.iv3.setVisibility(View.GONE);
                    this.tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    this.tvQuan.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                    this.quanSortState = 2;
                    return;
                }
                return;
            case R.id.tv_all:
                // Sends 0 and hides every arrow but leaves the three state fields unchanged, so a
                // later column tap carries on that column's alternation.
                loadGoods(this.keyword, this.cid, "0");
                this.tvAll.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                this.tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                this.tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                this.tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));
                this.jiageTop.setVisibility(View.GONE);
                this.jiageDown.setVisibility(View.GONE);
                this.quanjiaTop.setVisibility(View.GONE);
                this.quanjiaDown.setVisibility(View.GONE);
                this.xiaoliangTop.setVisibility(View.GONE);
                this.xiaoliangDown.setVisibility(View.GONE);
                this.iv1.setVisibility(View.GONE);
                this.iv2.setVisibility(View.GONE);
                this.iv3.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * The keys type, title and cid must match the ones initView reads.
     */
    public static HomeOtherFragment newInstance(int type, String title, String cid) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        args.putString("cid", cid);
        HomeOtherFragment fragment = new HomeOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Per-column toggle state: 0 before the first tap, 2 after an up-arrow request, and 1 after a
     * down-arrow request. Tapping one column leaves the other columns' states alone.
     */
    int priceSortState = 0;
    int salesSortState = 0;
    int quanSortState = 0;

    /**
     * Builds the form from keyword, cid and the current minId.
     */
    public void loadGoods(String keyword, String cid, String sort) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("cid", cid);
        params.put("min_id", this.minId);
        // A null sort leaves the sort field out of the form, as in the first load.
        if (sort != null) {
            params.put("sort", sort);
        }
        // ShopDetailCallback gets this fragment so it can act on the response.
        HttpUtils.postForm(ApiUrls.GOODS_LIST_URL, params, new ShopDetailCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_other_fragment;
    }
}
