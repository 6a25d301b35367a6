package com.galroza.savemoney;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.utils.PrefsUtils;

import app.module.core.helper.ClickUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    @Before
    public void recordUncaught() throws ReflectiveOperationException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // The clock starts anew in each test, while ClickUtils keeps the last click's time.
        Field lastClickTime = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0);
    }

    @After
    public void noUncaught() {
        BackendServer.stop();
        // Runs what the test left posted, among it ButterKnife's re-enabling of clicks, which a
        // cleared looper would lose for the tests after this one.
        shadowOf(Looper.getMainLooper()).idle();
        if (!uncaught.isEmpty()) {
            throw new AssertionError("uncaught on a background thread", uncaught.get(0));
        }
    }

    /** Signs a phone in at the running stand-in and keeps its token where the app keeps it. */
    protected static String signIn(String phone) {
        String token = BackendServer.signIn(phone);
        PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /** Runs the main looper until the condition holds, while replies arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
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
            Thread.currentThread().interrupt();
        }
    }
}
