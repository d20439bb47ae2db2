package com.ixromex.multiserviceoperator.models;

/**
 * Big image and link of a push message's segment_data.
 */
public class ModelNotificationSegmentData {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
