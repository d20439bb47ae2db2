package com.ixromex.multiserviceoperator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps LocationLogTable to LOCATION_LOG_TABLE, on the pattern of ApiLogTableDao: a property's
 * ordinal, its column position, its bind index minus one and its cursor offset agree.
 */
public class LocationLogTableDao extends AbstractDao<LocationLogTable, Long> {

    public static final String TABLENAME = "LOCATION_LOG_TABLE";

    /**
     * Properties of entity LocationLogTable.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Accuracy = new Property(1, String.class, "accuracy", false, "ACCURACY");
        public final static Property Bearing = new Property(2, String.class, "bearing", false, "BEARING");
        public final static Property Latitude = new Property(3, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, String.class, "longitude", false, "LONGITUDE");
        public final static Property Timestamp = new Property(5, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property SyncAtBe = new Property(6, boolean.class, "syncAtBe", false, "SYNC_AT_BE");
        public final static Property RideId = new Property(7, String.class, "rideId", false, "RIDE_ID");
    }


    public LocationLogTableDao(DaoConfig config) {
        super(config);
    }
    
    public LocationLogTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_LOG_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCURACY\" TEXT," + // 1: accuracy
                "\"BEARING\" TEXT," + // 2: bearing
                "\"LATITUDE\" TEXT," + // 3: latitude
                "\"LONGITUDE\" TEXT," + // 4: longitude
                "\"TIMESTAMP\" TEXT," + // 5: timestamp
                "\"SYNC_AT_BE\" INTEGER NOT NULL," + // 6: syncAtBe
                "\"RIDE_ID\" TEXT);"); // 7: rideId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_LOG_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationLogTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accuracy = entity.getAccuracy();
        if (accuracy != null) {
            stmt.bindString(2, accuracy);
        }
 
        String bearing = entity.getBearing();
        if (bearing != null) {
            stmt.bindString(3, bearing);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
 
        stmt.bindLong(7, entity.getSyncAtBe() ? 1L: 0L);
 
        String rideId = entity.getRideId();
        if (rideId != null) {
            stmt.bindString(8, rideId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocationLogTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accuracy = entity.getAccuracy();
        if (accuracy != null) {
            stmt.bindString(2, accuracy);
        }
 
        String bearing = entity.getBearing();
        if (bearing != null) {
            stmt.bindString(3, bearing);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
 
        stmt.bindLong(7, entity.getSyncAtBe() ? 1L: 0L);
 
        String rideId = entity.getRideId();
        if (rideId != null) {
            stmt.bindString(8, rideId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocationLogTable readEntity(Cursor cursor, int offset) {
        LocationLogTable entity = new LocationLogTable(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accuracy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bearing
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // latitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // longitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timestamp
            cursor.getShort(offset + 6) != 0, // syncAtBe
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // rideId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocationLogTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccuracy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBearing(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSyncAtBe(cursor.getShort(offset + 6) != 0);
        entity.setRideId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LocationLogTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocationLogTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LocationLogTable entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
