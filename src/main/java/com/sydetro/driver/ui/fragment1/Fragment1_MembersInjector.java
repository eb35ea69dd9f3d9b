/*
 * Fills Fragment1's Bus and presenter fields. It first runs the given supertype injector for
 * BaseFragment's members, then assigns each field from its provider. The constructor's null checks
 * run only when assertions are enabled, and create is a static equivalent of the constructor.
 */
package com.sydetro.driver.ui.fragment1;

import com.squareup.otto.Bus;
import com.sydetro.driver.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment1_MembersInjector implements MembersInjector<Fragment1> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<Fragment1Presenter> mFragment1PresenterProvider;

  public Fragment1_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<Fragment1Presenter> mFragment1PresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mFragment1PresenterProvider != null;
    this.mFragment1PresenterProvider = mFragment1PresenterProvider;
  }

  @Override
  public void injectMembers(Fragment1 instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so base-class members are set before the fragment's own fields.
    supertypeInjector.injectMembers(instance);
    // Writes package-visible fields directly, so both must stay non-private and this injector must
    // stay in Fragment1's package.
    instance.mBus = mBusProvider.get();
    // Provider.get runs on each injection; whether it returns a new presenter depends on the
    // provider given.
    instance.mFragment1Presenter = mFragment1PresenterProvider.get();
  }

  public static MembersInjector<Fragment1> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<Fragment1Presenter> mFragment1PresenterProvider) {
    return new Fragment1_MembersInjector(
        supertypeInjector, mBusProvider, mFragment1PresenterProvider);
  }
}
