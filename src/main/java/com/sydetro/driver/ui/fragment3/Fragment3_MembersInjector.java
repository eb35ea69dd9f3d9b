/*
 * Fills the injectable fields of a Fragment3. injectMembers runs the BaseFragment injector first,
 * then sets mPresenter and mUserStorage from the providers stored at construction. The static
 * create method only wraps the constructor.
 */
package com.sydetro.driver.ui.fragment3;

import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment3_MembersInjector implements MembersInjector<Fragment3> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Fragment3Presenter> mPresenterProvider;
  private final Provider<UserStorage> mUserStorageProvider;

  public Fragment3_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Fragment3Presenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    // These are assert statements, so they are skipped unless assertions are enabled, and a null
    // provider would then fail only on injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  @Override
  public void injectMembers(Fragment3 instance) {
    // A null instance is rejected before any provider is called, so no presenter or storage value
    // is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields first, then the Fragment3 fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static MembersInjector<Fragment3> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Fragment3Presenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new Fragment3_MembersInjector(
        supertypeInjector, mPresenterProvider, mUserStorageProvider);
  }
}
