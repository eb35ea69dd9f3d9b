/*
 * Wires the personal profile screen. Builder collects an ActivityModule and an
 * ApplicationComponent, and build checks that both are set. initialize then chains a CommonApi
 * provider into the PersonalProfilePresenter factory, and that into the activity's members
 * injector. inject only delegates to that injector.
 */
package com.sydetro.driver.ui.personalprofile;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPersonalProfileComponent implements PersonalProfileComponent {
  private Provider<CommonApi> getCommonApiProvider;
  private Provider<PersonalProfilePresenter> personalProfilePresenterProvider;
  private MembersInjector<PersonalProfileActivity> personalProfileActivityMembersInjector;

  private DaggerPersonalProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get() asks the ApplicationComponent again and refuses a null result, so a missing
    // CommonApi fails with NullPointerException when a presenter is built.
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
    // The presenter factory receives the provider, not a CommonApi instance, so the application
    // component is queried only when a presenter is created.
    this.personalProfilePresenterProvider = PersonalProfilePresenter_Factory.create(getCommonApiProvider);
    // A no-op injector stands in for the BaseActivity step, so injection sets only mPresenter. The
    // raw cast fits it to the MembersInjector<BaseActivity> parameter.
    this.personalProfileActivityMembersInjector = PersonalProfileActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), personalProfilePresenterProvider);
  }

  @Override
  public void inject(PersonalProfileActivity activity) {
    personalProfileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called. A missing one fails here with IllegalStateException
     * instead of during injection.
     */
    public PersonalProfileComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPersonalProfileComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected immediately, so the checks in build only catch setters that were never
      // called.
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
