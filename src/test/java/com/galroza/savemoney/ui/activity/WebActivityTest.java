package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galroza.savemoney.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app web pages: the given URL is loaded, app links go to their apps, others stay in view.
 */
public class WebActivityTest extends AppTestCase {

    @Test
    public void thePageLoadsAndAppLinksLeaveTheView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1:1/recharge").putExtra("flag", 1);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The activity's web view field is a container, and the WebView is its first child.
        WebView view = (WebView) ((ViewGroup) web.webView).getChildAt(0);
        assertEquals("http://127.0.0.1:1/recharge", shadowOf(view).getLastLoadedUrl());

        // A non-http scheme is consumed and handed to another app as an ACTION_VIEW intent.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://wap/pay?x=1"));
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("weixin://wap/pay?x=1", started.getDataString());

        // An http link is consumed as well, but loaded in the same view.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:1/next"));
        assertEquals("http://127.0.0.1:1/next", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theBrowserOpensTheGivenPage() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1:1/")).setup().get();
        // start only launches the screen, so the browser is built from the recorded intent to
        // check the URL it carries.
        BrowserActivity.start(web, "http://127.0.0.1:1/jd");
        Intent started = shadowOf(web).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        assertEquals("http://127.0.0.1:1/jd", shadowOf(browser.webView).getLastLoadedUrl());
    }
}
