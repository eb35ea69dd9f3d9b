/*
 * Gives an OrderEvaluateActivity an OrderEvaluatePresenter whose only dependency is the CommonApi
 * from the application component. build requires both the activity module and the application
 * component. The constructor links a CommonApi provider to the presenter factory and that factory
 * to the activity's members injector. inject then fills the activity through this chain.
 */
package com.sydetro.driver.ui.orderevaluate;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOrderEvaluateComponent implements OrderEvaluateComponent {
  private Provider<CommonApi> getCommonApiProvider;
  private Provider<OrderEvaluatePresenter> orderEvaluatePresenterProvider;
  private MembersInjector<OrderEvaluateActivity> orderEvaluateActivityMembersInjector;

  private DaggerOrderEvaluateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads CommonApi from the application component on each get and throws NullPointerException
    // if it comes back null.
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
    // Depends on getCommonApiProvider, so this assignment must stay after it.
    this.orderEvaluatePresenterProvider = OrderEvaluatePresenter_Factory.create(getCommonApiProvider);
    // A no-op supertype injector means this component injects nothing into BaseActivity's fields.
    this.orderEvaluateActivityMembersInjector = OrderEvaluateActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), orderEvaluatePresenterProvider);
  }

  @Override
  public void inject(OrderEvaluateActivity orderEvaluateActivity) {
    orderEvaluateActivityMembersInjector.injectMembers(orderEvaluateActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The checks run in order, so with neither value set the error names activityModule.
     */
    public OrderEvaluateComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerOrderEvaluateComponent(this);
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
