package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/service-slots, read with Gson.
 */
public class ModelTimeSlots {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TimeSlotsBean> time_slots;

        public List<TimeSlotsBean> getTime_slots() {
            return time_slots;
        }

        public static class TimeSlotsBean {

            private int status;
            private String day_title;
            private List<ServiceTimeSlotBean> service_time_slot;

            public int getStatus() {
                return status;
            }

            public String getDay_title() {
                return day_title;
            }

            public List<ServiceTimeSlotBean> getService_time_slot() {
                return service_time_slot;
            }

            public static class ServiceTimeSlotBean {

                private boolean booked;
                private int id;
                private String slot_time_text;
                private boolean selected;

                public boolean isBooked() {
                    return booked;
                }

                public int getId() {
                    return id;
                }

                public String getSlot_time_text() {
                    return slot_time_text;
                }

                public boolean isSelected() {
                    return selected;
                }
            }
        }
    }
}
