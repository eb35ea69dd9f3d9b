/*
 * Fills the injected field of LocateService. injectMembers rejects a null instance, runs the
 * injector for the Service supertype, then sets mCommonApi from its provider. The field is
 * assigned directly, so it must stay non-private and visible from this package.
 */
package com.sydetro.driver.service;

import android.app.Service;

import com.sydetro.driver.api.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateService_MembersInjector implements MembersInjector<LocateService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<CommonApi> mCommonApiProvider;

  public LocateService_MembersInjector(
      MembersInjector<Service> supertypeInjector, Provider<CommonApi> mCommonApiProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCommonApiProvider != null;
    this.mCommonApiProvider = mCommonApiProvider;
  }

  @Override
  public void injectMembers(LocateService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, so the subclass field is set on an instance whose
    // supertype members are already filled.
    supertypeInjector.injectMembers(instance);
    // The provider decides whether this CommonApi is shared or new; this class just stores
    // whatever get() returns.
    instance.mCommonApi = mCommonApiProvider.get();
  }

  public static MembersInjector<LocateService> create(
      MembersInjector<Service> supertypeInjector, Provider<CommonApi> mCommonApiProvider) {
    return new LocateService_MembersInjector(supertypeInjector, mCommonApiProvider);
  }
}
