/*
 * Builds a new Fragment2Presenter on each get, taking its CommonApi from the given provider at
 * that moment.
 */
package com.sydetro.driver.ui.fragment2;

import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Fragment2Presenter_Factory implements Factory<Fragment2Presenter> {
  private final Provider<CommonApi> commonApiProvider;

  public Fragment2Presenter_Factory(Provider<CommonApi> commonApiProvider) {
    // A null provider is caught here only when assertions are enabled.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public Fragment2Presenter get() {
    return new Fragment2Presenter(commonApiProvider.get());
  }

  public static Factory<Fragment2Presenter> create(Provider<CommonApi> commonApiProvider) {
    return new Fragment2Presenter_Factory(commonApiProvider);
  }
}
