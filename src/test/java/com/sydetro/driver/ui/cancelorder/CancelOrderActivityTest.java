/*
 * Robolectric tests of cancelling order 14 through CancelOrderActivity, with a driver logged in
 * and the screen open before each test. setUp waits until the first reason row's fields exist,
 * because the rows are only created after the screen has loaded. One test fills in a reason and
 * uploads a picture, then expects status 4. The other submits nothing and expects a refusal, with
 * the order still at status 1.
 */
package com.sydetro.driver.ui.cancelorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.sydetro.driver.TestUtil;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.ui.idCard.IdCardActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CancelOrderActivityTest {

    private StubServer server;
    private CancelOrderActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestUtil.startServer();
        TestUtil.login("13800000001", "123456");
        activity = Robolectric.buildActivity(CancelOrderActivity.class,
                new Intent().putExtra("orderId", 14)).setup().get();
        TestUtil.await(() -> activity.mReasons[0].mEditShaoHua != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int status() {
        return TestUtil.component().getCommonApi().orderDetail(14)
                .flatMap(CommonApi::flatResponse).blockingFirst().getStatus();
    }

    @Test
    public void cancellingWithAReasonAndAPictureMarksTheOrderCancelled() throws Exception {
        activity.mReasons[0].mEditShaoHua.setText("车辆故障");
        // pick feeds the bytes of a drawable resource from the source tree back as the result of
        // that image's picker.
        IdCardActivityTest.pick(activity, activity.mReasons[0].mImageOne,
                Files.readAllBytes(Paths.get("src/main/res/drawable/icon_real.png")));
        // Glide fades from the placeholder to the picked picture
        TestUtil.await(() -> activity.mReasons[0].mImageOne.getDrawable() instanceof TransitionDrawable);
        // The row's loading indicator going away marks the upload as finished before cancel is
        // pressed.
        TestUtil.await(() -> activity.mReasons[0].mAvLoadingIndicatorView.getVisibility() == View.GONE);
        activity.mTextCancleOrder.performClick();
        TestUtil.await(activity::isFinishing);
        // The status is read back from the server, not from the activity.
        assertEquals(4, status());
    }

    @Test
    public void noReasonIsRefused() throws Exception {
        activity.mTextCancleOrder.performClick();
        TestUtil.await(() -> "请填写取消原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The refused request leaves the order at status 1.
        assertEquals(1, status());
    }
}
