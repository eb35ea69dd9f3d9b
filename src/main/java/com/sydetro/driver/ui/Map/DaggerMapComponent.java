/*
 * Builds MapActivity's dependencies from a parent ApplicationComponent. initialize() makes three
 * forwarding providers for CommonApi, Bus and LocationService. It feeds the first two to
 * MapPresenter_Factory, and hands the presenter provider plus the LocationService provider to
 * MapActivity_MembersInjector; inject() then runs that injector. Nothing is looked up from the
 * parent until inject() calls the providers.
 */
package com.sydetro.driver.ui.Map;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;
import com.sydetro.driver.service.LocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMapComponent implements MapComponent {
  private Provider<CommonApi> getCommonApiProvider;
  private Provider<Bus> getBusProvider;
  private Provider<LocationService> getLocationServiceProvider;
  private Provider<MapPresenter> mapPresenterProvider;
  private MembersInjector<MapActivity> mapActivityMembersInjector;

  private DaggerMapComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each forwarding provider asks the parent on every get() and turns a null answer into
    // NullPointerException, since the component methods are not marked nullable.
    this.getCommonApiProvider = new Factory<CommonApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public CommonApi get() {
        CommonApi provided = applicationComponent.getCommonApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Bus get() {
        Bus provided = applicationComponent.getBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getLocationServiceProvider = new Factory<LocationService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public LocationService get() {
        // Nothing is cached here, so this yields whatever instance the parent returns each time;
        // LocateService builds its own with new and never receives this one.
        LocationService provided = applicationComponent.getLocationService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // No scoping wrapper is placed around the presenter provider here, so whether a MapPresenter
    // is reused depends on MapPresenter_Factory.
    this.mapPresenterProvider = MapPresenter_Factory.create(getCommonApiProvider, getBusProvider);
    this.mapActivityMembersInjector = MapActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), mapPresenterProvider, getLocationServiceProvider);
  }

  @Override
  public void inject(MapActivity mapActivity) {
    mapActivityMembersInjector.injectMembers(mapActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MapComponent build() {
      // Both parts must be set or build() fails with IllegalStateException; the setters themselves
      // reject null with NullPointerException, and a later call to a setter replaces the earlier
      // value.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMapComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
