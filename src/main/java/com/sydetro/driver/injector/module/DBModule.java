/*
 * Declares the database chain as app-scoped bindings. A Context opens a DevOpenHelper on
 * "driver-db", the helper's writable database backs a DaoMaster, the master opens a DaoSession,
 * and the session hands out TestDao. Each step takes the previous one as its parameter, which
 * fixes the order they are built in.
 */
package com.sydetro.driver.injector.module;

import android.content.Context;

import com.sydetro.driver.db.DaoMaster;
import com.sydetro.driver.db.DaoSession;
import com.sydetro.driver.db.TestDao;
import com.sydetro.driver.injector.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class DBModule {

    @Provides
    @PerApp
    DaoMaster.DevOpenHelper provideDevOpenHelper(Context mContext) {
        return new DaoMaster.DevOpenHelper(mContext, "driver-db", null);
    }

    @Provides
    @PerApp
    DaoMaster provideDaoMaster(DaoMaster.DevOpenHelper helper) {
        return new DaoMaster(helper.getWritableDb());
    }

    @Provides
    @PerApp
    DaoSession provideDaoSession(DaoMaster daoMaster) {
        return daoMaster.newSession();
    }

    @Provides
    @PerApp
    TestDao getTestDao(DaoSession daoSession) {
        return daoSession.getTestDao();
    }
}
