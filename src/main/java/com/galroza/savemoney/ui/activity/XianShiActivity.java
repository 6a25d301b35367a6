package com.galroza.savemoney.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MiaoShaAdapter;
import adapter.TimeTabAdapter;
import app.savings.core.network.ApiUrls;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.MiaoSha;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Flash sale (限时抢购): a strip of time slots from the home index and, below it, the goods of the
 * chosen slot, paged by the min_id cursor the server returns.
 */
public class XianShiActivity extends MyActivity {

    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The time slots come from the home index reply, not from a separate request.
     */
    List<HomeData.DataBean.TqgBean.TqgTBean> timeList = new ArrayList<>();
    /** The chosen slot's "t". */
    String currentTime;
    /** 1 asks for the first page; then the cursor the last page returned. */
    int minId = 1;
    List<MiaoSha.DataBean.ItemBean> goodsList = new ArrayList<>();
    TimeTabAdapter timeAdapter;
    MiaoShaAdapter goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xianshi;
    }

    @Override
    protected void initView() {
        // The slots are laid out horizontally so they form a single strip.
        rv_time.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        timeAdapter = new TimeTabAdapter(this, timeList);
        // Choosing a slot goes through FlashSalePageListener, which gets this activity.
        timeAdapter.setOnItemSelectListener(new FlashSalePageListener(this));
        rv_time.setAdapter(timeAdapter);

        rv.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new MiaoShaAdapter(this);
        goodsAdapter.setData(goodsList);
        rv.setAdapter(goodsAdapter);

        // Load-more asks for the next cursor of the chosen slot. Refresh is handled by its own
        // listener.
        refreshLayout.setOnLoadMoreListener(new FlashSaleLoadMoreListener(this))
                .setOnRefreshListener(new FlashSaleRefreshListener(this));
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // is_index asks for the home index data, and the time slots are read from it.
        params.put("is_index", true);
        HttpUtils.postForm(ApiUrls.HOME_INDEX_URL, params, new FlashSaleDataCallback(this));
    }

    /**
     * Loads the page at minId of the goods of time slot t.
     */
    void loadGoods(String t) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("t", t);
        // minId is sent as it stands, so a new slot starts from its first page only if minId was
        // set back to 1 first.
        params.put("min_id", minId);
        HttpUtils.postForm(ApiUrls.SECKILL_LIST, params, new FlashSaleCallback(this));
    }
}
