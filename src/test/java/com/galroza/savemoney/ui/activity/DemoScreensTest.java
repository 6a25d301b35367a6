package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J32: the demo dialogs each answer their choice, the status demo shows its hint states, and the
 * static screens show what they hold.
 */
public class DemoScreensTest extends AppTestCase {

    @Test
    public void eachDemoDialogAnswersItsChoice() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        // The message dialog answers its confirm with a fixed toast.
        confirm(open(activity, R.id.btn_dialog_message));
        assertEquals("确定了", ShadowToast.getTextOfLatestToast());

        Dialog input = open(activity, R.id.btn_dialog_input);
        ((EditText) input.findViewById(R.id.et_input_message)).setText("你好");
        confirm(input);
        assertEquals("确定了：你好", ShadowToast.getTextOfLatestToast());

        Dialog password = open(activity, R.id.btn_dialog_password);
        ((EditText) password.findViewById(R.id.et_input_message)).setText("123456");
        confirm(password);
        assertEquals("123456", ShadowToast.getTextOfLatestToast());

        // Positions count from 0, so 1 is the second option and 3 the fourth.
        pickItem(open(activity, R.id.btn_dialog_bottom_menu), 1);
        assertEquals("位置：1，文本：选项二", ShadowToast.getTextOfLatestToast());
        pickItem(open(activity, R.id.btn_dialog_center_menu), 3);
        assertEquals("位置：3，文本：选项四", ShadowToast.getTextOfLatestToast());

        Dialog single = open(activity, R.id.btn_dialog_single_select);
        // In single select, a later pick replaces the earlier one, so only position 1 is left in
        // the map.
        pickItem(single, 0);
        pickItem(single, 1);
        confirm(single);
        assertEquals("确定了{1=女}", ShadowToast.getTextOfLatestToast());
        Dialog multi = open(activity, R.id.btn_dialog_multi_select);
        // Multi select keeps every pick, keyed by position.
        pickItem(multi, 0);
        pickItem(multi, 2);
        confirm(multi);
        assertEquals("确定了{0=星期一, 2=星期三}", ShadowToast.getTextOfLatestToast());

        Dialog date = open(activity, R.id.btn_dialog_date);
        ((DatePicker) date.findViewById(R.id.dp_date)).updateDate(2026, 2, 5);
        confirm(date);
        assertTrue(ShadowToast.showedToast("2026" + activity.getString(R.string.common_year) + "3"
                + activity.getString(R.string.common_month) + "5" + activity.getString(R.string.common_day)));

        confirm(open(activity, R.id.btn_dialog_time));
        // Only the prefix is checked, because the number after it is not fixed by this test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("时间戳："));

        click(activity.findViewById(R.id.btn_dialog_share));
        // Sharing cannot complete under Robolectric, so the error toast is what this test expects.
        assertEquals("分享出错", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaterTimePickedInTheTimeDialogStaysPicked() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        Dialog time = open(activity, R.id.btn_dialog_time);
        ((RecyclerView) time.findViewById(R.id.rv_time_hour)).scrollToPosition(23);
        ((RecyclerView) time.findViewById(R.id.rv_time_minute)).scrollToPosition(59);
        ((RecyclerView) time.findViewById(R.id.rv_time_second)).scrollToPosition(59);
        // The scrolls settle through posted work, which this lets run before confirming; without
        // it the earlier values would be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        confirm(time);
        assertTrue(ShadowToast.showedToast("23" + activity.getString(R.string.common_hour) + "59"
                + activity.getString(R.string.common_minute) + "59" + activity.getString(R.string.common_second)));
    }

    @Test
    public void theStatusDemoShowsTheHintStatesItIsAskedFor() {
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class).setup().get();
        ViewGroup hint = activity.findViewById(R.id.hl_status_hint);
        // StatusActivity opens a menu on start, and its second item asks for the error state.
        pickItem(ShadowDialog.getLatestDialog(), 1);
        assertTrue(texts(hint).contains(activity.getString(R.string.hint_layout_error)));

        // findWithText returns the parent of the text, which is what takes the retry click.
        click(findWithText(hint, activity.getString(R.string.hint_layout_error)));
        // The retry shows loading at once and empty after 3 seconds.
        assertTrue(texts(hint).contains(activity.getString(R.string.hint_layout_loading)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(hint).contains(activity.getString(R.string.hint_layout_empty)));
    }

    @Test
    public void theStaticScreensShowWhatTheyHold() {
        Intent titled = new Intent().putExtra("title", "电影票");
        // The title comes from the "title" extra.
        assertTrue(texts(show(Robolectric.buildActivity(EntertainmentActivity.class, titled).setup().get())).contains("电影票"));
        List<String> messages = texts(show(Robolectric.buildActivity(MessageActivity.class).setup().get()));
        // The message screen shows this line twice.
        assertEquals(2, messages.stream().filter("1元秒杀，让你的衣服焕然一新！"::equals).count());
        List<String> prepaid = texts(show(Robolectric.buildActivity(PrepaidActivity.class).setup().get()));
        assertTrue(prepaid.containsAll(List.of("话费充值", "流量充值")));
    }

    private static View show(Activity activity) {
        // Posted work must run before the tree is read, or the texts may not be filled yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView();
    }

    private static Dialog open(Activity activity, int button) {
        click(activity.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void confirm(Dialog dialog) {
        click(dialog.findViewById(R.id.tv_ui_confirm));
        // Confirming must also dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }

    static void pickItem(Dialog dialog, int position) {
        // Menu dialogs hold lv_menu_list and select dialogs hold lv_select_list; either one is
        // accepted.
        ListView list = dialog.findViewById(dialog.findViewById(R.id.lv_menu_list) != null ? R.id.lv_menu_list : R.id.lv_select_list);
        // A ListView that has never been measured and laid out does not handle item clicks. The
        // 1000x2000 size is large enough for every option to fit.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A fresh view is built for the position, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false if any ancestor is hidden, so texts in hidden hint states are left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static View findWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // The parent is returned because it is the view that handles the tap; null means the
            // text is not found.
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
