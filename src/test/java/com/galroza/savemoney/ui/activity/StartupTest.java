package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * J1 and J5: the launcher, the first-launch consent with its two links, the splash ad, and on to
 * the home screen.
 */
public class StartupTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
    }

    @Test
    public void firstLaunchAsksConsentThenShowsTheAdThenOpensHome() {
        QidongActivity launcher = launch();
        Dialog consent = consentDialog();
        // Confirming closes the dialog, finishes the launcher and starts the splash.
        consent.findViewById(R.id.tv_ui_confirm).performClick();
        assertFalse(consent.isShowing());
        assertTrue(launcher.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next(launcher, SplashActivity.class)).setup().get();
        TextView skip = splash.findViewById(R.id.tv_time);
        // The skip label appears only once the ad has loaded, then counts down from at most 3.
        waitFor(() -> skip.getText().toString().startsWith("跳过"));
        assertTrue(skip.getText().toString().matches("跳过：[123]"));
        // Four seconds run the countdown out, and the splash then hands over to home.
        idle(Duration.ofSeconds(4));
        next(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLaterLaunchGoesOnWithoutAskingAgain() {
        launch();
        consentDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // Resetting means the next check sees only dialogs shown after this point.
        ShadowDialog.reset();

        QidongActivity again = launch();
        // Consent is remembered, so a second launch shows no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        next(again, SplashActivity.class);
    }

    @Test
    public void refusingConsentLeavesTheApp() {
        QidongActivity launcher = launch();
        consentDialog().findViewById(R.id.tv_ui_cancel).performClick();
        assertTrue(launcher.isFinishing());
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void theLinksShowTheServersAgreementAndPrivacyTexts() {
        QidongActivity launcher = launch();
        Dialog consent = consentDialog();
        // Both links start UserActivity from the same launcher. next() takes the started intents
        // in order.
        consent.findViewById(R.id.tv_yszc).performClick();
        assertTrue(shownText(next(launcher, UserActivity.class)).contains("隐私政策"));
        consent.findViewById(R.id.tv_fwxy).performClick();
        assertTrue(shownText(next(launcher, UserActivity.class)).contains("用户服务协议"));
    }

    @Test
    public void theSplashGoesOnToHomeWhenTheAdCannotBeHad() {
        // Without the server the ad cannot load. The splash still goes on to home after its wait.
        BackendServer.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(300);
        idle(Duration.ofSeconds(3));
        next(splash, HomeActivity.class);
    }

    /**
     * Two idle seconds let the launcher's delayed step run: the consent dialog, or the next
     * screen.
     */
    private static QidongActivity launch() {
        QidongActivity launcher = Robolectric.buildActivity(QidongActivity.class).setup().get();
        idle(Duration.ofSeconds(2));
        return launcher;
    }

    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Takes the next started intent and checks its target class. It fails if nothing was started.
     */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * HTML that the page loaded into its WebView once the server's text arrived.
     */
    private String shownText(Intent intent) {
        UserActivity page = Robolectric.buildActivity(UserActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
