package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * J12: the goods detail of a Taobao and of a Pinduoduo item, its buttons without a token, and the
 * buy paths that end at the trade stand-in or the app's own checks.
 */
public class HomeGoodsDetailActivityTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
    }

    static HomeGoodsDetailActivity open(Intent intent) {
        HomeGoodsDetailActivity detail = Robolectric.buildActivity(HomeGoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> !detail.loadingDialog.isShowing() && detail.goodsList.size() > 0);
        return detail;
    }

    static Intent taobao(String itemId) {
        return new Intent(RuntimeEnvironment.getApplication(), HomeGoodsDetailActivity.class).putExtra("itemId", itemId);
    }

    /** A click as a user makes it, a while after the last one. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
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
        assertEquals(3, detail.bannerList.size());
        assertTrue(detail.rv.getAdapter().getItemCount() > 0);
    }
}
