package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/account/earnings, read with Gson.
 */
public class ModelEarnings {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String from_timestamp;
        private String to_timestamp;
        private String total_earnings;
        private String received_cash;
        private String received_in_wallet;
        private List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> holder_data;
        private TripsDetailsBean trips_details;

        public String getFrom_timestamp() {
            return from_timestamp;
        }

        public String getTo_timestamp() {
            return to_timestamp;
        }

        public String getTotal_earnings() {
            return total_earnings;
        }

        public String getReceived_cash() {
            return received_cash;
        }

        public String getReceived_in_wallet() {
            return received_in_wallet;
        }

        public List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> getHolder_data() {
            return holder_data;
        }

        public TripsDetailsBean getTrips_details() {
            return trips_details;
        }

        public static class TripsDetailsBean {

            private List<TripsDataBean> trips_data;

            public List<TripsDataBean> getTrips_data() {
                return trips_data;
            }

            public static class TripsDataBean {

                private String timestamp;
                private List<TripsBean> trips;

                public String getTimestamp() {
                    return timestamp;
                }

                public List<TripsBean> getTrips() {
                    return trips;
                }

                public static class TripsBean {

                    private int sub_group_for_app;
                    private String order_id;
                    private String segment_slug;
                    private String time_of_booking;
                    private String order_name;
                    private String order_no;
                    private String amount;
                    private String segment_image;

                    public int getSub_group_for_app() {
                        return sub_group_for_app;
                    }

                    public String getOrder_id() {
                        return order_id;
                    }

                    public String getSegment_slug() {
                        return segment_slug;
                    }

                    public String getTime_of_booking() {
                        return time_of_booking;
                    }

                    public String getOrder_name() {
                        return order_name;
                    }

                    public String getOrder_no() {
                        return order_no;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public String getSegment_image() {
                        return segment_image;
                    }
                }
            }
        }
    }
}
