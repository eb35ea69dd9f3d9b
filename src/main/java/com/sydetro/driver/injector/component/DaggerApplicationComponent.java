/*
 * Builds the app-wide object graph. The Builder collects three modules, and the constructor calls
 * initialize, which wraps each module factory in a ScopedProvider together with the providers that
 * factory needs. Each scoped provider creates its object on the first get and then returns that
 * same instance for the component's lifetime. Each getter just calls get on its matching provider,
 * and both inject methods do nothing. Dependencies run from the context to SPUtil, UserStorage,
 * RequestHelper and CommonApi, from the context to the DAO chain, and from the api client to
 * OkHttpHelper.
 */
package com.sydetro.driver.injector.component;

import android.content.Context;

import com.squareup.otto.Bus;
import com.sydetro.driver.MyApplication;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.OkHttpHelper;
import com.sydetro.driver.components.okhttp.RequestHelper;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.db.DaoMaster;
import com.sydetro.driver.db.DaoSession;
import com.sydetro.driver.db.TestDao;
import com.sydetro.driver.injector.module.ApiModule;
import com.sydetro.driver.injector.module.ApiModule_ProvidesCookieApiFactory;
import com.sydetro.driver.injector.module.ApplicationModule;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideApiOkHttpClientFactory;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideApplicationContextFactory;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideBusEventFactory;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideLocationServiceFactory;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideOkHttpHelperFactory;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideRequestHelperFactory;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideSPUtilFactory;
import com.sydetro.driver.injector.module.ApplicationModule_ProvideUserStorageFactory;
import com.sydetro.driver.injector.module.DBModule;
import com.sydetro.driver.injector.module.DBModule_GetTestDaoFactory;
import com.sydetro.driver.injector.module.DBModule_ProvideDaoMasterFactory;
import com.sydetro.driver.injector.module.DBModule_ProvideDaoSessionFactory;
import com.sydetro.driver.injector.module.DBModule_ProvideDevOpenHelperFactory;
import com.sydetro.driver.service.LocationService;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.util.SPUtil;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Most other factories take this provider as input, so it is assigned first in initialize.
     */
    private Provider<Context> provideApplicationContextProvider;

    private Provider<Bus> provideBusEventProvider;

    /**
     * One of two OkHttpClient providers. This one is built from the context and feeds both
     * CommonApi and provideOkHttpClientProvider.
     */
    private Provider<OkHttpClient> provideApiOkHttpClientProvider;

    private Provider<SPUtil> provideSPUtilProvider;

    private Provider<UserStorage> provideUserStorageProvider;

    private Provider<RequestHelper> provideRequestHelperProvider;

    /**
     * Backs getCommonApi and is built from the api client, RequestHelper, UserStorage and SPUtil
     * providers.
     */
    private Provider<CommonApi> providesCookieApiProvider;

    private Provider<DaoMaster.DevOpenHelper> provideDevOpenHelperProvider;

    private Provider<DaoMaster> provideDaoMasterProvider;

    private Provider<DaoSession> provideDaoSessionProvider;

    private Provider<TestDao> getTestDaoProvider;

    /**
     * Built from provideApiOkHttpClientProvider instead of the context; only OkHttpHelper is
     * created from it.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OkHttpHelper> provideOkHttpHelperProvider;

    private Provider<LocationService> provideLocationServiceProvider;

    /**
     * Reached only through Builder.build, which makes sure all three modules are non-null before
     * initialize runs.
     */
    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory receives the provider fields' current values, so a provider
     * must be assigned before any factory that takes it; a field read too early would be passed as
     * null. No object is built in this method; each one is made on its provider's first get.
     */
    private void initialize(final Builder builder) {

        this.provideApplicationContextProvider =
                ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

        this.provideBusEventProvider =
                ScopedProvider.create(ApplicationModule_ProvideBusEventFactory.create(builder.applicationModule));

        this.provideApiOkHttpClientProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideApiOkHttpClientFactory.create(
                                builder.applicationModule, provideApplicationContextProvider));

        this.provideSPUtilProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideSPUtilFactory.create(
                                builder.applicationModule, provideApplicationContextProvider));

        // UserStorage needs both the context and SPUtil, so it comes after them, and RequestHelper
        // comes after UserStorage.
        this.provideUserStorageProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideUserStorageFactory.create(
                                builder.applicationModule,
                                provideApplicationContextProvider,
                                provideSPUtilProvider));

        this.provideRequestHelperProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideRequestHelperFactory.create(
                                builder.applicationModule,
                                provideApplicationContextProvider,
                                provideUserStorageProvider));

        // The last step of the api chain, after all four of its inputs. It receives the same
        // scoped provider objects that back the getters, such as getUserStorage.
        this.providesCookieApiProvider =
                ScopedProvider.create(
                        ApiModule_ProvidesCookieApiFactory.create(
                                builder.apiModule,
                                provideApiOkHttpClientProvider,
                                provideRequestHelperProvider,
                                provideUserStorageProvider,
                                provideSPUtilProvider));

        // Database chain: the open helper comes from the context, then DaoMaster, DaoSession and
        // TestDao, each built from the one before it.
        this.provideDevOpenHelperProvider =
                ScopedProvider.create(
                        DBModule_ProvideDevOpenHelperFactory.create(
                                builder.dBModule, provideApplicationContextProvider));

        this.provideDaoMasterProvider =
                ScopedProvider.create(
                        DBModule_ProvideDaoMasterFactory.create(
                                builder.dBModule, provideDevOpenHelperProvider));

        this.provideDaoSessionProvider =
                ScopedProvider.create(
                        DBModule_ProvideDaoSessionFactory.create(
                                builder.dBModule, provideDaoMasterProvider));

        this.getTestDaoProvider =
                ScopedProvider.create(
                        DBModule_GetTestDaoFactory.create(builder.dBModule, provideDaoSessionProvider));

        // Placed after the api client it consumes and before the OkHttpHelper that needs it.
        this.provideOkHttpClientProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideOkHttpClientFactory.create(
                                builder.applicationModule, provideApiOkHttpClientProvider));

        this.provideOkHttpHelperProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideOkHttpHelperFactory.create(
                                builder.applicationModule, provideOkHttpClientProvider));

        this.provideLocationServiceProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideLocationServiceFactory.create(
                                builder.applicationModule, provideApplicationContextProvider));
    }

    @Override
    public Context getContext() {
        // The first call creates the context through the module; later calls return that same
        // instance.
        return provideApplicationContextProvider.get();
    }

    @Override
    public Bus getBus() {
        return provideBusEventProvider.get();
    }

    @Override
    public CommonApi getCommonApi() {
        return providesCookieApiProvider.get();
    }

    @Override
    public TestDao getTestDao() {
        return getTestDaoProvider.get();
    }

    @Override
    public void inject(MyApplication mApplication) {
        // The no-op injector leaves the application unchanged; the BaseActivity overload below
        // works the same way.
        MembersInjectors.<MyApplication>noOp().injectMembers(mApplication);
    }

    @Override
    public void inject(BaseActivity mBaseActivity) {
        MembersInjectors.<BaseActivity>noOp().injectMembers(mBaseActivity);
    }

    @Override
    public OkHttpHelper getOkHttpHelper() {
        return provideOkHttpHelperProvider.get();
    }

    @Override
    public LocationService getLocationService() {
        return provideLocationServiceProvider.get();
    }

    @Override
    public UserStorage getUserStorage() {
        return provideUserStorageProvider.get();
    }

    /**
     * Collects modules before build. applicationModule is required; apiModule and dBModule fall
     * back to new instances when they are not set.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private ApiModule apiModule;

        private DBModule dBModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when applicationModule was never set, because it has no
         * default, unlike the other two modules.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException("applicationModule must be set");
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (dBModule == null) {
                this.dBModule = new DBModule();
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Each setter rejects null at once with a NullPointerException naming the module. Calling
         * a setter twice keeps the last value.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException("applicationModule");
            }
            this.applicationModule = applicationModule;
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            if (apiModule == null) {
                throw new NullPointerException("apiModule");
            }
            this.apiModule = apiModule;
            return this;
        }

        public Builder dBModule(DBModule dBModule) {
            if (dBModule == null) {
                throw new NullPointerException("dBModule");
            }
            this.dBModule = dBModule;
            return this;
        }
    }
}
