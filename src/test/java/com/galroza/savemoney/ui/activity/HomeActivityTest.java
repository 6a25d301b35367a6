package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.HomeFragment;
import com.galroza.savemoney.ui.fragment.home.MineFragment;
import com.galroza.savemoney.ui.fragment.home.RankFragment;
import com.galroza.savemoney.ui.fragment.home.SuperFragment;
import com.galroza.savemoney.ui.fragment.home.SuperSearchFragment;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen: its bottom bar switches between the five tabs, and back pressed twice leaves.
 */
public class HomeActivityTest extends AppTestCase {
    private HomeActivity home;

    @Before
    public void openHome() throws IOException {
        BackendServer.start();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the tabs and their first loads settle before any test runs.
        settle(500);
    }

    @Test
    public void theBottomBarSwitchesTheFiveTabs() {
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        int[] items = {R.id.home_found, R.id.home_message, R.id.home_money, R.id.home_me, R.id.menu_home};
        Class<?>[] tabs = {SuperSearchFragment.class, RankFragment.class, SuperFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Items are set in this order, so menu_home, which is page 0, comes last.
            home.mBottomNavigationView.setSelectedItemId(items[i]);
            settle(200);
            Fragment shown = home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BaseFragment && f.isResumed()).findFirst().orElse(null);
            assertNotNull(shown);
            assertEquals(tabs[i], shown.getClass());
            // The page index is one ahead of the item index, wrapping around. For example, i=0 is
            // page 1 and i=4 (menu_home) is page 0.
            assertEquals((i + 1) % 5, pager.getCurrentItem());
            assertNotNull(shown.getView());
        }
    }

    @Test
    public void backOnceShowsTheHintAndTwiceLeaves() {
        // Three seconds pass first, so the first press counts as a fresh one and only shows the
        // hint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onBackPressed();
        assertEquals(home.getString(R.string.home_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // 300 ms of idling runs before finishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backTwiceFarApartOnlyShowsTheHintAgain() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onBackPressed();
        // Three seconds between presses counts as far apart, so the second press only shows the
        // hint again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(home.isFinishing());
    }
}
