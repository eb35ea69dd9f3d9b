/*
 * Builds MessageDetailPresenter instances for injection. Each get() call passes a CommonApi and a
 * Bus from the two stored providers to the presenter constructor.
 */
package com.sydetro.driver.ui.messageDetail;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Bus> busProvider;

  public MessageDetailPresenter_Factory(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    // These asserts check only when assertions are enabled at runtime; otherwise a null provider
    // is kept and get() throws NullPointerException.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    return new MessageDetailPresenter(commonApiProvider.get(), busProvider.get());
  }

  public static Factory<MessageDetailPresenter> create(
      Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider) {
    return new MessageDetailPresenter_Factory(commonApiProvider, busProvider);
  }
}
