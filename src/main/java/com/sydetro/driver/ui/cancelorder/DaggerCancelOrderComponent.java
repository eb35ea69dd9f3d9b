/*
 * Builds the object graph for the cancel-order screen and fills the injected fields of its
 * activity and both reason fragments. Builder collects an application component and an activity
 * module. initialize wraps the application component's CommonApi and Bus getters as providers and
 * feeds CommonApi into one presenter factory per screen. It then pairs each factory, plus the Bus
 * for the two fragments, with that screen's members injector. Each inject overload only hands its
 * argument to the matching injector.
 */
package com.sydetro.driver.ui.cancelorder;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;
import com.sydetro.driver.ui.cancelorder.driver_reasons.DriverReasonsFragment;
import com.sydetro.driver.ui.cancelorder.driver_reasons.DriverReasonsFragment_MembersInjector;
import com.sydetro.driver.ui.cancelorder.driver_reasons.DriverReasonsPresenter;
import com.sydetro.driver.ui.cancelorder.driver_reasons.DriverReasonsPresenter_Factory;
import com.sydetro.driver.ui.cancelorder.my_reasons.MyReasonsFragment;
import com.sydetro.driver.ui.cancelorder.my_reasons.MyReasonsFragment_MembersInjector;
import com.sydetro.driver.ui.cancelorder.my_reasons.MyReasonsPresenter;
import com.sydetro.driver.ui.cancelorder.my_reasons.MyReasonsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCancelOrderComponent implements CancelOrderComponent {
  /**
   * Asks the application component for CommonApi on every get rather than once; all three
   * presenter factories share this provider.
   */
  private Provider<CommonApi> getCommonApiProvider;
  /**
   * Wired only into the two fragment injectors, not into the activity's.
   */
  private Provider<Bus> getBusProvider;
  private Provider<CancelOrderPresenter> cancelOrderPresenterProvider;
  private MembersInjector<CancelOrderActivity> cancelOrderActivityMembersInjector;
  private Provider<MyReasonsPresenter> myReasonsPresenterProvider;
  private MembersInjector<MyReasonsFragment> myReasonsFragmentMembersInjector;
  private Provider<DriverReasonsPresenter> driverReasonsPresenterProvider;
  private MembersInjector<DriverReasonsFragment> driverReasonsFragmentMembersInjector;

  /**
   * Private, so an instance exists only through Builder.build, which has already checked both
   * inputs.
   */
  private DaggerCancelOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two providers must be assigned before the factories and injectors that take them as
   * arguments, otherwise those would receive null fields.
   */
  private void initialize(final Builder builder) {
    this.getCommonApiProvider = new Factory<CommonApi>() {
      // Takes the builder's reference when initialize runs, so calling a builder setter later does
      // not change this provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public CommonApi get() {
        CommonApi provided = applicationComponent.getCommonApi();
        // A null from the application component becomes an immediate NullPointerException here
        // instead of surfacing later inside a presenter.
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
    this.cancelOrderPresenterProvider = CancelOrderPresenter_Factory.create(getCommonApiProvider);
    // The supertype injector is a no-op, so only the activity's own fields are filled; the raw
    // cast lets the untyped no-op injector fit the supertype parameter.
    this.cancelOrderActivityMembersInjector = CancelOrderActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), cancelOrderPresenterProvider);
    this.myReasonsPresenterProvider = MyReasonsPresenter_Factory.create(getCommonApiProvider);
    // The fragment receives its presenter and the shared Bus provider; DriverReasons below is
    // wired the same way with its own presenter factory.
    this.myReasonsFragmentMembersInjector = MyReasonsFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), myReasonsPresenterProvider, getBusProvider);
    this.driverReasonsPresenterProvider = DriverReasonsPresenter_Factory.create(getCommonApiProvider);
    this.driverReasonsFragmentMembersInjector = DriverReasonsFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), driverReasonsPresenterProvider, getBusProvider);
  }

  @Override
  public void inject(CancelOrderActivity cancelOrderActivity) {
    // Must run before the activity reads its injected presenter, which stays null until then.
    cancelOrderActivityMembersInjector.injectMembers(cancelOrderActivity);
  }

  @Override
  public void inject(MyReasonsFragment myReasonsFragment) {
    myReasonsFragmentMembersInjector.injectMembers(myReasonsFragment);
  }

  @Override
  public void inject(DriverReasonsFragment driverReasonsFragment) {
    driverReasonsFragmentMembersInjector.injectMembers(driverReasonsFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever input was never set, checking the activity module
     * first; the setters already reject null, so a null here means the setter was skipped.
     */
    public CancelOrderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerCancelOrderComponent(this);
    }

    /**
     * Rejects null at once with the parameter name as message; a second call overwrites the first,
     * and returning this allows chaining.
     */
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
