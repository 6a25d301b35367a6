package com.galroza.savemoney.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.FristPagePdd;
import com.galroza.savemoney.entity.FristPageTb;
import com.galroza.savemoney.entity.NewHomeData;
import com.galroza.savemoney.entity.YouzhihaowuBean;
import com.galroza.savemoney.ui.activity.InviteFriendActivity;
import com.galroza.savemoney.utils.HttpUtils;

import app.module.core.helper.ClickUtils;
import app.savings.core.network.ApiUrls;
import adapter.GuessLikeAdapter;
import adapter.IconAdapter;
import adapter.PddGoodsAdapter;
import adapter.TbGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home tab fragment. The type argument picks the layout: 1 builds the three goods lists and loads
 * data, and 2 hides the ll bar.
 */
public class JxHomeFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_pdd)
    TextView tv_pdd;
    private int type;
    List<YouzhihaowuBean> niceItems;

    IconAdapter niceAdapter;
    TbGoodsAdapter taobaoAdapter;
    PddGoodsAdapter pddAdapter;
    GuessLikeAdapter guessLikeAdapter;

    List<FristPageTb.DataBean.GoodsBean> taobaoGoods = new ArrayList<>();
    List<FristPagePdd.DataBean.GoodsBean> pddGoods = new ArrayList<>();
    List<NewHomeData.DataBean.GuessLikeBean> guessLikeGoods = new ArrayList<>();

    /**
     * Stores type in the arguments Bundle so it survives fragment re-creation. It is read back in
     * initView.
     */
    public static JxHomeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        JxHomeFragment fragment = new JxHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_jx_fragment;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null){
            // If no arguments are set, type keeps its default of 0 and neither branch in initView
            // runs.
            type = args.getInt("type");
        }
        if (type == 1) {
            // 设置网格布局管理器，2列，默认垂直滚动
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            // 设置布局管理器
            rv1.setLayoutManager(gridLayoutManager);
            // 实例化自定义的适配器
            taobaoAdapter = new TbGoodsAdapter(getContext());
            // 绑定RV列表
            taobaoAdapter.setData(taobaoGoods);
            // The adapter is attached before the load starts, so the callback only needs to notify
            // it.
            rv1.setAdapter(taobaoAdapter);
            loadHotCakes();

            // Must be created before IconAdapter is built, because the adapter is given this list
            // instance. JxHomeDataCallback later adds to the same list.
            niceItems = new ArrayList<>();
            // 设置网格布局管理器，2列，默认垂直滚动
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
            // 设置布局管理器
            rv.setLayoutManager(gridLayoutManager2);
            // 实例化自定义的适配器，并给List赋值
            niceAdapter = new IconAdapter(getContext(), niceItems);
            // 设置点击监听
            niceAdapter.setOnItemSelectListener(new JxHomeNiceItemListener(this));
            // 设置适配器
            rv.setAdapter(niceAdapter);

            // 设置网格布局管理器，2列，默认垂直滚动
            rv2.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // 实例化自定义的适配器
            guessLikeAdapter = new GuessLikeAdapter(getContext());
            // 绑定RV列表
            guessLikeAdapter.setData(guessLikeGoods);
            // 添加为您推荐适配器
            rv2.setAdapter(guessLikeAdapter);

            // 请求首页数据
            HashMap<String, Object> params = new HashMap<>();
            // Form parameter that marks this as the home index request.
            params.put("is_index", true);
            HttpUtils.postForm(ApiUrls.HOME_INDEX_URL, params, new JxHomeDataCallback(this));
        } else if (type == 2) {
            ll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base setting, so this fragment's status bar setting is the opposite of
        // BaseFragment's.
        return !super.isStatusBarEnabled();
    }

    public void loadPddGoods() {
        HttpUtils.postWithToken(ApiUrls.PDD_GOODS_URL, new PddGoodsCallback(this));
    }

    public void loadHotCakes() {
        HttpUtils.postWithToken(ApiUrls.HOT_CAKES_URL, new TaobaoGoodsCallback(this));
    }

    /**
     * Switches the rv1 grid between Taobao and Pdd goods and swaps the tab styling to match.
     */
    @OnClick({R.id.tv_taobao, R.id.tv_pdd, R.id.iv_inviteFriend})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_inviteFriend:
                // Returns early on a fast repeat click, so the invite screen does not open twice.
                if (ClickUtils.isFastClick()) return;
                startActivity(InviteFriendActivity.class);
                break;
            case R.id.tv_taobao:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                rv1.setLayoutManager(gridLayoutManager);
                // A fresh adapter is built on each switch. It is bound to the same taobaoGoods
                // list, so the data already loaded is kept.
                taobaoAdapter = new TbGoodsAdapter(getContext());
                taobaoAdapter.setData(taobaoGoods);
                rv1.setAdapter(taobaoAdapter);
                taobaoAdapter.notifyDataSetChanged();
                tv_taobao.setBackgroundResource(R.mipmap.icon_bg2);
                tv_taobao.setTextColor(Color.parseColor("#ffffff"));
                tv_pdd.setBackgroundResource(R.mipmap.icon_bg1);
                tv_pdd.setTextColor(Color.parseColor("#FF264A"));
                break;
            case R.id.tv_pdd:
                // 设置网格布局管理器，2列，默认垂直滚动
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
                // 设置布局管理器
                rv1.setLayoutManager(gridLayoutManager2);
                // 实例化自定义的适配器
                pddAdapter = new PddGoodsAdapter(getContext());
                // 绑定RV列表
                pddAdapter.setData(pddGoods);
                rv1.setAdapter(pddAdapter);
                // Pdd goods are fetched only the first time the tab is shown, when the list is
                // empty. After that the cached list is just redrawn.
                if (pddGoods.size() == 0) {
                    loadPddGoods();
                } else {
                    pddAdapter.notifyDataSetChanged();
                }
                tv_taobao.setBackgroundResource(R.mipmap.icon_bg3);
                tv_pdd.setTextColor(Color.parseColor("#ffffff"));
                tv_pdd.setBackgroundResource(R.mipmap.icon_bg4);
                tv_taobao.setTextColor(Color.parseColor("#FF264A"));
                break;
            default:
                break;
        }
    }
}
