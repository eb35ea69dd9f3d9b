/*
 * Fills an OrderDetailActivity's injected fields. injectMembers rejects null and runs the
 * BaseActivity injector first so the inherited fields are set. It then assigns mPresenter and
 * mUserStorage directly from their providers, which works because those fields are package-private
 * in this package.
 */
package com.sydetro.driver.ui.orderDetial;

import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector
    implements MembersInjector<OrderDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public OrderDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    // These asserts catch a null argument only when assertions are enabled at runtime; otherwise
    // the null is stored and injectMembers throws NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static MembersInjector<OrderDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new OrderDetailActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mUserStorageProvider);
  }
}
