/*
 * Covers the order detail page. Accepting an order checks the business approval, then real-name
 * approval, before opening MapActivity for a result. A pause and resume replaces the countdown
 * timer, and destroying the activity stops it. An evaluated order shows both sides' comments. A
 * fresh server starts before each test, and each test logs in itself.
 */
package com.sydetro.driver.ui.orderDetial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sydetro.driver.TestUtil;
import com.sydetro.driver.ui.Map.MapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestUtil.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private OrderDetailActivity open(int orderId) throws Exception {
        final OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // The scroll view turns visible once the order has loaded, so callers get a filled page.
        TestUtil.await(() -> activity.mScrollView.getVisibility() == View.VISIBLE);
        return activity;
    }

    private void clickNextWithApprovals(OrderDetailActivity activity, int business, int realName) throws Exception {
        StubServer.Driver driver = server.driver("13800000001");
        driver.flgAuthBusiness = business;
        driver.flgAuthRealName = realName;
        // Logs in again after the flags change; Fragment3Test shows login storing the business
        // flag, so the click sees the new values.
        TestUtil.login("13800000001", "123456");
        // Idling first lets the click be taken, as ButterKnife accepts one click per main-looper
        // turn.
        shadowOf(Looper.getMainLooper()).idle();
        activity.textNext.performClick();
    }

    @Test
    public void acceptingNeedsBothApprovalsAndThenOpensTheMap() throws Exception {
        TestUtil.login("13800000001", "123456");
        OrderDetailActivity activity = open(1);
        assertEquals("接单", activity.textNext.getText().toString());
        // The countdown reads "订单将在：hh:mm:ss后过期", the time left before the order expires.
        TestUtil.await(() -> activity.tvProgress.getText().toString().matches("订单将在：\\d\\d:\\d\\d:\\d\\d后过期"));

        // With (0, 0) the business licence is asked for first. With (2, 0) real-name approval is
        // asked for. Only (2, 2) goes on to the map.
        clickNextWithApprovals(activity, 0, 0);
        assertEquals("请先上传营业执照", ShadowToast.getTextOfLatestToast());
        clickNextWithApprovals(activity, 2, 0);
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());

        clickNextWithApprovals(activity, 2, 2);
        // The map may start only after an asynchronous step, so the test waits for it.
        TestUtil.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MapActivity.class.getName(), map.intent.getComponent().getClassName());
        // 120 is the request code the result will come back under.
        assertEquals(120, map.requestCode);
    }

    @Test
    public void aReloadOrLeavingStopsTheCountdown() throws Exception {
        TestUtil.login("13800000001", "123456");
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", 1)).setup();
        OrderDetailActivity activity = controller.get();
        TestUtil.await(() -> activity.timer != null);
        // Keeps the first timer so the test can see the resume replace it.
        OrderDetailActivity.MyTimer first = activity.timer;
        // A pause and resume reloads the page, which is expected to create a new timer.
        controller.pause().resume();
        TestUtil.await(() -> activity.timer != first);
        controller.pause().stop().destroy();
        // Blanks the text so any later tick from a timer still running would show up.
        activity.tvProgress.setText("");
        // Three seconds of looper time is enough for several one-second countdown ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", activity.tvProgress.getText().toString());
    }

    @Test
    public void anEvaluatedOrderShowsBothEvaluations() throws Exception {
        TestUtil.login("13800000001", "123456");
        // Order 17 has already been evaluated by both sides on the server.
        OrderDetailActivity activity = open(17);

        assertEquals(View.VISIBLE, activity.linearComments.getVisibility());
        assertEquals("货物完好，下次还找他", activity.textOthersComments.getText().toString());
        // The other side gave 4 stars and the driver gave 5; a delta of 0 demands exact values.
        assertEquals(4f, activity.starOthersBarShow.getStarMark(), 0f);
        assertEquals("商户很配合，装货快", activity.textMeComments.getText().toString());
        assertEquals(5f, activity.starMeBarShow.getStarMark(), 0f);
    }
}
