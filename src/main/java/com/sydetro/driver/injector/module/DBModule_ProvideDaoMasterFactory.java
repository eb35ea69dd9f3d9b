/*
 * Turns a DevOpenHelper into a DaoMaster. get() takes the helper from its provider and calls
 * DBModule.provideDaoMaster, which opens the helper's writable database, then returns the master
 * or throws NullPointerException for null. Nothing is kept between calls, so each get() repeats
 * both the helper lookup and the module call.
 */
package com.sydetro.driver.injector.module;

import com.sydetro.driver.db.DaoMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_ProvideDaoMasterFactory implements Factory<DaoMaster> {
  private final DBModule module;

  private final Provider<DaoMaster.DevOpenHelper> helperProvider;

  public DBModule_ProvideDaoMasterFactory(DBModule module, Provider<DaoMaster.DevOpenHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public DaoMaster get() {
    DaoMaster provided = module.provideDaoMaster(helperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoMaster> create(DBModule module, Provider<DaoMaster.DevOpenHelper> helperProvider) {
    return new DBModule_ProvideDaoMasterFactory(module, helperProvider);
  }
}
