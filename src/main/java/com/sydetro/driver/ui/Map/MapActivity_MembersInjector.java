/*
 * Sets the two injected fields of MapActivity. injectMembers rejects a null activity, lets the
 * BaseActivity injector fill the inherited members, then assigns mPresenter and locationService
 * from their providers. The fields are written directly, so they must stay non-private. Any new
 * @Inject field in MapActivity needs its own provider and assignment here.
 */
package com.sydetro.driver.ui.Map;

import com.sydetro.driver.service.LocationService;
import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MapPresenter> mPresenterProvider;
  private final Provider<LocationService> locationServiceProvider;

  public MapActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MapPresenter> mPresenterProvider,
      Provider<LocationService> locationServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public void injectMembers(MapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, and then this class's fields, so BaseActivity's injected
    // state is already in place when the subclass fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    // Each field holds whatever its provider returns; whether the presenter or the location
    // service is shared depends on the scope behind that provider.
    instance.locationService = locationServiceProvider.get();
  }

  public static MembersInjector<MapActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MapPresenter> mPresenterProvider,
      Provider<LocationService> locationServiceProvider) {
    return new MapActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, locationServiceProvider);
  }
}
