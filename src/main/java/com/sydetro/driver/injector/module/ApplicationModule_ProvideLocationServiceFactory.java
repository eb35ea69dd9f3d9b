/*
 * Builds the LocationService binding. Each get() first pulls a Context from the context provider,
 * then passes it to ApplicationModule.provideLocationService and returns the result, throwing
 * NullPointerException if it is null. No instance is held here, so repeated get() calls repeat
 * both steps.
 */
package com.sydetro.driver.injector.module;

import android.content.Context;
import com.sydetro.driver.service.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final ApplicationModule module;

  private final Provider<Context> mContextProvider;

  public ApplicationModule_ProvideLocationServiceFactory(ApplicationModule module, Provider<Context> mContextProvider) {
    assert module != null;
    this.module = module;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LocationService get() {
    // The context provider is resolved before the module is called, so a failure there stops
    // before any LocationService is made.
    LocationService provided = module.provideLocationService(mContextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationService> create(ApplicationModule module, Provider<Context> mContextProvider) {
    return new ApplicationModule_ProvideLocationServiceFactory(module, mContextProvider);
  }
}
