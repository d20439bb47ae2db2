package com.ixromex.multiserviceoperator.models;

/**
 * The driver's work area (home address and radius), kept in the session. Callers read the fields.
 */
public class WorkArea {

    public String id;
    public String latitude;
    public String longitude;
    public String radius;
    public String address;

    public WorkArea(String id, String latitude, String longitude, String radius, String address) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.address = address;
    }
}
