/*
 * Supplies MapPresenter instances to Dagger. Each get builds a new presenter from the current
 * values of the CommonApi and Bus providers, so nothing is cached at this level. create is the
 * static entry point that wraps the two providers.
 */
package com.sydetro.driver.ui.Map;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Bus> busProvider;

  public MapPresenter_Factory(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    // These null checks are Java asserts and run only when assertions are enabled.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public MapPresenter get() {
    return new MapPresenter(commonApiProvider.get(), busProvider.get());
  }

  public static Factory<MapPresenter> create(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    return new MapPresenter_Factory(commonApiProvider, busProvider);
  }
}
