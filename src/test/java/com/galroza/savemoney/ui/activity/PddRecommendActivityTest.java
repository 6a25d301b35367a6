package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.HomeFragmentTest;
import com.galroza.savemoney.ui.fragment.home.HomeTabFragment;

import java.io.IOException;

import lib.shop.app.ui.adapter.GoodsAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The PDD recommendations: each channel tab lists its channel's goods.
 */
public class PddRecommendActivityTest extends AppTestCase {

    @Test
    public void aChannelTabListsItsGoods() throws IOException {
        BackendServer.start();
        PddRecommendActivity recommend = Robolectric.buildActivity(PddRecommendActivity.class).setup().get();
        ((ViewGroup) recommend.tabFlowLayout.getChildAt(0)).getChildAt(2).performClick();
        // Let the pager switch and the tab's fragment be created.
        settle(300);
        HomeTabFragment tab = (HomeTabFragment) recommend.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeTabFragment && "7".equals(f.getArguments().getString("type"))).findFirst().get();
        RecyclerView list = tab.getView().findViewById(com.galroza.savemoney.R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("pdd003", ((GoodsAdapter) list.getAdapter()).getItem(0).getItem_id());
        assertEquals("pdd006", ((GoodsAdapter) list.getAdapter()).getItem(1).getItem_id());

        // A refresh empties the list, and the page comes back on the UI thread that the adapter
        // reads it on.
        HomeFragmentTest.pullDown((ViewGroup) list.getParent());
        awaitReplies();
        // The refreshed page has arrived but is posted to the main looper, so the list is still
        // empty here.
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
