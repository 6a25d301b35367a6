package com.galroza.savemoney.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The flash sale: its time slots, the goods of the first and of a chosen slot.
 */
public class XianShiActivityTest extends AppTestCase {

    @Test
    public void aChosenSlotShowsItsGoods() throws IOException {
        BackendServer.start();
        XianShiActivity sale = Robolectric.buildActivity(XianShiActivity.class).setup().get();
        // All three conditions must hold at once: four slots, the first slot's single item, and
        // minId no longer 1.
        waitFor(() -> sale.timeList.size() == 4 && sale.goodsList.size() == 1 && sale.minId != 1);
        assertEquals("tb008", sale.goodsList.get(0).getItem_id());

        // A RecyclerView binds no rows until it is measured and laid out; a width of 2000 px
        // reaches the slot at position 2.
        sale.rv_time.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        sale.rv_time.layout(0, 0, 2000, 200);
        sale.rv_time.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.selection).performClick();
        waitFor(() -> sale.goodsList.size() == 2 && sale.minId != 1);
        // The slot at position 2 is the 14:00 one, and its goods replace the first slot's.
        assertEquals("14:00", sale.currentTime);
        assertEquals("tb005", sale.goodsList.get(0).getItem_id());

        sale.rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sale.rv.layout(0, 0, 1000, 2000);
        // Lets delayed main-thread work run before the row is clicked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        sale.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A click on this slot's goods only shows this toast.
        assertEquals("秒杀活动暂未开始", ShadowToast.getTextOfLatestToast());
    }
}
