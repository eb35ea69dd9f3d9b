/*
 * Fills the injected fields of a MyReasonsFragment. injectMembers runs the BaseFragment injector
 * on the instance, then assigns mPresenter from the MyReasonsPresenter provider and mBus from the
 * Otto Bus provider. The providers are stored once, through the constructor or create, and are
 * queried again on every injection.
 */
package com.sydetro.driver.ui.cancelorder.my_reasons;

import com.squareup.otto.Bus;
import com.sydetro.driver.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReasonsFragment_MembersInjector implements MembersInjector<MyReasonsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<MyReasonsPresenter> mPresenterProvider;

  private final Provider<Bus> mBusProvider;

  public MyReasonsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyReasonsPresenter> mPresenterProvider,
      Provider<Bus> mBusProvider) {
    // These null checks apply only when assertions are enabled. Without them a null provider
    // surfaces later, as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(MyReasonsFragment instance) {
    // A null instance fails fast with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so the inherited fields are populated before this
    // fragment's presenter and bus are set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<MyReasonsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyReasonsPresenter> mPresenterProvider,
      Provider<Bus> mBusProvider) {
    return new MyReasonsFragment_MembersInjector(supertypeInjector, mPresenterProvider, mBusProvider);
  }
}
