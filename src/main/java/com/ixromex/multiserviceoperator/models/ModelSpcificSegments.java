package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-segment-services, read with Gson.
 */
public class ModelSpcificSegments {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String segment_id;
        private String price_type;
        private String price_type_config;
        private int price_card_owner;
        private List<ArrServicesBean> arr_services;
        private String currency;
        private String minimum_booking_amount;
        private String hourly_amount;
        private List<SegmentDocListBean> segment_doc_list;

        public String getSegment_id() {
            return segment_id;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getPrice_type_config() {
            return price_type_config;
        }

        public int getPrice_card_owner() {
            return price_card_owner;
        }

        public List<ArrServicesBean> getArr_services() {
            return arr_services;
        }

        public String getCurrency() {
            return currency;
        }

        public String getMinimum_booking_amount() {
            return minimum_booking_amount;
        }

        public String getHourly_amount() {
            return hourly_amount;
        }

        public List<SegmentDocListBean> getSegment_doc_list() {
            return segment_doc_list;
        }

        public static class ArrServicesBean {

            private String amount;
            private String id;
            private String name;
            private String segment_price_card_id;
            private boolean selected;
            private String price_type;
            private String min_hours_to_be_charged;

            public String getAmount() {
                return amount;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSegment_price_card_id() {
                return segment_price_card_id;
            }

            public boolean isSelected() {
                return selected;
            }

            public String getPrice_type() {
                return price_type;
            }

            public String getMin_hours_to_be_charged() {
                return min_hours_to_be_charged;
            }
        }

        public static class SegmentDocListBean {

            private String documentname;
            private String document_verification_status;
            private int document_status_int;
            private String id;
            private String expire_status;
            private String document_number_required;

            public String getDocumentname() {
                return documentname;
            }

            public String getDocument_verification_status() {
                return document_verification_status;
            }

            public int getDocument_status_int() {
                return document_status_int;
            }

            public String getId() {
                return id;
            }

            public String getExpire_status() {
                return expire_status;
            }

            public String getDocument_number_required() {
                return document_number_required;
            }
        }
    }
}
