/*
 * Dagger factory for PersonalProfilePresenter: each get() takes a CommonApi from the provider and
 * builds a fresh presenter, with no caching in this class.
 */
package com.sydetro.driver.ui.personalprofile;

import com.sydetro.driver.api.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalProfilePresenter_Factory implements Factory<PersonalProfilePresenter> {
  private final Provider<CommonApi> commonApiProvider;

  public PersonalProfilePresenter_Factory(Provider<CommonApi> commonApiProvider) {
    // This check is active only when Java assertions are enabled; otherwise a null provider fails
    // at the first get().
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public PersonalProfilePresenter get() {
    return new PersonalProfilePresenter(commonApiProvider.get());
  }

  public static Factory<PersonalProfilePresenter> create(Provider<CommonApi> commonApiProvider) {
    return new PersonalProfilePresenter_Factory(commonApiProvider);
  }
}
