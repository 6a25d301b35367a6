package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The material library: a tab per category, each a paged list of materials whose pictures open large.
 */
public class DatabaseActivityTest extends AppTestCase {
    /**
     * Set by openLibrary before each test.
     */
    private DatabaseActivity library;

    @Before
    public void openLibrary() throws IOException {
        // The server must be up before signIn, which needs it to issue the token.
        BackendServer.start();
        signIn("13800000011");
        library = Robolectric.buildActivity(DatabaseActivity.class).setup().get();
        // The tabs arrive asynchronously, so the test waits until the adapter exists before
        // reading tabFlowLayout or vp.
        waitFor(() -> library.fragmentAdapter != null);
    }

    @Test
    public void aCategoryListsItsMaterialsPageByPageAndAPictureOpensLarge() {
        ViewGroup tabs = (ViewGroup) library.tabFlowLayout.getChildAt(0);
        // The server lists two categories; the first is the one whose rows are checked next.
        assertEquals(2, tabs.getChildCount());
        assertEquals("每日爆款", ((TextView) tabs.getChildAt(0).findViewById(R.id.item_text)).getText().toString());

        // The first page of a category holds 10 materials.
        RecyclerView rows = waitForRows(0, 10);
        assertEquals("今日爆款第1款，领券下单更划算", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // The parent of the list is the refresh layout, and dragging it up asks for the next page.
        swipeUp((View) rows.getParent());
        // The page reaches the list on the UI thread that the adapter reads it on.
        awaitReplies();
        // The reply is in, but the adapter still counts only the first page. waitForRows then
        // waits for 12, the first 10 plus 2 more.
        assertEquals(10, rows.getAdapter().getItemCount());
        waitForRows(0, 12);

        tabs.getChildAt(1).performClick();
        // The second category holds one material, with two pictures.
        RecyclerView promotion = waitForRows(1, 1);
        RecyclerView pictures = promotion.getChildAt(0).findViewById(R.id.rv_photo);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // The nested list has no child views until it is laid out, so getChildAt would return
        // null.
        layOut(pictures);
        pictures.getChildAt(1).findViewById(R.id.iv_photo).performClick();
        Intent large = shadowOf(library).getNextStartedActivity();
        ArrayList<String> urls = large.getStringArrayListExtra("picture");
        // Tapping the second of two pictures passes only that picture's URL, not both.
        assertEquals(1, urls.size());
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, large).setup().get();
        assertEquals(1, image.mViewPager.getAdapter().getCount());
    }

    @Test
    public void withoutNetworkAPictureDoesNotOpen() {
        RecyclerView rows = waitForRows(0, 10);
        ConnectivityManager connectivity = (ConnectivityManager) library.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the picture tap is refused before any activity starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecyclerView pictures = rows.getChildAt(0).findViewById(R.id.rv_photo);
        layOut(pictures);
        pictures.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        // The toast is posted, so the main looper must run before it can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(library.getString(R.string.common_network), ShadowToast.getTextOfLatestToast());
        // Null means nothing was started by the tap.
        assertNull(shadowOf(library).getNextStartedActivity());
    }

    /** Waits for a category's list to hold the count of materials, all laid out. */
    private RecyclerView waitForRows(int tab, int count) {
        ViewPager pager = library.vp;
        // The list is kept in a one-element array so the lambda can assign it.
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            // The page view is null until its fragment has created it, so the null is tolerated
            // and the wait goes on.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            rows[0] = page == null ? null : page.findViewById(R.id.rv);
            // Only an exact count passes, so an earlier page of a different size keeps waiting.
            if (rows[0] == null || rows[0].getAdapter().getItemCount() != count) {
                return false;
            }
            // The list is laid out inside the wait so that getChildAt works once it returns.
            layOut(rows[0]);
            return true;
        });
        return rows[0];
    }

    /** Drags the refresh layout up past its trigger, as at the end of the list. */
    private static void swipeUp(View refresh) {
        // All three events share one down time, which makes them one gesture.
        long now = SystemClock.uptimeMillis();
        // The drag goes down at 600, moves to 500 and lifts at 100, a total of 500 pixels upward.
        float[] ys = {600, 500, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], 100, ys[i], 0);
            refresh.dispatchTouchEvent(event);
            // An obtained event goes back to the pool here and must not be touched afterwards.
            event.recycle();
        }
    }
}
