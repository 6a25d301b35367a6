package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback: a classify, up to 200 characters, a contact and a picture, sent to the server.
 */
public class FeedbackActivityTest extends AppTestCase {

    @Before
    public void startBackend() throws IOException {
        // Each test starts with the server up; one test stops it for a while.
        BackendServer.start();
    }

    @Test
    public void feedbackIsSentWithTheTextCutTo200Characters() throws IOException {
        signIn("13800000031");
        FeedbackActivity feedback = openFeedback();
        // The third classify is the one shown as "返利问题".
        feedback.rv.getChildAt(2).findViewById(R.id.tv_feek).performClick();
        assertEquals("返利问题", feedback.classify);

        // 250 copies of one character go in, but the field keeps only 200 and the counter reads
        // "200/200".
        feedback.feekDetail.setText(new String(new char[250]).replace('\0', '慢'));
        assertEquals(200, feedback.feekDetail.getText().length());
        assertEquals("200/200", feedback.num.getText().toString());
        feedback.userPhone.setText("13800000031");

        // The permission is granted first so that the tap opens the picker, not a permission
        // request.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        feedback.feekImg.performClick();
        File image = File.createTempFile("feedback", ".jpg");
        // The picker's result is returned through the intent it was started with, carrying the
        // temp file as data.
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(image.getPath(), feedback.imagePath);

        feedback.commit.performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void withoutSigningInTheServersMessageShowsAndTheFormStays() {
        // No signIn here, so the server refuses with "请先登录".
        FeedbackActivity feedback = openFeedback();
        feedback.feekDetail.setText("页面打不开");
        feedback.commit.performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void sentBeforeTheClassifiesArrivedTheServerAsksForOne() throws IOException {
        // With the server down, the classify list never arrives.
        BackendServer.stop();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        awaitReplies();
        // The server is back and the user is signed in, but no classify is chosen, so the server
        // asks for one.
        BackendServer.start();
        signIn("13800000031");
        feedback.commit.performClick();
        waitFor(() -> "请选择反馈类型".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    private static FeedbackActivity openFeedback() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The server sends 4 classifies. The list is then given a fixed 480x800 size so its rows
        // exist for getChildAt.
        waitFor(() -> feedback.classifies.size() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        feedback.rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        feedback.rv.layout(0, 0, 480, 800);
        return feedback;
    }
}
