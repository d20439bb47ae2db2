/*
 * greenDAO data access object that maps CrashLogTable entities to the three-column CRASH_LOG_TABLE
 * table, with schema creation and removal, statement binding, cursor reading and key handling.
 * Property ordinals, bind indexes and cursor offsets must all follow the order id, tmestamp,
 * crashLog.
 */
package com.ixromex.multiserviceoperator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CrashLogTableDao extends AbstractDao<CrashLogTable, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CRASH_LOG_TABLE";

    /**
     * Properties of entity CrashLogTable.
     */
    public static class Properties {
        /**
         * Ordinal is the column's position within a row; its bind index is one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tmestamp = new Property(1, String.class, "tmestamp", false, "TMESTAMP");
        public final static Property CrashLog = new Property(2, String.class, "crashLog", false, "CRASH_LOG");
    }


    public CrashLogTableDao(DaoConfig config) {
        super(config);
    }
    
    public CrashLogTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without ifNotExists, creating an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // AUTOINCREMENT lets SQLite assign _id when NULL is bound and keeps deleted ids from being
        // reused.
        db.execSQL("CREATE TABLE " + constraint + "\"CRASH_LOG_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TMESTAMP\" TEXT," + // 1: tmestamp
                "\"CRASH_LOG\" TEXT);"); // 2: crashLog
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRASH_LOG_TABLE\"";
        db.execSQL(sql);
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, CrashLogTable entity) {
        // Clearing prevents a null field from keeping the previous entity's bound value on the
        // reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based: id 1, tmestamp 2, crashLog 3; an unset id lets SQLite
            // generate one.
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String crashLog = entity.getCrashLog();
        if (crashLog != null) {
            stmt.bindString(3, crashLog);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CrashLogTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String crashLog = entity.getCrashLog();
        if (crashLog != null) {
            stmt.bindString(3, crashLog);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id at offset gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CrashLogTable readEntity(Cursor cursor, int offset) {
        // Reads offset, offset + 1 and offset + 2, turning SQL NULL into null fields.
        CrashLogTable entity = new CrashLogTable(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // crashLog
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CrashLogTable entity, int offset) {
        // Overwrites every field, setting fields whose column is NULL to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTmestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCrashLog(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CrashLogTable entity, long rowId) {
        // Copies the inserted row id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CrashLogTable entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CrashLogTable entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
