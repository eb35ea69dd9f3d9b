/*
 * Fills the injected fields of a MainActivity. injectMembers first runs the BaseActivity injector
 * so the inherited fields are set. It then assigns the presenter, the event bus and CommonApi from
 * their providers. The constructor and create only store the providers, so nothing is fetched
 * until injectMembers runs.
 */
package com.sydetro.driver.ui.main;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MainPresenter> mPresenterProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<CommonApi> mCommonApiProvider;
  public MainActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MainPresenter> mPresenterProvider, Provider<Bus> mBusProvider, Provider<CommonApi> mCommonApiProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mCommonApiProvider != null;
    this.mCommonApiProvider = mCommonApiProvider;
  }

  @Override 
  public void injectMembers(MainActivity instance) {  
    // A null activity is rejected with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, so the base activity's injected state is in place
    // before the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mCommonApi = mCommonApiProvider.get();
  }

  public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MainPresenter> mPresenterProvider, Provider<Bus> mBusProvider, Provider<CommonApi> mCommonApiProvider) {  
    return new MainActivity_MembersInjector(supertypeInjector, mPresenterProvider, mBusProvider, mCommonApiProvider);
  }
}
