/*
 * Supplies SPUtil by resolving a Context from its provider and passing it to
 * ApplicationModule.provideSPUtil on every get(). A null return is rejected with a
 * NullPointerException that names the non-nullable provides rule, and create() is just a static
 * shortcut for the constructor.
 */
package com.sydetro.driver.injector.module;

import android.content.Context;
import com.sydetro.driver.util.SPUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSPUtilFactory implements Factory<SPUtil> {
  private final ApplicationModule module;

  private final Provider<Context> mContextProvider;

  public ApplicationModule_ProvideSPUtilFactory(ApplicationModule module, Provider<Context> mContextProvider) {
    assert module != null;
    this.module = module;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SPUtil get() {
    SPUtil provided = module.provideSPUtil(mContextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SPUtil> create(ApplicationModule module, Provider<Context> mContextProvider) {
    return new ApplicationModule_ProvideSPUtilFactory(module, mContextProvider);
  }
}
