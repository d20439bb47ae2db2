/*
 * Writes and reads local log tables through the greenDAO session held by MainApplication: API
 * calls, crashes, ride jobs, notifications and location points. Each save passes null as the row
 * id and stamps the row with the current time in whole seconds, stored as a string. Each read
 * returns rows ordered oldest first by that timestamp. Location rows also carry a sync flag that
 * starts false. updateLocationSyncStatus changes it later, using the id that saveLocationLogs
 * returns.
 */
package com.ixromex.multiserviceoperator.managers;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.db.ApiLogTableDao;
import com.ixromex.multiserviceoperator.db.CrashLogTable;
import com.ixromex.multiserviceoperator.db.CrashLogTableDao;
import com.ixromex.multiserviceoperator.db.LocationLogTable;
import com.ixromex.multiserviceoperator.db.LocationLogTableDao;
import com.ixromex.multiserviceoperator.db.NotificationLogTable;
import com.ixromex.multiserviceoperator.db.NotificationLogTableDao;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTableDao;

import java.util.List;

public class AnalyticsDbManager {
    private static final java.lang.String TAG = "AnalyticsDbManager";



    public void saveApiLog(String apiName, String headers, String url, String body, String response) {
        // currentTimeMillis() / 1000 is integer division, so 12,345 ms becomes "12". The "" +
        // prefixes store a null argument as the text null.
        ApiLogTable apiLogTable = new ApiLogTable(null, "" + System.currentTimeMillis() / 1000,
                "" + apiName, "" + url, "" + headers, "" + body, "" + response);
        MainApplication.getDaoSession().getApiLogTableDao().insert(apiLogTable);
    }

    public List<ApiLogTable> getApiLogs(String quary) {
        // An empty query returns the whole log, but a null query throws on isEmpty. Otherwise a
        // row matches when its API name or URL contains the query anywhere. For example, "login"
        // matches a URL ending in /user/login. A % or _ typed in the query acts as a LIKE
        // wildcard.
        if (quary.isEmpty()) {
            return getApiLogs();
        } else {
            return MainApplication.getDaoSession().getApiLogTableDao().queryBuilder()
                    .whereOr(ApiLogTableDao.Properties.Apiname.like("%" + quary + "%"),
                            ApiLogTableDao.Properties.Url.like("%" + quary + "%"))
                    .orderAsc(ApiLogTableDao.Properties.Tmestamp).list();
        }

    }

    /**
     * Every API log row, oldest first, with no filter.
     */
    public List<ApiLogTable> getApiLogs() {

        return MainApplication.getDaoSession().getApiLogTableDao()
                .queryBuilder()
                .orderAsc(ApiLogTableDao.Properties.Tmestamp).list();

    }


    public void saveCrashLog(String strStackTrace) {
        // The whole stack trace is stored as one text value next to the time in seconds.
        CrashLogTable apiLogTable = new CrashLogTable(null, "" + System.currentTimeMillis() / 1000,
                "" + strStackTrace);
        MainApplication.getDaoSession().getCrashLogTableDao().insert(apiLogTable);
    }

    public List<CrashLogTable> getCrashogs() {
        return MainApplication.getDaoSession().getCrashLogTableDao().queryBuilder().orderAsc(CrashLogTableDao.Properties.Tmestamp).list();
    }

    public void saveRideJobLog(String bid, String origin, String destination) {
        // The bid, origin and destination are kept as given, with null arguments turned into the
        // text null.
        RideJobsLogsTable rideLogTable = new RideJobsLogsTable(null, "" + System.currentTimeMillis() / 1000,
                "" + bid, "" + origin, "" + destination);
        MainApplication.getDaoSession().getRideJobsLogsTableDao().insert(rideLogTable);
    }

    public List<RideJobsLogsTable> getRidejobLogs() {
        return MainApplication.getDaoSession().getRideJobsLogsTableDao().queryBuilder().orderAsc(RideJobsLogsTableDao.Properties.Tmestamp).list();
    }

    public void saveNotificationLog(String nTitle, String nBody) {
        // Title and body are stored as separate columns for each received notification.
        NotificationLogTable notificationLogTable = new NotificationLogTable(null,
                "" + System.currentTimeMillis() / 1000, "" + nTitle, "" + nBody);
        MainApplication.getDaoSession().getNotificationLogTableDao().insert(notificationLogTable);
    }

    public List<NotificationLogTable> getNotificationLogs() {
        return MainApplication.getDaoSession().getNotificationLogTableDao().queryBuilder().orderAsc(NotificationLogTableDao.Properties.Tmestamp).list();
    }

    public long saveLocationLogs(String UserId,
                                 String UserType,
                                 String latitude,
                                 String longitude,
                                 String RideId) {


        // The sync flag starts false. RideId is passed as is, not prefixed, so a null ride id
        // stays null in the row.
        LocationLogTable locationLogTable = new LocationLogTable(null, "" + UserId, "" + UserType,
                "" + latitude, "" + longitude, "" + System.currentTimeMillis() / 1000, false, RideId);

        // Returns the new row's id, which is the value updateLocationSyncStatus expects.
        return MainApplication.getDaoSession().getLocationLogTableDao().insert(locationLogTable);
    }

    public void updateLocationSyncStatus(long id, boolean syncStatus) {
        List<LocationLogTable> list = MainApplication.getDaoSession().getLocationLogTableDao()
                .queryBuilder().where(LocationLogTableDao.Properties.Id.eq(id)).list();

        // An id with no matching row is skipped without error. Otherwise only the first match, the
        // row with that id, is changed and written back.
        if (list.size() > 0) {
            LocationLogTable locationLogTable = list.get(0);
            locationLogTable.setSyncAtBe(syncStatus);
            MainApplication.getDaoSession().getLocationLogTableDao().update(locationLogTable);
        }
    }

    public List<LocationLogTable> getLocationLog(String rideId) {
        // Only rows whose RideId equals the argument are returned, oldest first. A ride with no
        // rows gives an empty list.
        return MainApplication.getDaoSession().getLocationLogTableDao()
                .queryBuilder().where(LocationLogTableDao.Properties.RideId.eq(rideId))
                .orderAsc(LocationLogTableDao.Properties.Timestamp).list();
    }

    public List<LocationLogTable> getLocationLog(String rideID, String fromTimestamp, String EndTimestamps) {
        // Both bounds are exclusive (gt and lt). A row stamped exactly at fromTimestamp or
        // EndTimestamps is left out.
        return MainApplication.getDaoSession().getLocationLogTableDao()
                .queryBuilder().where(LocationLogTableDao.Properties.Timestamp.gt(fromTimestamp),
                        LocationLogTableDao.Properties.Timestamp.lt(EndTimestamps)
                ).orderAsc(LocationLogTableDao.Properties.Timestamp).list();
    }

    public List<LocationLogTable> getFullLocationLogs() {
        // Every location row from every ride, oldest first.
        return MainApplication.getDaoSession().getLocationLogTableDao()
                .queryBuilder().orderAsc(LocationLogTableDao.Properties.Timestamp).list();

    }


}
