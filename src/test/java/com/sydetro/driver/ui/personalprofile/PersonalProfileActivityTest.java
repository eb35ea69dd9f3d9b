/*
 * Loads the profile and checks phone, nickname and sex. It binds and unbinds Alipay, checking the
 * server driver's flag after each, and replays a made-up authorization pair that must be refused.
 * It then uploads an avatar through IdCardActivityTest.pick, changes the nickname and saves. Last,
 * it checks every field stored on the driver record, including the served avatar bytes.
 */
package com.sydetro.driver.ui.personalprofile;

import static org.junit.Assert.assertEquals;

import com.sydetro.driver.R;
import com.sydetro.driver.TestUtil;
import com.sydetro.driver.ui.idCard.IdCardActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalProfileActivityTest {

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

    @Test
    public void loadsBindsAndUnbindsAlipayAndSavesNickname() throws Exception {
        // driver is the server's own record, so its fields read after UI actions show what the
        // server wrote.
        StubServer.Driver driver = server.driver("13800000001");
        PersonalProfileActivity activity = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        // The phone appears once the profile has loaded; contentEquals compares the CharSequence
        // without copying it.
        TestUtil.await(() -> "13800000001".contentEquals(activity.mTextPhone.getText()));
        assertEquals("老王", activity.mTextNiCheng.getText().toString());
        assertEquals("男", activity.mTextSex.getText().toString());

        activity.mBtnBindAlipay.performClick();
        TestUtil.await(() -> "解绑".contentEquals(activity.mBtnBindAlipay.getText()));
        // Binding sets the flag to 1, and the button then offers to unbind ("解绑").
        assertEquals(1, driver.flgAliPayBind);
        activity.mBtnBindAlipay.performClick();
        TestUtil.await(() -> "绑定".contentEquals(activity.mBtnBindAlipay.getText()));
        assertEquals(0, driver.flgAliPayBind);
        assertEquals("支付宝授权无效", TestUtil.component().getCommonApi()
                .thirdBind("2088000000000001", "code_1").blockingFirst().getMsg());

        IdCardActivityTest.pick(activity, activity.findViewById(R.id.relative_avatar), "avatar");
        // Waits until the latest dialog, shown after the avatar pick, has closed before editing
        // and saving.
        TestUtil.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.mTextNiCheng.setText("小王");
        activity.mTextHandle.performClick();
        TestUtil.await(activity::isFinishing);
        assertEquals("小王", driver.nickName);
        // Sex 1 is what the page showed as "男" (male), and the birthday is unchanged; saving the
        // nickname must leave both alone.
        assertEquals(1, driver.sex);
        assertEquals("1985-06-01", driver.birthDay);
        // The saved avatar URL serves back the picked bytes, "avatar".
        assertEquals("avatar", IdCardActivityTest.served(driver.avatarUrl));
    }
}
