/*
 * Wraps an OkHttpClient into an OkHttpHelper. get() fetches a client from the provider, hands it
 * to ApplicationModule.provideOkHttpHelper and returns the helper, throwing NullPointerException
 * if the module returns null. Nothing is cached, so each get() asks the client provider again, and
 * whether helpers share one client is decided by that provider.
 */
package com.sydetro.driver.injector.module;

import com.sydetro.driver.components.okhttp.OkHttpHelper;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOkHttpHelperFactory implements Factory<OkHttpHelper> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  public ApplicationModule_ProvideOkHttpHelperFactory(ApplicationModule module, Provider<OkHttpClient> mOkHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  @Override
  public OkHttpHelper get() {
    OkHttpHelper provided = module.provideOkHttpHelper(mOkHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpHelper> create(ApplicationModule module, Provider<OkHttpClient> mOkHttpClientProvider) {
    return new ApplicationModule_ProvideOkHttpHelperFactory(module, mOkHttpClientProvider);
  }
}
