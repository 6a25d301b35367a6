package com.galroza.savemoney.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.DebugLog;
import com.galroza.savemoney.aop.DebugLogAspect;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.widget.BrowserView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Browses a web page (extra "url") inside the app; links open in the same view.
 */
public final class BrowserActivity extends MyActivity {
    @BindView(R.id.webview)
    BrowserView webView;

    /**
     * Opens the page; the call is logged by the DebugLog advice woven in front of startBody.
     */
    @DebugLog
    public static void start(Context context, String url) {
        // Captures the call for the aspect; there is no target or this, as start is static.
        JoinPoint joinPoint = Factory.makeJP(startJoinPoint, null, null, context, url);
        // The closure carries the arguments and runs startBody when the advice proceeds.
        AroundClosure closure = new BrowserActivityInvoker(new Object[]{context, url, joinPoint});
        try {
            // The annotation is read by reflection so the advice sees its settings.
            DebugLog debugLog = BrowserActivity.class.getDeclaredMethod("start", Context.class, String.class)
                    .getAnnotation(DebugLog.class);
            // The advice decides when the body runs; start does nothing else itself.
            DebugLogAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(65536), debugLog);
        } catch (Throwable throwable) {
            // Passes any Throwable on unwrapped, checked ones included, without declaring them.
            throw rethrow(throwable);
        }
    }

    static final void startBody(Context context, String url, JoinPoint joinPoint) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        // A context that is not an activity has no task to start in, so a new task is needed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // The page comes only from the extra given to start.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Static part of the join point, built once when the class loads and shared by every call.
     */
    private static JoinPoint.StaticPart startJoinPoint;

    static {
        Factory factory = new Factory("BrowserActivity.java", BrowserActivity.class);
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.galroza.savemoney.ui.activity.BrowserActivity", "android.content.Context:java.lang.String", "context:url", "", "void"), 0);
    }

    /**
     * The unchecked cast lets the compiler treat any Throwable as unchecked; this method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
