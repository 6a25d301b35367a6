package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.galroza.savemoney.AppTestCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Every activity of the manifest builds, resumes and closes, with the extras its callers pass,
 * while no server answers.
 */
public class ActivitiesLaunchTest extends AppTestCase {

    @Test
    public void everyDeclaredActivityStartsWithoutAServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only activities declared in the manifest are covered; GET_ACTIVITIES fills this array.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Intent intent = new Intent(context, Class.forName(info.name));
            // Extras are chosen by simple class name, so same-named activities in different
            // packages get the same extras.
            putExtras(info.name.substring(info.name.lastIndexOf('.') + 1), intent);
            // Failures are collected rather than thrown, so one run lists every activity that
            // fails.
            try {
                ActivityController<?> controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class), intent).setup();
                // 100 ms lets the first requests fail while no server runs, before the activity is
                // closed.
                settle(100);
                // Closing each one runs the teardown too, so a throw in onPause, onStop or
                // onDestroy also counts.
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // The message lists each failing activity with its error, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /** The extras each screen's callers hand it. */
    private static void putExtras(String name, Intent intent) {
        // Keys and value types must match what each activity reads: an int put where a String is
        // read arrives as null.
        switch (name) {
            case "HomeGoodsDetailActivity":
                intent.putExtra("itemId", "tb001");
                break;
            case "ShopActivity":
                intent.putExtra("title", "连衣裙").putExtra("itemId", "11").putExtra("type", 1);
                break;
            case "SearchContentActivity":
            case "SearcherActivity":
                intent.putExtra("key", "T恤");
                break;
            case "GoodsDetailActivity":
                intent.putExtra("goodsBean", "1").putExtra("batch_id", "b1");
                break;
            case "OrderDetailActivity":
                intent.putExtra("num", "N1");
                break;
            case "ShareShopActivity":
                intent.putExtra("itemid", "tb001").putExtra("tkl_pwd", "pwd")
                        .putStringArrayListExtra("bannerList", new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png")));
                break;
            case "ImageActivity":
                intent.putStringArrayListExtra("picture", new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png")))
                        .putExtra("index", 0);
                break;
            case "FansDetailActivity":
                intent.putExtra("invaliCode", "ABC").putExtra("type", "2").putExtra("avatar", "")
                        .putExtra("isHeade", "0").putExtra("name", "粉丝").putExtra("time", "2026-01-01")
                        .putExtra("zhiyao", "1").putExtra("order", "2");
                break;
            case "WithDrawActivity":
                intent.putExtra("tv_money", "10.00");
                break;
            case "WebActivity":
            case "AActivity":
            case "OilingActivity":
            case "BrowserActivity":
            case "VideoviewActivity":
                intent.putExtra("url", "http://127.0.0.1/page");
                break;
            case "OtherActivity":
            case "EntertainmentActivity":
                intent.putExtra("title", "外卖");
                break;
            case "UserActivity":
                intent.putExtra("type", 1);
                break;
            case "NormalQuestionDetailActivity":
                intent.putExtra("id", "1").putExtra("title", "问题");
                break;
            case "ShensuDetailActivity":
                intent.putExtra("no", 1).putExtra("type", 1);
                break;
            // Activities not listed start with no extras.
            default:
                break;
        }
    }
}
