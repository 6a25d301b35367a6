package com.galroza.savemoney.ui.activity;

import static com.galroza.savemoney.ui.activity.HomeGoodsDetailActivityTest.open;
import static com.galroza.savemoney.ui.activity.HomeGoodsDetailActivityTest.pdd;
import static com.galroza.savemoney.ui.activity.HomeGoodsDetailActivityTest.taobao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.HomeFragmentTest;
import com.hjq.bar.TitleBar;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J14: the heart on the goods detail adds and removes a favorite of this user, and the favorites
 * screen lists them by platform.
 */
public class MarkGoodsActivityTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
        signIn("13800000021");
    }

    /**
     * Waiting on collection as well as the row count means 0 rows is a loaded empty list, not a
     * list still loading.
     */
    private static MarkGoodsActivity openFavorites(int rows) {
        MarkGoodsActivity mark = Robolectric.buildActivity(MarkGoodsActivity.class).setup().get();
        waitFor(() -> mark.collection != null && mark.rv.getChildCount() == rows);
        return mark;
    }

    /**
     * Index 1 of the compound drawables is the top one, and its resource id tells which heart is
     * shown.
     */
    private static int heart(HomeGoodsDetailActivity detail) {
        return shadowOf(detail.tv_mark.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void theHeartAddsAndRemovesAFavoriteTheListShows() {
        HomeGoodsDetailActivity detail = open(taobao("tb003"));
        // icon_heart2 is the heart of goods not yet a favorite, and icon_heart1 that of a
        // favorite.
        assertEquals(R.mipmap.icon_heart2, heart(detail));
        click(detail.tv_mark);
        // The wait is on the item's own flag, which the heart and the toast follow.
        waitFor(() -> detail.tbShopDetail.getData().getItem().isIs_collect());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_heart1, heart(detail));

        MarkGoodsActivity mark = openFavorites(1);
        TextView title = mark.rv.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("无线蓝牙耳机降噪", title.getText().toString());
        click(mark.rv.getChildAt(0));
        Intent opened = shadowOf(mark).getNextStartedActivity();
        assertEquals(HomeGoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Taobao goods are reopened by the "itemId" extra; PDD goods use "itemIdPdd" with "pdd"
        // set to 1.
        assertEquals("tb003", opened.getStringExtra("itemId"));

        click(detail.tv_mark);
        waitFor(() -> !detail.tbShopDetail.getData().getItem().isIs_collect());
        assertEquals("收藏已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_heart2, heart(detail));
        // After the removal the list is empty again.
        openFavorites(0);
    }

    @Test
    public void theMenuAndTheTitleBarSwitchThePlatform() {
        HomeGoodsDetailActivity detail = open(pdd("pdd002"));
        click(detail.tv_mark);
        waitFor(() -> detail.pddShopDetail.getData().getItem().isIs_collect());
        assertEquals(R.mipmap.icon_heart1, heart(detail));

        // The list opens on Taobao, so the PDD favorite is not among its rows.
        MarkGoodsActivity mark = openFavorites(0);
        // After a page more of the Taobao list, the other platform starts at its first page.
        HomeFragmentTest.pullUp(mark.smartRefreshLayout);
        // One pull-up moves to page 2, so the switch below has to start the other platform at its
        // first page.
        assertEquals(2, mark.page);
        awaitReplies();
        shadowOf(mark).clickMenuItem(R.id.see);
        // Its reply reaches the list on the UI thread that the adapter reads it on.
        awaitReplies();
        // The rows gathered for Taobao do not carry over to the other platform.
        assertTrue(mark.collectList.isEmpty());
        waitFor(() -> mark.rv.getChildCount() == 1);
        assertEquals("洗衣凝珠留香", ((TextView) mark.rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        click(mark.rv.getChildAt(0));
        Intent opened = shadowOf(mark).getNextStartedActivity();
        assertEquals("pdd002", opened.getStringExtra("itemIdPdd"));
        assertEquals(1, opened.getIntExtra("pdd", 0));

        // The TitleBar is the first child of the refresh layout's parent, and its child at index 2
        // is the view that opens the platform menu.
        TitleBar bar = (TitleBar) ((ViewGroup) mark.findViewById(R.id.smartRefreshLayout).getParent()).getChildAt(0);
        click(bar.getChildAt(2));
        // The menu dialog is shown only after this time passes.
        settle(300);
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list);
        shadowOf(choices).performItemClick(0);
        waitFor(() -> "tb".equals(mark.platform) && mark.rv.getChildCount() == 0);
        // Picking a choice also closes the menu.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(mark.collectList.isEmpty());
    }
}
