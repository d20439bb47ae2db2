package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-segment-gallery, read with Gson.
 */
public class ModelSegmentGallery {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SegmentGalleryBean> segment_gallery;
        private int maximum_limit;

        public List<SegmentGalleryBean> getSegment_gallery() {
            return segment_gallery;
        }

        public int getMaximum_limit() {
            return maximum_limit;
        }

        public static class SegmentGalleryBean {

            private String id;
            private List<SegmentImagesBean> segment_images;
            private String segment_name;

            public String getId() {
                return id;
            }

            public List<SegmentImagesBean> getSegment_images() {
                return segment_images;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public static class SegmentImagesBean {

                private String image;

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
