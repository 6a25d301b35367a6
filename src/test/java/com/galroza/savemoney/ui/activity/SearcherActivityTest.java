package com.galroza.savemoney.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.HomeFragmentTest;
import com.galroza.savemoney.ui.fragment.home.SearchHistoryFragment;
import com.galroza.savemoney.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adapter.FragmentTabAdapter;
import app.search.ui.PddSearchFragment;
import app.search.ui.TaobaoSearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Searching: the history and hot keywords, and the Taobao and PDD results of a keyword, sorted,
 * coupon-only and paged.
 */
public class SearcherActivityTest extends AppTestCase {
    /**
     * Path of the search history file. The tests write and read it directly to check what the
     * search screen keeps.
     */
    private String historyFile;

    /**
     * The backend runs before any activity is built, so each screen's first request has a server
     * to reach.
     */
    @Before
    public void startServer() throws IOException {
        BackendServer.start();
        historyFile = FileUtils.getFilesDirPath(RuntimeEnvironment.getApplication()) + "searchHistory.txt";
    }

    /**
     * Results list of the first attached fragment of the given type. It throws if no such fragment
     * is attached, so call it only after setup.
     */
    private static RecyclerView results(SearchContentActivity content, Class<? extends Fragment> type) {
        Fragment tab = content.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        return tab.getView().findViewById(R.id.rv);
    }

    /**
     * Item ids of every adapter row, in adapter order. A row must be a Taobao or a PDD goods bean;
     * any other type fails the cast.
     */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        BaseRecyclerAdapter<?, ?> adapter = (BaseRecyclerAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object goods = adapter.getItem(i);
            ids.add(goods instanceof com.galroza.savemoney.entity.SuperSearch.DataBean.GoodsBean
                    ? ((com.galroza.savemoney.entity.SuperSearch.DataBean.GoodsBean) goods).getItem_id()
                    : ((com.galroza.savemoney.entity.SuperPddSearch.DataBean.GoodsBean) goods).getItem_id());
        }
        return ids;
    }

    /**
     * Opens the results screen straight on a keyword, passed in the same "key" extra the search
     * screen sets.
     */
    private static SearchContentActivity results(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchContentActivity.class).putExtra("key", key);
        return Robolectric.buildActivity(SearchContentActivity.class, intent).setup().get();
    }

    @Test
    public void aSearchIsKeptInTheHistoryAndShowsTheMatchingGoods() {
        SearcherActivity searcher = Robolectric.buildActivity(SearcherActivity.class).setup().get();
        searcher.search.setText("袜子");
        searcher.findViewById(R.id.btn_searcher).performClick();
        // The history is written as a JSON array in UTF-8 before the results screen starts.
        assertEquals("[\"袜子\"]", FileUtils.readFileText(historyFile, "utf_8"));
        Intent started = shadowOf(searcher).getNextStartedActivity();
        assertEquals("袜子", started.getStringExtra("key"));

        SearchContentActivity content = Robolectric.buildActivity(SearchContentActivity.class, started).setup().get();
        RecyclerView pdd = results(content, PddSearchFragment.class);
        // Results arrive from the server asynchronously. For this keyword the PDD tab holds only
        // pdd003.
        waitFor(() -> pdd.getAdapter().getItemCount() == 1);
        assertEquals(List.of("pdd003"), ids(pdd));
        // Robolectric runs no layout pass here by itself. Without measure and layout there is no
        // view holder at position 0 to click.
        pdd.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pdd.layout(0, 0, 1000, 2000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        pdd.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(content).getNextStartedActivity();
        assertEquals(HomeGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("pdd003", detail.getStringExtra("itemIdPdd"));
        // A PDD item opens the detail with its id under "itemIdPdd" and the "pdd" extra set to 1.
        assertEquals(1, detail.getIntExtra("pdd", 0));
        // This keyword has no Taobao match, so that tab stays empty.
        assertEquals(0, results(content, TaobaoSearchFragment.class).getAdapter().getItemCount());

        // A new search from the results screen reloads both tabs in place. No other activity is
        // started.
        content.et_content.setText("耳机");
        content.findViewById(R.id.btn_searcher).performClick();
        RecyclerView taobao = results(content, TaobaoSearchFragment.class);
        waitFor(() -> taobao.getAdapter().getItemCount() == 1);
        assertEquals(List.of("tb003"), ids(taobao));
    }

    @Test
    public void sortAndCouponOnlyReloadAndPagingStopsAtTheLastPage() {
        SearchContentActivity content = results("耳机");
        RecyclerView taobao = results(content, TaobaoSearchFragment.class);
        waitFor(() -> taobao.getAdapter().getItemCount() == 1);
        RecyclerView pdd = results(content, PddSearchFragment.class);
        // The PDD ids are taken now, to show that the second search has not yet replaced them.
        List<String> pddIds = ids(pdd);
        // Paging below goes on with the second keyword.
        content.et_content.setText("旗舰店");
        // The search button is clicked only a second after the last click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        content.findViewById(R.id.btn_searcher).performClick();
        // The results reach the lists on the UI thread that their adapters read them on.
        awaitReplies();
        // The replies have arrived but are not yet applied, so both lists still show the first
        // keyword's results.
        assertEquals(List.of("tb003"), ids(taobao));
        assertEquals(pddIds, ids(pdd));
        // Ten items are the full first page of the second keyword. Paging later brings the total
        // to 13.
        waitFor(() -> taobao.getAdapter().getItemCount() == 10);
        assertEquals("tb001", ids(taobao).get(0));

        content.findViewById(R.id.rl_price).performClick();
        // The price sort reloads from the server with tb012 first.
        waitFor(() -> "tb012".equals(ids(taobao).get(0)));
        assertEquals(List.of("tb012", "tb014", "tb013"), ids(taobao).subList(0, 3));

        content.aSwitch.setChecked(true);
        // Coupon-only drops tb013, so tb001 moves up into third place.
        waitFor(() -> !ids(taobao).contains("tb013"));
        assertEquals(List.of("tb012", "tb014", "tb001"), ids(taobao).subList(0, 3));

        ViewGroup refresh = content.getSupportFragmentManager().getFragments().stream().filter(TaobaoSearchFragment.class::isInstance)
                .findFirst().get().getView().findViewById(R.id.smartRefreshLayout);
        HomeFragmentTest.pullUp(refresh);
        // The second page adds 3 items, 13 in all. It is shorter than 10, so it is the last page.
        waitFor(() -> taobao.getAdapter().getItemCount() == 13);
        HomeFragmentTest.pullUp(refresh);
        // A pull past the last page loads nothing. The settle gives any request it did send time
        // to land.
        settle(500);
        assertEquals(13, taobao.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordIsRefusedAndNoMatchShowsAnEmptyList() {
        SearcherActivity searcher = Robolectric.buildActivity(SearcherActivity.class).setup().get();
        // An empty keyword only shows the toast. No screen starts and no history file is written.
        searcher.findViewById(R.id.btn_searcher).performClick();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(searcher).getNextStartedActivity());
        assertFalse(new File(historyFile).exists());

        SearchContentActivity content = results("没有这件");
        // An empty result changes nothing that waitFor could poll for, so a fixed settle is used
        // instead.
        settle(800);
        assertEquals(0, results(content, TaobaoSearchFragment.class).getAdapter().getItemCount());
        assertEquals(0, results(content, PddSearchFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void historyIsNewestFirstHotKeywordsSearchAndDeleteClearsIt() {
        // The file keeps the oldest search first and the screen shows it reversed, so "袜子" comes
        // first.
        FileUtils.writeStringToFile(historyFile, "[\"耳机\",\"袜子\"]", false);
        SearcherActivity searcher = Robolectric.buildActivity(SearcherActivity.class).setup().get();
        SearchHistoryFragment history = (SearchHistoryFragment) ((FragmentTabAdapter) searcher.vp.getAdapter()).getItem(0);
        ViewGroup tags = history.getView().findViewById(R.id.labelflow);
        ViewGroup hot = history.getView().findViewById(R.id.labelflow2);
        assertEquals("袜子", ((TextView) tags.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
        // The four hot keywords load from the server after the history is shown.
        waitFor(() -> hot.getChildCount() == 4);
        hot.getChildAt(1).performClick();
        assertEquals("耳机", shadowOf(searcher).getNextStartedActivity().getStringExtra("key"));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Delete removes the file, hides the tag flow and empties the activity's history list.
        history.getView().findViewById(R.id.iv_delete).performClick();
        assertFalse(new File(historyFile).exists());
        assertEquals(View.GONE, tags.getVisibility());
        assertEquals(0, searcher.searchHistory.size());
    }
}
