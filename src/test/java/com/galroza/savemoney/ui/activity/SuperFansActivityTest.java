package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * J22: the super-rebate fans by level tab and month, the inviter block and its counts, and a row
 * that copies the fan's phone.
 */
public class SuperFansActivityTest extends AppTestCase {

    @Test
    public void theFansShowByLevelAndMonth() throws IOException {
        BackendServer.start();
        signIn(TEAM_OWNER);
        SuperFansActivity fans = Robolectric.buildActivity(SuperFansActivity.class).setup().get();
        // The first row shows only after the fans load. "小周" heads the first level tab.
        waitFor(() -> name(fans).equals("小周"));
        assertEquals("省钱官方", text(fans.tvTjrname));
        assertEquals("7", text(fans.tvFansCount));
        assertEquals("22", text(fans.tv_order_count));
        // The fourth level tab is visible for this account.
        assertEquals(View.VISIBLE, fans.findViewById(R.id.rb_4).getVisibility());
        row(fans).performClick();
        assertEquals("13900000001", fans.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        fans.findViewById(R.id.rb_2).performClick();
        waitFor(() -> name(fans).equals("小冯"));
        assertEquals(1, fans.rv.getAdapter().getItemCount());

        // 35 days back is always in an earlier month than today. The month menu is indexed like
        // Calendar.MONTH, so MONTH 0 is picked at position 0 and shown as "1月".
        Calendar joined = Calendar.getInstance();
        joined.add(Calendar.DAY_OF_MONTH, -35);
        // The month picker is clicked only a second after the last click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fans.findViewById(R.id.tv_month).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list))
                .performItemClick(null, joined.get(Calendar.MONTH), 0);
        waitFor(() -> name(fans).equals("小陈"));
        assertEquals((joined.get(Calendar.MONTH) + 1) + "月", text(fans.tv_month));
    }

    /**
     * Lays the list out at 1080x1920 so its first row exists. Returns null while the list is
     * empty.
     */
    private static View row(SuperFansActivity fans) {
        RecyclerView list = fans.rv;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private static String name(SuperFansActivity fans) {
        View row = row(fans);
        // Empty while there are no rows, so waitFor keeps polling.
        return row == null ? "" : text(row.findViewById(R.id.tv_nickname));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
