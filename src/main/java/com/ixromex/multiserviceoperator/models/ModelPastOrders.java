package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-past-booking-order, read with Gson.
 */
public class ModelPastOrders {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResponseDataBean> response_data;

        public List<ResponseDataBean> getResponse_data() {
            return response_data;
        }

        /** A past order row: the same shape as a live one. */
        public static class ResponseDataBean extends ModelLiveOrders.DataBean {
        }
    }
}
