/*
 * Gives an OrderDetailActivity an OrderDetailPresenter and a UserStorage, all drawn from the
 * application component. The Builder must receive both the activity module and the application
 * component before build. The constructor creates one provider for each application-level
 * dependency, and each provider asks the application component again on every get and refuses
 * null. inject hands the activity to a members injector that holds the presenter and UserStorage
 * providers.
 */
package com.sydetro.driver.ui.orderDetial;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<CommonApi> getCommonApiProvider;
  private Provider<Bus> getBusProvider;
  private Provider<UserStorage> getUserStorageProvider;
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private DaggerOrderDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider copies builder.applicationComponent when it is created, so later changes to the
   * Builder do not affect this component.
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
    // UserStorage goes straight to the activity injector instead of through the presenter, whose
    // factory takes only CommonApi and Bus.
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
    // Must follow the CommonApi and Bus provider assignments, since the factory receives whatever
    // those fields hold at this point.
    this.orderDetailPresenterProvider = OrderDetailPresenter_Factory.create(getCommonApiProvider, getBusProvider);
    // The base-class injector is a no-op, so only the activity's own presenter and UserStorage
    // fields are filled.
    this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), orderDetailPresenterProvider, getUserStorageProvider);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when either setter was skipped; null arguments were already
     * refused by the setters themselves.
     */
    public OrderDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Fails fast on null, so a bad argument is reported at the call that passed it rather than at
     * build.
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
