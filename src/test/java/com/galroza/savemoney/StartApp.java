package com.galroza.savemoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.galroza.savemoney.server.BackendServer;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.ui.activity.QidongActivity;
import com.galroza.savemoney.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the backend stand-in, starts the app at its launcher as a user does (consent,
 * splash ad, home screen) and writes a picture of each screen to target/screens/.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws IOException {
        // Started here rather than in @Before; the base class stops it after the test.
        System.out.println("backend at " + BackendServer.start());
        Activity launcher = Robolectric.buildActivity(QidongActivity.class).setup().get();
        save("1-launcher", launcher.getWindow().getDecorView());
        // The consent dialog read next must be showing after these two seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Dialog consent = ShadowDialog.getLatestDialog();
        save("2-consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.tv_ui_confirm).performClick();

        // Robolectric does not follow started intents, so each next screen is built from the
        // intent the previous one started.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, next(launcher)).setup().get();
        // Wall-clock time lets replies and image loads on other threads arrive before the picture.
        settle(1500);
        save("3-splash", splash.getWindow().getDecorView());
        // Four seconds of looper time let the splash start the home screen; next(splash) gives
        // null if it has not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent home = next(splash);
        Activity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        settle(3000);
        save("4-home", homeScreen.getWindow().getDecorView());
        System.out.println("screens written to target/screens/");
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static void save(String name, View view) throws IOException {
        // The view must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Pictures of the same name from an earlier run are overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
