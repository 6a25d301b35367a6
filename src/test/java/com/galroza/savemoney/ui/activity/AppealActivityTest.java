package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.fragment.home.HomeFragmentTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Appeals: filing one with a picture, the two lists of ShensuActivity, the detail, and resolving
 * an appeal received.
 */
public class AppealActivityTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        // Each test gets a running backend; the base class stops it afterwards.
        BackendServer.start();
    }

    @Test
    public void anAppealWithAPictureShowsInTheListAndItsDetail() throws IOException {
        // Each test signs in its own phone and uses its own order number.
        signIn("13800000001");
        AppealActivity appeal = openAppeal("T1001");
        pickFromMenu(appeal.findViewById(R.id.rl_type), 0);
        ((EditText) appeal.findViewById(R.id.et_content)).setText("商家一直没有返款");

        click(appeal.findViewById(R.id.iv_add));
        // The add button starts PhotoActivity, built here from that intent.
        Intent pick = shadowOf(appeal).getNextStartedActivity();
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, pick).setup().get();
        File image = File.createTempFile("appeal", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        // Answers PhotoActivity's own pick request with the temp file's Uri, as a gallery would.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Lets the picked image load before the commit click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(photo.findViewById(R.id.btn_photo_commit));
        assertEquals(image.getPath(), appeal.imagePath);

        click(appeal.findViewById(R.id.btn_submit));
        // The submit reply arrives on another thread, so this waits for its toast.
        waitFor(() -> "申诉已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(appeal.isFinishing());

        ShensuActivity list = Robolectric.buildActivity(ShensuActivity.class).setup().get();
        // Tab 0 lists the signed-in user's own appeals.
        RecyclerView rows = waitForRows(list, 0);
        View row = rows.getChildAt(0);
        assertEquals("订单号：T1001", ((TextView) row.findViewById(R.id.tv_no)).getText().toString());
        assertEquals("正在申诉", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        // The row click starts the detail screen, which openNext checks and builds.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        ShensuDetailActivity detail = openNext(list, ShensuDetailActivity.class);
        waitFor(() -> detail.tv_no.getText().toString().equals("T1001"));
        assertEquals("商家未返款", detail.tv_type.getText().toString());
        assertEquals("商家一直没有返款", detail.tv_content.getText().toString());
        assertEquals(View.VISIBLE, detail.iv_img.getVisibility());
        // The filer can only read it.
        assertEquals(View.GONE, detail.btn_submit.getVisibility());
    }

    @Test
    public void theTypeAndTheDescriptionMustBeFilledIn() {
        signIn("13800000002");
        AppealActivity appeal = openAppeal("T1002");
        click(appeal.findViewById(R.id.btn_submit));
        // The type is checked before the text, so this toast comes first.
        assertEquals("选择申诉类型", ShadowToast.getTextOfLatestToast());

        pickFromMenu(appeal.findViewById(R.id.rl_type), 1);
        click(appeal.findViewById(R.id.btn_submit));
        assertEquals("请填写申诉说明", ShadowToast.getTextOfLatestToast());
        assertFalse(appeal.isFinishing());
    }

    @Test
    public void theOtherPartyResolvesAnAppealAndTheFilerSeesItDone() {
        signIn("13800000003");
        fileAppeal("T1003");
        // The second filing of the same order is refused and the screen stays open.
        AppealActivity again = fileAppeal("T1003");
        waitFor(() -> "您已申诉过".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());

        signIn("13800000004");
        ShensuActivity list = Robolectric.buildActivity(ShensuActivity.class).setup().get();
        ((ViewPager) list.findViewById(R.id.vp)).setCurrentItem(1);
        // Tab 1 lists the appeals this user received, whose detail offers the resolve button.
        RecyclerView rows = waitForRows(list, 1);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        ShensuDetailActivity detail = openNext(list, ShensuDetailActivity.class);
        waitFor(() -> detail.tv_no.getText().toString().equals("T1003"));

        // The status is checked before the solution text.
        click(detail.btn_submit);
        assertEquals("请选择申诉状态", ShadowToast.getTextOfLatestToast());
        pickFromMenu(detail.findViewById(R.id.ll_status), 0);
        click(detail.btn_submit);
        assertEquals("请填写解决/驳回方案", ShadowToast.getTextOfLatestToast());
        detail.et_solution.setText("已补发返款");
        click(detail.btn_submit);
        waitFor(detail::isFinishing);

        signIn("13800000003");
        ShensuActivity mine = Robolectric.buildActivity(ShensuActivity.class).setup().get();
        RecyclerView myRows = waitForRows(mine, 0);
        assertEquals("申诉成功", ((TextView) myRows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // A refresh brings the list back on the UI thread that the adapter reads it on.
        HomeFragmentTest.pullDown((ViewGroup) myRows.getParent());
        // awaitReplies does not run the looper, so the rows the reply posts have not reached the
        // adapter yet and the count reads 0.
        awaitReplies();
        assertEquals(0, myRows.getAdapter().getItemCount());
        myRows = waitForRows(mine, 0);
        click(myRows.findViewHolderForAdapterPosition(0).itemView);
        ShensuDetailActivity done = openNext(mine, ShensuDetailActivity.class);
        waitFor(() -> done.tv_status.getText().toString().equals("已解决"));
        assertEquals("已补发返款", done.et_solution.getText().toString());
        assertFalse(done.et_solution.isEnabled());
    }

    private static AppealActivity openAppeal(String orderNo) {
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class,
                new Intent().putExtra("id", orderNo)).setup().get();
        // The type menu is filled by a request; picking from it earlier would find no items.
        waitFor(() -> !appeal.typeList.isEmpty());
        return appeal;
    }

    /** Files an appeal of the first type without a picture. */
    private static AppealActivity fileAppeal(String orderNo) {
        AppealActivity appeal = openAppeal(orderNo);
        pickFromMenu(appeal.findViewById(R.id.rl_type), 0);
        ((EditText) appeal.findViewById(R.id.et_content)).setText("未收到返款");
        click(appeal.findViewById(R.id.btn_submit));
        // Ends on either outcome: the screen closing on success or a toast on refusal.
        waitFor(() -> appeal.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return appeal;
    }

    /** Opens a menu picker by its view and picks an item. */
    private static void pickFromMenu(View opener, int position) {
        click(opener);
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list);
        // Clicks the item at that position directly, with no view for it.
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView waitForRows(ShensuActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.vp);
        waitFor(() -> {
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            RecyclerView rows = page == null ? null : page.findViewById(R.id.rv);
            if (rows != null) {
                // Only laid-out rows count as children, so the list is measured and laid out on
                // every look.
                rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 480, 800);
            }
            return rows != null && rows.getChildCount() > 0;
        });
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv);
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the click started some other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
