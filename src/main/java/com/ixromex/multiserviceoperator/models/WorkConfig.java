package com.ixromex.multiserviceoperator.models;

/**
 * The driver's current work set (vehicle and segment), kept in the session. work_set holds the
 * whole work set as JSON.
 */
public class WorkConfig {

    private String image;
    private String country_area_id;
    private String vehicle_detail;
    private String driver_vehicle_id;
    private String vehicle_type_id;
    private String segment_name;
    private String service_type;
    private String slider_type;
    private String segment_slug;
    private String work_set;

    public WorkConfig(String image, String country_area_id, String vehicle_detail, String driver_vehicle_id,
            String vehicle_type_id, String segment_name, String service_type, String slider_type,
            String segment_slug, String work_set) {
        this.image = image;
        this.country_area_id = country_area_id;
        this.vehicle_detail = vehicle_detail;
        this.driver_vehicle_id = driver_vehicle_id;
        this.vehicle_type_id = vehicle_type_id;
        this.segment_name = segment_name;
        this.service_type = service_type;
        this.slider_type = slider_type;
        this.segment_slug = segment_slug;
        this.work_set = work_set;
    }

    public String getImage() {
        return image;
    }

    public String getVehicle_detail() {
        return vehicle_detail;
    }

    public String getDriver_vehicle_id() {
        return driver_vehicle_id;
    }

    public String getSegment_name() {
        return segment_name;
    }

    public String getService_type() {
        return service_type;
    }

    public String getSegment_slug() {
        return segment_slug;
    }
}
