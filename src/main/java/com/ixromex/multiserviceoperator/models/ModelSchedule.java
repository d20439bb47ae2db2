package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-schedule-upcoming-booking, read with Gson.
 */
public class ModelSchedule {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A scheduled booking row: the same shape as a live order. */
    public static class DataBean extends ModelLiveOrders.DataBean {
    }
}
