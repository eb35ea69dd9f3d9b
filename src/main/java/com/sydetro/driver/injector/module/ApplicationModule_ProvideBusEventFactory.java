/*
 * Hands out the Otto Bus returned by ApplicationModule.provideBusEvent, calling the module afresh
 * on each get() and rejecting a null result with a NullPointerException.
 */
package com.sydetro.driver.injector.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideBusEventFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBusEventFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    // Nothing here keeps the first result, so whether callers share one Bus depends on what the
    // module method returns.
    Bus provided = module.provideBusEvent();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(ApplicationModule module) {
    return new ApplicationModule_ProvideBusEventFactory(module);
  }
}
