/*
 * Builds LoginPresenter instances for Dagger. The constructor and create only store the three
 * providers. Each get call then takes a CommonApi, a Bus and a UserStorage from them and passes
 * them to the presenter's constructor in that order.
 */
package com.sydetro.driver.ui.login;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<CommonApi> commonApiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<UserStorage> userStorageProvider;
  public LoginPresenter_Factory(Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider, Provider<UserStorage> userStorageProvider) {  
    // These asserts reject null providers only when JVM assertions are enabled; otherwise a null
    // provider fails later, at get.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override 
  public LoginPresenter get() {  
    // A new presenter is built on every call; whether its dependencies are shared depends on each
    // provider's binding.
    return new LoginPresenter(commonApiProvider.get(), busProvider.get(), userStorageProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<CommonApi> commonApiProvider, Provider<Bus> busProvider, Provider<UserStorage> userStorageProvider) {  
    return new LoginPresenter_Factory(commonApiProvider, busProvider, userStorageProvider);
  }
}
