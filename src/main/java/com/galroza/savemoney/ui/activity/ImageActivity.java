/*
 * Opens a full-screen, swipeable viewer for a list of image URLs. Callers use start or its
 * single-URL and multi-URL wrappers. A call to start first passes a network check, which shows a
 * toast and stops when offline. It then passes through a debug logging aspect, and only after that
 * reaches the four-argument start, which packs the URLs and index into an Intent. The new activity
 * reads those extras back in initData, closes itself when there are no images, and feeds the
 * images to a pager adapter whose position the page indicator follows.
 */
package com.galroza.savemoney.ui.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.CheckNet;
import com.galroza.savemoney.aop.CheckNetAspect;
import com.galroza.savemoney.aop.DebugLog;
import com.galroza.savemoney.aop.DebugLogAspect;
import com.galroza.savemoney.common.MyActivity;
import com.rd.PageIndicatorView;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import app.ui.adapter.ImagePagerAdapter;
import app.shared.core.manager.AppDataManager;
import modules.ui.toast.ToastHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *    desc   : 查看大图
 */
public final class ImageActivity extends MyActivity {

    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;

    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;

    /**
     * The body only builds the AspectJ join point for this call and hands it to the network-check
     * advice; the Intent itself is built in the four-argument start.
     */
    @DebugLog
    @CheckNet
    public static void start(Context context, ArrayList<String> urls, int index) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startJoinPoint, null, null, new Object[]{context, urls, Conversions.intObject(index)});
            CheckNetAspect aspectOf = CheckNetAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The CheckNet annotation is looked up by reflection on the first call only, then
            // cached in a static field for later calls.
            Annotation annotation = checkNetAnnotation;
            if (annotation == null) {
                annotation = ImageActivity.class.getDeclaredMethod("start", Context.class, ArrayList.class, int.class)
                        .getAnnotation(CheckNet.class);
                checkNetAnnotation = annotation;
            }
            startAtIndex_Around_1$advice(context, urls, index, joinPoint, aspectOf, proceedingJoinPoint, (CheckNet) annotation);
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the advice chain leave this method without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * 根据链接查看大图
     */
    public static void startWithUrl(Context context, String url) {
        // A one-element list sends a single URL down the same path as several, opening at index 0.
        ArrayList<String> urls = new ArrayList<>(1);
        urls.add(url);
        startWithUrls(context, urls);
    }

    /**
     * 根据多个链接查看大图
     */
    public static void startWithUrls(Context context, ArrayList<String> urls) {
        start(context, urls, 0);
    }

    /**
     * 根据索引查看大图
     *
     * @param urls  图片链接地址
     * @param index 所在索引位置
     */
    static final void start(Context context, ArrayList urls, int index, JoinPoint joinPoint) {
        // The "picture" and "index" extras set here are the keys initData reads back.
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("picture", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initData() {
        ArrayList<String> images = getStringArrayList("picture");
        int index = getInt("index");

        // A missing or empty list leaves nothing to show, so the screen closes at once.
        if (images == null || images.size() <= 0) {
            finish();
            return;
        }
        mViewPager.setAdapter(new ImagePagerAdapter(this, images));
        // Index 0 is the pager's default page, so only a nonzero index is applied; with three
        // images and index 2, the third image opens first.
        if (index != 0 && index <= images.size()) {
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    protected void initView() {
        mIndicatorView.setViewPager(mViewPager);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    /**
     * Full-screen with the status bar hidden and a transparent navigation bar, so the image fills
     * the screen.
     */
    @Override
    protected ImmersionBar createImmersionBar() {
        return super.createImmersionBar()
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .transparentNavigationBar();
    }

    /**
     * Static description of start's signature, built once in the static initializer and reused for
     * every join point start creates.
     */
    private static JoinPoint.StaticPart startJoinPoint;

    static {
        Factory factory = new Factory("ImageActivity.java", ImageActivity.class);
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.galroza.savemoney.ui.activity.ImageActivity", "android.content.Context:java.util.ArrayList:int", "context:urls:index", "", "void"), 48);
    }

    // Network check woven in front of the logged start
    private static final void startAtIndex_Around_1$advice(Context context, ArrayList urls, int index, JoinPoint joinPoint, CheckNetAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckNet checkNet) {
        // When the application or the connectivity service is unavailable, the check is skipped
        // and start proceeds; only a missing or disconnected active network stops it.
        Application application = AppDataManager.getInstance().getApplication();
        if (application != null) {
            ConnectivityManager cm = ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (cm != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni == null || !ni.isConnected()) {
                    ToastHelper.show(R.string.common_network);
                    return;
                }
            }
        }
        logExecution(context, urls, index, proceedingJoinPoint);
    }

    private static final void logExecution(Context context, ArrayList urls, int index, JoinPoint joinPoint) {
        try {
            DebugLogAspect aspectOf = DebugLogAspect.aspectOf();
            Object[] args = {context, urls, Conversions.intObject(index), joinPoint};
            // The closure holds start's arguments so the logging aspect can proceed into the
            // four-argument start.
            AroundClosure closure = new ImageActivityInvoker(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(65536);
            Annotation annotation = debugAnnotation;
            if (annotation == null) {
                annotation = ImageActivity.class.getDeclaredMethod("start", Context.class, ArrayList.class, int.class)
                        .getAnnotation(DebugLog.class);
                debugAnnotation = annotation;
            }
            DebugLog debugLog = (DebugLog) annotation;
            try {
                // The closure is unlinked whether the aspect returns or throws.
                aspectOf.aroundJoinPoint(proceedingJoinPoint, debugLog);
                closure.unlink();
                return;
            } catch (Throwable th) {
                closure.unlink();
                throw th;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Annotation checkNetAnnotation;
    private static Annotation debugAnnotation;

    /**
     * The unchecked cast to T makes Java treat any Throwable as unchecked here; the method always
     * throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
