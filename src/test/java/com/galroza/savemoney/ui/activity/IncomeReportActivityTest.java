package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.CategoryFragment;
import com.galroza.savemoney.ui.fragment.home.MineFragment;
import com.hjq.bar.TitleBar;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * J17: the income figures, binding Alipay, withdrawing against the balance, and the income and
 * withdrawal records.
 */
public class IncomeReportActivityTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        BackendServer.start();
        // Every test runs as TEAM_OWNER.
        signIn(TEAM_OWNER);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the next started intent, checks its target, then builds that screen from the
        // same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Fragment tab(IncomeDetailActivity detail, int index) {
        return detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryFragment).skip(index).findFirst().get();
    }

    /** Claims a settled order of last month worth 30.00 through the find-order screen. */
    private static void claimSettledOrder() {
        FindOrderActivity find = Robolectric.buildActivity(FindOrderActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.ed_input)).setText("TB20261101");
        find.findViewById(R.id.commit).performClick();
        waitFor(find::isFinishing);
    }

    private static void bindAlipay(BindingAlipayActivity bind) {
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_num)).setText("zhangsan@example.com");
        bind.findViewById(R.id.btn_bind).performClick();
        // Both are required: the screen finishes and the success toast shows.
        waitFor(() -> bind.isFinishing() && "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void withdraw(WithDrawActivity withdraw, String amount) {
        // The old toast is cleared so that the wait below sees only this click's answer.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText(amount);
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        settle(300);
    }

    @Test
    public void bindingAlipayThenWithdrawingLowersTheBalanceAndShowsInTheRecords() {
        claimSettledOrder();
        IncomeReportActivity report = Robolectric.buildActivity(IncomeReportActivity.class).setup().get();
        waitFor(() -> text(report, R.id.tv_money).equals("30.00"));
        // With no account bound yet, tapping withdraw opens the binding screen instead.
        report.findViewById(R.id.tv_withdraw).performClick();
        bindAlipay(next(report, BindingAlipayActivity.class));

        // Lets the report catch up after binding, so that the next tap opens the withdrawal
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        report.findViewById(R.id.tv_withdraw).performClick();
        WithDrawActivity withdraw = next(report, WithDrawActivity.class);
        assertEquals("30.00", text(withdraw, R.id.tv_money));
        waitFor(() -> text(withdraw, R.id.tv_tip).contains("张三 zhangsan@example.com"));
        // 12.5 is shown as "12.50". The balance left is 30.00 − 12.50 = 17.50, which the mine tab
        // shows at the end.
        withdraw(withdraw, "12.5");
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());

        click(report.findViewById(R.id.tv_withdraw));
        WithDrawActivity again = next(report, WithDrawActivity.class);
        // The TitleBar is the first child next to tv_money. Its child at index 2 is the right-hand
        // item, which opens the records.
        TitleBar bar = (TitleBar) ((ViewGroup) again.findViewById(R.id.tv_money).getParent()).getChildAt(0);
        click(bar.getChildAt(2));
        IncomeDetailActivity detail = next(again, IncomeDetailActivity.class);
        Fragment income = tab(detail, 0);
        waitFor(() -> income.getView().findViewById(R.id.tv_price) != null);
        assertEquals("+30.00", ((TextView) income.getView().findViewById(R.id.tv_price)).getText().toString());
        Fragment cash = tab(detail, 1);
        waitFor(() -> cash.getView().findViewById(R.id.tv_price) != null);
        assertEquals("12.50", ((TextView) cash.getView().findViewById(R.id.tv_price)).getText().toString());
        assertEquals("审核中", ((TextView) cash.getView().findViewById(R.id.tv_title)).getText().toString());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        Fragment mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        waitFor(() -> ((TextView) mine.getView().findViewById(R.id.tv_money)).getText().toString().equals("￥17.50"));
    }

    @Test
    public void aWithdrawalOverTheBalanceOrUnderTheLowestIsRefused() {
        claimSettledOrder();
        bindAlipay(Robolectric.buildActivity(BindingAlipayActivity.class).setup().get());
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        waitFor(() -> text(withdraw, R.id.tv_money).equals("30.00"));
        // 30.01 is 0.01 over the 30.00 balance, and 0.99 is under the 1.00 minimum.
        withdraw(withdraw, "30.01");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        withdraw(withdraw, "0.99");
        assertEquals("最低提现金额为1.00元", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void withdrawingBeforeBindingAlipayOrWithAnEmptyFormIsRefused() {
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        waitFor(() -> "请先绑定支付宝".equals(ShadowToast.getTextOfLatestToast()));
        BindingAlipayActivity bind = Robolectric.buildActivity(BindingAlipayActivity.class).setup().get();
        bind.findViewById(R.id.btn_bind).performClick();
        waitFor(() -> "请填写真实姓名和支付宝账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void theReportShowsTheFiguresOfTheChosenPeriod() {
        claimSettledOrder();
        IncomeReportActivity report = Robolectric.buildActivity(IncomeReportActivity.class).setup().get();
        // The claimed order is from last month, so it does not count in the default period, where
        // fkbs is 0.
        waitFor(() -> text(report, R.id.team_people).equals("18.00"));
        assertEquals("0", text(report, R.id.fkbs));
        assertEquals("2", text(report, R.id.team_num));
        assertEquals("18.00", text(report, R.id.my_money));

        // After switching to last month, the claimed order shows as one count (fkbs) and 30.00 of
        // income (ygshouru).
        report.findViewById(R.id.rb_sysh).performClick();
        assertEquals("上月收货收入", text(report, R.id.jiesuan));
        waitFor(() -> text(report, R.id.my_money).equals("35.00"));
        assertEquals("1", text(report, R.id.fkbs));
        assertEquals("30.00", text(report, R.id.ygshouru));
        assertEquals("5.00", text(report, R.id.team_people));
        waitFor(() -> text(report, R.id.total_pri).equals("30.00"));
    }
}
