/*
 * Builds the home "selected" tab. initView reads the hot categories passed by newInstance, binds
 * each RecyclerView to its adapter and sends the banner request and the first Taobao page request.
 * onResume reloads the home index data every time the fragment comes back. The tab buttons swap
 * the shared goods list rv1 between Taobao goods and Pinduoduo goods and record the choice in
 * tabType. Responses are handled by separate callback objects, and paging and refresh by listeners
 * that get this fragment.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.core.helper.ClickUtils;
import app.savings.core.network.ApiUrls;
import adapter.CategoryAdapter;
import adapter.GuessLikeAdapter;
import adapter.IconAdapter;
import adapter.MiaoShaAdapter;
import adapter.PddGoodsAdapter;
import adapter.TbGoodsAdapter;
import adapter.TqgAdapter;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.FristPagePdd;
import com.galroza.savemoney.entity.FristPageTb;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.MiaoSha;
import com.galroza.savemoney.entity.MiddleBannerBean;
import com.galroza.savemoney.entity.NewHomeData;
import com.galroza.savemoney.entity.YouzhihaowuBean;
import com.galroza.savemoney.ui.activity.InviteFriendActivity;
import com.galroza.savemoney.ui.activity.NewLoginActivity;
import com.galroza.savemoney.ui.dialog.LoadingDialog;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;
import com.galroza.savemoney.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home "selected" tab. It shows categories, banners, Taobao or Pinduoduo goods, flash sales and
 * guess-you-like lists. Each list is bound once in initView and filled later by network
 * callbacks.
 */
public class HomeJxFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_jx_viewpager;
    }


    /**
     * Bound by ButterKnife after the layout is inflated. These views are null before initView
     * runs.
     */
    @BindView(R.id.rv_fenlei)
    RecyclerView rv_fenlei;
    /**
     * Shows the hot categories in rv_fenlei; built and bound in initView.
     */
    CategoryAdapter categoryAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.rv_ms)
    RecyclerView rv_ms;
    /**
     * One adapter per list; each is created in initView, or in onClick for the goods tabs.
     */
    IconAdapter productAdapter;
    TqgAdapter tqgAdapter;
    MiaoShaAdapter miaoshaAdapter;
    PddGoodsAdapter pddAdapter;

    /**
     * Created empty in initView and handed to productAdapter through its constructor.
     */
    List<YouzhihaowuBean>youzhihaowuList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    TbGoodsAdapter taobaoAdapter;
    /**
     * Each list starts empty and is passed to its adapter in initView.
     */
    List<MiaoSha.DataBean.ItemBean> miaoshaList = new ArrayList<>();
    List<FristPageTb.DataBean.GoodsBean> taobaoList = new ArrayList<>();
    List<FristPagePdd.DataBean.GoodsBean> pddList = new ArrayList<>();
    List<HomeData.DataBean.TqgBean.TqgTBean> tqgList = new ArrayList<>();
    List<NewHomeData.DataBean.GuessLikeBean> guessLikeList = new ArrayList<>();
    List<HomeData.DataBean.HotCatsBean> entries = new ArrayList<>();
    List<MiddleBannerBean> middleBanners = new ArrayList<>();
    List<MiddleBannerBean> bottomBanners = new ArrayList<>();
    GuessLikeAdapter guessLikeAdapter;
    BaseDialog loadingDialog;
    @BindView(R.id.banner_content)
    BGABanner mContentBanner;
    @BindView(R.id.banner2)
    BGABanner banner2;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_pdd)
    TextView tv_pdd;
    /**
     * The selected goods tab: 0 after the Taobao button, 1 after the Pinduoduo button. It is 0
     * until a button is tapped.
     */
    int tabType;


    @Override
    protected void initView() {
        // Without arguments, entries keeps its empty list. newInstance stores the categories under
        // "list".
        Bundle bundle=getArguments();
        if(bundle!=null){
            entries=(List<HomeData.DataBean.HotCatsBean>)bundle.getSerializable("list");
        }

        // The banner request goes out before the lists are bound; its callback gets this fragment.
        loadBanners();

        // 分类
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 5);
        // Five columns, so the categories fill rows of five.
        rv_fenlei.setLayoutManager(linearLayoutManager);
        categoryAdapter = new CategoryAdapter(getContext());
        rv_fenlei.setLayoutManager(linearLayoutManager);
        categoryAdapter.setData(entries);
        // Taps on a category are handled by HomeEntryClickListener.
        categoryAdapter.setOnItemClickListener(new HomeEntryClickListener(this));
        rv_fenlei.setAdapter(categoryAdapter);

        // Taobao goods fill rv1 first; onClick replaces this adapter when the user switches tabs.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 2);
        rv1.setLayoutManager(gridLayoutManager1);
        taobaoAdapter = new TbGoodsAdapter(getContext());
        taobaoAdapter.setData(taobaoList);
        rv1.setAdapter(taobaoAdapter);

        // taobaoPage is still 1 here, so this fetches the first Taobao page.
        loadTaobaoPage();

        //优质好物
        youzhihaowuList=new ArrayList<>();

        // Two columns for the good-goods items.
        GridLayoutManager youzhihaowu = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(youzhihaowu);
        productAdapter = new IconAdapter(getContext(),youzhihaowuList);

        rv.setAdapter(productAdapter);
        productAdapter.setOnItemSelectListener(new YouzhihaowuItemListener(this));

        // Horizontal strip for the tqg items.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv3.setLayoutManager(layoutManager3);
        tqgAdapter = new TqgAdapter(getContext());
        tqgAdapter.setData(tqgList);
        rv3.setAdapter(tqgAdapter);
        //秒杀
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        // The flash-sale items are stacked vertically.
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_ms.setLayoutManager(layoutManager2);
        miaoshaAdapter = new MiaoShaAdapter(getContext());
        miaoshaAdapter.setData(miaoshaList);
        rv_ms.setAdapter(miaoshaAdapter);

        //猜你喜欢
        rv2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Guess-you-like items in a two-column grid.
        guessLikeAdapter = new GuessLikeAdapter(getContext());
        guessLikeAdapter.setData(guessLikeList);
        rv2.setAdapter(guessLikeAdapter);
    }

    @Override
    protected void initData() {
        // The loading dialog is kept in loadingDialog; the refresh and load-more listeners get
        // this fragment so they can read and change its paging state.
        loadingDialog = new LoadingDialog.Builder(getContext()).show();
        smartRefreshLayout.setOnLoadMoreListener(new HomeJxLoadMoreListener(this)).setOnRefreshListener(new HomeJxRefreshListener(this));
    }
    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class default, so the status bar is set up when the base would not,
        // and the reverse.
        return !super.isStatusBarEnabled();
    }
    /**
     * 加载轮播图资源
     */
    private void loadBanners() {
        // A token-carrying POST; the response goes to HomeSectionCallback.
        HttpUtils.postWithToken(ApiUrls.BANNER_URL,
                new HomeSectionCallback(this));
    }
    /**
     * 未登录时跳转登录页，否则请求邀请链接
     */
    final void checkLoginAndOpen() {
        // A non-empty stored "token" counts as logged in. Only then is the invite link requested;
        // otherwise the login screen opens.
        if (!StringUtils.isEmpty(PrefsUtils.getStoredString(getAttachActivity(), "token"))) {
            HttpUtils.postWithToken(ApiUrls.INVITE_LINK_URL,
                    new LinkCallback(this));
        } else {
            startActivity(NewLoginActivity.class);
        }
    }
    final void loadHomeData() {
        // is_index is sent as true. onResume calls this method, so the request repeats each time
        // the fragment resumes.
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_index", true);
        HttpUtils.postForm(ApiUrls.HOME_INDEX_URL,
                params,
                new HomeJxDataCallback(this));
    }

    /**
     * Starts at 1, like taobaoPage: page 1 is the first page of the PDD goods list.
     */
    int pddPage = 1;

    /**
     * Requests page pddPage with 10 items per page; PddPageCallback receives the result.
     */
    public void loadPddPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 10);
        params.put("page", pddPage);
        HttpUtils.postForm(ApiUrls.PDD_GOODS_URL,
                params,
                new PddPageCallback(this));
    }


    /**
     * Current Taobao page, sent as "page" by loadTaobaoPage.
     */
    int taobaoPage = 1;

    public void loadTaobaoPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", taobaoPage);
        params.put("number", 0);
        HttpUtils.postForm(ApiUrls.TAOBAO_GOODS_URL,
                params,
                new GoodsPageCallback(this));
    }


    /**
     * The two tab buttons share rv1: each builds a new two-column adapter over its own list, and
     * then swaps the two button backgrounds and text colours.
     */
    @Override
    @OnClick({R.id.tv_pdd, R.id.tv_taobao, R.id.iv_inviteFriend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_inviteFriend:
                // The invite screen opens only when isFastClick returns false.
                if (!ClickUtils.isFastClick()) {
                    startActivity(InviteFriendActivity.class);
                }
                break;
            case R.id.tv_taobao:
                tabType = 0;
                // Taobao goods are not fetched again; the adapter is rebuilt over the taobaoList
                // already held.
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 2);
                rv1.setLayoutManager(gridLayoutManager1);
                taobaoAdapter = new TbGoodsAdapter(getContext());
                taobaoAdapter.setData(taobaoList);
                rv1.setAdapter(taobaoAdapter);
                taobaoAdapter.notifyDataSetChanged();

                // Highlights the Taobao button and dims the Pinduoduo one.
                tv_taobao.setBackgroundResource(R.mipmap.icon_bg2);
                tv_taobao.setTextColor(Color.parseColor("#ffffff"));

                tv_pdd.setBackgroundResource(R.mipmap.icon_bg1);
                tv_pdd.setTextColor(Color.parseColor("#FF264A"));
                break;
            case R.id.tv_pdd:
                tabType = 1;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                rv1.setLayoutManager(gridLayoutManager);
                pddAdapter = new PddGoodsAdapter(getContext());
                pddAdapter.setData(pddList);
                rv1.setAdapter(pddAdapter);
                // The first page is fetched only while pddList is empty. Later taps redraw the
                // cached items without a request.
                if (pddList.size() == 0) {
                    loadPddPage();
                } else {
                    pddAdapter.notifyDataSetChanged();
                }

                // Highlights the Pinduoduo button and dims the Taobao one.
                tv_taobao.setBackgroundResource(R.mipmap.icon_bg3);
                tv_pdd.setTextColor(Color.parseColor("#ffffff"));

                tv_pdd.setBackgroundResource(R.mipmap.icon_bg4);
                tv_taobao.setTextColor(Color.parseColor("#FF264A"));

                break;
        }
    }


    /**
     * Home data is reloaded on every resume, not just the first, so returning to this tab
     * refreshes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("---res", "onResume: ========");
        loadHomeData();
    }

    public static HomeJxFragment newInstance(List<HomeData.DataBean.HotCatsBean> hotCats) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the list is not Serializable. ArrayList is
        // Serializable.
        args.putSerializable("list", (Serializable) hotCats);
        HomeJxFragment fragment = new HomeJxFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
