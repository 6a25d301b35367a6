package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.utils.DateUtils;
import com.galroza.savemoney.utils.PrefsUtils;
import com.hjq.bar.TitleBar;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J16: the user's and the team's orders by status and platform, and claiming an order by its number.
 */
public class MyAndTeamOrderActivityTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
        signIn(TEAM_OWNER);
    }

    /**
     * "position" picks the tab shown first: 0 the user's orders, 1 the team's.
     */
    private static MyAndTeamOrderActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAndTeamOrderActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(MyAndTeamOrderActivity.class, intent).setup().get();
    }

    /**
     * A tab's "type" argument is its index plus one, so index 1 is type 2.
     */
    private static OrderListFragment tab(MyAndTeamOrderActivity activity, int index) {
        return (OrderListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.getArguments().getInt("type") == index + 1)
                .findFirst().get();
    }

    /**
     * Every title is followed by ';', as in "a;b;", so an empty list gives "".
     */
    private static String titles(OrderListFragment fragment) {
        StringBuilder titles = new StringBuilder();
        fragment.orders.forEach(order -> titles.append(order.getTitle()).append(';'));
        return titles.toString();
    }

    @Test
    public void teamOrdersAreListedByStatus() {
        MyAndTeamOrderActivity activity = open(1);
        assertEquals(1, activity.vp.getCurrentItem());
        OrderListFragment team = tab(activity, 1);
        // Four team orders before any status is picked.
        waitFor(() -> team.orders.size() == 4);
        RecyclerView list = team.getView().findViewById(R.id.rv);
        assertEquals(4, list.getAdapter().getItemCount());
        // The list needs layout before it has rows to read.
        layOut(list);
        // The row is shared with the super-rebate tasks, whose buttons a rebate order has not.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_copy).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_cancel).getVisibility());

        team.getView().findViewById(R.id.rb_yjs).performClick();
        // The reply reaches the list on the UI thread that the adapter reads it on.
        awaitReplies();
        // Just after the reply the four old orders are still there; the filtered two come in only
        // when the UI thread runs.
        assertEquals(4, team.orders.size());
        waitFor(() -> team.orders.size() == 2);
        assertEquals("运动速干T恤;宠物猫粮2kg;", titles(team));
        assertEquals("已结算", team.orders.get(0).getStatus());
    }

    @Test
    public void aClaimedOrderIsListedAsTheUsersOwn() {
        // The spaces around the number are dropped: the stored number has none.
        assertEquals("true 找回订单成功", claim(" TB20261202 "));

        OrderListFragment mine = tab(open(0), 0);
        waitFor(() -> mine.orders.size() == 1);
        assertEquals("儿童卡通雨伞", mine.orders.get(0).getTitle());
        // The number is shown after the "订单编号:" label, and the price with a ￥ sign and two
        // decimals.
        assertEquals("订单编号:TB20261202", mine.orders.get(0).getNum());
        assertEquals("￥39.90", mine.orders.get(0).getPrice());
    }

    @Test
    public void theFilterPopupPicksThePlatformAndTheDates() {
        MyAndTeamOrderActivity activity = open(1);
        OrderListFragment team = tab(activity, 1);
        waitFor(() -> team.orders.size() == 4);
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The content's first child is either the TitleBar or a view that holds it first.
        titleBar = titleBar instanceof TitleBar ? titleBar : (ViewGroup) titleBar.getChildAt(0);
        titleBar.getChildAt(2).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View filter = popup.getContentView();
        filter.findViewById(R.id.tv_start).performClick();
        // Tapping the start date opens a picker dialog, which is dismissed here without a choice.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        TextView start = filter.findViewById(R.id.tv_start);
        // The date is set straight into the field, not through the picker.
        start.setText("2026-12-01");
        filter.findViewById(R.id.rb_pdd).performClick();
        // Reset restores Taobao and today's date even after another platform and date were set.
        filter.findViewById(R.id.tv_reset).performClick();
        assertEquals("tb", activity.platform);
        assertTrue(((RadioButton) filter.findViewById(R.id.rb_taobao)).isChecked());
        assertEquals(DateUtils.formatNow("yyyy-MM-dd"), start.getText().toString());

        // Confirmed as it opened: today's Taobao orders.
        filter.findViewById(R.id.tv_sure).performClick();
        assertFalse(popup.isShowing());
        // Today's Taobao team orders are two.
        waitFor(() -> team.orders.size() == 2);
        assertTrue(titles(team).contains("运动速干T恤;") && titles(team).contains("无线蓝牙耳机;"));

        // A start a month back on PDD finds one order.
        start.setText(LocalDate.now().minusMonths(1).toString());
        filter.findViewById(R.id.rb_pdd).performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> team.orders.size() == 1);
        assertEquals("水果礼盒5斤装", team.orders.get(0).getTitle());
    }

    @Test
    public void anUnknownOrAlreadyClaimedNumberIsRefused() {
        assertEquals("true 找回订单成功", claim("TB20261101"));
        // A number already claimed is refused with the same message as an unknown one.
        assertEquals("false 订单不存在或已被找回", claim("TB20261101"));
        assertEquals("false 订单不存在或已被找回", claim("TB20261204"));
        // A blank number counts as empty, so the spaces are dropped before that check.
        assertEquals("false 请输入订单号", claim(" "));
    }

    @Test
    public void claimingWithoutSigningInAsksToSignIn() {
        // An empty token counts as signed out.
        PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), "");
        assertEquals("false 请先登录", claim("TB20261101"));
    }

    /** Types the number into the find-order screen and sends it; answers whether it closed, and the toast. */
    private static String claim(String number) {
        FindOrderActivity find = Robolectric.buildActivity(FindOrderActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.ed_input)).setText(number);
        // With the toast reset, null means no answer yet.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find.findViewById(R.id.commit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The screen may close only after its toast, so time passes before isFinishing is read.
        settle(300);
        return find.isFinishing() + " " + ShadowToast.getTextOfLatestToast();
    }
}
