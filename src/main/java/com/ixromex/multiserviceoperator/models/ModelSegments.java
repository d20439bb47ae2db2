package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-segment-list, read with Gson.
 */
public class ModelSegments {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ArrSegmentBean> arr_segment;
        private List<ModelVehicleSegments.DataBean.VehicleBean> vehicle;

        public List<ArrSegmentBean> getArr_segment() {
            return arr_segment;
        }

        public List<ModelVehicleSegments.DataBean.VehicleBean> getVehicle() {
            return vehicle;
        }

        public static class ArrSegmentBean {

            private String id;
            private String segment_name;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public boolean isSelected() {
                return selected;
            }
        }
    }
}
