package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.dialog.ShareDialog;
import com.galroza.umeng.Platform;
import com.galroza.umeng.UmengShare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J30 and J19: the member center's figures and its way to the invitation, the user's invite code
 * and posters, copying a poster's text and sharing the poster.
 */
public class InviteFriendActivityTest extends AppTestCase {

    /**
     * The backend is started before signing in, since the token signIn returns is later sent to
     * this backend, as profileOf in MineFragmentTest does.
     */
    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
        signIn(TEAM_OWNER);
    }

    @Test
    public void theMemberCenterShowsTheTeamAgainstTheTargets() {
        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // Only this figure is waited on; the others are read at once, so they have to be filled in
        // by the same reply.
        waitFor(() -> text(center, R.id.zhishufans_num).equals("2/30"));
        assertEquals("用户0000", text(center, R.id.tv_nickname));
        assertEquals("2/100", text(center, R.id.jianjiefans_num));
        assertEquals("近7天内订单结算佣金", text(center, R.id.all_day));
        assertEquals("14/500", text(center, R.id.allday_price));
        // The bar holds the raw commission, 14, not a share of the target: 14 of 500 would be
        // under 3.
        assertEquals(14, ((ProgressBar) center.findViewById(R.id.progressBar3)).getProgress());

        center.findViewById(R.id.btn_inviteFriend).performClick();
        // The click's start may be posted, so the looper runs it before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InviteFriendActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInviteCodeAndThePosterTextAreTheUsers() {
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // The code arrives with a reply; an empty text means it is not loaded yet.
        waitFor(() -> !text(invite, R.id.user_invaliCode).isEmpty());
        String code = text(invite, R.id.user_invaliCode);
        ViewPager pager = invite.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Three posters, and the pager opens on the middle one, index 1.
        assertEquals(1, pager.getCurrentItem());

        invite.findViewById(R.id.tv_share_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the fixed lead-in followed by the same code the screen shows.
        assertEquals("买东西先领券，还能拿佣金，邀请码：" + code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已成功复制到剪贴板", ShadowToast.getTextOfLatestToast());

        // Work posted by the copy runs before the share button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        invite.findViewById(R.id.tv_share_photo).performClick();
        // The share list can appear after the dialog does, so the wait is on the list itself.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_list) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView targets = share.findViewById(R.id.rv_share_list);
        // A RecyclerView has no children until it is measured and laid out, and getChildAt(0)
        // would be null.
        targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        targets.layout(0, 0, 1080, 400);
        targets.getChildAt(0).performClick();
        Intent wechat = shadowOf(invite).getNextStartedActivity();
        // The first target sends to the WeChat package, with the poster passed as a file: URI.
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertTrue(wechat.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("file:"));
    }

    @Test
    public void aTargetTappedInTheContentModeSharesOnce() {
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        List<Platform> shares = new ArrayList<>();
        // Only onError records, so the single entry means one tap ended in exactly one error
        // report; a second report would make the count 2.
        new ShareDialog.ShareBuilder(invite).setListener(new UmengShare.ShareListener() {
            @Override
            public void onStart(Platform platform) {
            }

            @Override
            public void onError(Platform platform, Throwable t) {
                shares.add(platform);
            }

            @Override
            public void onCancel(Platform platform) {
            }
        }).show();
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_list);
        // Without layout the list has no child to tap.
        layOut(targets);
        targets.getChildAt(0).performClick();
        assertEquals(1, shares.size());
    }

    @Test
    public void promotionPostersAreAskedByType() {
        // Type 2 asks for the promotion posters in place of the invitation ones.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InviteFriendActivity.class).putExtra("type", 2);
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class, intent).setup().get();
        waitFor(() -> !text(invite, R.id.user_invaliCode).isEmpty());
        // Two posters for this type, against three by default.
        assertEquals(2, invite.<ViewPager>findViewById(R.id.viewpager).getAdapter().getCount());
        assertTrue(invite.yaoQingInfo.getData().getPosters().get(0).getCommend().startsWith("推广赚佣金"));
    }
}
