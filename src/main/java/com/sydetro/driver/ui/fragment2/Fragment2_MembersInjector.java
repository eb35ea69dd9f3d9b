/*
 * Fills the injectable fields of a Fragment2. injectMembers first passes the instance to the
 * BaseFragment injector, then sets mFragment1Presenter and mBus from their providers. The
 * providers are given once, through the constructor or the static create method, and are kept in
 * final fields for every later injection.
 */
package com.sydetro.driver.ui.fragment2;

import com.squareup.otto.Bus;
import com.sydetro.driver.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment2_MembersInjector implements MembersInjector<Fragment2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Fragment2Presenter> mFragment1PresenterProvider;
  private final Provider<Bus> mBusProvider;

  public Fragment2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Fragment2Presenter> mFragment1PresenterProvider,
      Provider<Bus> mBusProvider) {
    // These checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails only when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFragment1PresenterProvider != null;
    this.mFragment1PresenterProvider = mFragment1PresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(Fragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are set before the Fragment2 fields, so superclass state is in place
    // first.
    supertypeInjector.injectMembers(instance);
    instance.mFragment1Presenter = mFragment1PresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<Fragment2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Fragment2Presenter> mFragment1PresenterProvider,
      Provider<Bus> mBusProvider) {
    return new Fragment2_MembersInjector(
        supertypeInjector, mFragment1PresenterProvider, mBusProvider);
  }
}
