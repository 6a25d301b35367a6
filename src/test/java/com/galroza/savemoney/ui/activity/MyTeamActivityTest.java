package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * J18: the team's inviter, counts and fans filtered by kind, and a fan's detail.
 */
public class MyTeamActivityTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
        signIn(TEAM_OWNER);
    }

    private static String names(MyTeamActivity team) {
        // Names in list order, joined by commas.
        return team.fansList.stream().map(fan -> fan.getName()).collect(Collectors.joining(","));
    }

    @Test
    public void theFansAreFilteredByKind() {
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        waitFor(() -> team.fansList.size() == 4);
        assertEquals("省钱官方", text(team, R.id.tv_tjrname));
        // The counts come from the same reply as the four fans.
        assertEquals("4", text(team, R.id.tv_fans_count));
        assertEquals("1", text(team, R.id.tv_count_today));
        assertEquals("1", text(team, R.id.tv_count_yesterday));

        team.findViewById(R.id.rb_jjfans).performClick();
        waitFor(() -> team.fansList.size() == 2);
        assertEquals("小张,小赵", names(team));
        team.findViewById(R.id.rb_leader).performClick();
        waitFor(() -> team.fansList.size() == 1);
        // 小李 is listed under rb_leader and under rb_zsfans, so the filters overlap.
        assertEquals("小李", names(team));
        team.findViewById(R.id.rb_zsfans).performClick();
        // The previous filter also left two fans, so the size alone could pass before this reply;
        // the names tell them apart.
        waitFor(() -> team.fansList.size() == 2 && names(team).equals("小王,小李"));

        team.findViewById(R.id.tv_copy).performClick();
        // The copy's posted work runs before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) team.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFanOpensTheirDetail() {
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView list = team.findViewById(R.id.rv);
        waitFor(() -> team.fansList.size() == 4);
        // Measuring and laying out gives the list children to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The detail screen is built from the intent the tap started.
        FansDetailActivity detail = Robolectric.buildActivity(FansDetailActivity.class,
                shadowOf(team).getNextStartedActivity()).setup().get();
        assertEquals("小王", text(detail, R.id.tv_nickname));
        assertEquals("直邀粉丝", text(detail, R.id.tv_label));
        assertEquals("订单数量 2", text(detail, R.id.tv_msgnum2));
        // The phone arrives with a later reply; the fields read after it come in with it.
        waitFor(() -> text(detail, R.id.tv_phone).equals("13800000001"));
        assertEquals("wx_wang", text(detail, R.id.tv_wx));
        // 18.00 today and this month, with nothing last month.
        assertEquals("18.00", text(detail, R.id.jr_money));
        assertEquals("18.00", text(detail, R.id.by_money));
        assertEquals("0.00", text(detail, R.id.sy_money));
    }

    @Test
    public void bindingAnInviteCodeJoinsTheInvitersTeamOnly() {
        // The inviter's code is read with its own token before the next user signs in.
        String inviterCode = MineFragmentTest.inviteCodeOf(signIn("13900000011"));
        signIn("13900000012");
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        ((EditText) invite.findViewById(R.id.et_code)).setText(inviterCode);
        invite.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        MyTeamActivity fan = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        // The fan's inviter is shown by nickname: 13900000011 gives 用户0011.
        waitFor(() -> text(fan, R.id.tv_tjrname).equals("用户0011"));
        assertTrue(fan.fansList.isEmpty());

        signIn("13900000011");
        MyTeamActivity inviter = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        waitFor(() -> names(inviter).equals("用户0012"));
        // The bound fan comes back with type "2".
        assertEquals("2", inviter.fansList.get(0).getType());

        // A third user is not touched by the binding: still under 省钱官方 and with no fans.
        signIn("13900000013");
        MyTeamActivity third = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        waitFor(() -> text(third, R.id.tv_fans_count).equals("0"));
        assertEquals("省钱官方", text(third, R.id.tv_tjrname));
        assertTrue(third.fansList.isEmpty());
    }
}
