/*
 * Supplies an OkHttpClient on demand. It asks the context provider for a Context and passes it to
 * ApplicationModule.provideApiOkHttpClient. The factory keeps no instance, so every get() repeats
 * both the context lookup and the module call. A null result becomes a NullPointerException
 * instead of being handed on.
 */
package com.sydetro.driver.injector.module;

import android.content.Context;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Context> mContextProvider;

  public ApplicationModule_ProvideApiOkHttpClientFactory(ApplicationModule module, Provider<Context> mContextProvider) {
    assert module != null;
    this.module = module;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideApiOkHttpClient(mContextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ApplicationModule module, Provider<Context> mContextProvider) {
    return new ApplicationModule_ProvideApiOkHttpClientFactory(module, mContextProvider);
  }
}
