/*
 * Builds Fragment3Presenter objects: each get call asks the CommonApi and UserStorage providers
 * for a value and passes both, in that order, to the presenter's constructor.
 */
package com.sydetro.driver.ui.fragment3;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Fragment3Presenter_Factory implements Factory<Fragment3Presenter> {
  private final Provider<CommonApi> commonApiProvider;
  private final Provider<UserStorage> userStorageProvider;

  public Fragment3Presenter_Factory(
      Provider<CommonApi> commonApiProvider, Provider<UserStorage> userStorageProvider) {
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public Fragment3Presenter get() {
    // Nothing is cached here, so every get call builds a new presenter; whether the api and
    // storage objects are shared depends on the providers passed in.
    return new Fragment3Presenter(
        commonApiProvider.get(), userStorageProvider.get());
  }

  public static Factory<Fragment3Presenter> create(
      Provider<CommonApi> commonApiProvider, Provider<UserStorage> userStorageProvider) {
    return new Fragment3Presenter_Factory(commonApiProvider, userStorageProvider);
  }
}
