/*
 * Builds CredentialsPresenter instances for Dagger from a CommonApi provider and a Bus provider.
 * get asks both providers again on every call and passes their values to a new presenter, so
 * whether presenters share an API or bus depends on how those providers are scoped.
 */
package com.sydetro.driver.ui.credentials;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsPresenter_Factory implements Factory<CredentialsPresenter> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Bus> busProvider;

  public CredentialsPresenter_Factory(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public CredentialsPresenter get() {
    return new CredentialsPresenter(commonApiProvider.get(), busProvider.get());
  }

  public static Factory<CredentialsPresenter> create(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    return new CredentialsPresenter_Factory(commonApiProvider, busProvider);
  }
}
