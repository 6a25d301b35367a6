package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PddGoodsAdapter;
import adapter.ShopGoodsAdapter;
import adapter.TbGoodsAdapter;
import app.savings.core.network.ApiUrls;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.FristPagePdd;
import com.galroza.savemoney.entity.FristPageTb;
import com.galroza.savemoney.entity.ShopDetail;
import com.galroza.savemoney.ui.dialog.LoadingDialog;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Goods list of a category, a price zone or a platform. Extras: "title", "itemId" (category id),
 * "type" (1 Taobao, 2 Pinduoduo, 3 Taobao price zone or section; absent: the category's goods
 * list) and "price_max" (price zones, "1" or "9.9"). A sort bar and a coupon-only switch reload
 * the list from page 1.
 */
public class ShopActivity extends MyActivity {

    /**
     * Sort codes of each list, in the order sales down, sales up, price down, price up: Taobao
     * lists, the Pinduoduo list, the category goods list.
     */
    private static final String[][] SORT_CODES = {
            {"3", "4", "5", "6"}, {"5", "6", "3", "4"}, {"4", "7", "2", "1"}
    };

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.switch_1)
    Switch switch_1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    String title;
    String itemId;
    String priceMax;
    /** The "type" extra: 1 or 3 Taobao list, 2 Pinduoduo list, anything else the category list. */
    int platformType;
    /** The list the coupon switch filters: 1 Taobao, 2 Pinduoduo, 0 none. */
    int currentTab;
    /**
     * Paging starts at 1; sortType "0" and isCoupon "0" hold until the sort bar or the switch
     * changes them.
     */
    int page = 1;
    String sortType = "0";
    String isCoupon = "0";
    /** Size of the last page; under 10 means there is no next page. */
    int maxCount;
    /**
     * The direction last used by each column. Each is kept while the other column is used, so
     * going back to a column flips it from its old direction.
     */
    private boolean salesDown;
    private boolean priceDown;

    List<FristPageTb.DataBean.GoodsBean> tbGoods = new ArrayList<>();
    List<FristPagePdd.DataBean.GoodsBean> pddGoods = new ArrayList<>();
    List<ShopDetail.DataBean.GoodsBean> shopGoods = new ArrayList<>();
    TbGoodsAdapter tbAdapter;
    PddGoodsAdapter pddAdapter;
    ShopGoodsAdapter shopAdapter;
    BaseDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        itemId = getIntent().getStringExtra("itemId");
        priceMax = getIntent().getStringExtra("price_max");
        // An absent "type" gives 0, which selects the category goods list.
        platformType = getIntent().getIntExtra("type", 0);
        titleBar.setTitle(title);

        // Two goods per row.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        if (platformType == 1 || platformType == 3) {
            currentTab = 1;
            tbAdapter = new TbGoodsAdapter(this);
            tbAdapter.setData(tbGoods);
            rv.setAdapter(tbAdapter);
        } else if (platformType == 2) {
            currentTab = 2;
            pddAdapter = new PddGoodsAdapter(this);
            pddAdapter.setData(pddGoods);
            rv.setAdapter(pddAdapter);
        } else {
            // The category list has no coupon filter.
            switch_1.setVisibility(View.GONE);
            shopAdapter = new ShopGoodsAdapter(this);
            shopAdapter.setData(shopGoods);
            rv.setAdapter(shopAdapter);
        }
        switch_1.setOnCheckedChangeListener(new ShopCheckChangeListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new ShopLoadMoreListener(this))
                .setOnRefreshListener(new ShopRefreshListener(this));
    }

    @Override
    protected void initData() {
        // Must exist before loadFirstPage, because showProgress shows it for page 1.
        progressDialog = new LoadingDialog.Builder(this).create();
        loadFirstPage();
    }

    @OnClick({R.id.tv_all, R.id.rl_count, R.id.rl_price})
    @Override
    public void onClick(View view) {
        // Picks the SORT_CODES row for this screen's list: row 0 for types 1 and 3, row 1 for type
        // 2, row 2 otherwise. For example, a first price click on the Pinduoduo list sends "3".
        String[] codes = SORT_CODES[platformType == 1 || platformType == 3 ? 0 : platformType == 2 ? 1 : 2];
        int red = getResources().getColor(R.color.samllred);
        int normal = getResources().getColor(R.color.green1);
        // Both arrows are reset first, so only the clicked column keeps an arrow.
        iv_1.setImageResource(R.mipmap.icon_default);
        iv_2.setImageResource(R.mipmap.icon_default);
        switch (view.getId()) {
            case R.id.rl_count:
                // The flag starts false, so the first click on a column sorts down and later
                // clicks alternate.
                salesDown = !salesDown;
                sortType = codes[salesDown ? 0 : 1];
                iv_2.setImageResource(salesDown ? R.mipmap.icon_down : R.mipmap.icon_up);
                break;
            case R.id.rl_price:
                priceDown = !priceDown;
                sortType = codes[priceDown ? 2 : 3];
                iv_1.setImageResource(priceDown ? R.mipmap.icon_down : R.mipmap.icon_up);
                break;
            default:
                // The tv_all click sends sort "0", the unsorted code, on every list.
                sortType = "0";
                break;
        }
        tv_all.setTextColor(view.getId() == R.id.tv_all ? red : normal);
        tv_num.setTextColor(view.getId() == R.id.rl_count ? red : normal);
        tv_price.setTextColor(view.getId() == R.id.rl_price ? red : normal);
        // A new sort always reloads from page 1. The coupon filter is kept as it is.
        loadFirstPage();
    }

    /**
     * Reloads the screen's list from page 1 with the current sort and coupon filter.
     */
    private void loadFirstPage() {
        // Page 1 makes the callbacks replace the list instead of appending to it.
        page = 1;
        if (platformType == 1 || platformType == 3) {
            loadTbGoods(sortType, isCoupon, page);
        } else if (platformType == 2) {
            loadPddGoods(sortType, isCoupon, page);
        } else {
            loadShopGoods(title, itemId, sortType, page);
        }
    }

    /**
     * One page of Taobao goods, of the category itemId and under price_max when the extras give
     * them; isCoupon "1" keeps only goods with a coupon. The filter is kept for the next pages.
     */
    void loadTbGoods(String sortType, String isCoupon, int page) {
        this.sortType = sortType;
        this.isCoupon = isCoupon;
        showProgress(page);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("number", sortType);
        params.put("is_coupon", isCoupon);
        // A price zone without a category id sends only price_max.
        if (itemId != null) {
            params.put("cid", itemId);
        }
        if (priceMax != null) {
            params.put("price_max", priceMax);
        }
        HttpUtils.postForm(ApiUrls.TAOBAO_GOODS_URL, params, new ShopTbCallback(this, page));
    }

    /**
     * One page of Pinduoduo goods; isCoupon "1" keeps only goods with a coupon. The filter is kept
     * for the next pages.
     */
    void loadPddGoods(String sortType, String isCoupon, int page) {
        this.sortType = sortType;
        this.isCoupon = isCoupon;
        showProgress(page);
        HashMap<String, Object> params = new HashMap<>();
        // Pages of 10 go with the maxCount rule: a page under 10 is the last one.
        params.put("page_size", 10);
        params.put("page", page);
        params.put("sort_type", sortType);
        params.put("with_coupon", isCoupon);
        HttpUtils.postForm(ApiUrls.PDD_GOODS_URL, params, new ShopPddCallback(this, page));
    }

    /**
     * One page of the goods list of category cid, searched by keyword.
     */
    void loadShopGoods(String keyword, String cid, String sortType, int page) {
        // This list has no coupon filter, so isCoupon is left unchanged.
        this.sortType = sortType;
        showProgress(page);
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("cid", cid);
        // This endpoint pages by min_id, which is sent the page number.
        params.put("min_id", page);
        params.put("sort", sortType);
        HttpUtils.postForm(ApiUrls.GOODS_LIST_URL, params, new ShopGoodsCallback(this, page));
    }

    /**
     * The loading dialog covers a first page; the refresh layout shows the later ones.
     */
    private void showProgress(int page) {
        if (page == 1) {
            progressDialog.show();
        }
    }
}
