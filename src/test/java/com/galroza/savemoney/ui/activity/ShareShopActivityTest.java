package com.galroza.savemoney.ui.activity;

import static com.galroza.savemoney.ui.activity.HomeGoodsDetailActivityTest.authorize;
import static com.galroza.savemoney.ui.activity.HomeGoodsDetailActivityTest.open;
import static com.galroza.savemoney.ui.activity.HomeGoodsDetailActivityTest.taobao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.CheckBox;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J13: the share screen of an item: the server's image and two texts, the thumbnails to pick,
 * copying, sharing at most one image, and saving to the gallery.
 */
public class ShareShopActivityTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * Returns only once the thumbnails are shown, which happens after the server's share data has
     * loaded.
     */
    private static ShareShopActivity openShare(Intent intent) {
        ShareShopActivity share = Robolectric.buildActivity(ShareShopActivity.class, intent).setup().get();
        waitFor(() -> share.ll_container.getChildCount() > 0);
        return share;
    }

    private static CheckBox box(ShareShopActivity share, int index) {
        return share.ll_container.getChildAt(index).findViewById(R.id.checkbox);
    }

    /**
     * Text of the first clip item. It fails with a NullPointerException if nothing was ever
     * copied.
     */
    private static String clipboard() {
        return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void shareTextsImagesCopyAndTheOneImageLimit() throws IOException {
        // The share screen is reached from the detail of an authorized, signed-in item. The share
        // click counts only once the detail reports loggedIn.
        authorize(signIn("13800000031"));
        HomeGoodsDetailActivity detail = open(taobao("tb004"));
        waitFor(() -> detail.loggedIn);
        click(detail.findViewById(R.id.ll_share));
        ShareShopActivity share = openShare(shadowOf(detail).getNextStartedActivity());

        String recommend = share.tv_tjy.getText().toString();
        assertTrue(recommend.startsWith("保温杯不锈钢大容量\n原价：￥59.9\n券后价：￥39.9\n"));
        assertTrue(recommend.contains("￥TB004xQ8kz￥"));
        assertEquals("已有2311人购买，领20元券后只要39.9元", share.tv_pl.getText().toString());
        // Four images are shown and the first is checked, so the count starts at "1" of "/4".
        assertEquals(4, share.ll_container.getChildCount());
        assertEquals("1", share.tv_count.getText().toString());
        assertEquals("/4", share.tv_total.getText().toString());
        assertTrue(box(share, 0).isChecked());

        click(share.findViewById(R.id.tv_copytjy));
        assertEquals(recommend, clipboard());
        click(share.findViewById(R.id.tv_copypl));
        assertEquals(share.tv_pl.getText().toString(), clipboard());

        // With two images checked, the WeChat share is refused with the one-image toast.
        box(share, 2).setChecked(true);
        assertEquals("2", share.tv_count.getText().toString());
        click(share.findViewById(R.id.ll_wx));
        assertEquals("最多只能分享一张图片", ShadowToast.getTextOfLatestToast());
        // Unchecked again, the image shared is the one still checked.
        box(share, 2).setChecked(false);
        assertNotNull(share.selectedBitmap);
        assertSame(share.photoBitmaps.get(0), share.selectedBitmap);
        box(share, 2).setChecked(true);

        // With only index 2 checked, the QQ share goes ahead. It fails in tests, so only the toast
        // prefix is checked.
        box(share, 0).setChecked(false);
        assertEquals("1", share.tv_count.getText().toString());
        click(share.findViewById(R.id.ll_qq));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // Select-all checks all four. Saving to the gallery has no one-image limit.
        click(share.findViewById(R.id.tv_all));
        assertEquals("4", share.tv_count.getText().toString());
        click(share.findViewById(R.id.ll_photo));
        waitFor(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutTheNetworkTheScreenCloses() {
        // With the server stopped, the load fails, the screen finishes and the common network
        // string is toasted.
        BackendServer.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareShopActivity.class).putExtra("itemidpdd", "pdd001");
        ShareShopActivity share = Robolectric.buildActivity(ShareShopActivity.class, intent).setup().get();
        waitFor(() -> share.isFinishing() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(share.getString(R.string.common_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anItemTheServerDoesNotShareClosesTheScreen() {
        // The user is signed in but pdd999 is unknown, so the server's message is toasted and the
        // screen closes.
        signIn("13800000032");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareShopActivity.class).putExtra("itemidpdd", "pdd999");
        ShareShopActivity share = Robolectric.buildActivity(ShareShopActivity.class, intent).setup().get();
        waitFor(() -> share.isFinishing() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }
}
