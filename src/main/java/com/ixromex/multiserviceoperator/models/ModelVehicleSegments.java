/*
 * Models a JSON reply listing segment entries and vehicles as nested beans for Gson to fill. The
 * outer object holds message, result and version strings beside one data object. That object holds
 * an arr_segment object whose entries are read from the keys "3" through "7", and a vehicle list.
 * Each numbered key maps to its own class, though all five share the same four fields: icon, id,
 * segment_name and selected. Methods only read or write fields, with no defaults or checks.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds each field to the JSON key of the same name unless an annotation names another key.
 */
public class ModelVehicleSegments {

    /**
     * Null when the reply has no "data" key, so check it before calling its getters.
     */
    private DataBean data;
    private String message;
    private String result;
    private String version;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    public void setData(DataBean dataBean) {
        this.data = dataBean;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static class DataBean {
        /**
         * A JSON object with numbered keys rather than an array, so it maps to a bean with one
         * field per key.
         */
        private ArrSegmentBean arr_segment;
        /**
         * Keeps the JSON array order; null rather than empty when the key is missing.
         */
        private List<VehicleBean> vehicle;

        /**
         * Only the keys "3" through "7" are bound; Gson skips any other key in this object, so an
         * entry under another number stays unread unless a field with a matching annotation is
         * added.
         */
        public static class ArrSegmentBean {
            /**
             * The annotation binds the JSON key "3" to this field; a missing key leaves it null.
             */
            @SerializedName(value = "3")
            private _$3Bean _$3;
            /**
             * Binds the JSON key "4" to this field; null when that key is absent.
             */
            @SerializedName(value = "4")
            private _$4Bean _$4;
            /**
             * Binds the JSON key "5" to this field; null when that key is absent.
             */
            @SerializedName(value = "5")
            private _$5Bean _$5;
            /**
             * Binds the JSON key "6" to this field; null when that key is absent.
             */
            @SerializedName(value = "6")
            private _$6Bean _$6;
            /**
             * Binds the JSON key "7" to this field; null when that key is absent.
             */
            @SerializedName(value = "7")
            private _$7Bean _$7;

            /**
             * Has the same four fields as the other numbered classes but is a separate type, so
             * code that handles all five must repeat its logic for each class.
             */
            public static class _$7Bean {

                private String icon;
                private int id;
                private String segment_name;
                /**
                 * Defaults to false when the key is absent, which reads the same as an explicit
                 * false.
                 */
                private boolean selected;

                public String getIcon() {
                    return icon;
                }

                public int getId() {
                    return id;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setSegment_name(String segment_name) {
                    this.segment_name = segment_name;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

            }

            /**
             * Same fields as the other numbered classes; filled from the object under key "6".
             */
            public static class _$6Bean {

                private String icon;
                private int id;
                private String segment_name;
                private boolean selected;

                public String getIcon() {
                    return icon;
                }

                public int getId() {
                    return id;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setSegment_name(String segment_name) {
                    this.segment_name = segment_name;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

            }

            /**
             * Same fields as the other numbered classes; filled from the object under key "5".
             */
            public static class _$5Bean {

                private String icon;
                private int id;
                private String segment_name;
                private boolean selected;

                public String getIcon() {
                    return icon;
                }

                public int getId() {
                    return id;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setSegment_name(String segment_name) {
                    this.segment_name = segment_name;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

            }

            /**
             * Same fields as the other numbered classes; filled from the object under key "4".
             */
            public static class _$4Bean {

                private String icon;
                private int id;
                private String segment_name;
                private boolean selected;

                public String getIcon() {
                    return icon;
                }

                public int getId() {
                    return id;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setSegment_name(String segment_name) {
                    this.segment_name = segment_name;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

            }

            /**
             * Same fields as the other numbered classes; filled from the object under key "3".
             */
            public static class _$3Bean {

                private String icon;
                private int id;
                private String segment_name;
                private boolean selected;

                public String getIcon() {
                    return icon;
                }

                public int getId() {
                    return id;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setSegment_name(String segment_name) {
                    this.segment_name = segment_name;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

            }

            /**
             * Returns null when key "3" was absent, so code stepping through all five getters
             * needs a null check for each one.
             */
            public _$3Bean get_$3() {
                return this._$3;
            }

            public _$4Bean get_$4() {
                return this._$4;
            }

            public _$5Bean get_$5() {
                return this._$5;
            }

            public _$6Bean get_$6() {
                return this._$6;
            }

            public _$7Bean get_$7() {
                return this._$7;
            }

            public void set_$3(_$3Bean bean) {
                this._$3 = bean;
            }

            public void set_$4(_$4Bean bean) {
                this._$4 = bean;
            }

            public void set_$5(_$5Bean bean) {
                this._$5 = bean;
            }

            public void set_$6(_$6Bean bean) {
                this._$6 = bean;
            }

            public void set_$7(_$7Bean bean) {
                this._$7 = bean;
            }
        }

        /**
         * One vehicle entry, with a numeric id and descriptive strings passed through as stored.
         */
        public static class VehicleBean {

            /**
             * A missing key reads as 0, the int default.
             */
            private int driver_vehicle_id;
            private String image;
            private String vehicle_color;
            private String vehicle_model;
            private String vehicle_number;
            private String vehicle_type;

            public int getDriver_vehicle_id() {
                return driver_vehicle_id;
            }

            public String getImage() {
                return image;
            }

            public String getVehicle_color() {
                return vehicle_color;
            }

            public String getVehicle_model() {
                return vehicle_model;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }

            public String getVehicle_type() {
                return vehicle_type;
            }

            public void setDriver_vehicle_id(int driver_vehicle_id) {
                this.driver_vehicle_id = driver_vehicle_id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setVehicle_color(String vehicle_color) {
                this.vehicle_color = vehicle_color;
            }

            public void setVehicle_model(String vehicle_model) {
                this.vehicle_model = vehicle_model;
            }

            public void setVehicle_number(String vehicle_number) {
                this.vehicle_number = vehicle_number;
            }

            public void setVehicle_type(String vehicle_type) {
                this.vehicle_type = vehicle_type;
            }
        }

        public ArrSegmentBean getArr_segment() {
            return this.arr_segment;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<VehicleBean> getVehicle() {
            return this.vehicle;
        }

        public void setArr_segment(ArrSegmentBean arrSegmentBean) {
            this.arr_segment = arrSegmentBean;
        }

        public void setVehicle(List<VehicleBean> vehicle) {
            this.vehicle = vehicle;
        }
    }
}
