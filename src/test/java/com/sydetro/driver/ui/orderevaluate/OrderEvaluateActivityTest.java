/*
 * Opens the evaluation page for order 16 with a logged-in driver before each test. One test
 * submits 4 stars and a text, then reads the order back from the server: status 5, and the
 * driver's own evaluation added as the second entry. The other checks that a text of only spaces
 * is refused with a toast and the page stays open.
 */
package com.sydetro.driver.ui.orderevaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.sydetro.driver.TestUtil;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.OrderDetailCommentEntity;
import com.sydetro.driver.bean.OrderDetailEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateActivityTest {

    private StubServer server;
    private OrderEvaluateActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestUtil.startServer();
        TestUtil.login("13800000001", "123456");
        activity = Robolectric.buildActivity(OrderEvaluateActivity.class,
                new Intent().putExtra("orderId", 16)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void starsAndTextReachTheOrderOnTheServer() throws Exception {
        activity.mStarBar.setStarMark(4);
        activity.mEditShaoHua.setText("商户很配合");
        activity.mTextPendingEvaluation.performClick();
        // Finishing the activity means the submission went through, so the server can be read
        // next.
        TestUtil.await(activity::isFinishing);

        OrderDetailEntity order = TestUtil.component().getCommonApi().orderDetail(16)
                .flatMap(CommonApi::flatResponse).blockingFirst();
        assertEquals(5, order.getStatus());
        // The order holds two evaluations, and the one just written is at index 1 with type 2.
        assertEquals(2, order.getEvaluation().size());
        OrderDetailCommentEntity mine = order.getEvaluation().get(1);
        assertEquals(2, mine.getType());
        assertEquals(4, mine.getLevel(), 0);
        assertEquals("商户很配合", mine.getContent());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        // Two spaces count as empty, so blank text is refused as well as a missing one.
        activity.mEditShaoHua.setText("  ");
        activity.mTextPendingEvaluation.performClick();
        TestUtil.await(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        // The page stays open after the refusal.
        assertFalse(activity.isFinishing());
    }
}
