/*
 * Robolectric tests of the entry flows against the local server. They cover the splash choosing
 * login or main by the stored token, login with a right and a wrong password, and registration
 * with an empty field and with a wrong and then a right SMS code. The next helper returns the
 * class name of the activity an activity started, or null, and type fills an EditText by id. After
 * each flow the test checks UserStorage or the server's records.
 */
package com.sydetro.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sydetro.driver.R;
import com.sydetro.driver.TestUtil;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.ui.login.LoginActivity;
import com.sydetro.driver.ui.main.MainActivity;
import com.sydetro.driver.ui.register.RegisterActivity;
import com.sydetro.driver.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartLoginRegisterTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestUtil.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void splashOpensLoginOrMainByStoredToken() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time passes the splash's 1.5 second delay, so its switch to the
        // next screen fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());

        // With no token stored the first splash went to login; storing one through UserStorage
        // makes the next splash go to main instead.
        TestUtil.component().getUserStorage().setToken("stored");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void loginWithRightPasswordReachesMainAndStoresToken() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.editPhone, "13800000001");
        type(activity, R.id.editPassWord, "123456");
        activity.findViewById(R.id.textLogin).performClick();
        // The login reply is handled in work posted to the main thread, so the test waits for the
        // activity to finish before reading the started intent.
        TestUtil.await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity));
        UserStorage storage = TestUtil.component().getUserStorage();
        assertTrue(storage.isLogin());
        assertEquals("13800000001", storage.getUser().getMobile());
        assertEquals("0", storage.getAuthRealName());
    }

    @Test
    public void loginWithWrongPasswordShowsServersMessageAndStays() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With empty fields the click is refused on the device with a prompt toast, before any
        // request is sent.
        activity.findViewById(R.id.textLogin).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Idling runs ButterKnife's posted re-enable of clicks; without it the second click would
        // be debounced away.
        shadowOf(Looper.getMainLooper()).idle();

        type(activity, R.id.editPhone, "13800000001");
        type(activity, R.id.editPassWord, "wrong");
        activity.findViewById(R.id.textLogin).performClick();
        // The expected toast is the server's msg for a bad password, shown as the login error.
        TestUtil.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A failed login leaves no token stored.
        assertFalse(TestUtil.component().getUserStorage().isLogin());
    }

    @Test
    public void registerWithEmptyFieldPromptsAndSendsNothing() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.editPhone, "13900000009");
        type(activity, R.id.editPassWord, "pw");
        activity.findViewById(R.id.textRegister).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The nickname check fails before any request is sent, so the server holds no record for
        // the number.
        assertNull(server.driver("13900000009"));
    }

    @Test
    public void registerNeedsTheServersCodeThenReachesMain() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.editPhone, "13900000009");
        activity.findViewById(R.id.text_get_verification_code).performClick();
        TextView getCode = (TextView) activity.findViewById(R.id.text_get_verification_code);
        // The code button is disabled once the request for a code has gone out; waiting for that
        // ensures the server has a code to look up below.
        TestUtil.await(() -> !getCode.isEnabled());
        type(activity, R.id.editPassWord, "pw");
        type(activity, R.id.editNickName, "小李");
        type(activity, R.id.editSmsCode, "wrong");
        activity.findViewById(R.id.textRegister).performClick();
        TestUtil.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // The code the server generated for this number is typed in, so the check passes.
        type(activity, R.id.editSmsCode, server.smsCode("13900000009"));
        // Idling re-enables clicks again after the first register click, for the same debouncing
        // reason as in the login test.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.textRegister).performClick();
        TestUtil.await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity));
        // A new registration stores the business-auth value "0", and the nickname typed in reaches
        // the server's record.
        assertEquals("0", TestUtil.component().getUserStorage().getAuthBussiness());
        assertEquals("小李", server.driver("13900000009").nickName);
    }
}
