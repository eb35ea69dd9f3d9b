/*
 * Marks both approvals on the StubServer driver and logs in. It then accepts order 2 through the
 * API, opens the second tab of MainActivity and checks that the my-orders list leads with that
 * order, shows it as accepted ("已接单"), and opens it with its id when clicked.
 */
package com.sydetro.driver.ui.fragment2;

import static com.sydetro.driver.TestUtil.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sydetro.driver.R;
import com.sydetro.driver.TestUtil;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Fragment2Test {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myOrdersShowsTheAcceptedOrder() throws Exception {
        server = TestUtil.startServer();
        // Both flags are set before login, the same values OrderDetailActivityTest needs before
        // its accept button goes ahead.
        server.driver("13800000001").flgAuthBusiness = 2;
        server.driver("13800000001").flgAuthRealName = 2;
        TestUtil.login("13800000001", "123456");
        // blockingFirst waits for the acceptance, so the order is on the server before the list
        // first loads.
        TestUtil.component().getCommonApi().orderAccept(2).flatMap(CommonApi::flatResponse).blockingFirst();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the my-orders tab.
        activity.changeFragment(1);
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment2 mine = (Fragment2) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Both conditions are needed: five orders in the data, and at least one laid-out row, so
        // the view holder at position 0 exists.
        await(() -> mine.data.size() == 5 && mine.mRecyclerView.getChildCount() > 0);
        assertEquals(2, mine.data.get(0).getOrderId());
        RecyclerView.ViewHolder row = mine.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("已接单", ((TextView) row.itemView.findViewById(R.id.tvStatus)).getText().toString());
        row.itemView.performClick();
        // The default of 0 means a missing extra also fails the check.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("orderId", 0));
    }
}
