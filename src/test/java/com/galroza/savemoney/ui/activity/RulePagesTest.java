package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.server.BackendServer;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/**
 * The rule pages of the super-rebate tab: the promotion rules with their invite button, and the
 * questions page, whose text comes from the server.
 */
public class RulePagesTest extends AppTestCase {

    @Test
    public void theRulePagesLoadAndThePromotionRulesButtonInvitesFriends() throws IOException {
        // start() returns the server's base address, and the page's path is appended to it.
        String url = BackendServer.start() + "spreadRule";
        AActivity rules = Robolectric.buildActivity(AActivity.class,
                new Intent().putExtra("url", url).putExtra("status", 1)).setup().get();
        assertEquals(url, page(rules.webView).getLastLoadedUrl());
        // fetch reads the server directly, checking what the page address answers, not what the
        // WebView showed.
        assertTrue(fetch(url).startsWith("text/html; charset=utf-8 <html><body><h3>推广规则</h3>"));
        // The must-read entry's page, opened the same way.
        assertTrue(fetch(url.replace("spreadRule", "orderRead")).startsWith("text/html; charset=utf-8 <html><body><h3>下单必读</h3>"));
        assertEquals(View.VISIBLE, rules.tv_tuiguang.getVisibility());

        rules.tv_tuiguang.performClick();
        Intent invite = shadowOf(rules).getNextStartedActivity();
        assertEquals(InviteFriendActivity.class.getName(), invite.getComponent().getClassName());
        // The invite screen is opened with type 2.
        assertEquals(2, invite.getIntExtra("type", 0));
    }

    /** What an address answers: its content type, a space and its body. */
    static String fetch(String url) throws IOException {
        URLConnection page = new URL(url).openConnection();
        // For example "text/html; charset=utf-8 <html>…". The body is decoded as UTF-8 whatever
        // charset the header names.
        return page.getContentType() + " " + new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void theQuestionsPageShowsTheServersText() throws IOException {
        BackendServer.start();
        WebActivity questions = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("type", "qas")).setup().get();
        waitFor(() -> page(questions.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(page(questions.webView).getLastLoadDataWithBaseURL().data.contains("超级返是什么？"));
        // The title is child 1 of the title bar.
        assertEquals("常见问题", ((TextView) questions.titleBar.getChildAt(1)).getText().toString());
    }

    private static ShadowWebView page(WebView webView) {
        // The Tencent WebView's shadowed android.webkit.WebView is its child 0.
        return shadowOf((android.webkit.WebView) webView.getChildAt(0));
    }
}
