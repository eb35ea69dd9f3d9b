/*
 * Bridges ApplicationModule.provideUserStorage to the Factory interface. get() reads a Context and
 * an SPUtil from its providers, passes them to the module and throws NullPointerException if the
 * module returns null. The RequestHelper and CommonApi factories in this package both take a
 * UserStorage provider, so a failure here also surfaces when those values are built.
 */
package com.sydetro.driver.injector.module;

import android.content.Context;

import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.util.SPUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserStorageFactory
    implements Factory<UserStorage> {
  private final ApplicationModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<SPUtil> spUtilProvider;

  public ApplicationModule_ProvideUserStorageFactory(
      ApplicationModule module,
      Provider<Context> mContextProvider,
      Provider<SPUtil> spUtilProvider) {
    assert module != null;
    this.module = module;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert spUtilProvider != null;
    this.spUtilProvider = spUtilProvider;
  }

  @Override
  public UserStorage get() {
    // Each call asks the module again; this factory keeps no earlier UserStorage.
    UserStorage provided =
        module.provideUserStorage(mContextProvider.get(), spUtilProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserStorage> create(
      ApplicationModule module,
      Provider<Context> mContextProvider,
      Provider<SPUtil> spUtilProvider) {
    return new ApplicationModule_ProvideUserStorageFactory(
        module, mContextProvider, spUtilProvider);
  }

}
