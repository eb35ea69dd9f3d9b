/*
 * Wires LocateService's injected fields from a parent ApplicationComponent, which the builder must
 * receive before build(). initialize() makes a provider that forwards to the component's
 * getCommonApi and feeds it to LocateService_MembersInjector. inject() then runs that injector on
 * the given service, and no CommonApi is fetched until inject() runs.
 */
package com.sydetro.driver.service;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.injector.component.ApplicationComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerLocateServiceCompoent implements LocateServiceCompoent {
  private Provider<CommonApi> getCommonApiProvider;
  private MembersInjector<LocateService> locateServiceMembersInjector;

  private DaggerLocateServiceCompoent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getCommonApiProvider = new Factory<CommonApi>() {
      // The component is captured from the builder when the provider is created; each get() then
      // asks it again and turns a null answer into NullPointerException.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public CommonApi get() {
        CommonApi provided = applicationComponent.getCommonApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Supertype members get a no-op injector, so only LocateService's own injected members are
    // filled, from the CommonApi provider.
    this.locateServiceMembersInjector = LocateService_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), getCommonApiProvider);
  }

  @Override
  public void inject(LocateService locateService) {
    locateServiceMembersInjector.injectMembers(locateService);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public LocateServiceCompoent build() {
      // build() refuses to proceed without the parent component, and the setter below already
      // rejects null, so a built component always has one.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerLocateServiceCompoent(this);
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
