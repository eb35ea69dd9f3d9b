/*
 * Creates the DevOpenHelper binding. get() resolves a Context from its provider and passes it to
 * DBModule.provideDevOpenHelper, which builds a helper for the "driver-db" database. A null return
 * raises NullPointerException, and because no instance is held here, each get() builds the helper
 * again through the module.
 */
package com.sydetro.driver.injector.module;

import android.content.Context;
import com.sydetro.driver.db.DaoMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_ProvideDevOpenHelperFactory implements Factory<DaoMaster.DevOpenHelper> {
  private final DBModule module;

  private final Provider<Context> mContextProvider;

  public DBModule_ProvideDevOpenHelperFactory(DBModule module, Provider<Context> mContextProvider) {
    assert module != null;
    this.module = module;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DaoMaster.DevOpenHelper get() {
    DaoMaster.DevOpenHelper provided = module.provideDevOpenHelper(mContextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoMaster.DevOpenHelper> create(DBModule module, Provider<Context> mContextProvider) {
    return new DBModule_ProvideDevOpenHelperFactory(module, mContextProvider);
  }
}
