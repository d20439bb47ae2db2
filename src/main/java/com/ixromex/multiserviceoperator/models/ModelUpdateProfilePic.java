package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/edit-profile, read with Gson.
 */
public class ModelUpdateProfilePic {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String profile_image;

        public String getProfile_image() {
            return profile_image;
        }
    }
}
