/*
 * Models the nested structure of a JSON reply as plain beans that Gson fills by matching JSON keys
 * to field names. The outer object holds message, result and version strings beside one data
 * object. The data object groups the payload's parts, each in its own nested class: action
 * buttons, destination and markers, customer, packages and driver images, pick-up and drop-off
 * stops, highlights, order info, payment, and a route string. Methods only read or write fields,
 * except that the order-info getters and the payment cancel-time getter replace null with a fixed
 * string.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelTaxiRideInfo {

    /**
     * Null when the reply has no "data" key or sends JSON null, so callers must check it before
     * reaching into any nested bean.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as raw text, so any success test elsewhere compares strings rather than a boolean or a
     * number.
     */
    private String result;
    private String version;

    /**
     * Returns the stored instance itself, so changes made through it alter this object.
     */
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

    /**
     * Replaces the whole payload tree; the beans held before are no longer reachable from this
     * object.
     */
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

    /**
     * Every object or list field stays null, not empty, when its key is missing, so iterate or
     * dereference only after a null check.
     */
    public static class DataBean {
        /**
         * Entries keep the JSON array order; nothing here sorts them or removes duplicates.
         */
        private List<ActionButtonsBean> action_buttons;
        private CurrentDestinationDetailsBean current_destination_details;
        private CustomerDetailsBean customer_details;
        private List<DriverClickedImagesBean> driver_clicked_images;
        private List<DropOffDetailsBean> drop_off_details;
        private HighlightsBean highlights;
        private OrderInfoBean orderInfo;
        private List<PackagesBean> packages;
        /**
         * Stored as sent; no set of allowed values is enforced here.
         */
        private String path_type;
        private PaymentDetailsBean payment_details;
        /**
         * A missing key leaves the Java default false, which cannot be told apart from an explicit
         * false.
         */
        private boolean pic_uploadable;
        private List<PickUpDetailsBean> pick_up_details;
        /**
         * The route is held as one opaque string; any decoding is left to callers.
         */
        private String poly_line;
        /**
         * A flat list of strings, unlike packages and driver_clicked_images, which pair an image
         * list with an item list.
         */
        private List<String> product_loaded_images;

        /**
         * Each entry of action_buttons is three strings read as-is with no fallback, so any of
         * them may be null.
         */
        public static class ActionButtonsBean {

            private String action;
            private String icon;
            private String name;

            public String getAction() {
                return action;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class CurrentDestinationDetailsBean {
            private String address_text;
            /**
             * Defaults to false when the key is absent.
             */
            private boolean editable;
            private List<MarkersBean> markers;

            /**
             * Coordinates arrive as strings, not numbers, so callers must parse them and handle
             * null or malformed text themselves.
             */
            public static class MarkersBean {

                private String color;
                private String lat;
                /**
                 * long is a Java keyword and cannot name a field, so this annotation binds the
                 * JSON key "long" to longX; without it Gson would look for a key named longX and
                 * leave the field null.
                 */
                @SerializedName(value = "long")
                private String longX;

                public String getColor() {
                    return color;
                }

                public String getLat() {
                    return lat;
                }

                /**
                 * Returns the value read from the JSON key "long", not from a key named longX.
                 */
                public String getLongX() {
                    return longX;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLongX(String longX) {
                    this.longX = longX;
                }
            }

            public String getAddress_text() {
                return address_text;
            }

            /**
             * Returns the stored list itself, so adding or removing markers through it changes
             * this bean.
             */
            public List<MarkersBean> getMarkers() {
                return markers;
            }

            public boolean isEditable() {
                return editable;
            }

            public void setAddress_text(String address_text) {
                this.address_text = address_text;
            }

            public void setEditable(boolean editable) {
                this.editable = editable;
            }

            public void setMarkers(List<MarkersBean> markers) {
                this.markers = markers;
            }
        }

        /**
         * Only id is numeric; the rest, including rating, are strings with no null fallback, and
         * rating is not parsed here.
         */
        public static class CustomerDetailsBean {

            private String email;
            private String first_name;
            /**
             * A missing id reads as 0, the int default.
             */
            private int id;
            private String last_name;
            private String phone_number;
            private String profile_image;
            private String rating;

            public String getEmail() {
                return email;
            }

            public String getFirst_name() {
                return first_name;
            }

            public int getId() {
                return id;
            }

            public String getLast_name() {
                return last_name;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getProfile_image() {
                return profile_image;
            }

            public String getRating() {
                return rating;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setFirst_name(String first_name) {
                this.first_name = first_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLast_name(String last_name) {
                this.last_name = last_name;
            }

            public void setPhone_number(String phone_number) {
                this.phone_number = phone_number;
            }

            public void setProfile_image(String profile_image) {
                this.profile_image = profile_image;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }
        }

        /**
         * Same shape as PackagesBean, a list of image strings beside a list of item rows, but its
         * item class is ItemsBeanX, so the two item types are not interchangeable even though
         * their fields match.
         */
        public static class DriverClickedImagesBean {
            private List<String> images;
            private List<ItemsBeanX> items;

            public static class ItemsBeanX {

                private int id;
                private String product_name;
                /**
                 * Quantity and weight unit are separate strings; parsing the quantity or joining
                 * the two for display is left to callers.
                 */
                private String quantity;
                private String weight_unit;

                public int getId() {
                    return id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getWeight_unit() {
                    return weight_unit;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setWeight_unit(String weight_unit) {
                    this.weight_unit = weight_unit;
                }
            }

            public List<String> getImages() {
                return images;
            }

            public List<ItemsBeanX> getItems() {
                return items;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setItems(List<ItemsBeanX> items) {
                this.items = items;
            }
        }

        /**
         * Has the same lat, lng and location strings as PickUpDetailsBean and also nests a
         * receiver_details object.
         */
        public static class DropOffDetailsBean {
            private String lat;
            private String lng;
            private String location;
            /**
             * Null when the stop carries no receiver object in the JSON.
             */
            private ReceiverDetailsBean receiver_details;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getLocation() {
                return location;
            }

            public ReceiverDetailsBean getReceiver_details() {
                return receiver_details;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setReceiver_details(ReceiverDetailsBean receiver_details) {
                this.receiver_details = receiver_details;
            }
        }

        /**
         * A flat mix of flags, ids and labels; every boolean and int falls back to false or 0 when
         * its key is absent, so a missing flag reads the same as a disabled one.
         */
        public static class HighlightsBean {

            private String additional_notes;
            private boolean cancel_able;
            private boolean chat_enable;
            private boolean delivery_drop_otp;
            private boolean delivery_drop_qr;
            private int id;
            private int number;
            private boolean reached_at_multi_drop;
            private boolean ride_start_otp;
            private int segment_group_id;
            private int segment_id;
            private String segment_name;
            private String segment_slug;
            private int segment_sub_group;
            private int service_type;
            /**
             * The numeric status and its status_text arrive as separate keys; nothing here keeps
             * the two consistent.
             */
            private int status;
            private String status_text;
            /**
             * Unlike the neighbouring boolean flags, this is a string, so callers compare its text
             * rather than testing it as a boolean.
             */
            private String toll_enable;
            /**
             * The field starts with a capital letter, so the JSON key must be "VehicleTypeName" in
             * exactly that case; the getter and setter below keep the same spelling.
             */
            private String VehicleTypeName;
            private String widget_image;

            public String getAdditional_notes() {
                return additional_notes;
            }

            public int getId() {
                return id;
            }

            public int getNumber() {
                return number;
            }

            public int getSegment_group_id() {
                return segment_group_id;
            }

            public int getSegment_id() {
                return segment_id;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public String getSegment_slug() {
                return segment_slug;
            }

            public int getSegment_sub_group() {
                return segment_sub_group;
            }

            public int getService_type() {
                return service_type;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getToll_enable() {
                return toll_enable;
            }

            public String getVehicleTypeName() {
                return VehicleTypeName;
            }

            public String getWidget_image() {
                return widget_image;
            }

            public boolean isCancel_able() {
                return cancel_able;
            }

            public boolean isChat_enable() {
                return chat_enable;
            }

            public boolean isDelivery_drop_otp() {
                return delivery_drop_otp;
            }

            public boolean isDelivery_drop_qr() {
                return delivery_drop_qr;
            }

            public boolean isReached_at_multi_drop() {
                return reached_at_multi_drop;
            }

            public boolean isRide_start_otp() {
                return ride_start_otp;
            }

            public void setAdditional_notes(String additional_notes) {
                this.additional_notes = additional_notes;
            }

            public void setCancel_able(boolean cancel_able) {
                this.cancel_able = cancel_able;
            }

            public void setChat_enable(boolean chat_enable) {
                this.chat_enable = chat_enable;
            }

            public void setDelivery_drop_otp(boolean delivery_drop_otp) {
                this.delivery_drop_otp = delivery_drop_otp;
            }

            public void setDelivery_drop_qr(boolean delivery_drop_qr) {
                this.delivery_drop_qr = delivery_drop_qr;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setReached_at_multi_drop(boolean reached_at_multi_drop) {
                this.reached_at_multi_drop = reached_at_multi_drop;
            }

            public void setRide_start_otp(boolean ride_start_otp) {
                this.ride_start_otp = ride_start_otp;
            }

            public void setSegment_group_id(int segment_group_id) {
                this.segment_group_id = segment_group_id;
            }

            public void setSegment_id(int segment_id) {
                this.segment_id = segment_id;
            }

            public void setSegment_name(String segment_name) {
                this.segment_name = segment_name;
            }

            public void setSegment_slug(String segment_slug) {
                this.segment_slug = segment_slug;
            }

            public void setSegment_sub_group(int segment_sub_group) {
                this.segment_sub_group = segment_sub_group;
            }

            public void setService_type(int service_type) {
                this.service_type = service_type;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setToll_enable(String toll_enable) {
                this.toll_enable = toll_enable;
            }

            public void setVehicleTypeName(String vehicleTypeName) {
                this.VehicleTypeName = vehicleTypeName;
            }

            public void setWidget_image(String widget_image) {
                this.widget_image = widget_image;
            }
        }

        /**
         * Every getter here turns a null field into an empty string, so callers can concatenate or
         * call isEmpty without a null test; the setters still store null as given.
         */
        public static class OrderInfoBean {

            private String mobileNumber;
            private String note;
            private String orderNumber;
            private String whatsappMessage;
            private String whatsappMessage1;

            public String getMobileNumber() {
                // If the key was absent the field is null and this returns ""; a value such as
                // "123" is returned unchanged.
                return this.mobileNumber==null?"":this.mobileNumber;
            }

            public String getNote() {
                return this.note==null?"":this.note;
            }

            public String getOrderNumber() {
                return this.orderNumber==null?"":this.orderNumber;
            }

            public String getWhatsappMessage() {
                return this.whatsappMessage==null?"":this.whatsappMessage;
            }

            /**
             * Same null-to-empty fallback as the other getters here, applied to the second message
             * field.
             */
            public String getWhatsappMessage1() {
                return this.whatsappMessage1==null?"":this.whatsappMessage1;
            }

            public void setMobileNumber(String mobileNumber) {
                this.mobileNumber = mobileNumber;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setWhatsappMessage(String whatsappMessage) {
                this.whatsappMessage = whatsappMessage;
            }

            public void setWhatsappMessage1(String whatsappMessage1) {
                this.whatsappMessage1 = whatsappMessage1;
            }
        }

        /**
         * Pairs a list of image strings with a list of ItemsBean rows; the two lists are
         * independent, and nothing links an image to an item.
         */
        public static class PackagesBean {
            private List<String> images;
            private List<ItemsBean> items;

            /**
             * Has the same four fields as ItemsBeanX but is a separate class, so a row from one
             * list cannot be passed where the other type is expected.
             */
            public static class ItemsBean {

                private int id;
                private String product_name;
                private String quantity;
                private String weight_unit;

                public int getId() {
                    return id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getWeight_unit() {
                    return weight_unit;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setWeight_unit(String weight_unit) {
                    this.weight_unit = weight_unit;
                }
            }

            public List<String> getImages() {
                return images;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * amount and cancel_amount are strings, so any arithmetic needs parsing first; status here
         * is a boolean, unlike the int status in HighlightsBean.
         */
        public static class PaymentDetailsBean {

            private String amount;
            private String cancel_amount;
            private String cancel_time;
            private String currency;
            private int id;
            private String payment_method;
            private boolean status;

            public String getAmount() {
                return amount;
            }

            public String getCancel_amount() {
                return cancel_amount;
            }

            public String getCancel_time() {
                // Falls back to the literal "2.5" only when cancel_time is null; any value that
                // was set, even an empty string, is returned unchanged. For example, an absent key
                // gives "2.5" and "5" gives "5".
                return cancel_time==null?"2.5":cancel_time;
            }

            public String getCurrency() {
                return currency;
            }

            public int getId() {
                return id;
            }

            public String getPayment_method() {
                return payment_method;
            }

            public boolean isStatus() {
                return status;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCancel_amount(String cancel_amount) {
                this.cancel_amount = cancel_amount;
            }

            public void setCancel_time(String cancel_time) {
                // Setting null here makes the getter report "2.5" again.
                this.cancel_time = cancel_time;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPayment_method(String payment_method) {
                this.payment_method = payment_method;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }

        /**
         * Same lat, lng and location strings as a drop-off stop, but with no receiver object.
         */
        public static class PickUpDetailsBean {

            private String lat;
            private String lng;
            private String location;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getLocation() {
                return location;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }

        /**
         * Reached only through DropOffDetailsBean.receiver_details; both strings are returned as
         * stored, with no null fallback.
         */
        public static class ReceiverDetailsBean {
            private String receiver_name;
            private String receiver_phone;

            public String getReceiver_name() {
                return receiver_name;
            }

            public String getReceiver_phone() {
                return receiver_phone;
            }

            public void setReceiver_name(String receiver_name) {
                this.receiver_name = receiver_name;
            }

            public void setReceiver_phone(String receiver_phone) {
                this.receiver_phone = receiver_phone;
            }
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<ActionButtonsBean> getAction_buttons() {
            return this.action_buttons;
        }

        public CurrentDestinationDetailsBean getCurrent_destination_details() {
            return this.current_destination_details;
        }

        public CustomerDetailsBean getCustomer_details() {
            return this.customer_details;
        }

        public List<DriverClickedImagesBean> getDriver_clicked_images() {
            return this.driver_clicked_images;
        }

        public List<DropOffDetailsBean> getDrop_off_details() {
            return this.drop_off_details;
        }

        public HighlightsBean getHighlights() {
            return this.highlights;
        }

        /**
         * May itself be null; the empty-string fallbacks apply only to the fields inside
         * OrderInfoBean, not to this reference.
         */
        public OrderInfoBean getOrderInfo() {
            return this.orderInfo;
        }

        public List<PackagesBean> getPackages() {
            return this.packages;
        }

        public String getPath_type() {
            return this.path_type;
        }

        /**
         * Null when payment_details is absent, so the "2.5" fallback in getCancel_time cannot be
         * reached without a null check here first.
         */
        public PaymentDetailsBean getPayment_details() {
            return this.payment_details;
        }

        public List<PickUpDetailsBean> getPick_up_details() {
            return this.pick_up_details;
        }

        public String getPoly_line() {
            return this.poly_line;
        }

        public List<String> getProduct_loaded_images() {
            return this.product_loaded_images;
        }

        /**
         * False both when the key is false and when it is missing.
         */
        public boolean isPic_uploadable() {
            return this.pic_uploadable;
        }

        public void setAction_buttons(List<ActionButtonsBean> action_buttons) {
            this.action_buttons = action_buttons;
        }

        public void setCurrent_destination_details(CurrentDestinationDetailsBean currentDestinationDetailsBean) {
            this.current_destination_details = currentDestinationDetailsBean;
        }

        public void setCustomer_details(CustomerDetailsBean customerDetailsBean) {
            this.customer_details = customerDetailsBean;
        }

        public void setDriver_clicked_images(List<DriverClickedImagesBean> driver_clicked_images) {
            this.driver_clicked_images = driver_clicked_images;
        }

        public void setDrop_off_details(List<DropOffDetailsBean> drop_off_details) {
            this.drop_off_details = drop_off_details;
        }

        public void setHighlights(HighlightsBean highlightsBean) {
            this.highlights = highlightsBean;
        }

        public void setOrderInfo(OrderInfoBean orderInfoBean) {
            this.orderInfo = orderInfoBean;
        }

        public void setPackages(List<PackagesBean> packages) {
            this.packages = packages;
        }

        public void setPath_type(String path_type) {
            this.path_type = path_type;
        }

        public void setPayment_details(PaymentDetailsBean paymentDetailsBean) {
            this.payment_details = paymentDetailsBean;
        }

        public void setPic_uploadable(boolean pic_uploadable) {
            this.pic_uploadable = pic_uploadable;
        }

        public void setPick_up_details(List<PickUpDetailsBean> pick_up_details) {
            this.pick_up_details = pick_up_details;
        }

        public void setPoly_line(String poly_line) {
            this.poly_line = poly_line;
        }

        /**
         * Stores the given list reference as is, so later changes to that list show through this
         * bean.
         */
        public void setProduct_loaded_images(List<String> product_loaded_images) {
            this.product_loaded_images = product_loaded_images;
        }
    }
}
