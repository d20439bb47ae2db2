package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/receipt and api/driver/ride-payment-status, read with Gson.
 */
public class ModelFinalTaxiReceipt {

    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<ActionButtonsBean> action_buttons;
        private HighlightsBean highlights;
        private PaymentInfoBean payment_info;
        private List<AddressDetailsBean> address_details;
        private List<BillDetailsBean> bill_details;

        public List<ActionButtonsBean> getAction_buttons() {
            return action_buttons;
        }

        public HighlightsBean getHighlights() {
            return highlights;
        }

        public PaymentInfoBean getPayment_info() {
            return payment_info;
        }

        public List<AddressDetailsBean> getAddress_details() {
            return address_details;
        }

        public List<BillDetailsBean> getBill_details() {
            return bill_details;
        }

        public static class ActionButtonsBean {

            private String action_name;
            private String action;

            public String getAction_name() {
                return action_name;
            }

            public String getAction() {
                return action;
            }
        }

        public static class HighlightsBean {

            private String id;
            private String segment_slug;
            private String number;

            public String getId() {
                return id;
            }

            public String getSegment_slug() {
                return segment_slug;
            }

            public String getNumber() {
                return number;
            }
        }

        public static class PaymentInfoBean {

            private String payment_text;
            private String currency;
            private String amount;
            private String payment_method;

            public String getPayment_text() {
                return payment_text;
            }

            public String getCurrency() {
                return currency;
            }

            public String getAmount() {
                return amount;
            }

            public String getPayment_method() {
                return payment_method;
            }
        }

        public static class AddressDetailsBean {

            private String color;
            private String address;

            public String getColor() {
                return color;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class BillDetailsBean {

            private String name;
            private boolean bold;
            private String value;

            public String getName() {
                return name;
            }

            public boolean isBold() {
                return bold;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
