/*
 * Supplies TestDao by taking a DaoSession from its provider and asking DBModule.getTestDao for
 * that session's DAO, throwing NullPointerException if none comes back. The factory stores
 * nothing, so every get() goes back through the session provider; under DBModule, a session is
 * built from a DaoMaster.
 */
package com.sydetro.driver.injector.module;

import com.sydetro.driver.db.DaoSession;
import com.sydetro.driver.db.TestDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetTestDaoFactory implements Factory<TestDao> {
  private final DBModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DBModule_GetTestDaoFactory(DBModule module, Provider<DaoSession> daoSessionProvider) {
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public TestDao get() {
    TestDao provided = module.getTestDao(daoSessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TestDao> create(DBModule module, Provider<DaoSession> daoSessionProvider) {
    return new DBModule_GetTestDaoFactory(module, daoSessionProvider);
  }
}
