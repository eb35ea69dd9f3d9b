/*
 * Builds the object graph for the main screen and its three tab fragments. A Builder collects the
 * application component, the activity module and MainModule; build() requires all three, then
 * initialize() wires the providers once. Context, CommonApi, Bus and UserStorage come from the
 * application component, and the presenter factories are built from them. Each members injector
 * combines a presenter provider with the shared providers its target needs. The four inject()
 * overloads only dispatch to those injectors.
 */
package com.sydetro.driver.ui.main;

import android.content.Context;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;
import com.sydetro.driver.ui.fragment1.Fragment1;
import com.sydetro.driver.ui.fragment1.Fragment1Presenter;
import com.sydetro.driver.ui.fragment1.Fragment1Presenter_Factory;
import com.sydetro.driver.ui.fragment1.Fragment1_MembersInjector;
import com.sydetro.driver.ui.fragment2.Fragment2;
import com.sydetro.driver.ui.fragment2.Fragment2Presenter;
import com.sydetro.driver.ui.fragment2.Fragment2Presenter_Factory;
import com.sydetro.driver.ui.fragment2.Fragment2_MembersInjector;
import com.sydetro.driver.ui.fragment3.Fragment3;
import com.sydetro.driver.ui.fragment3.Fragment3Presenter;
import com.sydetro.driver.ui.fragment3.Fragment3Presenter_Factory;
import com.sydetro.driver.ui.fragment3.Fragment3_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * All fields are assigned in initialize(), which the constructor calls, and are not changed
   * afterwards.
   */
  private Provider<Context> getContextProvider;
  private Provider<CommonApi> getCommonApiProvider;
  private Provider<Bus> getBusProvider;
  private Provider<UserStorage> getUserStorageProvider;
  private Provider<MainPresenter> mainPresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<Fragment1Presenter> fragment1PresenterProvider;
  private MembersInjector<Fragment1> fragment1MembersInjector;
  private Provider<Fragment2Presenter> fragment2PresenterProvider;
  private MembersInjector<Fragment2> fragment2MembersInjector;
  private Provider<Fragment3Presenter> fragment3PresenterProvider;
  private MembersInjector<Fragment3> fragment3MembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each of these four providers captures the builder's application component and forwards get()
    // to it. Each throws NullPointerException instead of handing on null, and none caches, so
    // every get() asks the component again.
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
    // Order matters, because each create() call receives the provider fields as they stand. Every
    // provider passed in must be assigned above it, and moving one of these lines earlier would
    // pass null.
    this.mainPresenterProvider = MainPresenter_Factory.create(getContextProvider, getCommonApiProvider);
    // The raw cast lets the no-op injector act as the BaseActivity supertype injector.
    // MainActivity receives its presenter, Bus and CommonApi from these providers.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), mainPresenterProvider, getBusProvider, getCommonApiProvider);
    // Every tab presenter takes CommonApi; only the Fragment3 presenter also takes UserStorage.
    this.fragment1PresenterProvider = Fragment1Presenter_Factory.create(getCommonApiProvider);
    // Argument order differs between the fragment injectors and must match each create()
    // signature. Here Bus comes before the presenter, while for Fragment2 it comes after.
    this.fragment1MembersInjector = Fragment1_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), getBusProvider, fragment1PresenterProvider);
    this.fragment2PresenterProvider = Fragment2Presenter_Factory.create(getCommonApiProvider);
    this.fragment2MembersInjector = Fragment2_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), fragment2PresenterProvider, getBusProvider);
    this.fragment3PresenterProvider = Fragment3Presenter_Factory.create(getCommonApiProvider, getUserStorageProvider);
    // Fragment3 gets UserStorage both through its presenter and directly.
    this.fragment3MembersInjector = Fragment3_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), fragment3PresenterProvider, getUserStorageProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MainActivity hands this component out through getComponent(), so calls here use the same
   * providers as the activity's own injection.
   */
  @Override
  public void inject(Fragment1 fragment) {
    fragment1MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Fragment2 fragment) {
    fragment2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Fragment3 fragment) {
    fragment3MembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private MainModule mainModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the parts in the order activity module, MainModule, application component, and
     * reports only the first one missing. The setters reject null, so a field that is set is
     * non-null.
     */
    public MainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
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
