package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-segment-list asked for the time slots, read with Gson.
 */
public class ModelTimeSlotSegments {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ArrSegmentBean> arr_segment;

        public List<ArrSegmentBean> getArr_segment() {
            return arr_segment;
        }

        public static class ArrSegmentBean {

            private String segment_name;
            private String id;
            private String icon;
            private boolean selected;

            public String getSegment_name() {
                return segment_name;
            }

            public String getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public boolean isSelected() {
                return selected;
            }
        }
    }
}
