/*
 * Builds a SplashPresenter on each get call from a Context and an OkHttpHelper taken from their
 * providers at that moment. The static create method wraps the two providers in a new factory, and
 * the constructor stores them after assert checks.
 */
package com.sydetro.driver.ui.splash;

import android.content.Context;

import com.sydetro.driver.components.okhttp.OkHttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory
  implements Factory<SplashPresenter>
{
  private final Provider<Context> mContextProvider;
  private final Provider<OkHttpHelper> mOkHttpHelperProvider;

  public SplashPresenter_Factory(Provider<Context> mContextProvider, Provider<OkHttpHelper> mOkHttpHelperProvider)
  {
    assert (mContextProvider != null);
    this.mContextProvider = mContextProvider;
    assert (mOkHttpHelperProvider != null);
    this.mOkHttpHelperProvider = mOkHttpHelperProvider;
  }

  @Override
  public SplashPresenter get()
  {
    // Both providers are queried on every call, and new is used each time, so no presenter is ever
    // cached.
    return new SplashPresenter(this.mContextProvider.get(), this.mOkHttpHelperProvider.get());
  }

  public static Factory<SplashPresenter> create(Provider<Context> mContextProvider, Provider<OkHttpHelper> mOkHttpHelperProvider)
  {
    return new SplashPresenter_Factory(mContextProvider, mOkHttpHelperProvider);
  }
}
