package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.models.ModelFinalTaxiReceipt;
import com.ixromex.multiserviceoperator.models.ModelFoodGrocerySpecificOrder;

import java.util.List;

/**
 * Reply of api/driver/get-booking-order-details for a FOOD booking, read with Gson.
 */
public class FoodDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ModelFoodGrocerySpecificOrder.DataBean.TripDetailsBean> trip_details;
        private DetailsBean details;
        private ModelFoodGrocerySpecificOrder.DataBean.CustomerDetailsBean customer_details;
        private List<Object> action_buttons;
        private List<ModelFoodGrocerySpecificOrder.DataBean.VehicleDetailsBean> vehicle_details;
        private List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> bill_details;
        private List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> meter_details;

        public List<ModelFoodGrocerySpecificOrder.DataBean.TripDetailsBean> getTrip_details() {
            return trip_details;
        }

        public DetailsBean getDetails() {
            return details;
        }

        public ModelFoodGrocerySpecificOrder.DataBean.CustomerDetailsBean getCustomer_details() {
            return customer_details;
        }

        public List<Object> getAction_buttons() {
            return action_buttons;
        }

        public List<ModelFoodGrocerySpecificOrder.DataBean.VehicleDetailsBean> getVehicle_details() {
            return vehicle_details;
        }

        public List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> getBill_details() {
            return bill_details;
        }

        public List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> getMeter_details() {
            return meter_details;
        }

        public static class DetailsBean {

            private String map_image;
            private String number;
            private String status_text;
            private int status;
            private String pickup_location;
            private String drop_location;

            public String getMap_image() {
                return map_image;
            }

            public String getNumber() {
                return number;
            }

            public String getStatus_text() {
                return status_text;
            }

            public int getStatus() {
                return status;
            }

            public String getPickup_location() {
                return pickup_location;
            }

            public String getDrop_location() {
                return drop_location;
            }
        }
    }
}
