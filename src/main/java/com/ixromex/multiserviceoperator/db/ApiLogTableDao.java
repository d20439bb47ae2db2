/*
 * greenDAO data access object that maps ApiLogTable entities to the API_LOG_TABLE SQLite table.
 * createTable and dropTable manage the schema, bindValues writes an entity into an insert or
 * update statement, and readEntity and readKey rebuild entities from cursor rows.
 * updateKeyAfterInsert copies the generated row id back into the entity. Property ordinals, bind
 * indexes and cursor offsets must all follow one column order: id, tmestamp, apiname, url,
 * headers, postingparams, response.
 */
package com.ixromex.multiserviceoperator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ApiLogTableDao extends AbstractDao<ApiLogTable, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "API_LOG_TABLE";

    /**
     * Properties of entity ApiLogTable.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's position within a row and is one less than its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tmestamp = new Property(1, String.class, "tmestamp", false, "TMESTAMP");
        public final static Property Apiname = new Property(2, String.class, "apiname", false, "APINAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Headers = new Property(4, String.class, "headers", false, "HEADERS");
        public final static Property Postingparams = new Property(5, String.class, "postingparams", false, "POSTINGPARAMS");
        public final static Property Response = new Property(6, String.class, "response", false, "RESPONSE");
    }


    public ApiLogTableDao(DaoConfig config) {
        super(config);
    }
    
    public ApiLogTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left alone; without it, creating the table a
        // second time makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id lets SQLite assign ids when NULL is bound and never reuse ids of
        // deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"API_LOG_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TMESTAMP\" TEXT," + // 1: tmestamp
                "\"APINAME\" TEXT," + // 2: apiname
                "\"URL\" TEXT," + // 3: url
                "\"HEADERS\" TEXT," + // 4: headers
                "\"POSTINGPARAMS\" TEXT," + // 5: postingparams
                "\"RESPONSE\" TEXT);"); // 6: response
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"API_LOG_TABLE\"";
        db.execSQL(sql);
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, ApiLogTable entity) {
        // The statement is reused, so clearing first matters: a null field skips its bind and
        // leaves that parameter NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so id goes to 1 and response to 7; an unset id stays NULL
            // and SQLite generates one on insert.
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String apiname = entity.getApiname();
        if (apiname != null) {
            stmt.bindString(3, apiname);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String headers = entity.getHeaders();
        if (headers != null) {
            stmt.bindString(5, headers);
        }
 
        String postingparams = entity.getPostingparams();
        if (postingparams != null) {
            stmt.bindString(6, postingparams);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(7, response);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ApiLogTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String apiname = entity.getApiname();
        if (apiname != null) {
            stmt.bindString(3, apiname);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String headers = entity.getHeaders();
        if (headers != null) {
            stmt.bindString(5, headers);
        }
 
        String postingparams = entity.getPostingparams();
        if (postingparams != null) {
            stmt.bindString(6, postingparams);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(7, response);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at offset; a NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ApiLogTable readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, with SQL NULL mapped to a null field;
        // offset is non-zero when these columns do not start the row.
        ApiLogTable entity = new ApiLogTable(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // apiname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headers
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // postingparams
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // response
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ApiLogTable entity, int offset) {
        // Overwrites every field of an existing entity, setting fields whose column is NULL to
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTmestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setApiname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeaders(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPostingparams(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResponse(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ApiLogTable entity, long rowId) {
        // Stores the row id SQLite assigned on insert in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ApiLogTable entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ApiLogTable entity) {
        // Unlike getKey, a null entity throws NullPointerException here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets update calls be made for this entity type.
        return true;
    }
    
}
