package com.ixromex.multiserviceoperator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps RideJobsLogsTable to RIDE_JOBS_LOGS_TABLE, on the pattern of ApiLogTableDao: a property's
 * ordinal, its column position, its bind index minus one and its cursor offset agree.
 */
public class RideJobsLogsTableDao extends AbstractDao<RideJobsLogsTable, Long> {

    public static final String TABLENAME = "RIDE_JOBS_LOGS_TABLE";

    /**
     * Properties of entity RideJobsLogsTable.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tmestamp = new Property(1, String.class, "tmestamp", false, "TMESTAMP");
        public final static Property Ridejobid = new Property(2, String.class, "ridejobid", false, "RIDEJOBID");
        public final static Property Segmentname = new Property(3, String.class, "segmentname", false, "SEGMENTNAME");
        public final static Property SegmentImage = new Property(4, String.class, "segmentImage", false, "SEGMENT_IMAGE");
    }


    public RideJobsLogsTableDao(DaoConfig config) {
        super(config);
    }
    
    public RideJobsLogsTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RIDE_JOBS_LOGS_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TMESTAMP\" TEXT," + // 1: tmestamp
                "\"RIDEJOBID\" TEXT," + // 2: ridejobid
                "\"SEGMENTNAME\" TEXT," + // 3: segmentname
                "\"SEGMENT_IMAGE\" TEXT);"); // 4: segmentImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RIDE_JOBS_LOGS_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RideJobsLogsTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String ridejobid = entity.getRidejobid();
        if (ridejobid != null) {
            stmt.bindString(3, ridejobid);
        }
 
        String segmentname = entity.getSegmentname();
        if (segmentname != null) {
            stmt.bindString(4, segmentname);
        }
 
        String segmentImage = entity.getSegmentImage();
        if (segmentImage != null) {
            stmt.bindString(5, segmentImage);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RideJobsLogsTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String ridejobid = entity.getRidejobid();
        if (ridejobid != null) {
            stmt.bindString(3, ridejobid);
        }
 
        String segmentname = entity.getSegmentname();
        if (segmentname != null) {
            stmt.bindString(4, segmentname);
        }
 
        String segmentImage = entity.getSegmentImage();
        if (segmentImage != null) {
            stmt.bindString(5, segmentImage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RideJobsLogsTable readEntity(Cursor cursor, int offset) {
        RideJobsLogsTable entity = new RideJobsLogsTable(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ridejobid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // segmentname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // segmentImage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RideJobsLogsTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTmestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRidejobid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSegmentname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSegmentImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RideJobsLogsTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RideJobsLogsTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RideJobsLogsTable entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
