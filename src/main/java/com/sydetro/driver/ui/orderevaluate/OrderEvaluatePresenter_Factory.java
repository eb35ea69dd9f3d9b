/*
 * Dagger factory for OrderEvaluatePresenter: each get() asks the provider for a CommonApi and
 * returns a new presenter, and no instance is cached here.
 */
package com.sydetro.driver.ui.orderevaluate;

import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEvaluatePresenter_Factory implements Factory<OrderEvaluatePresenter> {
  private final Provider<CommonApi> commonApiProvider;

  public OrderEvaluatePresenter_Factory(Provider<CommonApi> commonApiProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider shows up
    // only at the first get().
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public OrderEvaluatePresenter get() {
    return new OrderEvaluatePresenter(commonApiProvider.get());
  }

  public static Factory<OrderEvaluatePresenter> create(Provider<CommonApi> commonApiProvider) {
    return new OrderEvaluatePresenter_Factory(commonApiProvider);
  }
}
