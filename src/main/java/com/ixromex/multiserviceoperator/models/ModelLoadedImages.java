package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/upload-loaded-item-image, read with Gson.
 */
public class ModelLoadedImages {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String uploaded_image;

        public String getUploaded_image() {
            return uploaded_image;
        }
    }
}
