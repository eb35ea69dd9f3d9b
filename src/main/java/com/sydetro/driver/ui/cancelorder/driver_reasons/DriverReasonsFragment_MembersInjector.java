/*
 * Fills the injected fields of a DriverReasonsFragment. injectMembers first runs the BaseFragment
 * injector over the same object, then takes a DriverReasonsPresenter and an Otto Bus from their
 * providers and stores them in mPresenter and mBus. The three providers are fixed at construction,
 * either directly or through create.
 */
package com.sydetro.driver.ui.cancelorder.driver_reasons;

import com.squareup.otto.Bus;
import com.sydetro.driver.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverReasonsFragment_MembersInjector implements MembersInjector<DriverReasonsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DriverReasonsPresenter> mPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public DriverReasonsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DriverReasonsPresenter> mPresenterProvider,
      Provider<Bus> mBusProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails, with a NullPointerException, when injectMembers first uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DriverReasonsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own, so the BaseFragment members are
    // already set when mPresenter and mBus are assigned.
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether two fragments share one presenter or bus
    // depends on how those providers are scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<DriverReasonsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DriverReasonsPresenter> mPresenterProvider,
      Provider<Bus> mBusProvider) {
    return new DriverReasonsFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mBusProvider);
  }
}
