package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.utils.PrefsUtils;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * J2 and J28: the login screen's links, and the settings screen with its profile, WeChat id, phone
 * change, cache and logout.
 */
public class NewSettingActivityTest extends AppTestCase {
    /**
     * This phone's nickname is 用户5678, from its last four digits.
     */
    private static final String PHONE = "13600005678";

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
    }

    @Test
    public void theLoginScreenTriesWechatAndOpensItsLinks() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.wechat_login).performClick();
        // Only the toast's prefix is checked, since the text after it is the login's error.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("第三方登录出错："));
        settle(100);
        login.findViewById(R.id.tv_phoneLogin).performClick();
        PhoneLoginActivityTest.waitForNext(login, PhoneLoginActivity.class);
        login.findViewById(R.id.yonghuxieyi).performClick();
        // The agreement link passes type 1; the privacy link passes no type at all.
        assertEquals(1, PhoneLoginActivityTest.waitForNext(login, UserActivity.class).getIntExtra("type", 0));
        login.findViewById(R.id.yinsizhengce).performClick();
        assertFalse(PhoneLoginActivityTest.waitForNext(login, UserActivity.class).hasExtra("type"));
    }

    @Test
    public void theProfileIsShownAndTheCacheCleared() {
        signIn(PHONE);
        NewSettingActivity settings = open();
        assertEquals("用户5678", text(settings, R.id.user_name));
        assertEquals("未绑定", text(settings, R.id.tv_isBindwx));
        settings.findViewById(R.id.app_cash).performClick();
        // After clearing, the row shows a size such as "0B" or "1.5M".
        assertTrue(text(settings, R.id.app_cash).matches("[0-9.]+[KMGT]?B?"));
    }

    @Test
    public void aSavedWechatIdIsShownAndCannotBeWrittenAgain() {
        signIn(PHONE);
        NewSettingActivity settings = open();
        settings.findViewById(R.id.write_wechat).performClick();
        WriteWechatActivity write = Robolectric.buildActivity(WriteWechatActivity.class,
                PhoneLoginActivityTest.waitForNext(settings, WriteWechatActivity.class)).setup().get();
        ((EditText) write.findViewById(R.id.et_wechat)).setText("wx_saver");
        write.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> write.isFinishing() && "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new settings screen is opened so the saved id is read from the backend.
        settings = open();
        assertEquals("wx_saver", text(settings, R.id.user_weChat));
        settings.findViewById(R.id.write_wechat).performClick();
        settle(100);
        // Once an id is saved, the row starts nothing.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void thePhoneIsChangedWithACodeAndTheUserSignedInAgain() {
        String oldToken = signIn(PHONE);
        NewSettingActivity settings = open();
        settings.findViewById(R.id.rl_bindPhone).performClick();
        PhoneResetActivity reset = Robolectric.buildActivity(PhoneResetActivity.class,
                PhoneLoginActivityTest.waitForNext(settings, PhoneResetActivity.class)).setup().get();
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13600009999");
        // The countdown button asks for the code that waitForCode then reads for the new phone.
        reset.findViewById(R.id.cv_register_countdown).performClick();
        ((EditText) reset.findViewById(R.id.et_code)).setText(PhoneLoginActivityTest.waitForCode("13600009999"));
        reset.findViewById(R.id.btn_sure).performClick();
        PhoneLoginActivityTest.waitForNext(reset, InviteCodeActivity.class);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The change stores a new token in place of the old one.
        assertNotEquals(oldToken, PrefsUtils.getStoredString(reset, "token"));
        assertEquals("13600009999", text(open(), R.id.user_phone));
    }

    @Test
    public void withoutTheUserInfoTheRowsThatNeedItDoNothing() {
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        awaitReplies();
        // With no token, the user info never comes in, and each of these rows must start nothing
        // and show no toast.
        for (int row : new int[]{R.id.rl_bindWx, R.id.rl_bindPhone, R.id.write_wechat}) {
            click(settings.findViewById(row));
        }
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingOutDropsTheTokenAndOpensLogin() {
        signIn(PHONE);
        NewSettingActivity settings = open();
        settings.findViewById(R.id.back_userphone).performClick();
        PhoneLoginActivityTest.waitForNext(settings, NewLoginActivity.class);
        // Logging out leaves an empty string as the stored token.
        assertEquals("", PrefsUtils.getStoredString(settings, "token"));
    }

    private NewSettingActivity open() {
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        // An 11-digit phone marks the profile as loaded; every phone in these tests has 11 digits.
        waitFor(() -> text(settings, R.id.user_phone).length() == 11);
        return settings;
    }
}
