package com.ixromex.multiserviceoperator.activity.wallet.location;

import java.util.List;

/**
 * Reply of api/charging_place, read with Gson.
 */
public class AddressResponse {

    private List<Location> data;

    public List<Location> getData() {
        return data;
    }

    public static class Location {

        private String location;
        private String name;
        private String address;
        private String phone;

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }
    }
}
