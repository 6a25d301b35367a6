package com.galroza.savemoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.module.core.helper.ClickUtils;

import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs a test inside the app under Robolectric. An exception on a background thread (an OkHttp
 * callback) fails the test instead of reaching the crash screen's handler, which would end the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** The phone the data file names as the inviter of its seeded fans: their team is this user's. */
    protected static final String TEAM_OWNER = "13600000000";
    /**
     * Copy-on-write, since handlers add from background threads while the test thread reads it at
     * the end.
     */
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    @Before
    public void recordUncaught() throws ReflectiveOperationException {
        // Replaces the handler for the whole JVM before each test; only the first recorded error
        // is reported.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // The clock starts again with each test, so a click remembered from an earlier test
        // would make this test's first click look too fast.
        for (String name : new String[]{"lastClickTime", "lastDoubleClickTime"}) {
            Field field = ClickUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            // The fields are static, hence the null target; this depends on those field names
            // existing in ClickUtils.
            field.setLong(null, 0);
        }
    }

    @After
    public void noUncaught() throws ReflectiveOperationException {
        // Stopped first; the waits below then let requests still under way end.
        BackendServer.stop();
        // Lets the app's requests and image loads still under way end, so that none posts into the
        // next test, where a failed image load would lay out an old window before the application
        // is there. Then runs what they and the test's last clicks posted, such as ButterKnife
        // enabling clicks again, which would otherwise be dropped with the queue and leave later
        // clicks ignored; what that runs may start further image loads.
        awaitReplies();
        // Idling can post more work and start more image loads, so this repeats until the main
        // looper has nothing left.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            awaitImageLoads();
        } while (!shadowOf(Looper.getMainLooper()).isIdle());
        // Checked last, so errors raised while draining the queue count too.
        if (!uncaught.isEmpty()) {
            throw new AssertionError("uncaught on a background thread", uncaught.get(0));
        }
    }

    /**
     * Waits until the app's requests under way have ended and their callbacks returned, without
     * running the main looper: what a callback changed on its own thread then shows, and what it
     * posted to the UI thread waits.
     */
    protected static void awaitReplies() {
        try {
            Field instance = HttpUtils.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // Without an HttpUtils instance no request was made, so there is nothing to wait for.
            if (instance.get(null) == null) {
                return;
            }
            Field client = HttpUtils.class.getDeclaredField("httpClient");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(instance.get(null))).dispatcher();
            // At most 5 s; past that the test goes on with calls still running, without failing.
            long deadline = System.currentTimeMillis() + 5000;
            while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < deadline) {
                sleep(10);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until Glide's worker threads have all been idle for two looks in a row. */
    private static void awaitImageLoads() {
        long deadline = System.currentTimeMillis() + 5000;
        int quietLooks = 0;
        while (quietLooks < 2 && System.currentTimeMillis() < deadline) {
            // Glide's threads are found by name; a blocked or waiting thread counts as idle.
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(thread ->
                    thread.getName().startsWith("glide-") && thread.getState() == Thread.State.RUNNABLE);
            // Two quiet looks 10 ms apart are needed, so a short gap between two loads does not
            // end the wait; capped at 5 s.
            quietLooks = busy ? 0 : quietLooks + 1;
            sleep(10);
        }
    }

    /** Signs a phone in at the running stand-in and keeps its token where the app keeps it. */
    protected static String signIn(String phone) {
        String token = BackendServer.signIn(phone);
        PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /** The text of a TextView of an activity. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view as a user would, after the last click's guard interval, and runs what it posts. */
    protected static void click(View view) {
        // One second of looper time first puts the click outside the guard interval of the one
        // before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out tall enough to show all its rows, so it cannot scroll. */
    protected static void layOut(View list) {
        // 480 by 20000 px exactly; rows that together pass 20000 px could still scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
    }

    /**
     * Runs the main looper until the condition holds, while replies arrive on other threads. Many
     * of the app's callbacks refill their lists on the network thread, so a condition that reads
     * a list as it is being refilled counts as not holding yet.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // Fails after 10 s of wall time.
        long deadline = System.currentTimeMillis() + 10000;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            // Only these two exceptions mean a list is mid-refill; any other thrown by the
            // condition fails the test.
            return condition.getAsBoolean();
        } catch (IndexOutOfBoundsException | ConcurrentModificationException e) {
            return false;
        }
    }

    /** Lets replies arrive and run for a while. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set; the loops still end on their deadlines.
            Thread.currentThread().interrupt();
        }
    }
}
