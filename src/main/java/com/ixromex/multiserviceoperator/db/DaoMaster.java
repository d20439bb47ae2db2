/*
 * Entry point of the greenDAO schema: it creates or drops the tables of all six DAOs, registers
 * their DAO classes so sessions can build them, and opens sessions over a database. OpenHelper
 * creates the tables when the database is first created, and DevOpenHelper rebuilds them on a
 * version change, losing every stored row.
 */
package com.ixromex.multiserviceoperator.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper and to AbstractDaoMaster; raising it sends an existing database
     * through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ApiLogTableDao.createTable(db, ifNotExists);
        CrashLogTableDao.createTable(db, ifNotExists);
        LocationLogTableDao.createTable(db, ifNotExists);
        NotificationLogTableDao.createTable(db, ifNotExists);
        RideJobsLogsTableDao.createTable(db, ifNotExists);
        SecretTableDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ApiLogTableDao.dropTable(db, ifExists);
        CrashLogTableDao.dropTable(db, ifExists);
        LocationLogTableDao.dropTable(db, ifExists);
        NotificationLogTableDao.dropTable(db, ifExists);
        RideJobsLogsTableDao.dropTable(db, ifExists);
        SecretTableDao.dropTable(db, ifExists);
    }

    /** Opens a session on a database whose tables are dropped on upgrade. */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens a writable database through DevOpenHelper, so a schema version change on this path
        // erases existing data.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Plain CREATE TABLE works here because onCreate only runs on a newly created
            // database.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with ifExists tolerates tables the old schema lacked; onCreate then
            // recreates every table empty, for example going from version 1 to 2.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase in greenDAO's StandardDatabase before registration.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap, which is what sessions receive, so a
        // DAO left out here is not available from a session.
        registerDaoClass(ApiLogTableDao.class);
        registerDaoClass(CrashLogTableDao.class);
        registerDaoClass(LocationLogTableDao.class);
        registerDaoClass(NotificationLogTableDao.class);
        registerDaoClass(RideJobsLogsTableDao.class);
        registerDaoClass(SecretTableDao.class);
    }
    
    /**
     * Session scope keeps loaded entities per session, so loading the same id twice returns the
     * same object.
     */
    @Override
    public DaoSession newSession() {
        // Uses the IdentityScopeType.Session type by default.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Passing IdentityScopeType.None turns off that per-session entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
