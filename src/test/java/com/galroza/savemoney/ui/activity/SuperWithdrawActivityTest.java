package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.HomeFragmentTest;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J21: the super-rebate money screen, binding a bank card, withdrawing to it, and the capital,
 * commission and withdrawal records.
 */
public class SuperWithdrawActivityTest extends AppTestCase {
    /**
     * The controller is kept so the screen can be paused and resumed after the card is bound.
     */
    private ActivityController<SuperWithdrawActivity> controller;
    private SuperWithdrawActivity money;

    @Before
    public void openTheMoney() throws IOException {
        BackendServer.start();
        signIn("13700000003");
        controller = Robolectric.buildActivity(SuperWithdrawActivity.class).setup();
        money = controller.get();
        // Every test starts from this account's 75.00 balance.
        waitFor(() -> text(money, R.id.money).equals("￥75.00"));
    }

    @Test
    public void aBoundCardTakesTheWithdrawalThatTheRecordsThenShow() {
        assertEquals("￥8.20", text(money, R.id.yj_money));
        assertEquals("今日预估奖金￥3.20", text(money, R.id.today_money));
        tap(money.findViewById(R.id.btn_withdraw));
        // A withdrawal with no card only toasts and starts the card-binding screen.
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        BindingCardActiviy card = Robolectric.buildActivity(BindingCardActiviy.class,
                shadowOf(money).getNextStartedActivity()).setup().get();
        fillTheCard(card, "6222020200112233445");
        tap(card.findViewById(R.id.btn_bindCard));
        waitFor(() -> card.isFinishing() && "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        // Pause and resume make the screen reload the card state the binding just saved.
        controller.pause().resume();
        waitFor(() -> money.isBindBank);
        assertEquals("中国建设银行", money.bankName);
        // With a card bound, the card row opens the binding screen prefilled with its number.
        tap(money.findViewById(R.id.tv_bind_card));
        Intent prefill = shadowOf(money).getNextStartedActivity();
        assertEquals("6222020200112233445", prefill.getStringExtra("bank_code"));

        tap(money.findViewById(R.id.btn_withdraw));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list)).performItemClick(null, 0, 0);
        waitFor(() -> text(money, R.id.money).equals("￥0.00") && "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        tap(money.findViewById(R.id.tv_cash_list));
        TiXianListActivity records = Robolectric.buildActivity(TiXianListActivity.class,
                shadowOf(money).getNextStartedActivity()).setup().get();
        View record = firstRow(records);
        assertEquals("本金提现：75.00", text(record, R.id.money));
        assertEquals("审核中", text(record, R.id.status));
        // A refresh replaces the records on the UI thread that the adapter reads them on.
        Object first = records.cashList.get(0);
        HomeFragmentTest.pullDown(records.smartRefreshLayout);
        awaitReplies();
        // Right after the reply the old record is still first. It is replaced only once the main
        // looper runs.
        assertSame(first, records.cashList.get(0));
        waitFor(() -> records.cashList.get(0) != first);
    }

    @Test
    public void theCardNeedsEveryFieldAndAValidNumber() {
        BindingCardActiviy card = Robolectric.buildActivity(BindingCardActiviy.class).setup().get();
        tap(card.findViewById(R.id.btn_bindCard));
        assertEquals("请完善相关信息", ShadowToast.getTextOfLatestToast());
        // An eight-digit number passes the fill-in check but is rejected as invalid, and the
        // screen stays open.
        fillTheCard(card, "62220202");
        tap(card.findViewById(R.id.btn_bindCard));
        waitFor(() -> "银行卡号不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());
    }

    @Test
    public void theCapitalAndCommissionRecordsAreListedNewestFirst() {
        tap(money.findViewById(R.id.tv_money_detail));
        MoneyDetailActivity details = Robolectric.buildActivity(MoneyDetailActivity.class,
                shadowOf(money).getNextStartedActivity()).setup().get();
        View capital = firstRow(details);
        assertEquals("50.00", text(capital, R.id.money));
        assertEquals("淘宝订单号：1688000011", text(capital, R.id.tb_num));
        // A refresh replaces the records on the UI thread that the adapter reads them on.
        Object first = details.dataList.get(0);
        HomeFragmentTest.pullDown(details.smartRefreshLayout);
        awaitReplies();
        // Right after the reply the old record is still first. It is replaced only once the main
        // looper runs.
        assertSame(first, details.dataList.get(0));
        waitFor(() -> details.dataList.get(0) != first);
        tap(money.findViewById(R.id.tv_yj_detail));
        View commission = firstRow(Robolectric.buildActivity(YJDetailActivity.class,
                shadowOf(money).getNextStartedActivity()).setup().get());
        assertEquals("3.20", text(commission, R.id.money));
    }

    /**
     * The bank menu is built from the server's bank types, so those must load first. Position 1
     * picks the second type. The city and address pickers are confirmed at their defaults.
     */
    private static void fillTheCard(BindingCardActiviy card, String number) {
        waitFor(() -> card.typeList.size() > 0);
        ((EditText) card.findViewById(R.id.name)).setText("张三");
        tap(card.findViewById(R.id.back_name));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list)).performItemClick(null, 1, 1);
        ((EditText) card.findViewById(R.id.bank_num)).setText(number);
        ((EditText) card.findViewById(R.id.bank_sphone)).setText("13700000003");
        tap(card.findViewById(R.id.fen_city));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        tap(card.findViewById(R.id.tv_address));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        ((EditText) card.findViewById(R.id.et_address)).setText("人民路1号");
        ((EditText) card.findViewById(R.id.fen_name)).setText("人民路支行");
    }

    /** A click a second after the last, when ButterKnife and ClickUtils take clicks again. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /**
     * Measures and lays out again on each poll, because rows appear only after the data arrives
     * and a layout pass runs.
     */
    private static View firstRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        return list.getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
