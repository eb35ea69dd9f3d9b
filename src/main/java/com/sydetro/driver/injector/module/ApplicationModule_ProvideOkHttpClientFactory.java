/*
 * Produces an OkHttpClient binding from another OkHttpClient. get() takes a client from the
 * injected provider and passes it to ApplicationModule.provideOkHttpClient, then returns what the
 * module returns or throws NullPointerException on null. If the provider led back to this same
 * factory, get() would recurse without end.
 */
package com.sydetro.driver.injector.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module, Provider<OkHttpClient> mOkHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClient(mOkHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ApplicationModule module, Provider<OkHttpClient> mOkHttpClientProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, mOkHttpClientProvider);
  }
}
