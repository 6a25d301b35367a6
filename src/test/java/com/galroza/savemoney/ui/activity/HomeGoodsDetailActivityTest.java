package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import app.savings.core.network.ApiUrls;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * J12: the goods detail of a Taobao and of a Pinduoduo item, its buttons without a token, and the
 * buy paths that end at the trade stand-in or the app's own checks.
 */
public class HomeGoodsDetailActivityTest extends AppTestCase {
    /** What the trade stand-in answers: the Taobao client is not installed. */
    static final String NOT_INSTALLED = "The Taobao client is not installed";

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
    }

    static HomeGoodsDetailActivity open(Intent intent) {
        HomeGoodsDetailActivity detail = Robolectric.buildActivity(HomeGoodsDetailActivity.class, intent).setup().get();
        // Both checks are needed: the dialog closes even on failure, and goodsList shows that an
        // item actually arrived.
        waitFor(() -> !detail.loadingDialog.isShowing() && detail.goodsList.size() > 0);
        return detail;
    }

    static Intent pdd(String itemId) {
        // The "pdd" extra of 1 selects the second item kind, whose id goes under "itemIdPdd";
        // taobao uses "itemId".
        return new Intent(RuntimeEnvironment.getApplication(), HomeGoodsDetailActivity.class)
                .putExtra("itemIdPdd", itemId).putExtra("pdd", 1);
    }

    static Intent taobao(String itemId) {
        return new Intent(RuntimeEnvironment.getApplication(), HomeGoodsDetailActivity.class).putExtra("itemId", itemId);
    }

    static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // After this, the package manager reports the app as installed, so the app's install
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** The user finishes Taobao authorization at the page the server handed out. */
    static void authorize(String token) throws IOException {
        // The POST carries the signed-in user's bearer token. The reply's data.auth_url is the
        // page to open.
        HttpURLConnection page = (HttpURLConnection) new URL(ApiUrls.BASE_URL + "taobaoAuth").openConnection();
        page.setRequestMethod("POST");
        page.setRequestProperty("Authorization", "Bearer " + token);
        String authUrl = JSON.parseObject(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getString("auth_url");
        // Only fetching the page matters; its body is not read.
        new URL(authUrl).openStream().close();
    }

    @Test
    public void aTaobaoItemShowsItsDetailAndWhatYouMayLike() {
        HomeGoodsDetailActivity detail = open(taobao("tb002"));
        assertEquals("女士真丝连衣裙", detail.title.getText().toString());
        assertEquals("￥29.9", detail.money.getText().toString());
        assertEquals("原价39.9", detail.tv_countPrice.getText().toString());
        assertEquals("10元券", detail.tv_money.getText().toString());
        assertEquals("优选旗舰店", detail.tv_storename.getText().toString());
        assertEquals("2026.12.01-2026.12.31", detail.tv_date.getText().toString());
        assertEquals(3, detail.mContentBanner.getViewPager().getAdapter().getCount());
        assertTrue(detail.rv.getAdapter().getItemCount() > 0);
        android.webkit.WebView page = (android.webkit.WebView) detail.webView.getChildAt(0);
        // The description image loads into the WebView asynchronously, so the test waits for it.
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).endsWith("/img/tb002_desc.png"));
    }

    @Test
    public void aPddItemShowsItsDetail() {
        HomeGoodsDetailActivity detail = open(pdd("pdd003"));
        assertEquals("袜子男士中筒10双", detail.title.getText().toString());
        assertEquals("￥11", detail.money.getText().toString());
        assertEquals("原价15", detail.tv_countPrice.getText().toString());
        assertEquals("6802人已购", detail.buy_count.getText().toString());
        assertEquals("duo_coupon_landing.html?goods_id=pdd003", detail.couponUrl);
        assertEquals(1, detail.mContentBanner.getViewPager().getAdapter().getCount());
        // shopUrl arrives later than the goods, so the test waits for it.
        waitFor(() -> "shop2001".equals(detail.shopUrl));
    }

    @Test
    public void anUnknownItemSaysSoAndClosesTheLoadingDialog() {
        // open is not used, because goodsList stays empty for an unknown item and its wait would
        // never end.
        HomeGoodsDetailActivity detail = Robolectric.buildActivity(HomeGoodsDetailActivity.class, taobao("tb999")).setup().get();
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.loadingDialog.isShowing());
    }

    @Test
    public void withoutATokenEveryButtonButHomeAndExpandOpensLogin() {
        HomeGoodsDetailActivity detail = open(taobao("tb001"));
        for (int id : new int[]{R.id.ll_buy, R.id.tv_enter, R.id.ll_share, R.id.tv_mark, R.id.quickly_use}) {
            click(detail.findViewById(id));
            // getNextStartedActivity consumes each intent, so every pass checks only its own
            // click.
            assertEquals(NewLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        click(detail.tv_expland);
        assertEquals(View.VISIBLE, detail.webView.getVisibility());
        // Expanding only shows webView and starts nothing.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        click(detail.findViewById(R.id.tv_home));
        assertEquals(HomeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void buyingATaobaoItemNeedsTheAppThenAuthorizationThenGoesToTaobao() {
        signIn("13800000012");
        HomeGoodsDetailActivity detail = open(taobao("tb001"));
        click(detail.findViewById(R.id.ll_buy));
        // Without the client, the app refuses before it asks the server anything.
        assertEquals("请先安装淘宝客户端", ShadowToast.getTextOfLatestToast());

        install("com.taobao.taobao");
        click(detail.findViewById(R.id.ll_buy));
        waitFor(() -> NOT_INSTALLED.equals(ShadowToast.getTextOfLatestToast()));
        // Authorization has not been done, so loggedIn stays false.
        assertFalse(detail.loggedIn);

        // Clears the earlier toast so the next assert sees the one from tv_enter.
        ShadowToast.reset();
        waitFor(() -> "shop1001".equals(detail.shopUrl));
        click(detail.findViewById(R.id.tv_enter));
        assertEquals("唤端失败，失败模式为none", ShadowToast.getTextOfLatestToast());
        // The shop id is logged under the "MainActivity" tag.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.endsWith(": shop shop1001")));
    }

    @Test
    public void anAuthorizedUserBuysWithTheCouponLink() throws IOException {
        String token = signIn("13800000013");
        install("com.taobao.taobao");
        authorize(token);
        HomeGoodsDetailActivity detail = open(taobao("tb001"));
        // loggedIn and couponUrl both arrive asynchronously after open.
        waitFor(() -> detail.loggedIn && detail.couponUrl != null);
        click(detail.findViewById(R.id.quickly_use));
        assertEquals(NOT_INSTALLED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsAsksForLoginOnAuthorization() throws IOException {
        signIn("13800000014");
        install("com.taobao.taobao");
        // Starting the server again after signIn is what leaves it not knowing the token that
        // signIn gave.
        BackendServer.start();
        HomeGoodsDetailActivity detail = open(taobao("tb001"));
        click(detail.findViewById(R.id.ll_share));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void buyingAPddItemNeedsTheAppThenOpensItsCoupon() {
        signIn("13800000015");
        HomeGoodsDetailActivity detail = open(pdd("pdd001"));
        click(detail.findViewById(R.id.ll_buy));
        assertEquals("请先安装拼多多客户端", ShadowToast.getTextOfLatestToast());

        install("com.xunmeng.pinduoduo");
        click(detail.findViewById(R.id.ll_buy));
        Intent coupon = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, coupon.getAction());
        // The coupon path is opened under the client's own scheme.
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_id=pdd001", coupon.getDataString());
    }
}
