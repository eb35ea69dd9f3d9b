/*
 * Adapts ApiModule.providesCookieApi to Dagger's Factory interface. It holds the module and one
 * Provider for each parameter of that method. Each get() pulls a value from every provider, calls
 * the module method with them and returns the result. The factory keeps no instance of its own, so
 * every get() builds a new CommonApi. create() only forwards its arguments to the constructor.
 */
package com.sydetro.driver.injector.module;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.RequestHelper;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.util.SPUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesCookieApiFactory implements Factory<CommonApi> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<SPUtil> spUtilProvider;

  public ApiModule_ProvidesCookieApiFactory(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<SPUtil> spUtilProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored as is and only fails with a NullPointerException when get() calls it.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert requestHelperProvider != null;
    this.requestHelperProvider = requestHelperProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert spUtilProvider != null;
    this.spUtilProvider = spUtilProvider;
  }

  @Override
  public CommonApi get() {
    // The providers are called in parameter order (client, request helper, user storage, SPUtil),
    // so any side effects of building those values happen in that order.
    CommonApi provided = module.providesCookieApi(
        okHttpClientProvider.get(), requestHelperProvider.get(), userStorageProvider.get(), spUtilProvider.get());
    // A null from the module method becomes an immediate NullPointerException here. The method is
    // not marked @Nullable, so every consumer is promised a non-null CommonApi.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommonApi> create(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<SPUtil> spUtilProvider) {
    return new ApiModule_ProvidesCookieApiFactory(
        module, okHttpClientProvider, requestHelperProvider, userStorageProvider, spUtilProvider);
  }
}
