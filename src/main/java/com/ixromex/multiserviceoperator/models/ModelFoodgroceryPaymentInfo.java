package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-booking-order-payment-info, read with Gson.
 */
public class ModelFoodgroceryPaymentInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean rating_mandatory;
        private OrderDetailsBean order_details;
        private List<CustomerDetailsBean> customer_details;
        private List<AddressDetailsBean> address_details;
        private PaymentDetailsBean payment_details;

        public boolean isRating_mandatory() {
            return rating_mandatory;
        }

        public OrderDetailsBean getOrder_details() {
            return order_details;
        }

        public List<CustomerDetailsBean> getCustomer_details() {
            return customer_details;
        }

        public List<AddressDetailsBean> getAddress_details() {
            return address_details;
        }

        public PaymentDetailsBean getPayment_details() {
            return payment_details;
        }

        public static class OrderDetailsBean {

            private String order_number;
            private List<OrderItemsBean> order_items;

            public String getOrder_number() {
                return order_number;
            }

            public List<OrderItemsBean> getOrder_items() {
                return order_items;
            }

            public static class OrderItemsBean {

                private String value;

                public String getValue() {
                    return value;
                }
            }
        }

        public static class CustomerDetailsBean {

            private String customer_name;
            private String customer_phone;
            private String customer_image;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }

            public String getCustomer_image() {
                return customer_image;
            }
        }

        public static class AddressDetailsBean {

            private String value;

            public String getValue() {
                return value;
            }
        }

        public static class PaymentDetailsBean {

            private boolean payment_status;
            private String order_price;

            public boolean isPayment_status() {
                return payment_status;
            }

            public String getOrder_price() {
                return order_price;
            }
        }
    }
}
