/*
 * Creates a fresh MyReasonsPresenter each time get is called, passing it the CommonApi the stored
 * provider supplies. create simply wraps the constructor.
 */
package com.sydetro.driver.ui.cancelorder.my_reasons;

import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReasonsPresenter_Factory implements Factory<MyReasonsPresenter> {
  private final Provider<CommonApi> commonApiProvider;

  public MyReasonsPresenter_Factory(Provider<CommonApi> commonApiProvider) {
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public MyReasonsPresenter get() {
    // There is no memoization, so every get returns a new presenter, while the CommonApi may be
    // shared depending on its provider.
    return new MyReasonsPresenter(commonApiProvider.get());
  }

  public static Factory<MyReasonsPresenter> create(Provider<CommonApi> commonApiProvider) {
    return new MyReasonsPresenter_Factory(commonApiProvider);
  }
}
