package com.galroza.savemoney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.R;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Help: the video tutorials tab plays a video, the questions tab opens an answer.
 */
public class NormalQuestionActivityTest extends AppTestCase {
    private NormalQuestionActivity help;

    @Before
    public void openHelp() throws IOException {
        BackendServer.start();
        signIn("13800000021");
        help = Robolectric.buildActivity(NormalQuestionActivity.class).setup().get();
    }

    @Test
    public void aQuestionOpensItsAnswer() {
        // Tab 1 is the questions tab (tab 0 holds the videos). The wait ends only when its list
        // holds exactly two sections and has been laid out.
        RecyclerView sections = waitForRows(1, 2);
        View section = sections.getChildAt(0);
        assertEquals("新手入门", ((TextView) section.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView questions = section.findViewById(R.id.rv_right);
        // The nested list has no child views until it is laid out, so getChildAt would return
        // null.
        layOut(questions);
        // Index 1 is the second question of the first section.
        questions.getChildAt(1).performClick();

        Intent intent = shadowOf(help).getNextStartedActivity();
        NormalQuestionDetailActivity answer = Robolectric.buildActivity(NormalQuestionDetailActivity.class, intent).setup().get();
        assertEquals("返利什么时候到账？", answer.tv_title.getText().toString());
        // The answer arrives in a later reply, so this polls until loadDataWithBaseURL has been
        // called.
        waitFor(() -> shadowOf(answer.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>确认收货后次月25日结算到余额。</p>", shadowOf(answer.webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void anUnknownQuestionLeavesTheAnswerEmpty() {
        Intent intent = new Intent().putExtra("title", "已删除的问题").putExtra("id", "q404");
        NormalQuestionDetailActivity answer = Robolectric.buildActivity(NormalQuestionDetailActivity.class, intent).setup().get();
        // Let the reply arrive and its posted work run first. Otherwise the null check would pass
        // before the reply was handled.
        awaitReplies();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(answer.webView).getLastLoadDataWithBaseURL());
    }

    @Test
    public void aVideoOpensItsPlayer() throws IOException {
        RecyclerView videos = waitForRows(0, 2);
        videos.getChildAt(1).performClick();

        Intent intent = shadowOf(help).getNextStartedActivity();
        VideoviewActivity player = Robolectric.buildActivity(VideoviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowVideoView video = shadowOf(player.videoView);
        assertTrue(video.getVideoPath().endsWith("/video/2.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The address answers an MP4 file, which begins with its "ftyp" box.
        assertTrue(RulePagesTest.fetch(video.getVideoPath()).startsWith("video/mp4 \0\0\0 ftyp"));
    }

    private RecyclerView waitForRows(int tab, int count) {
        // The lambda can only capture effectively final locals, so the result goes through a
        // one-slot array.
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            View page = ((FragmentPagerAdapter) help.vp.getAdapter()).getItem(tab).getView();
            rows[0] = page == null ? null : page.findViewById(R.id.rv);
            // The page view is null until the fragment has been created. The adapter count must
            // match exactly, so a partly filled list keeps the wait going.
            if (rows[0] == null || rows[0].getAdapter() == null || rows[0].getAdapter().getItemCount() != count) {
                return false;
            }
            layOut(rows[0]);
            return true;
        });
        return rows[0];
    }
}
