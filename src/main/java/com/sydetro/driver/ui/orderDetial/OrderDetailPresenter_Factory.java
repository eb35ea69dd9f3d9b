/*
 * Builds OrderDetailPresenter instances for injection. Each get() call passes a CommonApi and a
 * Bus from the two stored providers to the presenter constructor.
 */
package com.sydetro.driver.ui.orderDetial;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Bus> busProvider;

  public OrderDetailPresenter_Factory(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    // These asserts check only with runtime assertions enabled; otherwise a null provider is kept
    // and get() throws NullPointerException.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(commonApiProvider.get(), busProvider.get());
  }

  public static Factory<OrderDetailPresenter> create(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    return new OrderDetailPresenter_Factory(commonApiProvider, busProvider);
  }
}
