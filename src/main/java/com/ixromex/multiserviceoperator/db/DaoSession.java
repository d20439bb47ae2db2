package com.ixromex.multiserviceoperator.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over the log tables: each DAO gets its own copy of the config that DaoMaster
 * registered, with the identity scope asked for.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig apiLogTableDaoConfig;
    private final DaoConfig crashLogTableDaoConfig;
    private final DaoConfig locationLogTableDaoConfig;
    private final DaoConfig notificationLogTableDaoConfig;
    private final DaoConfig rideJobsLogsTableDaoConfig;
    private final DaoConfig secretTableDaoConfig;

    private final ApiLogTableDao apiLogTableDao;
    private final CrashLogTableDao crashLogTableDao;
    private final LocationLogTableDao locationLogTableDao;
    private final NotificationLogTableDao notificationLogTableDao;
    private final RideJobsLogsTableDao rideJobsLogsTableDao;
    private final SecretTableDao secretTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        apiLogTableDaoConfig = daoConfigMap.get(ApiLogTableDao.class).clone();
        apiLogTableDaoConfig.initIdentityScope(type);

        crashLogTableDaoConfig = daoConfigMap.get(CrashLogTableDao.class).clone();
        crashLogTableDaoConfig.initIdentityScope(type);

        locationLogTableDaoConfig = daoConfigMap.get(LocationLogTableDao.class).clone();
        locationLogTableDaoConfig.initIdentityScope(type);

        notificationLogTableDaoConfig = daoConfigMap.get(NotificationLogTableDao.class).clone();
        notificationLogTableDaoConfig.initIdentityScope(type);

        rideJobsLogsTableDaoConfig = daoConfigMap.get(RideJobsLogsTableDao.class).clone();
        rideJobsLogsTableDaoConfig.initIdentityScope(type);

        secretTableDaoConfig = daoConfigMap.get(SecretTableDao.class).clone();
        secretTableDaoConfig.initIdentityScope(type);

        apiLogTableDao = new ApiLogTableDao(apiLogTableDaoConfig, this);
        crashLogTableDao = new CrashLogTableDao(crashLogTableDaoConfig, this);
        locationLogTableDao = new LocationLogTableDao(locationLogTableDaoConfig, this);
        notificationLogTableDao = new NotificationLogTableDao(notificationLogTableDaoConfig, this);
        rideJobsLogsTableDao = new RideJobsLogsTableDao(rideJobsLogsTableDaoConfig, this);
        secretTableDao = new SecretTableDao(secretTableDaoConfig, this);

        registerDao(ApiLogTable.class, apiLogTableDao);
        registerDao(CrashLogTable.class, crashLogTableDao);
        registerDao(LocationLogTable.class, locationLogTableDao);
        registerDao(NotificationLogTable.class, notificationLogTableDao);
        registerDao(RideJobsLogsTable.class, rideJobsLogsTableDao);
        registerDao(SecretTable.class, secretTableDao);
    }

    public ApiLogTableDao getApiLogTableDao() {
        return apiLogTableDao;
    }

    public CrashLogTableDao getCrashLogTableDao() {
        return crashLogTableDao;
    }

    public LocationLogTableDao getLocationLogTableDao() {
        return locationLogTableDao;
    }

    public NotificationLogTableDao getNotificationLogTableDao() {
        return notificationLogTableDao;
    }

    public RideJobsLogsTableDao getRideJobsLogsTableDao() {
        return rideJobsLogsTableDao;
    }

    public SecretTableDao getSecretTableDao() {
        return secretTableDao;
    }

}
