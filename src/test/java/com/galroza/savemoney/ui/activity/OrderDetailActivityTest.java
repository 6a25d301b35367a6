package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J20 after the grab: the task page checks the item link and takes the order number and amount;
 * my tasks list the order with its status, open its detail, and give a waiting one up.
 */
public class OrderDetailActivityTest extends AppTestCase {
    private OrderDetailActivity task;

    @Before
    public void grabATask() throws IOException {
        BackendServer.start();
        signIn("13700000002");
        Intent intent = new Intent().putExtra("goodsBean", "2").putExtra("batch_id", "b2");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The title fills in once the goods reply has arrived. A tap before that starts nothing
        // (see tapsBeforeTheDetailsArriveDoNothing).
        waitFor(() -> ((TextView) goods.findViewById(R.id.tv_title)).length() > 0);
        goods.findViewById(R.id.tv_pay).performClick();
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(goods).peekNextStartedActivity() != null);
        task = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aSubmittedOrderWaitsForReviewInMyTasks() {
        // The checks run in order: an empty order number is reported first, then a missing amount.
        click(R.id.tv_submit);
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        ((EditText) task.findViewById(R.id.et_orderNum)).setText("1234567890123");
        click(R.id.tv_submit);
        assertEquals("请填写支付金额", ShadowToast.getTextOfLatestToast());
        ((EditText) task.findViewById(R.id.et_orderPay)).setText("29.90");
        click(R.id.tv_submit);
        // A successful submit finishes the task page.
        waitFor(task::isFinishing);
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());

        SuperMyOrderActivity mine = Robolectric.buildActivity(SuperMyOrderActivity.class).setup().get();
        View row = firstRow(mine);
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // The give-up button is hidden once the task is under review and shown while it is
        // waiting.
        assertEquals(View.GONE, row.findViewById(R.id.tv_cancel).getVisibility());
        row.performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        // Rows open the detail with type 2.
        assertEquals(2, opened.getIntExtra("type", 0));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        waitFor(() -> status.getText().toString().equals("待审核"));
        assertEquals("店铺名称：萌宠食品店", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

        // Advance the main looper a second so delayed posts run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.iv_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        Intent appeal = shadowOf(detail).getNextStartedActivity();
        assertEquals(AppealActivity.class.getName(), appeal.getComponent().getClassName());
        // The appeal is keyed by the task's number, passed on as "id".
        assertEquals(opened.getStringExtra("num"), appeal.getStringExtra("id"));
    }

    @Test
    public void copyingTheKeywordShowsThePlatformAgreement() {
        // orderDetail stays null until the task reply arrives, and the keyword is read from it.
        waitFor(() -> task.orderDetail != null);
        click(R.id.tv_copyLink);
        ClipboardManager clipboard = task.getSystemService(ClipboardManager.class);
        assertEquals(task.orderDetail.getData().getTask().getKeyword(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null ? null : dialog.findViewById(R.id.web_view);
            return text != null && text.getText().toString().contains("平台声明");
        });
        TextView statement = ShadowDialog.getLatestDialog().findViewById(R.id.web_view);
        // The statement is shown with its markup rendered, so no "<" is left in the text.
        assertFalse(statement.getText().toString().contains("<"));
    }

    @Test
    public void theItemLinkAndTheOrderNumberAreChecked() {
        ClipboardManager clipboard = task.getSystemService(ClipboardManager.class);
        // The wrong item id is refused. The right id is accepted even with an extra query
        // parameter.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://item.taobao.com/item.htm?id=600000001"));
        click(R.id.btn_verItem);
        waitFor(() -> dialogText().equals("宝贝链接不正确，请重新查找"));
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://item.taobao.com/item.htm?id=600000002&spm=1"));
        click(R.id.btn_verItem);
        waitFor(() -> dialogText().equals("宝贝链接正确，请下单"));

        ((EditText) task.findViewById(R.id.et_orderNum)).setText("TB-12");
        ((EditText) task.findViewById(R.id.et_orderPay)).setText("29.90");
        // The order number "TB-12" is refused, so the page must stay open.
        click(R.id.tv_submit);
        waitFor(() -> dialogText().equals("订单号不正确"));
        assertTrue(!task.isFinishing());
    }

    @Test
    public void aWaitingTaskIsGivenUpWithAReason() {
        SuperMyOrderActivity mine = Robolectric.buildActivity(SuperMyOrderActivity.class).setup().get();
        View row = firstRow(mine);
        assertEquals("待操作", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_copy).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancel).getVisibility());
        row.findViewById(R.id.tv_copy).performClick();
        String no = mine.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("工单号：" + no, ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        // Let the list's replies finish before tapping, so the give-up acts on the loaded row.
        awaitReplies();
        row.findViewById(R.id.tv_cancel).performClick();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list);
        assertEquals("宝贝已下架", reasons.getAdapter().getItem(1));
        // Picks the reason at position 1, with no item view and item id 1.
        reasons.performItemClick(null, 1, 1);
        waitFor(() -> ((TextView) firstRow(mine).findViewById(R.id.tv_status)).getText().toString().equals("已失效"));

        Intent intent = new Intent().putExtra("goodsBean", "2").putExtra("batch_id", "b2");
        // A fresh goods page reads the remaining count from the server after the give-up.
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView left = goods.findViewById(R.id.shop_num);
        waitFor(() -> left.getText().toString().equals("剩余：9/20"));
    }

    @Test
    public void tapsBeforeTheDetailsArriveDoNothing() {
        // With the backend down, no details ever arrive. The taps must then start nothing and copy
        // nothing.
        BackendServer.stop();
        Intent intent = new Intent().putExtra("goodsBean", "2").putExtra("batch_id", "b2");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("num", "T0001").putExtra("type", 2)).setup().get();
        awaitReplies();
        click(goods.findViewById(R.id.tv_pay));
        click(detail.findViewById(R.id.tv_copyLink));
        assertNull(shadowOf(goods).getNextStartedActivity());
        assertFalse(detail.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    private void click(int id) {
        // Each click first advances the main looper a second, so delayed posts from earlier steps
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        task.findViewById(id).performClick();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_toast_message);
        // An empty string, never null, when no message dialog is up, so the polls' equals() cannot
        // throw.
        return message == null ? "" : message.getText().toString();
    }

    private static View firstRow(SuperMyOrderActivity mine) {
        waitFor(() -> {
            RecyclerView list = mine.vp.findViewById(R.id.rv);
            // The list is looked up again on each poll and given a 1080×1920 layout so it creates
            // its rows.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        return ((RecyclerView) mine.vp.findViewById(R.id.rv)).getChildAt(0);
    }
}
