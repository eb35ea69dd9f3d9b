/*
 * Supplies a CommonApi built from the OkHttpClient qualified as "api", the RequestHelper, the
 * UserStorage and SPUtil. Because the method is marked @PerApp, one instance is shared within the
 * scope of whichever component installs this module.
 */
package com.sydetro.driver.injector.module;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.RequestHelper;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.injector.PerApp;
import com.sydetro.driver.util.SPUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

/**
 * api 层
 */
@Module
public class ApiModule {

    @PerApp
    @Provides
    public CommonApi providesCookieApi(@Named("api")OkHttpClient client, RequestHelper requestHelper
            , UserStorage userStorage, SPUtil spUtil) {
        return new CommonApi(client, requestHelper,userStorage,spUtil);

    }

}
