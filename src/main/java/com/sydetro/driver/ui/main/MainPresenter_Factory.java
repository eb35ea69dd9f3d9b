/*
 * Creates a MainPresenter for Dagger. Each get call takes a Context and a CommonApi from the
 * stored providers. create is a static shortcut for the constructor.
 */
package com.sydetro.driver.ui.main;

import android.content.Context;

import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<CommonApi> commonApiProvider;
  public MainPresenter_Factory(Provider<Context> mContextProvider, Provider<CommonApi> commonApiProvider) {  
    // These asserts check for null providers only when JVM assertions are enabled.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override 
  public MainPresenter get() {  
    return new MainPresenter(mContextProvider.get(), commonApiProvider.get());
  }

  public static Factory<MainPresenter> create(Provider<Context> mContextProvider, Provider<CommonApi> commonApiProvider) {  
    return new MainPresenter_Factory(mContextProvider, commonApiProvider);
  }
}
