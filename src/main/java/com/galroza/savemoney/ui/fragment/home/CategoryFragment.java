/*
 * Shows one of several lists in a single RecyclerView, chosen by the integer "flag" argument that
 * the static factory methods store in the fragment's arguments. initData reads that mode together
 * with "inter" and "id". It then sets a layout manager and adapter for the mode. For the modes
 * backed by the network, it also sends the first request through HttpUtils with a callback object
 * and attaches SmartRefreshLayout load-more and refresh listeners that call the public load
 * methods. Paging state lives in fields shared with those listeners: page serves income, orders
 * and classify goods, and altPage serves the cash list. Empty, loading and error states go through
 * the StateViewContract defaults, which are backed by the bound HintLayout.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.GoodsBean;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.HomeResponse;
import com.galroza.savemoney.entity.IncomeDetail;
import com.galroza.savemoney.entity.ShouRu;
import com.galroza.savemoney.entity.SuCaiKu;
import com.galroza.savemoney.entity.SuperOrderList;
import com.galroza.savemoney.ui.dialog.LoadingDialog;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import core.shared.app.action.StateViewContract;
import app.savings.core.network.ApiUrls;

import adapter.CategoryAdapter;
import adapter.DatabaseAdapter;
import adapter.IncomeAdapter;
import adapter.IncomeRecordAdapter;
import adapter.SuperOrderAdapter;
import adapter.PrepaidAdapter;
import adapter.YouLikeAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 分类信息
 */
public class CategoryFragment extends BaseFragment
        implements StateViewContract {
    /**
     * Values of the "flag" argument, each selecting one setup branch in initData; any other value,
     * including 0 when no arguments are set, leaves the list without a layout manager or adapter.
     */
    public static final int MODE_HOT_CATS = 1;
    public static final int MODE_CASH_LIST = 2;
    public static final int MODE_ORDERS = 3;
    public static final int MODE_TAGS = 4;
    public static final int MODE_CONS = 5;
    public static final int MODE_GOODS = 6;
    public static final int MODE_INCOME = 7;
    private int mode;
    /**
     * Read from "inter"; in MODE_ORDERS it is sent as the order status string, e.g. 2 becomes "2".
     */
    int interval;
    /**
     * Read from "id"; in MODE_CONS it becomes the classify_id sent with each goods request.
     */
    private int itemId;
    int totalPage;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created only in the MODE_CONS branch; loadClassifyGoods calls show() on it, so that method
     * needs the MODE_CONS setup to have run first.
     */
    LoadingDialog.Builder loadingDialog;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    IncomeRecordAdapter incomesAdapter;
    IncomeAdapter cashListAdapter;
    DatabaseAdapter consAdapter;
    SuperOrderAdapter orderAdapter;
    List<HomeData.DataBean.HotCatsBean> hotCats = new ArrayList<>();
    List<ShouRu.DataBean.IncomeBean> incomes = new ArrayList<>();
    List<IncomeDetail.DataBean.CashListsBean> cashLists = new ArrayList<>();
    List<SuperOrderList.DataBean.OrdersBean> orders = new ArrayList<>();
    /**
     * Split on spaces into eight fixed amount labels for MODE_TAGS; in the three-column grid they
     * fill rows of 3, 3 and 2.
     */
    List<String> priceTags = new ArrayList<>(Arrays.asList("10元 20元 30元 50元 100元 200元 300元 500元".split(" ")));
    List<SuCaiKu.DataBean.ConsBean> cons = new ArrayList<>();
    List<GoodsBean> goods = new ArrayList<>();
    List<HomeResponse.DataBean.ClassifiesBean> classifies = new ArrayList<>();
    /**
     * Page counter starting at 1, sent by loadIncomeList, loadOrdersByStatus and
     * loadClassifyGoods.
     */
    int page = 1;
    /**
     * Separate page counter, read only by loadCashList.
     */
    int altPage = 1;
    List<String> giveUpReasons = new ArrayList<>();

    /**
     * The public no-argument constructor lets the framework recreate the fragment; the factory
     * methods use it and pass their settings as arguments.
     */
    public CategoryFragment() {}

    @Override
    public HintLayout getHintLayout() {
        // Supplies the ButterKnife-bound hint view that the StateViewContract defaults draw their
        // states into.
        return mHintLayout;
    }

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    @Override
    protected int getLayoutId() {return R.layout.fragment_tab;}

    @Override
    protected void initData() {
        // These are the arguments set by a factory method; without them, mode, interval and itemId
        // keep their default of 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = arguments.getInt("flag");
            interval = arguments.getInt("inter");
            itemId = arguments.getInt("id");
        }
        if (mode == MODE_HOT_CATS) {
            // Reads the list that newListInstance stored under "list"; the same reference feeds
            // both the adapter and the click listener, so a clicked position indexes the shown
            // item.
            List<HomeData.DataBean.HotCatsBean> serializable = ((List<HomeData.DataBean.HotCatsBean>) arguments.getSerializable("list"));
            // Five hot categories per row.
            GridLayoutManager gm = new GridLayoutManager(getContext(), 5);
            rv.setLayoutManager(gm);
            CategoryAdapter adapter = new CategoryAdapter(getContext());
            rv.setLayoutManager(gm);
            adapter.setData(serializable);
            adapter.setOnItemClickListener(new HotCatClickListener(this, serializable));
            rv.setAdapter(adapter);
        } else if (mode == MODE_INCOME) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(linearLayoutManager);
            incomesAdapter = new IncomeRecordAdapter(getContext());
            incomesAdapter.setData(incomes);
            rv.setAdapter(incomesAdapter);
            // The first request uses the current page (1 at first) right after the adapter is
            // attached; after that, load-more and refresh go through the listeners bound next.
            loadIncomeList();
            smartRefreshLayout.setOnLoadMoreListener(new IncomeLoadMoreListener(this))
                    .setOnRefreshListener(new IncomeRefreshListener(this));
        } else if (mode == MODE_CASH_LIST) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(linearLayoutManager);
            cashListAdapter = new IncomeAdapter(getContext());
            cashListAdapter.setData(cashLists);
            rv.setAdapter(cashListAdapter);
            // Same pattern as the income branch, but paging runs on altPage.
            loadCashList();
            smartRefreshLayout.setOnLoadMoreListener(new CashListLoadMoreListener(this))
                    .setOnRefreshListener(new CashListRefreshListener(this));
        } else if (mode == MODE_ORDERS) {
            // Give-up reasons are requested through StringListCallback, apart from the order list
            // request.
            loadGiveUpReasons();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(linearLayoutManager);
            orderAdapter = new SuperOrderAdapter(getContext());
            orderAdapter.setData(orders);
            // Child clicks on the tv_copy and tv_cancel views of each order row go to separate
            // listeners.
            orderAdapter.setOnChildClickListener(R.id.tv_copy, new CopyOrderNoClickListener(this));
            orderAdapter.setOnChildClickListener(R.id.tv_cancel, new ItemClickDialogListener(this));
            rv.setAdapter(orderAdapter);
            // interval doubles as the order status: interval 3 requests status "3", and
            // refreshOrders binds the refresh listeners to that same status.
            loadOrdersByStatus("" + interval);
            refreshOrders("" + interval);
        } else if (MODE_TAGS == mode) {
            GridLayoutManager gm = new GridLayoutManager(getContext(), 3);
            rv.setLayoutManager(gm);
            PrepaidAdapter adapter = new PrepaidAdapter(getContext());
            adapter.setData(priceTags);
            rv.setAdapter(adapter);
        } else if (mode == MODE_CONS) {
            // requireActivity throws if the fragment is not attached to an activity.
            loadingDialog = new LoadingDialog.Builder(requireActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(linearLayoutManager);
            consAdapter = new DatabaseAdapter(getContext());
            consAdapter.setData(cons);
            rv.setAdapter(consAdapter);
            // itemId is sent as the classify id, e.g. id 12 becomes "12", and refreshCons binds
            // the listeners to that same id.
            loadClassifyGoods("" + itemId);
            refreshCons("" + itemId);
        } else if (mode == MODE_GOODS) {
            // Fills goods with nine identical sample items built in code.
            for (int i = 0; i < 9; i++) {
                GoodsBean bean = new GoodsBean();
                bean.setPrice(34.6f);
                bean.setCostPrice(45);
                bean.setTitle("巧妈妈牛奶鸡蛋布丁118g*4瓶休闲零食儿童酸奶…");
                bean.setCountPrice(43.9f);
                bean.setMoney(10);
                bean.setPayNum("123已购");
                goods.add(bean);
            }
            // Two items per row.
            GridLayoutManager gm = new GridLayoutManager(getContext(), 2);
            rv.setLayoutManager(gm);
            YouLikeAdapter adapter = new YouLikeAdapter(getContext());
            rv.setAdapter(adapter);
        }
    }

    @Override
    protected void initView() {
    }

    private void loadOilingLink() {
        // Posts to OILING_LINK with the token and no form fields; OilingLinkCallback handles the
        // reply.
        HttpUtils.postWithToken(ApiUrls.OILING_LINK, new OilingLinkCallback(this));
    }

    public void loadIncomeList() {
        HashMap<String, Object> params = new HashMap<>();
        // The current page goes out as the "page" form field, e.g. {page=1} on first load;
        // IncomeListCallback handles the reply.
        params.put("page", page);
        HttpUtils.postForm(ApiUrls.INCOME_LIST, params, new IncomeListCallback(this));
    }

    public void loadCashList() {
        HashMap<String, Object> params = new HashMap<>();
        // Uses altPage rather than page, so cash-list paging is kept apart from the other lists.
        params.put("page", altPage);
        HttpUtils.postForm(ApiUrls.CASH_LIST, params, new IncomeDetailCallback(this));
    }

    public void refreshOrders(String status) {
        // Each call replaces both listeners, so the last status passed is the one that later
        // refresh and load-more use.
        smartRefreshLayout.setOnLoadMoreListener(new OrderLoadMoreListener(this, status))
                .setOnRefreshListener(new OrderRefreshListener(this, status));
    }

    public void refreshCons(String classifyId) {
        smartRefreshLayout.setOnLoadMoreListener(new ConsLoadMoreListener(this, classifyId))
                .setOnRefreshListener(new ConsRefreshListener(this, classifyId));
    }

    public void loadOrdersByStatus(String status) {
        HashMap<String, Object> params = new HashMap<>();
        // The form fields are status and page, e.g. status "2" with page 1; OrderListCallback
        // handles the reply.
        params.put("status", status);
        params.put("page", page);
        HttpUtils.postForm(ApiUrls.ORDER_LIST, params, new OrderListCallback(this));
    }
    /**
     * 加载放弃事由
     */
    private void loadGiveUpReasons() {
        HttpUtils.postWithToken(ApiUrls.GIVE_UP_REASONS, new StringListCallback(this));
    }

    public void loadClassifyGoods(String classifyId) {
        // The dialog is shown before the request goes out.
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // classify_id and page are sent as form fields; ConsListCallback handles the reply.
        params.put("classify_id", classifyId);
        params.put("page", page);
        HttpUtils.postForm(ApiUrls.CLASSIFY_CONS, params, new ConsListCallback(this));
    }



    /**
     * Downloads and decodes an image over a blocking HttpURLConnection on the calling thread;
     * returns null if an IOException occurs or BitmapFactory cannot decode the stream.
     */
    private static Bitmap fetchBitmap(String urlStr) {
        Bitmap bitmap = null;
        InputStream inputStream;
        URL url = null;
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            inputStream = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static CategoryFragment newIntervalInstance(int flag, int interval) {
        // Sets only flag and inter, so itemId reads as 0 in initData.
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putInt("inter", interval);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CategoryFragment newInstance(int flag, int interval, int id) {
        // Sets all three int arguments, for modes that read an id, such as MODE_CONS.
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putInt("inter", interval);
        args.putInt("id", id);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CategoryFragment newListInstance(int flag, List<HomeData.DataBean.HotCatsBean> data) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        // The list is stored as Serializable, so its runtime class must implement that interface
        // (ArrayList does) or the cast throws ClassCastException; inter and id stay 0.
        args.putSerializable("list", (Serializable) data);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public CategoryFragment(List<HomeData.DataBean.HotCatsBean> hotCats, String uid) {
        // Stores the list in hotCats and sets no arguments, so initData sees mode 0 unless
        // setArguments is also called.
        this.hotCats = hotCats;
    }

    /**
     * 提交放弃事由信息
     */
    void submitGiveUp(String orderNo, String giveUpInfo) {
        // Sends order_no and give_up_info as form fields; GiveUpCallback handles the reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_no", orderNo);
        map.put("give_up_info", giveUpInfo);
        HttpUtils.postForm(ApiUrls.GIVE_UP_ORDER, map, new GiveUpCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // orderAdapter is created only in MODE_ORDERS; its timers are cancelled here when the view
        // is destroyed.
        if (orderAdapter != null) {
            orderAdapter.cancelTimers();
        }
    }

    @Override
    public void showEmptyState(@androidx.annotation.DrawableRes int resId, @androidx.annotation.StringRes int resMessageId, View.OnClickListener listener) {
        // The state view methods below all forward to the StateViewContract defaults, which work through
        // getHintLayout.
        StateViewContract.super.showEmptyState(resId, resMessageId, listener);
    }

    @Override
    public void showEmptyState(Drawable drawable, CharSequence hintText, View.OnClickListener listener) {
        StateViewContract.super.showEmptyState(drawable, hintText, listener);
    }

    @Override
    public void setRetryListener(View.OnClickListener listener) {
        StateViewContract.super.setRetryListener(listener);
    }

    @Override
    public void showMessage(@androidx.annotation.StringRes int resId) {
        StateViewContract.super.showMessage(resId);
    }

    @Override
    public void showLoading() {
        StateViewContract.super.showLoading();
    }

    @Override
    public void showEmpty() {
        StateViewContract.super.showEmpty();
    }

    @Override
    public void showError() {
        StateViewContract.super.showError();
    }

}
