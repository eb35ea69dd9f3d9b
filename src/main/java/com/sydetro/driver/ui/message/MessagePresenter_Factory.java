/*
 * Builds MessagePresenter instances for injection: each get() call takes a CommonApi, a Bus and a
 * UserStorage from the three providers held since construction. It passes them to the presenter
 * constructor in that order.
 */
package com.sydetro.driver.ui.message;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStorage> userStorageProvider;

  public MessagePresenter_Factory(
      Provider<CommonApi> commonApiProvider,
      Provider<Bus> busProvider,
      Provider<UserStorage> userStorageProvider) {
    // These asserts run only when assertions are enabled at runtime; otherwise a null provider is
    // stored and get() throws NullPointerException.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public MessagePresenter get() {
    return new MessagePresenter(
        commonApiProvider.get(), busProvider.get(), userStorageProvider.get());
  }

  public static Factory<MessagePresenter> create(
      Provider<CommonApi> commonApiProvider,
      Provider<Bus> busProvider,
      Provider<UserStorage> userStorageProvider) {
    return new MessagePresenter_Factory(commonApiProvider, busProvider, userStorageProvider);
  }
}
