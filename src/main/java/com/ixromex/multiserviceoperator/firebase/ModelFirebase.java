/*
 * Holds a mutable bean tree: top-level notification fields plus one SegmentDataBean, which groups
 * chat, pickup, drop, highlight, package and customer beans. Every class has only private fields
 * with plain getters and setters, so nothing is validated, converted or defaulted beyond Java's
 * own defaults: ints 0, booleans false, references null. List fields are stored and returned by
 * reference, so any change a caller makes to a returned list changes the bean too. None of the
 * classes reads or depends on another's values; they only nest by reference.
 */
package com.ixromex.multiserviceoperator.firebase;

import java.util.List;

/**
 * Top-level holder; an int field that was never set reads as 0, which callers cannot tell apart
 * from a real 0.
 */
public class ModelFirebase {

    private String message;
    private String notification_type;
    /**
     * The only link to the nested data; it stays null until setSegment_data is called, so callers
     * must check before they dereference it.
     */
    private SegmentDataBean segment_data;
    private int segment_group_id;
    private int segment_sub_group;
    /**
     * Kept apart from SegmentDataBean's own segment_type; nothing copies one field to the other,
     * so the two can differ.
     */
    private String segment_type;
    private String title;

    public String getMessage() {
        return message;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public SegmentDataBean getSegment_data() {
        return segment_data;
    }

    public int getSegment_group_id() {
        return segment_group_id;
    }

    public int getSegment_sub_group() {
        return segment_sub_group;
    }

    public String getSegment_type() {
        return segment_type;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public void setSegment_data(SegmentDataBean segment_data) {
        this.segment_data = segment_data;
    }

    public void setSegment_group_id(int segment_group_id) {
        this.segment_group_id = segment_group_id;
    }

    public void setSegment_sub_group(int segment_sub_group) {
        this.segment_sub_group = segment_sub_group;
    }

    public void setSegment_type(String segment_type) {
        this.segment_type = segment_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested class, so it can be built without a ModelFirebase instance; it holds
     * everything about one segment entry.
     */
    public static class SegmentDataBean {

        /**
         * Held as a String here, while ChatBean's booking_id is an int, so comparing the two needs
         * a conversion.
         */
        private String booking_id;
        private boolean cancel_able;
        private ChatBean chat;
        private DropDetailsBean drop_details;
        private int generated_time;
        private HighlightsBean highlights;
        private int id;
        private String image;
        private String later_booking_date;
        private String later_booking_time;
        private int order_id;
        private PackageDetailsBean package_details;
        private PickupDetailsBean pickup_details;
        private String segment_type;
        private int status;
        private int timer;
        private String url;
        /**
         * The wildcard element type means callers can only read entries as Object and cannot add
         * typed entries through this reference.
         */
        private List<?> additional_information;
        private List<?> additional_notes;
        /**
         * The only list here with a concrete element type; the related getter hands back the same
         * list object, not a copy.
         */
        private List<CustomerDetailsBean> customer_details;
        /**
         * Same wildcard as additional_information, so entries come back as Object.
         */
        private List<?> receiver_details;

        /**
         * Returns the stored reference; this is null when no list was set, not an empty list.
         */
        public List<?> getAdditional_information() {
            return additional_information;
        }

        public List<?> getAdditional_notes() {
            return additional_notes;
        }

        public String getBooking_id() {
            return booking_id;
        }

        public ChatBean getChat() {
            return chat;
        }

        public List<CustomerDetailsBean> getCustomer_details() {
            return customer_details;
        }

        public DropDetailsBean getDrop_details() {
            return drop_details;
        }

        public int getGenerated_time() {
            return generated_time;
        }

        public HighlightsBean getHighlights() {
            return highlights;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLater_booking_date() {
            return later_booking_date;
        }

        public String getLater_booking_time() {
            return later_booking_time;
        }

        public int getOrder_id() {
            return order_id;
        }

        public PackageDetailsBean getPackage_details() {
            return package_details;
        }

        public PickupDetailsBean getPickup_details() {
            return pickup_details;
        }

        public List<?> getReceiver_details() {
            return receiver_details;
        }

        public String getSegment_type() {
            return segment_type;
        }

        public int getStatus() {
            return status;
        }

        public int getTimer() {
            return timer;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The is prefix follows the usual boolean accessor form; the value is false when it was
         * never set.
         */
        public boolean isCancel_able() {
            return cancel_able;
        }

        /**
         * Keeps the list passed in without copying it, so later changes by the caller show up in
         * the bean.
         */
        public void setAdditional_information(List<?> additional_information) {
            this.additional_information = additional_information;
        }

        public void setAdditional_notes(List<?> additional_notes) {
            this.additional_notes = additional_notes;
        }

        public void setBooking_id(String booking_id) {
            this.booking_id = booking_id;
        }

        public void setCancel_able(boolean cancel_able) {
            this.cancel_able = cancel_able;
        }

        public void setChat(ChatBean chat) {
            this.chat = chat;
        }

        /**
         * Stores the caller's list directly; passing null clears it.
         */
        public void setCustomer_details(List<CustomerDetailsBean> customer_details) {
            this.customer_details = customer_details;
        }

        public void setDrop_details(DropDetailsBean drop_details) {
            this.drop_details = drop_details;
        }

        public void setGenerated_time(int generated_time) {
            this.generated_time = generated_time;
        }

        public void setHighlights(HighlightsBean highlights) {
            this.highlights = highlights;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLater_booking_date(String later_booking_date) {
            this.later_booking_date = later_booking_date;
        }

        public void setLater_booking_time(String later_booking_time) {
            this.later_booking_time = later_booking_time;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPackage_details(PackageDetailsBean package_details) {
            this.package_details = package_details;
        }

        public void setPickup_details(PickupDetailsBean pickup_details) {
            this.pickup_details = pickup_details;
        }

        public void setReceiver_details(List<?> receiver_details) {
            this.receiver_details = receiver_details;
        }

        public void setSegment_type(String segment_type) {
            this.segment_type = segment_type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimer(int timer) {
            this.timer = timer;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Standalone chat record with no reference back to the enclosing SegmentDataBean.
         */
        public static class ChatBean {

            private int booking_id;
            private String driver;
            private String message;
            private String sender;
            /**
             * An int, so a value above Integer.MAX_VALUE cannot be held here.
             */
            private int timestamp;
            private String username;

            public int getBooking_id() {
                return booking_id;
            }

            public String getDriver() {
                return driver;
            }

            public String getMessage() {
                return message;
            }

            public String getSender() {
                return sender;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public String getUsername() {
                return username;
            }

            public void setBooking_id(int booking_id) {
                this.booking_id = booking_id;
            }

            public void setDriver(String driver) {
                this.driver = driver;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Pairs a header string with a list of locations; both start as null.
         */
        public static class DropDetailsBean {

            private String header;
            private List<LocationsBeanX> locations;

            public String getHeader() {
                return header;
            }

            public List<LocationsBeanX> getLocations() {
                return locations;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setLocations(List<LocationsBeanX> locations) {
                this.locations = locations;
            }

            /**
             * Has the same fields as PickupDetailsBean.LocationsBean but is a separate type, so a
             * drop location cannot be passed where a pickup location is expected without copying.
             */
            public static class LocationsBeanX {

                private String address;
                /**
                 * Latitude and longitude are Strings, so callers parse them themselves and must
                 * handle null or non-numeric text.
                 */
                private String lat;
                private String lng;

                public String getAddress() {
                    return address;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }
            }
        }

        /**
         * Five independent display values; number is the only numeric one.
         */
        public static class HighlightsBean {

            private String description;
            private String name;
            private int number;
            private String payment_mode;
            /**
             * A String rather than a numeric type, so any arithmetic needs parsing first.
             */
            private String price;

            public String getDescription() {
                return description;
            }

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }

            public String getPayment_mode() {
                return payment_mode;
            }

            public String getPrice() {
                return price;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setPayment_mode(String payment_mode) {
                this.payment_mode = payment_mode;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Wraps one list; getItems gives null, not empty, until setItems is called.
         */
        public static class PackageDetailsBean {
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * Declared directly inside SegmentDataBean next to PackageDetailsBean rather than inside
         * it, and referenced as SegmentDataBean.ItemsBean.
         */
        public static class ItemsBean {

            private int id;
            private String merchant_id;
            private String product_name;
            /**
             * quantity is text, as is weight_unit, so summing quantities needs parsing.
             */
            private String quantity;
            private String weight_unit;

            public int getId() {
                return id;
            }

            public String getMerchant_id() {
                return merchant_id;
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

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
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

        /**
         * Same shape as DropDetailsBean, but its locations are the separate LocationsBean type.
         */
        public static class PickupDetailsBean {

            private String header;
            private List<LocationsBean> locations;

            public String getHeader() {
                return header;
            }

            public List<LocationsBean> getLocations() {
                return locations;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setLocations(List<LocationsBean> locations) {
                this.locations = locations;
            }

            /**
             * Pickup location; its fields and behavior match LocationsBeanX exactly.
             */
            public static class LocationsBean {

                private String address;
                /**
                 * Stored as a String, like lng, with no check on format or range.
                 */
                private String lat;
                private String lng;

                public String getAddress() {
                    return address;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }
            }
        }

        /**
         * Four String fields, all null until they are set.
         */
        public static class CustomerDetailsBean {

            private String email;
            private String image;
            private String name;
            private String phone;

            public String getEmail() {
                return email;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Stores the value as given, with no format check; the other setters in this class
             * behave the same way.
             */
            public void setEmail(String email) {
                this.email = email;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
