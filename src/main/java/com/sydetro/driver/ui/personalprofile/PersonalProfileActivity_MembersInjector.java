/*
 * Sets a PersonalProfileActivity's mPresenter for Dagger, after running the BaseActivity injector
 * on the same instance. DaggerPersonalProfileComponent builds it through create, passing a no-op
 * supertype injector and the presenter provider. The constructor asserts that neither is null.
 */
package com.sydetro.driver.ui.personalprofile;

import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalProfileActivity_MembersInjector implements MembersInjector<PersonalProfileActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PersonalProfilePresenter> mPresenterProvider;

  public PersonalProfileActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<PersonalProfilePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PersonalProfileActivity instance) {
    // A null activity fails here with an explicit message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes whatever presenter the provider returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PersonalProfileActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<PersonalProfilePresenter> mPresenterProvider) {
    return new PersonalProfileActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
