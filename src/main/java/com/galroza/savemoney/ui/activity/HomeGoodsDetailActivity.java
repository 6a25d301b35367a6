/*
 * Shows one goods item from either of two platforms and lets the user buy it, share it, open its
 * shop or toggle it as a favourite. initData reads the intent: a non-empty itemId sends the tb
 * requests for detail, coupon, H5 link and guess-like list, and pdd=1 sends the pdd detail, H5
 * link and guess-like requests for itemIdPdd. Both paths run if the intent carries both. Each
 * reply goes to its own callback class built with this activity. The click handler and openOrShare
 * then read fields such as couponUrl, shopUrl, tklPassword, loggedIn and the two detail objects.
 */
package com.galroza.savemoney.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.PddShopDetail;
import com.galroza.savemoney.entity.TBShopDetail;
import com.galroza.savemoney.entity.YouLike;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;
import com.galroza.savemoney.utils.StringUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.savings.core.network.ApiUrls;
import adapter.YouLikeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.module.core.helper.ClickUtils;

public class HomeGoodsDetailActivity extends MyActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_countPrice)
    TextView tv_countPrice;
    @BindView(R.id.tv_f)
    TextView tv_f;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_z)
    TextView tv_z;
    @BindView(R.id.tv_expland)
    TextView tv_expland;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tv_storename)
    TextView tv_storename;

    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.buy_count)
    TextView buy_count;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_position)
    TextView tv_position;

    @BindView(R.id.is_heade)
    LinearLayout isHeade;

    /**
     * Adapter for the two-column "you may like" grid. goodsList is the list handed to it once in
     * initData.
     */
    YouLikeAdapter goodsAdapter;
    List<YouLike.DataBean.GoodsBean> goodsList;

    /**
     * Detail replies for each platform. The favourite toggle reads is_collect from whichever one
     * the branch in onClick selects.
     */
    TBShopDetail tbShopDetail;
    PddShopDetail pddShopDetail;
    /**
     * shopUrl feeds openTaobaoShop. itemId is the tb item from the intent and also decides which
     * share path is taken. tklPassword is passed on to the share screen.
     */
    String shopUrl;
    String itemId;
    String tklPassword;

    /**
     * Built and shown at the start of initData. Neither back nor an outside tap can cancel it.
     */
    ProgressDialog loadingDialog;
    /**
     * Banner image URLs passed to the share screen. The ArrayList casts in the intents depend on
     * this field keeping an ArrayList.
     */
    List<String> bannerList = new ArrayList<>();

    /**
     * Link opened on buy. For pdd items it is appended to the pdd app's URI scheme, and for tb
     * items it goes to AlibcTrade.openByUrl.
     */
    String couponUrl;

    /**
     * While this is false, openOrShare only sends the authorization request to TaobaoAuthCallback.
     */
    boolean loggedIn;


    String pddItemId;
    /**
     * 1 marks a pdd item (the intent extra pdd defaults to 0). Any other value takes the tb
     * branches.
     */
    int platformType;

    /**
     * Each call builds a new spinner dialog and stores it in loadingDialog, replacing any earlier
     * reference.
     */
    private void showLoadingDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage("数据加载中...");
        loadingDialog.show();
    }

    /**
     * Installs this activity's page and chrome clients. It sets the page to render as one zoomable
     * column scaled to the view width, with JavaScript and automatic image loading turned on.
     */
    final void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webView.setWebViewClient(new HomeGoodsWebViewClient(this));
        webView.setWebChromeClient(new HomeGoodsChromeClient(this));
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setUseWideViewPort(true);//与下一个属性一起设置才有效果，大概是将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 缩放至屏幕的大小
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        webSettings.setNeedInitialFocus(false);

        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);


        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Response handling is in TbDetailCallback; it fetches Taobao detail by item_id.
     */
    public void loadShopDetail(String id) {
        HashMap<String, Object> params = new HashMap();
        params.put("item_id", id);
        // onRestart also calls this, so the tb detail is fetched again each time the screen comes
        // back.
        HttpUtils.postForm(ApiUrls.SHOP_DETAIL_URL, params, new TbDetailCallback(this));
    }

    /**
     * The coupon lookup uses the key itemid, not item_id as the detail request does.
     * CouponInfoCallback handles the reply.
     */
    public void loadCouponInfo(String id) {
        HashMap<String, Object> params = new HashMap();
        params.put("itemid", id);
        HttpUtils.postForm(ApiUrls.COUPON_INFO_URL, params, new CouponInfoCallback(this));
    }

    /**
     * A plain GET on the full url, unlike the form posts around it.
     */
    private void requestH5Detail(String url) {
        HttpUtils.get(url, new HomeGoodsDetailCallback(this));
    }

    /**
     * Asks GOODS_RECOMMEND_URL for the item's H5 link, with the same item_id key on both
     * platforms. GoodsH5UrlCallback receives the reply.
     */
    private void loadH5Url(String id) {
        HashMap<String, Object> params = new HashMap();
        params.put("item_id", id);
        HttpUtils.postForm(ApiUrls.GOODS_RECOMMEND_URL, params, new GoodsH5UrlCallback(this));
    }

    /**
     * pdd details come from SIMILAR_GOODS_URL with the key item_id. PddDetailCallback handles the
     * reply.
     */
    void loadPddDetail(String id) {
        HashMap<String, Object> params = new HashMap();
        params.put("item_id", id);
        HttpUtils.postForm(ApiUrls.SIMILAR_GOODS_URL, params, new PddDetailCallback(this));
    }

    /**
     * The "you may like" list under the goods; GoodsLikeCallback appends it.
     */
    private void loadGuessLike(String id) {
        HashMap<String, Object> params = new HashMap();
        params.put("itemid", id);
        // Only the first page of results is requested.
        params.put("page", 1);
        HttpUtils.postForm(ApiUrls.GUESS_LIKE_URL, params, new GoodsLikeCallback(this));
    }

    /**
     * Requests the goods' H5 detail at url; HomeGoodsDetailCallback takes the shop, the banner and
     * the description page from it.
     */
    void go2H5page(String url) {
        requestH5Detail(url);
    }

    @Override
    protected void initData() {
        // The dialog goes up before any request is sent.
        showLoadingDialog();

        //rv加载数据
        goodsList = new ArrayList<>();
        // Two columns per row. The adapter is given goodsList itself, so later changes to that
        // list are the adapter's data.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new YouLikeAdapter(this);
        goodsAdapter.setData(goodsList);
        rv.setAdapter(goodsAdapter);

        //淘宝商品商品详情
        itemId = getIntent().getStringExtra("itemId");
        // A null or empty itemId skips all four tb requests.
        if (itemId != null && itemId.length() > 0) {
            loadShopDetail(itemId);
            loadCouponInfo(itemId);
            loadH5Url(itemId);
            loadGuessLike(itemId);
        }

        //拼多多商品详情
        pddItemId = getIntent().getStringExtra("itemIdPdd");
        // When the extra is absent this is 0, and the pdd requests are not sent.
        platformType = getIntent().getIntExtra("pdd", 0);

        //判断是否为拼多多商品
        if (platformType == 1) {
            //拼多多商品详情
            loadPddDetail(pddItemId);

            // The pdd path sends no coupon request, unlike the tb path.
            loadH5Url(pddItemId);
            loadGuessLike(pddItemId);
        }
    }


    /**
     * Opens the shop page at shopUrl through the Baichuan SDK, asking for the native client with
     * no back URL. Failures are only logged, and code -1 also shows a fixed toast.
     */
    public void openTaobaoShop() {
        AlibcShopPage shopPage = new AlibcShopPage(shopUrl);

        //构造ShowParams对象，for some options
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);//设置页面打开方式，可选H5(默认)或Native；
        showParams.setClientType("taobao");
        showParams.setBackUrl("");

        //# 提供给三方传递配置参数
        Map<String, String> trackParams = new HashMap<String, String>();
        AlibcTrade.openByBizCode(this, shopPage, null, new
                        WebViewClient(), new WebChromeClient(), "shop", showParams, null, trackParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        AlibcLogger.i("MainActivity", "open detail page success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                        // Only code -1 reaches the user. Other failure codes are logged and
                        // otherwise ignored.
                        if (code == -1) {
                            Toast.makeText(HomeGoodsDetailActivity.this, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Action 1 opens the share screen and 2 opens the coupon link in Taobao; other values do
     * nothing once logged in.
     */
    public void openOrShare(int action) {

        Log.i("---res ---", "login: " + loggedIn);

        // Without login the requested action is dropped: only the authorization request goes out,
        // and the user has to tap again afterwards.
        if (!loggedIn) {
            HttpUtils.postWithToken(ApiUrls.TAOBAO_AUTH_URL, new TaobaoAuthCallback(this));
        } else {


            if (action == 1) {
                Intent intent = new Intent(this, ShareShopActivity.class);
                // A tb item sends its id, its tkl password and the banner list. Otherwise only the
                // pdd id is sent.
                if (StringUtils.isNotEmpty(itemId)) {
                    intent.putExtra("itemid", itemId);
                    intent.putExtra("tkl_pwd", tklPassword);
                    intent.putStringArrayListExtra("bannerList", (ArrayList<String>) bannerList);
                } else {
                    intent.putExtra("itemidpdd", pddItemId);
                }
                startActivity(intent);
            } else if (action == 2) {

                Log.i("---res ---coupon", "login: " + couponUrl);

                AlibcShowParams alibcShowParams = new AlibcShowParams();
                // Auto open type with the JumpH5 fail mode, so the SDK falls back to an H5 page
                // when the native client cannot be opened.
                alibcShowParams.setOpenType(OpenType.Auto);//设置页面打开方式，可选H5(默认)或Native；
                alibcShowParams.setClientType("taobao");

                alibcShowParams.setBackUrl("");
                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

                //构造taokeParams对象，for some options
                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                alibcTaokeParams.setPid("YOUR_TAOKE_PID");

                HashMap<String, String> extraParams = new HashMap<String, String>();
                AlibcTrade.openByUrl(this, "", couponUrl, null,
                        new WebViewClient(), new WebChromeClient(), alibcShowParams, null, extraParams, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                AlibcLogger.i("MainActivity", "request success");
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                                // Code -1 shows the SDK's own message, unlike the fixed text in
                                // openTaobaoShop.
                                if (code == -1) {
                                    Toast.makeText(HomeGoodsDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_goods_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the auth SDK's CallbackContext after the default
        // handling.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.ll_buy, R.id.tv_enter, R.id.ll_share, R.id.tv_home, R.id.tv_expland, R.id.tv_mark, R.id.quickly_use})
    @SingleClick
    public void onClick(View v) {
        // Fast repeat taps are dropped here, on top of the SingleClick aspect.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // With no stored token, every button except home and expand opens the login screen
        // instead.
        if (StringUtils.isEmpty(PrefsUtils.getStoredString(this, "token")) &&
                (v.getId() != R.id.tv_home && v.getId() != R.id.tv_expland)) {
            startActivity(NewLoginActivity.class);
        } else {
            switch (v.getId()) {

                case R.id.ll_buy:
                case R.id.quickly_use:
                    //立即使用
                    Log.i("---res ", "onClick");
                    // The pdd buy path builds a deep link by appending couponUrl to a fixed scheme
                    // prefix. It opens that link only when the pdd app is installed and couponUrl
                    // is non-empty.
                    if (platformType == 1) {
                        // 拼多多
                        if (StringUtils.isNotEmpty(PrefsUtils.getStoredString(this, "token"))) {
                            if (isAppInstalled(this, "com.xunmeng.pinduoduo")) {
                                if (StringUtils.isNotEmpty(couponUrl)) {
                                    String url = "pinduoduo://com.xunmeng.pinduoduo/" + couponUrl;
                                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(it);
                                } else {
                                    toast("请先登录");
                                }

                            } else {
                                toast("请先安装拼多多客户端");
                            }
                        } else {
                            toast("请先登录");
                        }
                    } else {
                        //淘宝
                        if (isAppInstalled(this, "com.taobao.taobao")) {
                            // The tb buy path goes through openOrShare(2), so it still needs
                            // loggedIn; without it, the tap only starts authorization.
                            openOrShare(2);
                        } else {
                            toast("请先安装淘宝客户端");
                        }
                    }
                    break;

                case R.id.tv_enter:
                    //进入店铺
                    openTaobaoShop();
                    break;

                case R.id.ll_share:
                    //分享赚
                    if (StringUtils.isNotEmpty(itemId)) {
                        // A tb item shares through openOrShare(1), which needs loggedIn. A pdd
                        // item opens the share screen directly, without that check.
                        openOrShare(1);
                    } else {
                        Intent intent = new Intent(this, ShareShopActivity.class);
                        intent.putExtra("tkl_pwd", tklPassword);
                        intent.putStringArrayListExtra("bannerList", (ArrayList<String>) bannerList);
                        intent.putExtra("itemidpdd", pddItemId);
                        startActivity(intent);
                    }

                    break;

                case R.id.tv_expland:
                    //展开
                    tv_expland.setVisibility(View.GONE);
                    // The description web view stays hidden until this tap. Nothing in this class
                    // shows the expand label again.
                    webView.setVisibility(View.VISIBLE);

                    break;
                case R.id.tv_home:
                    // Returns to the tab screen and closes this one.
                    startActivity(HomeActivity.class);
                    finish();
                    break;
                case R.id.tv_mark:
                    // A Taobao item relies on tbShopDetail having loaded; a tap before the response
                    // arrives throws on null.
                    if (platformType != 1 && tbShopDetail.getData().getItem().getPlatform().equals("tb")) {
                        // is_collect picks the request: a collected item is unfavourited,
                        // otherwise it is favourited. Each platform and each direction has its own
                        // callback.
                        if (tbShopDetail.getData().getItem().isIs_collect()) {
                            HashMap<String, Object> params = new HashMap();
                            params.put("item_id", itemId);
                            params.put("platform", "tb");
                            HttpUtils.postForm(ApiUrls.UNFAVORITE_URL, params, new HomeGoodsUnfavoriteCallback(this));
                        } else {
                            HashMap<String, Object> params = new HashMap();
                            params.put("item_id", itemId);
                            params.put("platform", "tb");
                            HttpUtils.postForm(ApiUrls.ADD_FAVORITE_URL, params, new HomeGoodsAddFavoriteCallback(this));
                        }
                    } else {
                        // This branch runs for pdd items and also for a tb detail whose platform
                        // is not "tb". In both cases it reads pddShopDetail and pddItemId.
                        if (pddShopDetail.getData().getItem().isIs_collect()) {
                            HashMap<String, Object> params = new HashMap();
                            params.put("item_id", pddItemId);
                            params.put("platform", "pdd");
                            HttpUtils.postForm(ApiUrls.UNFAVORITE_URL, params, new CancelFavoriteCallback(this));
                        } else {

                            HashMap<String, Object> params = new HashMap();
                            params.put("item_id", pddItemId);
                            params.put("platform", "pdd");
                            HttpUtils.postForm(ApiUrls.ADD_FAVORITE_URL, params, new HomeGoodsFavoriteCallback(this));
                        }

                    }

                    break;
                default:
                    break;

            }
        }

    }

    /**
     * A missing package is reported as false, not thrown.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo pi = null;
        try {
            // Flags 0 asks for no extra package details, because only whether the package exists
            // matters.
            pi = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi != null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the activity's own teardown.
        webView.destroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the tb detail is refreshed on return. pdd items and the other requests are not
        // reloaded.
        if (itemId != null) {
            loadShopDetail(itemId);
        }
    }
}
