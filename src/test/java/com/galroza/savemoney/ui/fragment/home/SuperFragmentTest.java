package com.galroza.savemoney.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.activity.AActivity;
import com.galroza.savemoney.ui.activity.DatabaseActivity;
import com.galroza.savemoney.ui.activity.GoodsDetailActivity;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.ui.activity.OrderDetailActivity;
import com.galroza.savemoney.ui.activity.ShensuActivity;
import com.galroza.savemoney.ui.activity.SuperFansActivity;
import com.galroza.savemoney.ui.activity.SuperMyOrderActivity;
import com.galroza.savemoney.ui.activity.SuperWithdrawActivity;
import com.galroza.savemoney.ui.activity.WebActivity;
import com.galroza.savemoney.ui.dialog.SelectDialog;
import com.galroza.savemoney.utils.ContactsReader;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

/**
 * J20 from the super-rebate tab: the contacts count lets the user in, the task list and today's
 * claims show, the gift box claims a gift, a task is grabbed and a second grab is sent to the
 * unfinished task.
 */
public class SuperFragmentTest extends AppTestCase {
    private HomeActivity home;
    private View tab;
    private RoboCursor contacts;

    @Before
    public void openTheTab() throws IOException {
        BackendServer.start();
        // Signed in before the activity is built, so the tab loads as this user.
        signIn("13700000001");
        // The permission and the contacts cursor are in place before the tab opens, because the
        // tab counts the contacts then.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(ContactsReader.PHONE_NUMBER_COLUMN, ContactsReader.NAME_COLUMN));
        contacts.setResults(new Object[][]{{"13800000001", "甲"}, {"13800000002", "乙"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mBottomNavigationView.setSelectedItemId(R.id.home_money);
        tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SuperFragment).findFirst().get().getView();
        // Every test starts only once the three tasks and the daily claims message have arrived.
        waitFor(() -> list().getAdapter().getItemCount() == 3 && text(R.id.tv_msg).startsWith("今日"));
    }

    @Test
    public void countingTheContactsShowsTheTasksAndTodaysClaims() {
        assertEquals(View.GONE, tab.findViewById(R.id.ll).getVisibility());
        assertEquals("今日剩余可领3次", text(R.id.tv_msg));
        // Counting the contacts closes the cursor.
        assertTrue(contacts.isClosed());
        View row = row(0);
        assertEquals("试用面膜礼盒", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // These are the counts before any grab; after one grab they read 6 and 9.
        assertEquals("已抢:5   剩余10", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void theGiftBoxBuyClaimsTheGift() {
        SuperFragment superTab = (SuperFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SuperFragment).findFirst().get();
        waitFor(() -> superTab.boxGifs.size() > 0);
        click(tab.findViewById(R.id.iv_box));
        Dialog box = ShadowDialog.getLatestDialog();
        assertEquals("一毛钱纸巾", ((TextView) box.findViewById(R.id.tv_name)).getText().toString());
        click(box.findViewById(R.id.tv_buy));
        // A claimed gift appears as a suffix on the first task's title.
        waitFor(() -> list().getChildCount() > 0 && title(0).endsWith("（赠一毛钱纸巾）"));
    }

    @Test
    public void aRowBoundAgainToAnEndedTaskShowsNoTimeLeft() {
        SuperFragment superTab = (SuperFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SuperFragment).findFirst().get();
        View row = row(0);
        // Rebinding row 0's holder with item 1, whose end time is one second past, must give zero
        // rather than a negative count.
        superTab.items.get(1).setEndtime(System.currentTimeMillis() - 1000);
        ((RecyclerView.Adapter) superTab.itemAdapter).onBindViewHolder(list().getChildViewHolder(row), 1);
        assertEquals("剩余0秒", ((TextView) row.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void theGiftBoxTakesItemsByTheirTitles() {
        // Items are given by title, and the first title becomes the name shown.
        new SelectDialog.SuperBuilder(home).setItems("一毛钱纸巾", "五元洗衣液").show();
        assertEquals("一毛钱纸巾", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aGrabbedTaskOpensItsDetailAndASecondGrabLeadsToIt() {
        row(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        TextView left = goods.findViewById(R.id.shop_num);
        waitFor(() -> left.getText().toString().equals("剩余：10/20"));
        goods.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> shadowOf(goods).peekNextStartedActivity() != null);
        OrderDetailActivity task = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        assertEquals("店铺名称：美妆旗舰店", ((TextView) task.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("9", ((TextView) task.findViewById(R.id.tv_address)).getText().toString());
        waitFor(() -> ((TextView) row(0).findViewById(R.id.tv_num)).getText().toString().equals("已抢:6   剩余9"));

        // Spaces this second grab from the first, as the other clicks in these tests are spaced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        goods.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message) != null);
        Dialog unfinished = ShadowDialog.getLatestDialog();
        assertEquals("您还有未完成的任务，请先完成", ((TextView) unfinished.findViewById(R.id.tv_message_message)).getText().toString());
        unfinished.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals(SuperMyOrderActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());

        // Leaving the tab and coming back reloads it, and the daily claims have dropped from 3 to
        // 2 after the grab.
        home.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        home.mBottomNavigationView.setSelectedItemId(R.id.home_money);
        waitFor(() -> text(R.id.tv_msg).equals("今日剩余可领2次"));
    }

    @Test
    public void everyEntryIconOpensItsScreen() {
        // Icons and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] icons = {R.id.my_img, R.id.iv_fans, R.id.iv_withdraw, R.id.iv_contact, R.id.iv_mustRead,
                R.id.iv_recommend, R.id.iv_database, R.id.iv_cjwt};
        Class<?>[] screens = {SuperMyOrderActivity.class, SuperFansActivity.class, SuperWithdrawActivity.class,
                ShensuActivity.class, AActivity.class, AActivity.class, DatabaseActivity.class, WebActivity.class};
        for (int i = 0; i < icons.length; i++) {
            // One second between clicks, so each icon's click gets through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tab.findViewById(icons[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    private RecyclerView list() {
        return tab.findViewById(R.id.recyclerview);
    }

    private View row(int position) {
        RecyclerView list = list();
        // measure(0, 0) passes UNSPECIFIED specs; getChildAt counts laid-out children, which match
        // positions only while the list sits at its top.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_title)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }
}
