package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.utils.PrefsUtils;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J3 and J4: logging in by phone code, then binding an inviter by invite code.
 */
public class PhoneLoginActivityTest extends AppTestCase {
    private static final String PHONE = "13900001111";

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
    }

    @Test
    public void aNewUserLogsInByCodeThenBindsAnInviterAndGoesHome() {
        // The inviter signs in first to get its invite code. The empty token then logs it out, so
        // the login below is a new user's.
        String inviterCode = MineFragmentTest.inviteCodeOf(signIn("13900002222"));
        PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), "");

        PhoneLoginActivity login = logIn();
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class,
                waitForNext(login, InviteCodeActivity.class)).setup().get();
        // The stored token must belong to PHONE.
        assertEquals(PHONE, MineFragmentTest.profileOf(PrefsUtils.getStoredString(login, "token")).getString("phone"));

        ((EditText) invite.findViewById(R.id.et_code)).setText(" " + inviterCode + " ");
        invite.findViewById(R.id.btn_sure).performClick();
        waitForNext(invite, HomeActivity.class);
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        // Logging in again with an inviter already bound goes straight home.
        waitForNext(logIn(), HomeActivity.class);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownInviteCodeFindsNoUser() {
        signIn(PHONE);
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        ((EditText) invite.findViewById(R.id.et_code)).setText("NOSUCH");
        invite.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "暂无用户".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(invite).getNextStartedActivity());
    }

    @Test
    public void aBindingTheServerRefusesKeepsTheUserOnTheScreen() {
        String inviterCode = MineFragmentTest.inviteCodeOf(signIn("13900002222"));
        // With the token cleared, the server refuses the binding and asks for a login.
        PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), "");
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        ((EditText) invite.findViewById(R.id.et_code)).setText(inviterCode);
        invite.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Give any late start time to happen before checking that none did.
        settle(200);
        assertNull(shadowOf(invite).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStoresNoToken() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(login, PHONE, null);
        // Any code other than the issued one: "1111" if the issued code is "0000", else "0000".
        type(login, PHONE, BackendServer.codeFor(PHONE).equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves the stored token empty.
        assertEquals("", PrefsUtils.getStoredString(login, "token"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aShortPhoneGetsNoCode() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("1390000");
        login.findViewById(R.id.cv_register_countdown).performClick();
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        // Give a code request time to reach the server. A null code then shows none was sent.
        settle(200);
        assertNull(BackendServer.codeFor("1390000"));
    }

    private PhoneLoginActivity logIn() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(login, PHONE, null);
        type(login, PHONE, BackendServer.codeFor(PHONE));
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Types the phone; without a code asks for one and waits until the stand-in issued it. */
    private static void type(PhoneLoginActivity login, String phone, String code) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // A null code means request one by tapping the countdown, then wait for it to be issued.
        if (code == null) {
            login.findViewById(R.id.cv_register_countdown).performClick();
            waitForCode(phone);
        } else {
            ((EditText) login.findViewById(R.id.et_code)).setText(code);
        }
    }

    /** Waits until the stand-in issued a code to the phone, then lets the click's posts run. */
    static String waitForCode(String phone) {
        waitFor(() -> BackendServer.codeFor(phone) != null);
        // Run what the countdown click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return BackendServer.codeFor(phone);
    }

    /**
     * Waits until the activity starts the expected screen, passing over other intents (permission
     * requests), then runs what the click posted (ButterKnife's re-enabling of clicks).
     */
    static Intent waitForNext(Activity from, Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        // Polls until an intent with a component turns up. Implicit intents are taken off the
        // queue and passed over. An explicit intent for another screen fails the assert below.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // Run the click's posts so later clicks on the new screen are taken.
        shadowOf(Looper.getMainLooper()).idle();
        return next[0];
    }
}
