/*
 * Fills an OrderEvaluateActivity's injected fields for Dagger: the BaseActivity injector runs on
 * the instance first, then mPresenter receives a presenter from the provider. create is the
 * factory entry point, and the constructor asserts that both collaborators are non-null.
 */
package com.sydetro.driver.ui.orderevaluate;

import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEvaluateActivity_MembersInjector implements MembersInjector<OrderEvaluateActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderEvaluatePresenter> mPresenterProvider;

  public OrderEvaluateActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderEvaluatePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderEvaluateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, so BaseActivity's part is in
    // place before mPresenter is set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<OrderEvaluateActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderEvaluatePresenter> mPresenterProvider) {
    return new OrderEvaluateActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
