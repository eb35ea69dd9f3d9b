/*
 * Robolectric tests for MapActivity's check-in buttons against the local server, with a driver
 * logged in before each test. One test covers the start and end check-ins moving order 14 on to
 * statuses 2 and 3, with the end check-in closing the screen with result 121. Another covers a
 * waypoint check-in that needs a location fix and refuses a waypoint already signed. The third
 * shows all three buttons refusing while the address list has not loaded. The status helper reads
 * the order back from the server through CommonApi, so the checks do not rely on the activity's
 * own state.
 */
package com.sydetro.driver.ui.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sydetro.driver.R;
import com.sydetro.driver.TestUtil;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.service.LocateServiceTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestUtil.startServer();
        TestUtil.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int status(int orderId) {
        return TestUtil.component().getCommonApi().orderDetail(orderId)
                .flatMap(CommonApi::flatResponse).blockingFirst().getStatus();
    }

    @Test
    public void startAndEndCheckInsMoveTheOrderOnAndTheEndReturns121() throws Exception {
        LocateServiceTest.placeDevice(31.2, 121.5, "浦东新区金科路2889号");
        final MapActivity map = Robolectric.buildActivity(MapActivity.class,
                new Intent().putExtra("orderId", 14).putExtra("needStart", 1)).setup().get();
        // The middle button becoming visible marks the address list as loaded; a click made before
        // that only gives the not-loaded toast that the last test checks.
        TestUtil.await(() -> map.tvSignMiddle.getVisibility() == View.VISIBLE);

        map.tvSignStart.performClick();
        // The start button hides once the server has accepted the start check-in.
        TestUtil.await(() -> map.tvSignStart.getVisibility() == View.GONE);
        assertEquals(2, status(14));

        map.findViewById(R.id.tv_sign_3).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestUtil.await(map::isFinishing);
        assertEquals(121, shadowOf(map).getResultCode());
        assertEquals(3, status(14));
    }

    @Test
    public void waypointCheckInNeedsAFixAndTakesOnlyUnsignedWaypoints() throws Exception {
        TestUtil.component().getCommonApi().driverSign(14, 121.5, 31.2, "徐汇区", 1, 141)
                .flatMap(CommonApi::flatResponse).blockingFirst();
        final MapActivity map = Robolectric.buildActivity(MapActivity.class,
                new Intent().putExtra("orderId", 14)).setup().get();
        TestUtil.await(() -> map.tvSignMiddle.getVisibility() == View.VISIBLE);
        map.tvSignMiddle.performClick();
        // No fix has been placed on the device yet, so the waypoint click is refused with a toast
        // and opens no dialog.
        assertEquals("尚未完成定位，请稍等", ShadowToast.getTextOfLatestToast());

        LocateServiceTest.placeDevice(31.2, 121.5, "浦东新区金科路2889号");
        // Restarting the app's location service makes it pick up the fix placed just above.
        TestUtil.component().getLocationService().stop();
        TestUtil.component().getLocationService().start();
        pickWaypoint(map);
        TestUtil.await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // the reloaded list shows the waypoint button again
        map.tvSignMiddle.setVisibility(View.GONE);
        TestUtil.await(() -> map.tvSignMiddle.getVisibility() == View.VISIBLE);
        pickWaypoint(map);
        // The single waypoint is offered again, and choosing it now that it is signed gives the
        // already-signed toast, checked straight away without waiting.
        assertEquals("该点已打卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signButtonsWaitForTheAddressList() throws Exception {
        LocateServiceTest.placeDevice(31.2, 121.5, "浦东新区金科路2889号");
        // order 1 is not this driver's, so its address list never loads
        final MapActivity map = Robolectric.buildActivity(MapActivity.class,
                new Intent().putExtra("orderId", 1).putExtra("needStart", 1)).setup().get();
        TestUtil.await(() -> "这不是您的订单".equals(ShadowToast.getTextOfLatestToast()));
        // Before each click the toast state is reset and the looper idled, so each assertion sees
        // only the toast from that button.
        for (int id : new int[]{R.id.tv_sign_1, R.id.tv_sign_2, R.id.tv_sign_3}) {
            ShadowToast.reset();
            ShadowLooper.idleMainLooper();
            map.findViewById(id).performClick();
            assertEquals("打卡地点尚未加载", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Shared steps for choosing the only waypoint in the dialog that the middle button opens.
     */
    private static void pickWaypoint(MapActivity map) throws Exception {
        ShadowLooper.idleMainLooper();
        map.tvSignMiddle.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, dialog.getItems().size());
        // Measuring and laying out the RecyclerView by hand creates its item views, so
        // getChildAt(0) has a row to click.
        dialog.getRecyclerView().measure(0, 0);
        dialog.getRecyclerView().layout(0, 0, 500, 500);
        dialog.getRecyclerView().getChildAt(0).performClick();
    }
}
