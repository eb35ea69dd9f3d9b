/*
 * Bridges ApplicationModule.provideRequestHelper to the Factory interface. get() takes a Context
 * and a UserStorage from its two providers, hands them to the module and rejects a null result.
 * Nothing is cached here, so each get() asks the module again. create() is a static shorthand for
 * the constructor.
 */
package com.sydetro.driver.injector.module;

import android.content.Context;

import com.sydetro.driver.components.okhttp.RequestHelper;
import com.sydetro.driver.components.okhttp.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRequestHelperFactory implements Factory<RequestHelper> {
  private final ApplicationModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public ApplicationModule_ProvideRequestHelperFactory(
      ApplicationModule module,
      Provider<Context> mContextProvider,
      Provider<UserStorage> mUserStorageProvider) {
    // The asserts check for null only with assertions enabled; otherwise a null provider surfaces
    // later, inside get().
    assert module != null;
    this.module = module;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  @Override
  public RequestHelper get() {
    RequestHelper provided =
        module.provideRequestHelper(mContextProvider.get(), mUserStorageProvider.get());
    // The null is rejected here so that a missing RequestHelper fails at provision time instead of
    // being stored in a field and failing at first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RequestHelper> create(
      ApplicationModule module,
      Provider<Context> mContextProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new ApplicationModule_ProvideRequestHelperFactory(
        module, mContextProvider, mUserStorageProvider);
  }
}
