/*
 * Assembles the splash screen's dependencies. The Builder requires ActivityModule, SplashModule
 * and ApplicationComponent, and initialize wraps the application component's Context, OkHttpHelper
 * and UserStorage getters as providers that check for null. Context and OkHttpHelper go into
 * SplashPresenter_Factory. The presenter provider and the UserStorage provider both reach
 * SplashActivity_MembersInjector, so one inject call fills mPresenter and mUserStorage. Each
 * provider reads the application component only when asked, not when the graph is built.
 */
package com.sydetro.driver.ui.splash;

import android.content.Context;

import com.sydetro.driver.components.okhttp.OkHttpHelper;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<Context> getContextProvider;
  private Provider<OkHttpHelper> getOkHttpHelperProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private Provider<UserStorage> getUserStorageProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each of these factories captures the builder's ApplicationComponent and turns a null result
    // into a NullPointerException.
    this.getContextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Context get() {
        Context provided = applicationComponent.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getOkHttpHelperProvider = new Factory<OkHttpHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public OkHttpHelper get() {
        OkHttpHelper provided = applicationComponent.getOkHttpHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The presenter factory takes the Context and OkHttpHelper providers as arguments, so they
    // must exist first. UserStorage is needed only by the activity injector, so it can be built
    // afterwards.
    this.splashPresenterProvider = SplashPresenter_Factory.create(getContextProvider, getOkHttpHelperProvider);
    this.getUserStorageProvider = new Factory<UserStorage>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public UserStorage get() {
        UserStorage provided = applicationComponent.getUserStorage();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The provider arguments follow SplashActivity's injected fields: presenter first, then
    // UserStorage. The no-op stands in for the BaseActivity step.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), splashPresenterProvider, getUserStorageProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private SplashModule splashModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * All three parts must be set. Otherwise build throws IllegalStateException naming the first
     * one missing, checked in the order activityModule, splashModule, applicationComponent.
     */
    public SplashComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (splashModule == null) {
        throw new IllegalStateException("splashModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * SplashActivity passes new SplashModule(this) here. A null is rejected at once.
     */
    public Builder splashModule(SplashModule splashModule) {
      if (splashModule == null) {
        throw new NullPointerException("splashModule");
      }
      this.splashModule = splashModule;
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
