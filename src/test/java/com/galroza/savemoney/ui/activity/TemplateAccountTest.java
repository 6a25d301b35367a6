package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J32, the account template: register, log in by password, log out, and a forgotten password reset
 * with a code, through the template request client.
 */
public class TemplateAccountTest extends AppTestCase {
    /**
     * Every test registers, logs in with, and asks codes for this one number; the code lookups are
     * keyed by it.
     */
    private static final String PHONE = "13500002468";

    @Before
    public void startBackend() throws IOException {
        // Started before each test, because every account flow here posts to it.
        BackendServer.start();
    }

    @Test
    public void registerThenLogInThenLogOut() {
        // The returned login screen already holds the phone and password, so one click logs in.
        LoginActivity login = register("secret1");
        click(login, R.id.btn_login_commit);
        PhoneLoginActivityTest.waitForNext(login, HomeActivity.class);
        // A successful login finishes the login screen as it opens the home screen.
        assertTrue(login.isFinishing());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.btn_setting_exit);
        PhoneLoginActivityTest.waitForNext(settings, LoginActivity.class);
        // This second exit comes after the first one has logged out, and it must answer with the
        // toast below.
        click(settings, R.id.btn_setting_exit);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = register("secret1");
        // Only the password differs from the registered one, so the refusal can come from nothing
        // else.
        type(login, R.id.et_login_password, "secret2");
        click(login, R.id.btn_login_commit);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login keeps the screen open for another try.
        assertFalse(login.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsResetWithACode() {
        register("secret1");
        PasswordForgetActivity forget = Robolectric.buildActivity(PasswordForgetActivity.class).setup().get();
        type(forget, R.id.et_password_forget_phone, PHONE);
        click(forget, R.id.cv_password_forget_countdown);
        // Waiting for the sent toast first makes sure the code request has reached the backend
        // before the code is read.
        waitFor(() -> forget.getString(R.string.common_code_send_hint).equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.et_password_forget_code, PhoneLoginActivityTest.waitForCode(PHONE));
        click(forget, R.id.btn_password_forget_commit);
        // Built from the intent the forget screen started, so the reset screen gets whatever
        // extras that screen put in.
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class,
                PhoneLoginActivityTest.waitForNext(forget, PasswordResetActivity.class)).setup().get();
        type(reset, R.id.et_password_reset_password1, "newpass");
        type(reset, R.id.et_password_reset_password2, "newpass");
        click(reset, R.id.btn_password_reset_commit);
        waitFor(reset::isFinishing);
        assertEquals(reset.getString(R.string.password_reset_success), ShadowToast.getTextOfLatestToast());

        // Logging in with the new password proves that the reset stored it.
        Intent intent = new Intent().putExtra("phone", PHONE).putExtra("password", "newpass");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        click(login, R.id.btn_login_commit);
        PhoneLoginActivityTest.waitForNext(login, HomeActivity.class);
    }

    @Test
    public void aVerifiedCodeGoesOnToThePhoneChange() {
        PhoneVerifyActivity verify = Robolectric.buildActivity(PhoneVerifyActivity.class).setup().get();
        type(verify, R.id.et_phone_verify_phone, PHONE);
        click(verify, R.id.cv_phone_verify_countdown);
        String code = PhoneLoginActivityTest.waitForCode(PHONE);
        // This wrong code can never match the real one: "1111" when the real code is "0000", and
        // "0000" otherwise.
        type(verify, R.id.et_phone_verify_code, code.equals("0000") ? "1111" : "0000");
        click(verify, R.id.btn_phone_verify_commit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(verify, R.id.et_phone_verify_code, code);
        click(verify, R.id.btn_phone_verify_commit);
        // The verified code is passed on to the phone change screen under "code".
        assertEquals(code, PhoneLoginActivityTest.waitForNext(verify, PhoneResetActivity.class).getStringExtra("code"));
    }

    @Test
    public void thePersonalDataTakeAnUploadedAvatarAndANewName() throws IOException {
        PersonalDataActivity personal = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        click(personal, R.id.ll_person_data_avatar);
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class,
                PhoneLoginActivityTest.waitForNext(personal, PhotoActivity.class)).setup().get();
        // The three bytes only need to exist as a file to upload; their content is never checked.
        File picked = File.createTempFile("avatar", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // Answers the picker that the photo screen started, as if the user had chosen this file.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        click(photo, R.id.btn_photo_commit);
        // The URL only turns into an http one once the upload has replied.
        waitFor(() -> personal.avatarUrl.startsWith("http"));
        assertTrue(personal.avatarUrl.contains("img/upload"));

        click(personal, R.id.ll_person_data_name);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("新昵称");
        DemoScreensTest.confirm(input);
        assertEquals("新昵称", ((TextView) personal.findViewById(R.id.tv_person_data_name)).getText().toString());
    }

    @Test
    public void thePickedLanguageIsShown() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.ll_setting_language);
        DemoScreensTest.pickItem(ShadowDialog.getLatestDialog(), 1);
        assertEquals("繁體中文", ((TextView) settings.findViewById(R.id.tv_setting_language)).getText().toString());
    }

    /** Registers PHONE with the password and returns the login screen it opens, filled in. */
    private LoginActivity register(String password) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone, PHONE);
        click(register, R.id.cv_register_countdown);
        type(register, R.id.et_register_code, PhoneLoginActivityTest.waitForCode(PHONE));
        type(register, R.id.et_register_password1, password);
        type(register, R.id.et_register_password2, password);
        click(register, R.id.btn_register_commit);
        Intent next = PhoneLoginActivityTest.waitForNext(register, LoginActivity.class);
        // Registering finishes its own screen on the way to the login screen.
        assertTrue(register.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The password reaches the login screen through the intent extras.
        assertEquals(password, ((EditText) login.findViewById(R.id.et_login_password)).getText().toString());
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks once the fast-click interval since the last click has passed. */
    private static void click(Activity activity, int id) {
        // Idling one second spaces consecutive clicks and also runs any work posted to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = activity.findViewById(id);
        // A disabled view would drop the click without a sound, so fail here instead.
        assertTrue(view.isEnabled());
        view.performClick();
    }
}
