package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stored location fix. syncAtBe tells whether the backend has received it. Stored in
 * LOCATION_LOG_TABLE through LocationLogTableDao.
 */
@Entity
public class LocationLogTable {
    @Id(autoincrement = true)
    private Long id;
    private String accuracy;
    private String bearing;
    private String latitude;
    private String longitude;
    private String timestamp;
    private boolean syncAtBe;
    private String rideId;

    public LocationLogTable(Long id, String accuracy, String bearing, String latitude, String longitude, String timestamp, boolean syncAtBe, String rideId) {
        this.id = id;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.syncAtBe = syncAtBe;
        this.rideId = rideId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean getSyncAtBe() {
        return syncAtBe;
    }

    public void setSyncAtBe(boolean syncAtBe) {
        this.syncAtBe = syncAtBe;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }
}
