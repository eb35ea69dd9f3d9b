/*
 * Opens a DaoSession for the DBModule binding. get() pulls a DaoMaster from its provider and lets
 * DBModule.provideDaoSession call newSession on it. The factory keeps no instance, so each get()
 * yields whatever session the module makes from the master it receives then; a null result throws
 * NullPointerException.
 */
package com.sydetro.driver.injector.module;

import com.sydetro.driver.db.DaoMaster;
import com.sydetro.driver.db.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final DBModule module;

  private final Provider<DaoMaster> daoMasterProvider;

  public DBModule_ProvideDaoSessionFactory(DBModule module, Provider<DaoMaster> daoMasterProvider) {
    assert module != null;
    this.module = module;
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get() {
    DaoSession provided = module.provideDaoSession(daoMasterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoSession> create(DBModule module, Provider<DaoMaster> daoMasterProvider) {
    return new DBModule_ProvideDaoSessionFactory(module, daoMasterProvider);
  }
}
