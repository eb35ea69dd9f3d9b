/*
 * Gives Dagger CancelOrderPresenter instances. get calls the constructor with the provider's
 * current CommonApi each time, so every call yields a new presenter. create wraps a provider in a
 * new factory.
 */
package com.sydetro.driver.ui.cancelorder;

import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderPresenter_Factory implements Factory<CancelOrderPresenter> {
  private final Provider<CommonApi> commonApiProvider;

  public CancelOrderPresenter_Factory(Provider<CommonApi> commonApiProvider) {
    // A Java assert, checked only when assertions are enabled.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public CancelOrderPresenter get() {
    return new CancelOrderPresenter(commonApiProvider.get());
  }

  public static Factory<CancelOrderPresenter> create(Provider<CommonApi> commonApiProvider) {
    return new CancelOrderPresenter_Factory(commonApiProvider);
  }
}
