package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-enrolled-segments, read with Gson.
 */
public class ModelSegmentList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String segment_name;
        private String icon;
        private String segment_slug;

        public String getId() {
            return id;
        }

        public String getSegment_name() {
            return segment_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getSegment_slug() {
            return segment_slug;
        }
    }
}
