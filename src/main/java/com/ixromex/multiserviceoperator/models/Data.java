package com.ixromex.multiserviceoperator.models;

import ve.JsonName;

public class Data {
    /**
     * The annotation values keep the snake_case key redirect_url separate from the camelCase field
     * name.
     */
    @JsonName(value = "redirect_url")
    private String redirectUrl;

    @JsonName(value = "status")
    private String status;

    @JsonName(value = "url")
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
