package com.galroza.savemoney.ui.activity;

import static com.galroza.savemoney.ui.activity.HomeGoodsDetailActivityTest.NOT_INSTALLED;
import static com.galroza.savemoney.ui.activity.HomeGoodsDetailActivityTest.install;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * J15 and J14 from the Mine tab: Taobao authorization needs the Taobao app, then opens the
 * server's authorization page in the trade stand-in; the favorites row opens the favorites.
 */
public class TaobaoAuthorizationTest extends AppTestCase {

    @Test
    public void theMineTabAuthorizesTaobaoAndOpensTheFavorites() throws IOException {
        BackendServer.start();
        signIn("13800000041");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opens the Mine tab. This account's nickname shows that its data has loaded.
        home.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        TextView name = home.findViewById(R.id.tv_mine_nickname);
        waitFor(() -> "用户0041".equals(name.getText().toString()));

        // Without the Taobao package installed, authorization stops at a toast.
        click(home.findViewById(R.id.ll_tb));
        assertEquals("请先安装淘宝客户端", ShadowToast.getTextOfLatestToast());
        // Once the package is installed, authorization goes on and ends with the NOT_INSTALLED
        // toast.
        install("com.taobao.taobao");
        click(home.findViewById(R.id.ll_tb));
        waitFor(() -> NOT_INSTALLED.equals(ShadowToast.getTextOfLatestToast()));

        // The favorites row opens MarkGoodsActivity.
        click(home.findViewById(R.id.ll_mark));
        assertEquals(MarkGoodsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
