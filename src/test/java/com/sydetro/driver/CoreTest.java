/*
 * Robolectric unit tests for two core pieces: UserStorage persisting login data through SPUtil,
 * and CommonApi.flatResponse unwrapping an HttpResult. The first test builds fresh UserStorage
 * instances to show that values survive through shared preferences rather than in the object
 * itself, and that logout clears the login. The second parses JSON with Gson into
 * HttpResult<String> and checks both the data branch and the error branch.
 */
package com.sydetro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userStorageKeepsTokenAcrossInstancesUntilLogout() {
        UserStorage storage = new UserStorage(context, new SPUtil(context));
        assertFalse(storage.isLogin());
        assertEquals("", storage.getAuthRealName());
        storage.setToken("t1");
        storage.setAuthRealName("2");

        UserStorage again = new UserStorage(context, new SPUtil(context));
        assertTrue(again.isLogin());
        assertEquals("t1", again.getToken());
        assertEquals("2", again.getAuthRealName());

        again.logout();
        assertFalse(new UserStorage(context, new SPUtil(context)).isLogin());
    }

    @Test
    public void flatResponseGivesDataOrTheServersMessage() {
        HttpResult<String> ok = new Gson().fromJson("{\"code\":200,\"msg\":\"ok\",\"data\":\"d\"}",
                new TypeToken<HttpResult<String>>() { }.getType());
        assertEquals("d", CommonApi.flatResponse(ok).blockingFirst());

        HttpResult<String> failed = new Gson().fromJson("{\"code\":400,\"msg\":\"手机号或密码错误\"}",
                new TypeToken<HttpResult<String>>() { }.getType());
        // With code 400 the observable ends in an error, and that error's message equals the
        // server's msg field exactly.
        CommonApi.flatResponse(failed).test().assertError(e -> e.getMessage().equals("手机号或密码错误"));
    }
}
