/*
 * Injects IdCardActivity's presenter. The supertype injector runs first for BaseActivity's fields,
 * and then mPresenter is set from its provider.
 */
package com.sydetro.driver.ui.idCard;

import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardActivity_MembersInjector implements MembersInjector<IdCardActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IdCardPresenter> mPresenterProvider;

  public IdCardActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<IdCardPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(IdCardActivity instance) {
    // A null target is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider, so injecting twice replaces the presenter with whatever the
    // provider returns at that time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<IdCardActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<IdCardPresenter> mPresenterProvider) {
    return new IdCardActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
