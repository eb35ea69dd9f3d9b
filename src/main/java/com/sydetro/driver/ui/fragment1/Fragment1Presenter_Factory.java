/*
 * Builds Fragment1Presenter instances for Dagger: get reads the CommonApi provider on each call
 * and passes its value to a new presenter, and create wraps a provider in this factory. The null
 * check runs only when Java assertions are enabled.
 */
package com.sydetro.driver.ui.fragment1;

import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Fragment1Presenter_Factory implements Factory<Fragment1Presenter> {
  private final Provider<CommonApi> commonApiProvider;

  public Fragment1Presenter_Factory(Provider<CommonApi> commonApiProvider) {
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public Fragment1Presenter get() {
    return new Fragment1Presenter(commonApiProvider.get());
  }

  public static Factory<Fragment1Presenter> create(Provider<CommonApi> commonApiProvider) {
    return new Fragment1Presenter_Factory(commonApiProvider);
  }
}
