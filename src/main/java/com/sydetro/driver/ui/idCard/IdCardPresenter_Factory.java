/*
 * Builds IdCardPresenter objects: each get call takes a CommonApi and a Bus from the stored
 * providers and passes them to the presenter's constructor.
 */
package com.sydetro.driver.ui.idCard;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCardPresenter_Factory implements Factory<IdCardPresenter> {
  private final Provider<CommonApi> commonApiProvider;
  private final Provider<Bus> busProvider;

  public IdCardPresenter_Factory(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    // Assert statements, so these null checks run only when assertions are enabled.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public IdCardPresenter get() {
    // No caching here: every call builds a new presenter.
    return new IdCardPresenter(commonApiProvider.get(), busProvider.get());
  }

  public static Factory<IdCardPresenter> create(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    return new IdCardPresenter_Factory(commonApiProvider, busProvider);
  }
}
