/*
 * Dagger bindings for app-lifetime objects, all scoped PerApp. Providers take their inputs as
 * parameters, so Dagger builds SPUtil before UserStorage and UserStorage before RequestHelper.
 */
package com.sydetro.driver.injector.module;

import android.content.Context;

import com.squareup.otto.Bus;
import com.sydetro.driver.components.okhttp.CookieInterceptor;
import com.sydetro.driver.components.okhttp.OkHttpHelper;
import com.sydetro.driver.components.okhttp.RequestHelper;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.injector.PerApp;
import com.sydetro.driver.service.LocationService;
import com.sydetro.driver.util.SPUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

@Module
public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @PerApp
    public Context provideApplicationContext() {
        // Returns the application context even if the module was given an Activity, so the
        // singletons do not hold a screen.
        return context.getApplicationContext();
    }

    @Provides
    @PerApp
    public Bus provideBusEvent() {
        // One Otto Bus for the whole app, so posters and subscribers meet on the same instance.
        return new Bus();
    }

    @Provides
    @PerApp
    @Named("api")
    OkHttpClient provideApiOkHttpClient(Context mContext) {
        // The named api client: 10 second connect and read timeouts, with CookieInterceptor on
        // every call.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new CookieInterceptor())
                .build();
    }

    @Provides
    @PerApp
    SPUtil provideSPUtil(Context mContext) {
        return new SPUtil(mContext);
    }

    @Provides
    @PerApp
    UserStorage provideUserStorage(Context mContext, SPUtil spUtil) {
        return new UserStorage(mContext, spUtil);
    }

    @Provides
    @PerApp
    RequestHelper provideRequestHelper(Context mContext, UserStorage mUserStorage) {
        return new RequestHelper(mContext, mUserStorage);
    }

    @Provides
    @PerApp
    OkHttpClient provideOkHttpClient(@Named("api") OkHttpClient mOkHttpClient) {
        // newBuilder().build() gives an unnamed client with the same timeouts and interceptor that
        // shares the api client's pools; OkHttpHelper and every other unnamed OkHttpClient
        // injection get this one.
        return mOkHttpClient.newBuilder().build();
    }

    @Provides
    @PerApp
    OkHttpHelper provideOkHttpHelper(OkHttpClient mOkHttpClient) {
        return new OkHttpHelper(mOkHttpClient);
    }

    @Provides
    @PerApp
    LocationService provideLocationService(Context mContext) {
        return new LocationService(mContext);
    }
}
