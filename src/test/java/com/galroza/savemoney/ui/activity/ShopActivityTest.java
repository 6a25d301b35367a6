package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.HomeFragmentTest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The goods list of a price zone or a platform: filtered by the zone's price, coupon-only,
 * sorted, and paged until a short page.
 */
public class ShopActivityTest extends AppTestCase {

    /**
     * Starts the backend itself, so tests that want no network just skip this helper. With a null
     * priceMax the "price_max" extra is left out entirely.
     */
    private static ShopActivity open(String title, int type, String priceMax) throws IOException {
        BackendServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra("title", title).putExtra("type", type);
        if (priceMax != null) {
            intent.putExtra("price_max", priceMax);
        }
        return Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
    }

    private static List<String> ids(ShopActivity shop) {
        List<String> ids = new ArrayList<>();
        // Ids in the activity's list order. The sort and filter checks compare against this list.
        shop.tbGoods.forEach(goods -> ids.add(goods.getItem_id()));
        return ids;
    }

    @Test
    public void aPriceZoneShowsItsGoodsCouponOnlyAndSorted() throws IOException {
        ShopActivity shop = open("9.9包邮", 3, "9.9");
        waitFor(() -> shop.tbGoods.size() == 3);
        assertEquals(List.of("tb012", "tb013", "tb014"), ids(shop));

        // Coupon-only drops tb013 from the zone's three goods.
        shop.switch_1.setChecked(true);
        waitFor(() -> shop.tbGoods.size() == 2);
        assertEquals(List.of("tb012", "tb014"), ids(shop));

        // The count sort puts tb014 before tb012.
        shop.findViewById(R.id.rl_count).performClick();
        waitFor(() -> "tb014".equals(shop.tbGoods.get(0).getItem_id()));
        assertEquals(List.of("tb014", "tb012"), ids(shop));
    }

    @Test
    public void theListPagesUntilAShortPage() throws IOException {
        ShopActivity shop = open("淘宝", 1, null);
        waitFor(() -> shop.tbGoods.size() == 10);
        HomeFragmentTest.pullUp(shop.smartRefreshLayout);
        // The page reaches the list on the UI thread that the adapter reads it on.
        awaitReplies();
        // The page has arrived but is not yet applied, so the list still holds the first 10.
        assertEquals(10, shop.tbGoods.size());
        // A second page of 4 brings the total to 14. That is short of 10, so maxCount keeps it.
        waitFor(() -> shop.tbGoods.size() == 14);
        assertEquals(4, shop.maxCount);
        settle(600);
        // A pull after a short page loads nothing more.
        HomeFragmentTest.pullUp(shop.smartRefreshLayout);
        settle(600);
        assertEquals(14, shop.tbGoods.size());
    }

    @Test
    public void withoutTheNetworkTheLoadingDialogCloses() {
        // The server is never started, so both types fail. ShadowToast is not reset between
        // passes, so the toast count grows by one per type.
        for (int type = 1; type <= 2; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                    .putExtra("title", "淘宝").putExtra("type", type);
            ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
            // Effectively final copy of the loop counter for the lambda.
            int toasts = type;
            waitFor(() -> !shop.progressDialog.isShowing() && ShadowToast.shownToastCount() == toasts);
            assertEquals(shop.getString(R.string.common_network), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aPriceZoneWithNoGoodsStaysEmpty() throws IOException {
        // A zone with a top price of 0.5 has no goods. The loading dialog still closes and the
        // list stays empty.
        ShopActivity shop = open("一元购专区", 3, "0.5");
        waitFor(() -> !shop.progressDialog.isShowing());
        assertEquals(0, shop.tbGoods.size());
        assertEquals(0, shop.rv.getAdapter().getItemCount());
    }
}
