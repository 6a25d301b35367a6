package com.galroza.savemoney.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;
import com.galroza.savemoney.ui.activity.SearchContentActivity;
import com.galroza.savemoney.ui.activity.ShopActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab and its featured page, the other category tabs, the rankings tab and the
 * discover tab's category tree, against the backend stand-in.
 */
public class HomeFragmentTest extends AppTestCase {
    /**
     * Set by openHome, so tests can read the activities started from it.
     */
    private HomeActivity home;

    private HomeFragment openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Gives the fragments time to attach before they are searched.
        settle(300);
        return fragment(HomeFragment.class, home.getSupportFragmentManager().getFragments());
    }

    private static <T extends Fragment> T fragment(Class<T> type, List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Null when no fragment of the type is attached; callers then fail on the first use.
        return null;
    }

    /** A finger drag downwards from the top of a list: refresh. */
    public static void pullDown(ViewGroup layout) {
        // All three events share one timestamp; only the Y values make the gesture, going from 0
        // to 500 to 1000, a 1000 px drag downwards.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1000, 0));
    }

    /** A finger drag upwards from the bottom of a list that can scroll no further: load more. */
    public static void pullUp(ViewGroup layout) {
        View content = layout.getChildAt(0);
        // Scrolling far past any real content puts the list at its end, so the upward drag can
        // only mean "load more".
        content.scrollBy(0, 100000);
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** The row of a list at a position, laid out on a screen tall enough to hold it. */
    private static View row(RecyclerView list, int position) {
        // A height of 10000 px lays out enough rows; a position that is not laid out returns no
        // holder and fails on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHomeTabsBannersAndFeaturedListsComeFromTheStandIn() throws IOException {
        BackendServer.start();
        HomeFragment homeFragment = openHome();
        waitFor(() -> homeFragment.vp.getAdapter() != null);
        // Six tabs in all; the title checked is that of index 3.
        assertEquals(6, homeFragment.vp.getAdapter().getCount());
        assertEquals("数码", homeFragment.vp.getAdapter().getPageTitle(3));
        assertEquals(3, homeFragment.mContentBanner.getViewPager().getAdapter().getCount());

        HomeJxFragment featured = fragment(HomeJxFragment.class, homeFragment.getChildFragmentManager().getFragments());
        // The page counter reads 2 once the first page is in, and every list must have arrived
        // before the counts below are checked.
        waitFor(() -> featured.taobaoPage == 2 && featured.taobaoList.size() == 10 && featured.youzhihaowuList.size() == 7 && featured.miaoshaList.size() == 4);
        assertEquals(8, featured.entries.size());
        assertEquals(2, featured.middleBanners.size());
        assertEquals(4, featured.tqgList.size());
        assertEquals("tb001", featured.taobaoList.get(0).getItem_id());

        pullUp(featured.smartRefreshLayout);
        // Loading more appends the next page: 10 rows become 14, ending with tb014.
        waitFor(() -> featured.taobaoList.size() == 14);
        assertEquals("tb014", featured.taobaoList.get(13).getItem_id());

        featured.getView().findViewById(R.id.tv_pdd).performClick();
        waitFor(() -> featured.pddList.size() == 6);
        assertEquals("pdd001", featured.pddList.get(0).getItem_id());
    }

    @Test
    public void aHotCategoryAndANiceItemOpenTheirLists() throws IOException {
        BackendServer.start();
        HomeFragment homeFragment = openHome();
        waitFor(() -> homeFragment.vp.getAdapter() != null);
        HomeJxFragment featured = fragment(HomeJxFragment.class, homeFragment.getChildFragmentManager().getFragments());
        waitFor(() -> featured.youzhihaowuList.size() == 7);
        // Row 1 of the category grid carries its title, itemId and type 1 into the started screen.
        row(featured.rv_fenlei, 1).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("耳机", started.getStringExtra("title"));
        assertEquals("21", started.getStringExtra("itemId"));
        assertEquals(1, started.getIntExtra("type", 0));

        // Row 4 opens ShopActivity with a price cap of 9.9 and type 3.
        row(featured.rv, 4).performClick();
        started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9.9", started.getStringExtra("price_max"));
        assertEquals(3, started.getIntExtra("type", 0));
    }

    @Test
    public void copiedTextIsOfferedOnResumeAndSearched() throws IOException {
        BackendServer.start();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is offered when the screen resumes, so it has to be on the clipboard before
        // openHome.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "耳机"));
        openHome();
        // Other dialogs may be showing as well; the offer is the one holding tv_content.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_content) != null).findFirst().get();
        assertEquals("耳机", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_search).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchContentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("耳机", started.getStringExtra("key"));
    }

    @Test
    public void aCategoryTabSortsItsGoodsByPrice() throws IOException {
        BackendServer.start();
        HomeFragment homeFragment = openHome();
        waitFor(() -> homeFragment.vp.getAdapter() != null);
        ((ViewGroup) homeFragment.tabFlowLayout.getChildAt(0)).getChildAt(2).performClick();
        settle(200);
        GoodsListFragment tab = (GoodsListFragment) ((androidx.fragment.app.FragmentPagerAdapter) homeFragment.vp.getAdapter()).getItem(2);
        waitFor(() -> tab.goodsList.size() == 3);
        assertEquals("tb001", tab.goodsList.get(0).getItem_id());
        // The order checked below appears only after the second click; the settle keeps the two
        // clicks apart.
        tab.getView().findViewById(R.id.rl_prcie).performClick();
        settle(300);
        tab.getView().findViewById(R.id.rl_prcie).performClick();
        waitFor(() -> "tb011".equals(tab.goodsList.get(0).getItem_id()));
        List<String> ids = new ArrayList<>();
        tab.goodsList.forEach(goods -> ids.add(goods.getItem_id()));
        assertEquals(List.of("tb011", "tb002", "tb001"), ids);
    }

    @Test
    public void aRankingRowShowsItsTwoHourSales() throws IOException {
        BackendServer.start();
        openHome();
        home.mBottomNavigationView.setSelectedItemId(R.id.home_message);
        settle(200);
        RankFragment rank = fragment(RankFragment.class, home.getSupportFragmentManager().getFragments());
        HomeTabFragment tab = fragment(HomeTabFragment.class, rank.getChildFragmentManager().getFragments());
        waitFor(() -> tab.saleGoods.size() == 6);
        assertEquals("tb001", tab.saleGoods.get(0).getItem_id());
        View first = row(tab.rv, 0);
        assertEquals("近两小时成交10件", ((TextView) first.findViewById(R.id.tv_payNum)).getText().toString());
        first.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeGoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("tb001", started.getStringExtra("itemId"));

        // A refresh replaces the rows on the UI thread that the adapter reads them on.
        Object shown = tab.saleGoods.get(0);
        pullDown(tab.smartRefreshLayout);
        awaitReplies();
        // The reply has arrived, but the swap is still queued on the main looper, so the old row
        // remains until waitFor runs it.
        assertSame(shown, tab.saleGoods.get(0));
        waitFor(() -> tab.saleGoods.get(0) != shown);
    }

    @Test
    public void aCategoryOfTheTreeOpensItsGoods() throws IOException {
        BackendServer.start();
        openHome();
        home.mBottomNavigationView.setSelectedItemId(R.id.home_found);
        settle(200);
        SuperSearchFragment found = fragment(SuperSearchFragment.class, home.getSupportFragmentManager().getFragments());
        waitFor(() -> found.rightAdapter != null);
        // Four left categories, and 20 right items for the one shown first.
        assertEquals(4, found.leftItems.size());
        assertEquals(20, found.rightItems.size());
        row(found.mRvLeft, 2).performClick();
        // Selecting left row 2 loads its items, where row 11 is the 跑步鞋 category with id 31.
        assertTrue(found.leftItems.get(2).isSelected());
        row(found.mRvRight, 11).findViewById(R.id.iv_right_content).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("跑步鞋", started.getStringExtra("title"));
        assertEquals("31", started.getStringExtra("itemId"));

        // Laid out with no room for a row, the grid shows none and its scroll listener reads none.
        found.mRvRight.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        found.mRvRight.layout(0, 0, 1000, 0);
        assertEquals(0, found.mRvRight.getChildCount());
    }

    @Test
    public void withoutTheServerTheHomeTabStaysEmpty() {
        HomeFragment homeFragment = openHome();
        // With no server started every request fails, and the pager never gets an adapter.
        settle(500);
        assertNull(homeFragment.vp.getAdapter());
    }
}
