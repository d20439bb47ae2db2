/*
 * Read-only holder for three strings. Gson's @SerializedName maps the JSON keys redirect_url,
 * status and url onto them, and a key missing from the JSON leaves its field null.
 */
package com.ixromex.multiserviceoperator.models;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName(value = "redirect_url")
    private String redirectUrl;

    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "url")
    private String url;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
