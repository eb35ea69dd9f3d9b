/*
 * Wires the credentials screen. Builder takes an application component and an activity module.
 * initialize turns the application component's CommonApi and Bus getters into providers, gives
 * both to the presenter factory, and gives that factory to the activity's members injector. inject
 * only delegates to that injector.
 */
package com.sydetro.driver.ui.credentials;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCredentialsComponent implements CredentialsComponent {
  /**
   * Calls the application component on every get and throws NullPointerException if it returns
   * null.
   */
  private Provider<CommonApi> getCommonApiProvider;
  private Provider<Bus> getBusProvider;
  private Provider<CredentialsPresenter> credentialsPresenterProvider;
  private MembersInjector<CredentialsActivity> credentialsActivityMembersInjector;

  private DaggerCredentialsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factory and injector that take them as arguments; reversing
   * that order would pass null.
   */
  private void initialize(final Builder builder) {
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
    // The factory receives both CommonApi and Bus, matching the two-argument presenter
    // constructor.
    this.credentialsPresenterProvider = CredentialsPresenter_Factory.create(getCommonApiProvider, getBusProvider);
    // The no-op supertype injector fills nothing for BaseActivity, so only mPresenter is set.
    this.credentialsActivityMembersInjector = CredentialsActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), credentialsPresenterProvider);
  }

  @Override
  public void inject(CredentialsActivity activity) {
    credentialsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever input was never set, checking the activity module
     * first.
     */
    public CredentialsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerCredentialsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Rejects null immediately; a repeated call overwrites the earlier value and returns this for
     * chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
