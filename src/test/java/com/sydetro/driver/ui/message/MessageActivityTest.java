/*
 * Opens the message list from MainActivity's left handle and checks read and unread flags. It then
 * makes one load-more fail and retries it, and checks that a refresh answered after a load-more
 * has begun still replaces the list. Last, it opens the first message and checks that the list
 * shows it as read after resuming. activity is shared between the test and the text helper.
 */
package com.sydetro.driver.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sydetro.driver.R;
import com.sydetro.driver.TestUtil;
import com.sydetro.driver.ui.main.MainActivity;
import com.sydetro.driver.ui.messageDetail.MessageDeatilActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private StubServer server;
    private MessageActivity activity;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scrolls and idles so the row is bound, then reads the text of one of its child views. A row
     * not laid out after the idle leaves no view holder to read.
     */
    private String text(int position, int id) {
        activity.mRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.mRecyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(id)).getText().toString();
    }

    /**
     * Each poll advances the looper clock by 200 ms before testing the condition, so tasks that
     * wait on time can run while the clock otherwise stands still.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        TestUtil.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.call();
        });
    }

    @Test
    public void listPagesAndOpenedMessageReadsAsRead() throws Exception {
        server = TestUtil.startServer();
        TestUtil.login("13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The left handle is labelled "消息" (messages), and its click starts MessageActivity; that
        // intent is reused to build the activity.
        TextView messages = (TextView) main.get().findViewById(R.id.text_handle_left);
        assertEquals("消息", messages.getText().toString());
        messages.performClick();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        // the hall's pull-to-refresh header behind would keep a standing clock busy
        main.pause().stop().destroy();
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, opened).setup();
        activity = controller.get();
        // Robolectric's clock stands still during the pull-to-refresh header's animation.
        activity.mPtrLayout.setDurationToCloseHeader(0);
        activity.mPtrLayout.setDurationToClose(0);
        // Uses the local await, so the refresh's delayed work runs as the clock is advanced.
        await(() -> activity.data.size() == 10);
        assertEquals("订单已完成", text(0, R.id.tv_message_title));
        // Row 0 is unread and row 9 is read in the first page.
        assertEquals("未读", text(0, R.id.tv_message_flag));
        assertEquals("已读", text(9, R.id.tv_message_flag));

        // a failed load-more asks for the same page again
        String token = TestUtil.component().getUserStorage().getToken();
        TestUtil.component().getUserStorage().setToken("expired");
        // Position 10 is just past the ten loaded rows, which triggers the load-more.
        activity.mRecyclerView.scrollToPosition(10);
        await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        TestUtil.component().getUserStorage().setToken(token);
        activity.onLoadMoreRequested();
        // 12 is the 10 first-page messages plus 2 from the retried second page.
        await(() -> activity.data.size() == 12);

        // a refresh answered after a load-more has started still replaces the list: the refresh's
        // answer waits on the main thread, which runs no task until the load-more is sent, and
        // the server is held so that the load-more's answer comes after it
        activity.onRefreshBegin(activity.mPtrLayout);
        // Sleeps in 10 ms steps, at most 1500 times (15 s), until the main looper has a queued
        // task, that is, until the refresh's answer is waiting.
        for (int i = 0; i < 1500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        synchronized (server) {
            activity.onLoadMoreRequested();
            TestUtil.await(() -> activity.data.size() != 12);
            // Inside the lock only the refresh's answer has run, leaving the first page of 10.
            assertEquals(10, activity.data.size());
        }
        // Once the lock is released, the load-more's answer adds its 2 messages back, reaching 12.
        await(() -> activity.data.size() == 12);

        // Called only to scroll to row 0 and bind it, so its view holder exists for the click.
        text(0, R.id.tv_message_title);
        activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDeatilActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing here and resuming below mimics going to the detail page and back; the resume is
        // expected to show the new read flag.
        controller.pause();
        TextView title = (TextView) Robolectric.buildActivity(MessageDeatilActivity.class, intent).setup().get()
                .findViewById(R.id.tv_message_title);
        assertEquals("订单已完成", title.getText().toString());

        // Polls the server's first page until the opened message is marked read there, so the
        // resume cannot reload the old flag.
        await(() -> TestUtil.component().getCommonApi().messageList(1).blockingFirst().getData().get(0).getFlgRead() == 1);
        controller.resume();
        await(() -> activity.data.get(0).getFlgRead() == 1);
        assertEquals("已读", text(0, R.id.tv_message_flag));
    }
}
