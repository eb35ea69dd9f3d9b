/*
 * Injects a RegisterActivity: after the BaseActivity injector runs on the instance, mPresenter
 * receives a presenter from the provider. DaggerRegisterComponent obtains this injector through
 * create.
 */
package com.sydetro.driver.ui.register;

import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<RegisterPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, in the same order as the other activity injectors, so base members
    // exist before mPresenter is set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
