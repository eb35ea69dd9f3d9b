/*
 * Logs a driver in against a StubServer, opens MainActivity and drives the order hall fragment it
 * shows first. The test waits for the first page of ten orders. It then makes one load-more fail
 * by swapping the stored token, restores the token and retries. Finally it picks the third
 * address-type filter and checks the filtered rows. The server is started inside the test, so
 * tearDown stops whatever that call returned.
 */
package com.sydetro.driver.ui.fragment1;

import static com.sydetro.driver.TestUtil.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sydetro.driver.R;
import com.sydetro.driver.TestUtil;
import com.sydetro.driver.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Fragment1Test {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hallListsPagesAndFiltersByAddressType() throws Exception {
        server = TestUtil.startServer();
        TestUtil.login("13800000001", "123456");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment1 hall = (Fragment1) activity.getSupportFragmentManager().getFragments().get(0);
        // Ten rows are the first page; the later checks count on starting from exactly this many.
        await(() -> hall.data.size() == 10);

        // a failed load-more asks for the same page again
        String token = TestUtil.component().getUserStorage().getToken();
        // With a token the server does not accept, the scroll-triggered page request is refused,
        // which shows up as the session-expired toast.
        TestUtil.component().getUserStorage().setToken("expired");
        // Position 10 lies just past the ten loaded rows, which triggers the load-more.
        hall.mRecyclerView.scrollToPosition(10);
        await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        TestUtil.component().getUserStorage().setToken(token);
        hall.onLoadMoreRequested();
        // 13 is the first page's 10 plus the 3 rows of page two, so the retried request neither
        // skipped nor repeated a page.
        await(() -> hall.data.size() == 13);
        // a filter chosen while the header still closes is dropped by the layout's autoRefresh
        await(() -> hall.mRecyclerView.getTop() == 0 && !hall.mPtrLayout.isRefreshing());

        // Calls the activity's handle method directly; it opens the filter dialog.
        activity.mTextHandle();
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The order is all, city, intercity, township; the click below depends on it.
        assertEquals("[全部, 市内, 城际, 乡镇]", dialog.getItems().toString());
        // All four rows must be laid out before getChildAt can reach the one at index 2.
        await(() -> dialog.getRecyclerView().getChildCount() == 4);
        // Index 2 is "城际" (intercity).
        dialog.getRecyclerView().getChildAt(2).performClick();
        // The intercity filter leaves three orders, with ids 8 first and 10 last.
        await(() -> hall.data.size() == 3);
        assertEquals(8, hall.data.get(0).getOrderId());
        assertEquals(10, hall.data.get(2).getOrderId());
        for (int i = 0; i < 3; i++) {
            // Copied into a final local so the lambda below can read it.
            final int row = i;
            hall.mRecyclerView.scrollToPosition(row);
            // A row only has a view holder once it is laid out after the scroll.
            await(() -> hall.mRecyclerView.findViewHolderForAdapterPosition(row) != null);
            assertEquals(View.VISIBLE, hall.mRecyclerView.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(R.id.tvDetail).getVisibility());
        }
    }
}
