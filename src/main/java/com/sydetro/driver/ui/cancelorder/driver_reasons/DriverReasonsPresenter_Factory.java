/*
 * Builds a new DriverReasonsPresenter on every get call, handing it the CommonApi the held
 * provider returns at that moment; create is a static shorthand for the constructor.
 */
package com.sydetro.driver.ui.cancelorder.driver_reasons;

import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverReasonsPresenter_Factory implements Factory<DriverReasonsPresenter> {
  private final Provider<CommonApi> commonApiProvider;

  public DriverReasonsPresenter_Factory(Provider<CommonApi> commonApiProvider) {
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DriverReasonsPresenter get() {
    // Nothing is cached here, so each call yields a distinct presenter even if the CommonApi
    // instance is shared.
    return new DriverReasonsPresenter(commonApiProvider.get());
  }

  public static Factory<DriverReasonsPresenter> create(Provider<CommonApi> commonApiProvider) {
    return new DriverReasonsPresenter_Factory(commonApiProvider);
  }
}
