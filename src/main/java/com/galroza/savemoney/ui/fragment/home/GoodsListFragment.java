/*
 * Shows one home-page tab as a two-column grid of goods, in one of two modes chosen from the
 * fragment arguments. When a "guesslist" is supplied, the sort bar is hidden and the grid is fed
 * from the guess-like endpoint, paged by pageNum. Otherwise a five-column category strip is built
 * from "hotCatsBeanList", and the grid is filled from the goods-list endpoint, filtered by title
 * as keyword and categoryId as cid. The four sort headers call loadGoods again with a sort code
 * and min_id reset to 1, and they swap arrow images and label colours to mark the active header.
 * Responses, paging and refresh are handed to callback and listener objects built with a reference
 * to this fragment.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import app.savings.core.network.ApiUrls;
import adapter.CategoryAdapter;
import adapter.ShopGoodsAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.ShopDetail;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/****
 * 首页用的
 *
 */
public class GoodsListFragment extends BaseFragment {

    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_8 = 8;
    public static final int VIEW_TYPE_9 = 9;

    /**
     * These are set from the arguments only in category mode. Every goods-list request then sends
     * title as the keyword and categoryId as cid.
     */
    String title;
    String categoryId;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rl_quan)
    RelativeLayout rlQuan;
    @BindView(R.id.rl_prcie)
    RelativeLayout rlPrcie; //价格
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;// 销量


    @BindView(R.id.tv_all)
    TextView tvAll; //全部

    @BindView(R.id.tv_price)
    TextView tvPrice; //价格
    @BindView(R.id.tv_num)
    TextView tvNum;// 销量
    @BindView(R.id.tv_quan)
    TextView tvQuan;


    //升降序 排列图片

    @BindView(R.id.quanjia_top)
    ImageView quanjiaTop; //券价排序top
    @BindView(R.id.quanjia_down)
    ImageView quanjiaDown; //券价排序down
    @BindView(R.id.jiage_top)
    ImageView jiageTop; //价格排序top
    @BindView(R.id.jiage_down)
    ImageView jiageDown; //价格排序down
    @BindView(R.id.xiaoliang_top)
    ImageView xiaoliangTop; //销量排序top
    @BindView(R.id.xiaoliang_down)
    ImageView xiaoliangDown; //销量排序down

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;

    ShopGoodsAdapter goodsAdapter;
    List<ShopDetail.DataBean.GoodsBean> goodsList;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_fenlei)
    RecyclerView rv_fenlei;
    @BindView(R.id.ll)
    LinearLayout ll;


    /**
     * Starts empty, but initData replaces it with the list from the arguments. loadGuessLike
     * empties it whenever pageNum is 1.
     */
    List<ShopDetail.DataBean.GoodsBean> guessList = new ArrayList<>(); //猜你喜欢商品
    private int mFilterState;
    /**
     * Sent as min_id by the first request and by every sort request. Each header click and the All
     * button reset it to 1.
     */
    int minId = 1;


    /**
     * Each header has its own toggle state: 0 before its first click, then alternating between 2
     * and 1 on each click of that header. Clicking one header leaves the other two counters
     * unchanged, so returning to a header resumes its own alternation.
     */
    int priceClickCount = 0;
    int salesClickCount = 0;
    int couponClickCount = 0;

    /**
     * Page index used only by guess-like requests. Page 1 also empties guessList before the
     * request is posted.
     */
    int pageNum = 1;

    /**
     * Holds the last sort code chosen by a header or by All. loadGoodsGrid does not send it; it
     * passes null instead.
     */
    String sortType = "0";
    int lastPageSize;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_other_viewpager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // With no arguments, neither a grid nor any request is set up.
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Only newGuessInstance stores this key. For newInstance and newTypeInstance it is
            // absent, so getSerializable returns null and the category branch runs; a null list
            // passed to newGuessInstance lands there too.
            guessList = (List<ShopDetail.DataBean.GoodsBean>) bundle.getSerializable("guesslist");
            if (guessList != null) {
                ll.setVisibility(View.GONE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                rv.setLayoutManager(gridLayoutManager);
                goodsAdapter = new ShopGoodsAdapter(getContext());

                // The adapter starts with the list from the arguments. loadGuessLike("0") then
                // requests page pageNum with itemid "0". Because pageNum starts at 1, guessList is
                // emptied before that first request.
                goodsAdapter.setData(guessList);
                rv.setAdapter(goodsAdapter);

                loadGuessLike("0");
                smartRefreshLayout.setOnLoadMoreListener(new GuessLikeLoadMoreListener(this)); //加载更多---


                smartRefreshLayout.setOnRefreshListener(new GuessLikeRefreshListener(this));  //刷新---
            } else {
                // newTypeInstance stores no such list, so in that case hotCats is null when it
                // reaches the adapter and the click listener.
                List<HomeData.DataBean.HotCatsBean> hotCats = (List<HomeData.DataBean.HotCatsBean>) bundle.getSerializable("hotCatsBeanList");

                // The category strip lays out five entries per row.
                GridLayoutManager linearLayoutManager1 = new GridLayoutManager(getContext(), 5);
                rv_fenlei.setLayoutManager(linearLayoutManager1);
                CategoryAdapter categoryAdapter = new CategoryAdapter(getContext());
                rv_fenlei.setLayoutManager(linearLayoutManager1);
                categoryAdapter.setData(hotCats);
                categoryAdapter.setOnItemClickListener(new HotCatItemClickListener(this, hotCats));

                rv_fenlei.setAdapter(categoryAdapter);
                // title and categoryId must be set before loadGoodsGrid runs, because its first
                // request reads them.
                title = bundle.getString("title");
                categoryId = bundle.getString("cid");
                loadGoodsGrid();
            }
        }

    }


    /**
     * Resets the grid to a fresh empty list and a new adapter, then requests the first batch with
     * min_id taken from minId and no sort code. It then attaches the goods-list load-more and
     * refresh listeners. Each call replaces the previous adapter and listeners rather than adding
     * to them.
     */
    public void loadGoodsGrid() {
        goodsList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(gridLayoutManager);
        goodsAdapter = new ShopGoodsAdapter(getContext());
        goodsAdapter.setData(goodsList);
        rv.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();

        loadGoods(title, categoryId, null, minId);


        smartRefreshLayout.setOnLoadMoreListener(new GoodsLoadMoreListener(this)).setOnRefreshListener(new GoodsRefreshListener(this));

    }


    /**
     * Posts itemid and pageNum as a form to the guess-like endpoint. On page 1 the current
     * guessList is emptied first; for any other page its items are kept.
     */
    public void loadGuessLike(String itemid) {
        if (pageNum == 1) guessList.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("itemid", itemid);
        params.put("page", pageNum);

        HttpUtils.postForm(ApiUrls.GUESS_LIKE_URL, params, new GoodsCallback(this));
    }


    @Override
    @OnClick({R.id.rl_count, R.id.rl_prcie, R.id.rl_quan, R.id.tv_all})
    public void onClick(View v) {
        // Each sort header alternates between two sort codes on successive clicks. It shows one of
        // its own two arrows and hides every other arrow plus iv1 to iv3. Its own label is painted
        // samllred and the other three labels green1.
        switch (v.getId()) {
            case R.id.rl_count:  //销量排序
                // Sales trace: the first click finds 0, sends "7", shows the top arrow and stores
                // 2. The second click finds 2, sends "4", shows the down arrow and stores 1. The
                // third click finds 1 and sends "7" again.
                if (salesClickCount == 2) {
                    minId = 1;
                    sortType = "4";
                    loadGoods(title, categoryId, sortType, minId);


                    xiaoliangTop.setVisibility(View.GONE);
                    xiaoliangDown.setVisibility(View.VISIBLE);

                    //其余的恢复
                    quanjiaTop.setVisibility(View.GONE);
                    quanjiaDown.setVisibility(View.GONE);
                    jiageTop.setVisibility(View.GONE);
                    jiageDown.setVisibility(View.GONE);

                    iv1.setVisibility(View.GONE);
                    iv2.setVisibility(View.GONE);
                    iv3.setVisibility(View.GONE);


                    //变色
                    tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    tvNum.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                    tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));

                    salesClickCount = 1;
                } else {
                    // Any count other than 2 is set to 1, so the following check always passes.
                    // States 0 and 1 therefore behave the same.
                    salesClickCount = 1;
                    if (salesClickCount == 1) {

                        minId = 1;
                        sortType = "7";
                        loadGoods(title, categoryId, sortType, minId);

                        xiaoliangTop.setVisibility(View.VISIBLE);
                        xiaoliangDown.setVisibility(View.GONE);
                        quanjiaTop.setVisibility(View.GONE);
                        quanjiaDown.setVisibility(View.GONE);
                        jiageTop.setVisibility(View.GONE);
                        jiageDown.setVisibility(View.GONE);
                        iv1.setVisibility(View.GONE);
                        iv2.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);

                        //变色
                        tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                        tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                        tvNum.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                        tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));


                        salesClickCount = 2;
                    }
                }
                return;
            case R.id.rl_prcie:
                // Price uses the same toggle: the first click sends "1" with jiageTop shown, the
                // next sends "2" with jiageDown shown, and so on.
                if (priceClickCount == 2) {
                    minId = 1;
                    sortType = "2";
                    loadGoods(title, categoryId, sortType, minId);
                    jiageTop.setVisibility(View.GONE);
                    jiageDown.setVisibility(View.VISIBLE);
                    //其余的恢复
                    quanjiaTop.setVisibility(View.GONE);
                    xiaoliangTop.setVisibility(View.GONE);
                    xiaoliangDown.setVisibility(View.GONE);
                    quanjiaDown.setVisibility(View.GONE);
                    iv1.setVisibility(View.GONE);
                    iv2.setVisibility(View.GONE);
                    iv3.setVisibility(View.GONE);
                    //变色
                    tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    tvPrice.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                    tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));

                    priceClickCount = 1;
                } else {
                    priceClickCount = 1;
                    if (priceClickCount == 1) {
                        minId = 1;
                        sortType = "1";
                        loadGoods(title, categoryId, sortType, minId);

                        jiageTop.setVisibility(View.VISIBLE);
                        quanjiaTop.setVisibility(View.GONE);
                        quanjiaDown.setVisibility(View.GONE);
                        xiaoliangDown.setVisibility(View.GONE);
                        jiageDown.setVisibility(View.GONE);
                        xiaoliangTop.setVisibility(View.GONE);
                        iv1.setVisibility(View.GONE);
                        iv2.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                        //变色
                        tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                        tvPrice.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                        tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                        tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));

                        priceClickCount = 2;
                    }
                }

                return;
            case R.id.rl_quan:
                // Coupon uses the same toggle: the first click sends "6" with quanjiaTop shown,
                // the next sends "3" with quanjiaDown shown.
                if (couponClickCount == 2) {
                    minId = 1;
                    sortType = "3";
                    loadGoods(title, categoryId, sortType, minId);
                    jiageDown.setVisibility(View.GONE);
                    jiageTop.setVisibility(View.GONE);
                    quanjiaTop.setVisibility(View.GONE);
                    quanjiaDown.setVisibility(View.VISIBLE);
                    xiaoliangTop.setVisibility(View.GONE);
                    xiaoliangDown.setVisibility(View.GONE);
                    iv1.setVisibility(View.GONE);
                    iv2.setVisibility(View.GONE);
                    iv3.setVisibility(View.GONE);
                    //变色
                    tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                    tvQuan.setTextColor(getActivity().getResources().getColor(R.color.samllred));

                    couponClickCount = 1;
                } else {
                    couponClickCount = 1;
                    if (couponClickCount == 1) {
                        minId = 1;
                        sortType = "6";
                        loadGoods(title, categoryId, sortType, minId);
                        jiageDown.setVisibility(View.GONE);
                        jiageTop.setVisibility(View.GONE);
                        quanjiaTop.setVisibility(View.VISIBLE);
                        quanjiaDown.setVisibility(View.GONE);
                        xiaoliangTop.setVisibility(View.GONE);
                        xiaoliangDown.setVisibility(View.GONE);
                        iv1.setVisibility(View.GONE);
                        iv2.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                        //变色
                        tvAll.setTextColor(getActivity().getResources().getColor(R.color.green1));
                        tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                        tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                        tvQuan.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                        couponClickCount = 2;
                    }
                }
                return;
            case R.id.tv_all:
                // All sends sort "0" with min_id 1 and hides every arrow. It leaves the three
                // toggle counters untouched, so the next header click continues that header's
                // alternation.
                minId = 1;
                sortType = "0";
                loadGoods(title, categoryId, sortType, minId);
                //变色
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.samllred));
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.green1));
                tvNum.setTextColor(getActivity().getResources().getColor(R.color.green1));
                tvQuan.setTextColor(getActivity().getResources().getColor(R.color.green1));


                jiageTop.setVisibility(View.GONE);
                jiageDown.setVisibility(View.GONE);
                quanjiaTop.setVisibility(View.GONE);
                quanjiaDown.setVisibility(View.GONE);
                xiaoliangTop.setVisibility(View.GONE);
                xiaoliangDown.setVisibility(View.GONE);
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * Category-mode factory. The list is cast to Serializable, so it must implement that interface
     * (an ArrayList does), or a ClassCastException is thrown before the fragment is created.
     */
    public static GoodsListFragment newInstance(List<HomeData.DataBean.HotCatsBean> hotCatsBeanList, String title, String categoryId) {
        Bundle args = new Bundle();
        args.putSerializable("hotCatsBeanList", (Serializable) hotCatsBeanList);
        args.putString("title", title);
        args.putString("cid", categoryId);

        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Guess-mode factory. A non-null guessList makes initData choose guess mode. hotCatsBeanList,
     * title and cid are stored as well, but the guess branch reads none of them.
     */
    public static GoodsListFragment newGuessInstance(List<HomeData.DataBean.HotCatsBean> hotCatsBeanList, String title, String categoryId, List<ShopDetail.DataBean.GoodsBean> guessList) {
        Bundle args = new Bundle();
        args.putSerializable("hotCatsBeanList", (Serializable) hotCatsBeanList);

        args.putSerializable("guesslist", (Serializable) guessList);

        args.putString("title", title);
        args.putString("cid", categoryId);

        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores type, title and cid but no lists, so initData runs the category branch with a null
     * category list.
     */
    public static GoodsListFragment newTypeInstance(int type, String title, String categoryId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        args.putString("cid", categoryId);

        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Posts keyword, cid and page (as min_id) to the goods-list endpoint, and the callback
     * receives the same page. sort is added only when it is non-null, so the null passed by
     * loadGoodsGrid omits it. For example, tapping All with title "X" and categoryId "12" sends
     * keyword X, cid 12, min_id 1 and sort "0".
     */
    public void loadGoods(String keyword, String cid, String sort, final int page) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("cid", cid);
        params.put("min_id", page);
        if (sort != null) {
            params.put("sort", sort);
        }
        HttpUtils.postForm(ApiUrls.GOODS_LIST_URL, params, new GoodsListCallback(this, page));
    }

    private void clearState() {
    }


}
