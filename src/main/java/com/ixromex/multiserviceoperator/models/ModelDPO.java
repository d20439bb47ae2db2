/*
 * Parses a JSON response with Gson into an envelope of result, message and version plus a nested
 * DataBean of redirect_url, status and url, matching keys to field names directly. DataBean
 * carries the same three keys that models.Data maps through @SerializedName, but the two are
 * separate types and cannot be used in place of each other.
 */
package com.ixromex.multiserviceoperator.models;

import com.google.gson.Gson;

public class ModelDPO {

    private DataBean data;
    private String message;
    private String result;
    private String version;

    /**
     * Creates a new Gson on every call, so no parser state is shared between calls. Any field
     * whose key is absent from str stays null.
     */
    public static ModelDPO objectFromData(String str) {
        return (ModelDPO) new Gson().fromJson(str, ModelDPO.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Declared static, so DataBean.objectFromData can parse the inner object on its own without an
     * outer ModelDPO.
     */
    public static class DataBean {

        private String redirect_url;
        private String status;
        private String url;

        /**
         * Uses the same cast pattern as the outer objectFromData. Handling of a null or malformed
         * str is left to Gson.fromJson.
         */
        public static DataBean objectFromData(String str) {
            return (DataBean) new Gson().fromJson(str, DataBean.class);
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
