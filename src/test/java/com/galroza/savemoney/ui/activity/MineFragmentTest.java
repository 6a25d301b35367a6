package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.MineFragment;
import com.galroza.savemoney.utils.PrefsUtils;

import java.io.IOException;
import java.time.Duration;

import app.savings.core.network.ApiUrls;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J17 (the Mine tab) and J27: the tab shows the signed-in user, sends a stranger to login, and
 * shows the customer service contacts.
 */
public class MineFragmentTest extends AppTestCase {
    /**
     * Both are set by openMine, which has to run before text() or customerService().
     */
    private HomeActivity home;
    private MineFragment mine;

    @Before
    public void startBackend() throws IOException {
        // No sign-in here, since each test sets its own token.
        BackendServer.start();
    }

    @Test
    public void theTabShowsTheSignedInUser() {
        // The expected figures are read from the backend with the same token, so the test does not
        // fix their values.
        JSONObject profile = profileOf(signIn("13700001234"));
        openMine();
        // The nickname ends in the phone's last four digits: 13700001234 gives 用户1234.
        waitFor(() -> "用户1234".equals(text(R.id.tv_mine_nickname)));
        assertEquals("邀请码：" + profile.getString("invite_code"), text(R.id.tv_mine_inviter));
        assertEquals("￥" + profile.getString("balance"), text(R.id.tv_money));
        assertEquals(profile.getString("toady_pub"), text(R.id.jr_price));
        assertEquals(profile.getString("this_month_pub"), text(R.id.by_price));
        assertEquals(profile.getString("last_month_pub"), text(R.id.sy_price));
        // A wide level picture leaves the name, the invite code and 设置 their room.
        ImageView level = mine.getView().findViewById(R.id.user_dengji);
        // At 1000 by 200 the picture alone is wider than the 480-wide header.
        level.setImageBitmap(Bitmap.createBitmap(1000, 200, Bitmap.Config.ARGB_8888));
        View header = (View) level.getParent();
        // The height is left unspecified so the header takes what its children need.
        header.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        header.layout(0, 0, 480, header.getMeasuredHeight());
        assertTrue(mine.getView().findViewById(R.id.setting).getRight() <= 480);
        assertTrue(mine.getView().findViewById(R.id.tv_mine_nickname).getWidth() > 0);
        assertTrue(mine.getView().findViewById(R.id.tv_mine_inviter).getWidth() > 0);

        mine.getView().findViewById(R.id.setting).performClick();
        PhoneLoginActivityTest.waitForNext(home, NewSettingActivity.class);
    }

    @Test
    public void withoutAKnownTokenAnEntryOpensLogin() {
        // An empty token and one the backend does not know must both send the user to login.
        for (String token : new String[]{"", "unknown-token"}) {
            PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), token);
            openMine();
            // The screen's reply has to come in before the entry is tapped.
            settle(300);
            mine.getView().findViewById(R.id.ll_mark).performClick();
            PhoneLoginActivityTest.waitForNext(home, NewLoginActivity.class);
            // The unknown token is cleared to an empty string too.
            assertEquals("", PrefsUtils.getStoredString(home, "token"));
        }
    }

    @Test
    public void customerServiceShowsTheContactsToCopyOrChat() {
        signIn("13700001234");
        openMine();
        waitFor(() -> "用户1234".equals(text(R.id.tv_mine_nickname)));
        Dialog dialog = customerService();
        assertEquals("客服QQ：800012345", ((TextView) dialog.findViewById(R.id.tv_qq)).getText().toString());
        assertEquals("客服微信号：shengqian_kf", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        dialog.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = home.getSystemService(ClipboardManager.class);
        assertEquals("shengqian_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second of main-looper time passes before the dialog is opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        customerService().findViewById(R.id.tv_contrat).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        // The chat URI carries the same QQ number the dialog shows, as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345", chat.getDataString());
    }

    private Dialog customerService() {
        // Without the reset, the earlier dialog would already satisfy the wait below.
        ShadowDialog.reset();
        mine.getView().findViewById(R.id.user_custome).performClick();
        // Checking for tv_contrat keeps any other dialog from passing for this one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_contrat) != null);
        return ShadowDialog.getLatestDialog();
    }

    private void openMine() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        // The tab's fragment is resumed only after the selection has time to settle.
        settle(200);
        // get() throws if no MineFragment was added, so the test fails here.
        mine = (MineFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        assertTrue(mine.isResumed());
    }

    private String text(int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    /** The user's profile as the stand-in answers USER_INFO for the token. */
    static JSONObject profileOf(String token) {
        Request request = new Request.Builder().url(ApiUrls.USER_INFO).post(new FormBody.Builder().build())
                .header("Authorization", "Bearer " + token).build();
        // The body can be read only once, and try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string()).getJSONObject("data");
        } catch (IOException e) {
            // A failed request fails the test without a throws clause on every caller.
            throw new AssertionError(e);
        }
    }

    static String inviteCodeOf(String token) {
        return profileOf(token).getString("invite_code");
    }
}
