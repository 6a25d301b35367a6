package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/**
 * Fuel, take-out, JD and help from the home screen's entries.
 */
public class OilingActivityTest extends AppTestCase {
    private HomeActivity home;

    @Before
    public void openHome() throws IOException {
        BackendServer.start();
        signIn("13800000041");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The super-rebate tab's reply asks for the contacts permission: let it come first.
        awaitReplies();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFuelEntryLoadsTheUsersFuelPage() {
        tapEntry("加油");
        Intent intent = started(OilingActivity.class);
        // The fuel address carries the signed-in phone as platformCode.
        assertEquals("https://oil.example.com/?platformCode=13800000041", intent.getStringExtra("url"));

        OilingActivity fuel = Robolectric.buildActivity(OilingActivity.class, intent).setup().get();
        // com.tencent.smtt.sdk.WebView holds an android.webkit.WebView as its first child, and
        // that child is the one Robolectric shadows.
        ShadowWebView page = page(fuel.webView);
        assertEquals("https://oil.example.com/?platformCode=13800000041", page.getLastLoadedUrl());
        // Payment links leave the page for their app; others stay in it.
        page.getWebViewClient().shouldOverrideUrlLoading(null, "https://oil.example.com/pay");
        assertEquals("https://oil.example.com/pay", page.getLastLoadedUrl());
        // A non-http scheme starts an activity whose data is the whole link.
        page.getWebViewClient().shouldOverrideUrlLoading(null, "weixin://wap/pay?prepayid=1");
        Intent wechat = shadowOf(fuel).getNextStartedActivity();
        assertEquals("weixin://wap/pay?prepayid=1", wechat.getDataString());
    }

    @Test
    public void aTakeOutPlatformOpensInTheAppsWebPage() {
        tapEntry("外卖");
        Intent intent = started(OtherActivity.class);
        OtherActivity takeOut = Robolectric.buildActivity(OtherActivity.class, intent).setup().get();
        // Wait for both take-out platforms to arrive before laying out rows.
        waitFor(() -> takeOut.adapter.getItemCount() == 2);
        layOut(takeOut.rv);
        takeOut.rv.getChildAt(0).findViewById(R.id.selection).performClick();
        Intent web = shadowOf(takeOut).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://waimai.example.com/", web.getStringExtra("url"));
        // Bound again to the other entry, as a recycled row is, the row opens that entry.
        RecyclerView.ViewHolder first = takeOut.rv.getChildViewHolder(takeOut.rv.getChildAt(0));
        ((RecyclerView.Adapter) takeOut.adapter).onBindViewHolder(first, 1);
        first.itemView.findViewById(R.id.selection).performClick();
        // The second entry starts nothing.
        assertNull(shadowOf(takeOut).getNextStartedActivity());

        tapEntry("京东");
        // started() passes over anything the home screen started before the browser.
        started(BrowserActivity.class);
    }

    /** Taps the home entry with the name, once the home screen has loaded its entries. */
    private void tapEntry(String name) {
        View[] entry = new View[1];
        waitFor(() -> {
            RecyclerView entries = home.findViewById(R.id.rv_fenlei);
            // The entry list is not there until the home screen's content is inflated.
            if (entries == null) {
                return false;
            }
            layOut(entries);
            // There is no break here, so the last row with a matching title is the one tapped.
            for (int i = 0; i < entries.getChildCount(); i++) {
                if (name.equals(((TextView) entries.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                    entry[0] = entries.getChildAt(i);
                }
            }
            return entry[0] != null;
        });
        entry[0].performClick();
    }

    /** Waits for the home screen to start an activity of the class, skipping others it started. */
    private Intent started(Class<?> type) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            // Each poll takes intents off the queue until one matches. Non-matching ones,
            // including implicit intents without a component, are dropped for good.
            for (Intent next = shadowOf(home).getNextStartedActivity(); next != null && intent[0] == null;
                    next = shadowOf(home).getNextStartedActivity()) {
                intent[0] = next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return intent[0] != null;
        });
        return intent[0];
    }

    /**
     * The Tencent WebView wraps an android.webkit.WebView as child 0.
     */
    private static ShadowWebView page(WebView webView) {
        return shadowOf((android.webkit.WebView) webView.getChildAt(0));
    }
}
