/*
 * Fills a CancelOrderActivity's injected members. After rejecting a null instance, it lets the
 * supertype injector handle BaseActivity's members, then sets mPresenter from the presenter
 * provider. Because the field is assigned directly, it must stay non-private and visible from this
 * package.
 */
package com.sydetro.driver.ui.cancelorder;

import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderActivity_MembersInjector implements MembersInjector<CancelOrderActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CancelOrderPresenter> mPresenterProvider;

  public CancelOrderActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CancelOrderPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes a fresh get() from the provider, so a presenter is shared between
    // activities only if that provider reuses one.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CancelOrderActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CancelOrderPresenter> mPresenterProvider) {
    return new CancelOrderActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
