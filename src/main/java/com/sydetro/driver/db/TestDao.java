/*
 * greenDAO access for Test rows: it builds and drops the TEST table, binds an entity's id into
 * statements and reads ids back from cursors. After an insert it writes the generated row id into
 * the entity.
 */
package com.sydetro.driver.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TestDao extends AbstractDao<Test, Long> {

    public static final String TABLENAME = "TEST";

    public static class Properties {
        /**
         * Ordinal 0, Long type, Java name id, primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TestDao(DaoConfig config) {
        super(config);
    }

    public TestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The single _id INTEGER PRIMARY KEY column is SQLite's rowid, so an insert without an id
        // gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"TEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Test entity) {
        // Cleared first because greenDAO reuses statements; otherwise a previous entity's id would
        // stay bound.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so SQLite picks the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement variant.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Test entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The column index is offset + 0 because the key is the first and only column after
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Test readEntity(Cursor cursor, int offset) {
        return new Test(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public void readEntity(Cursor cursor, Test entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(Test entity, long rowId) {
        // Copies SQLite's new rowid into the entity so later updates and deletes find it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Test entity) {
        // A null entity yields a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Test entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
