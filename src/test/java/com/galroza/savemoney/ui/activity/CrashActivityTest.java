package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J31: an uncaught exception opens the crash screen, which shows and copies the details and
 * restarts the app. The process exit that follows a crash is refused here, so the JVM lives on.
 */
public class CrashActivityTest extends AppTestCase {

    /**
     * Removing the manager is allowed because it permits every permission.
     */
    @After
    public void allowExit() {
        System.setSecurityManager(null);
    }

    @Test
    public void anUncaughtErrorOpensTheCrashScreenThatShowsCopiesAndRestarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(AboutActivity.class).setup();
        // Installed after the base class set its handler in @Before; the exception below reaches
        // the crash library.
        CustomActivityOnCrash.install(app);
        System.setSecurityManager(new SecurityManager() {
            // Refuses every System.exit, both after the crash and on restart.
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit refused in tests");
            }

            // Empty, so every other check passes, including removing this manager afterwards.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in a worker");
        });
        crashing.start();
        // join returns once the thread has died, after its uncaught exception was handled on it.
        crashing.join();

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), shown.getComponent().getClassName());
        CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, shown).setup().get();

        crash.findViewById(R.id.btn_crash_log).performClick();
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        // The neutral button copies the details to the clipboard.
        details.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) crash.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("boom in a worker"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            // The refused exit ends this click with a SecurityException; the restart intent is
            // already started by then.
            crash.findViewById(R.id.btn_crash_restart).performClick();
        } catch (SecurityException refusedExit) {
            // restarting ends the crashed process
        }
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(QidongActivity.class.getName(), restart.getComponent().getClassName());
    }
}
