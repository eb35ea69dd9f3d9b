/*
 * Sets the StubServer driver's business approval to 2 and its Alipay binding to 1, logs in, and
 * opens the third tab of MainActivity. It checks the profile labels, then logs out through
 * exit_sys and checks that the stored session is cleared and LoginActivity is started.
 */
package com.sydetro.driver.ui.fragment3;

import static com.sydetro.driver.TestUtil.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.sydetro.driver.R;
import com.sydetro.driver.TestUtil;
import com.sydetro.driver.ui.login.LoginActivity;
import com.sydetro.driver.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Fragment3Test {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsHomepageInfoAndLogsOut() throws Exception {
        server = TestUtil.startServer();
        // The real-name flag is left alone here, and the page is expected to show it as not
        // certified ("未认证").
        server.driver("13800000001").flgAuthBusiness = 2;
        server.driver("13800000001").flgAliPayBind = 1;
        TestUtil.login("13800000001", "123456");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragment(2);
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment3 me = (Fragment3) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The name appears once the profile has loaded, so the following labels are read only
        // after this wait.
        await(() -> "老王".equals(me.mTextName.getText().toString()));
        assertEquals("13800000001", me.mTextPhone.getText().toString());
        assertEquals("已认证", me.mTextYyzzState.getText().toString());
        assertEquals("未认证", me.mTextSmrzState.getText().toString());
        assertEquals("已绑定", me.mTextAlipay.getText().toString());
        // The business flag from login is kept in storage as the string "2".
        assertEquals("2", TestUtil.component().getUserStorage().getAuthBussiness());

        me.exit_sys();
        assertFalse(TestUtil.component().getUserStorage().isLogin());
        assertNull(TestUtil.component().getUserStorage().getUser());
        // After logout the business flag reads as an empty string rather than null.
        assertEquals("", TestUtil.component().getUserStorage().getAuthBussiness());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
