/*
 * Fills CredentialsActivity's injected presenter: first the given supertype injector for
 * BaseActivity's members, then mPresenter from the provider, on every injectMembers call. The
 * constructor's null checks run only when assertions are enabled, while injectMembers always
 * rejects a null target with NullPointerException. create is a static equivalent of the
 * constructor.
 */
package com.sydetro.driver.ui.credentials;

import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialsActivity_MembersInjector implements MembersInjector<CredentialsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CredentialsPresenter> mPresenterProvider;

  public CredentialsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<CredentialsPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CredentialsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct field write, so mPresenter must stay non-private and this injector must stay in the
    // activity's package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CredentialsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<CredentialsPresenter> mPresenterProvider) {
    return new CredentialsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
